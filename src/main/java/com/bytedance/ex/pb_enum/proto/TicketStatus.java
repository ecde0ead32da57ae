/*
 * Enumerates ticket states with codes 0 to 4, shared with Gson through @SerializedName so JSON
 * carries strings such as "3" for ticket_status_closed. getValue converts a constant to its code,
 * and findByValue converts a code back, with null for unknown codes.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TicketStatus {
    @SerializedName("0") ticket_status_unknown(0),
    @SerializedName("1") ticket_status_processing(1),
    @SerializedName("2") ticket_status_complete(2),
    @SerializedName("3") ticket_status_closed(3),
    @SerializedName("4") ticket_status_cancelled(4),
    /**
     * The sentinel's -1 is not a usable code: getValue throws IllegalArgumentException for it, and
     * findByValue has no branch for -1.
     */
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6929, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6929, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TicketStatus findByValue(int value) {
        if (value == 0) {
            return ticket_status_unknown;
        }
        if (value == 1) {
            return ticket_status_processing;
        }
        if (value == 2) {
            return ticket_status_complete;
        }
        if (value == 3) {
            return ticket_status_closed;
        }
        // Reached after codes 0 to 3 are ruled out; only 4 passes, and anything else, such as 5,
        // returns null.
        if (value != 4) {
            return null;
        }
        return ticket_status_cancelled;
    }

    private TicketStatus(int value) {
        this.value = value;
    }
}
