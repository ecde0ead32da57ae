/*
 * Maps cancel-reason numbers 0, 1 and 2 to enum constants, with Gson reading and writing the
 * quoted numbers in SerializedName. getValue returns a constant's number but throws for
 * UNRECOGNIZED. findByValue returns null for any other number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CancelReason {
    @SerializedName("0") unknown_10(0),
    @SerializedName("1") parent_cancel(1),
    @SerializedName("2") teacher_cancel2(2),
    /**
     * Placeholder with no wire form; getValue refuses it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If a Robust patch handles this method, its result is returned.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6083, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6083, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CancelReason findByValue(int value) {
        if (value == 0) {
            return unknown_10;
        }
        if (value == 1) {
            return parent_cancel;
        }
        // Reached after 0 and 1 fail. For example, 3 returns null here, while 2 continues to
        // teacher_cancel2.
        if (value != 2) {
            return null;
        }
        return teacher_cancel2;
    }

    private CancelReason(int value) {
        this.value = value;
    }
}
