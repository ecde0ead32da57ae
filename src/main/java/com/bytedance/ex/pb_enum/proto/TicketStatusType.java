/*
 * Lists ticket status kinds from Waiting (0) to Canceled (4), with the same codes as Gson
 * @SerializedName strings. getValue and findByValue convert between constant and code, and only
 * findByValue can return null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TicketStatusType {
    @SerializedName("0") Waiting(0),
    @SerializedName("1") Processing(1),
    @SerializedName("2") Done(2),
    @SerializedName("3") Reject(3),
    @SerializedName("4") Canceled(4),
    /**
     * UNRECOGNIZED is never produced by findByValue, and getValue throws for it instead of
     * returning -1.
     */
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6932, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6932, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TicketStatusType findByValue(int value) {
        if (value == 0) {
            return Waiting;
        }
        if (value == 1) {
            return Processing;
        }
        if (value == 2) {
            return Done;
        }
        if (value == 3) {
            return Reject;
        }
        // Every code except 0 to 4 returns null here, negative codes included.
        if (value != 4) {
            return null;
        }
        return Canceled;
    }

    private TicketStatusType(int value) {
        this.value = value;
    }
}
