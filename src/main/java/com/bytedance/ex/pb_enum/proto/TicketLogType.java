/*
 * Names three ticket log kinds: code 0 is Event, 1 is Transaction and 2 is Comment. It converts
 * between constant and code, and Gson uses the same codes as strings through @SerializedName.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TicketLogType {
    @SerializedName("0") Event(0),
    @SerializedName("1") Transaction(1),
    @SerializedName("2") Comment(2),
    /**
     * Declared last, so ordinals 0 to 2 happen to equal the codes. Still, getValue, not ordinal(),
     * is the source of the code.
     */
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6917, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6917, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TicketLogType findByValue(int value) {
        if (value == 0) {
            return Event;
        }
        if (value == 1) {
            return Transaction;
        }
        // Any code other than 0, 1 or 2 returns null.
        if (value != 2) {
            return null;
        }
        return Comment;
    }

    private TicketLogType(int value) {
        this.value = value;
    }
}
