/*
 * Maps ticket status codes 0 to 4 to constants in both directions. Gson uses the @SerializedName
 * strings, getValue returns the int, and findByValue performs the reverse lookup. UNRECOGNIZED
 * (-1) has no code of its own, and getValue throws for it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TSTicketStatus {
    @SerializedName("0")
    ticket_unknown(0),
    @SerializedName("1")
    ticket_unassigned(1),
    @SerializedName("2")
    ticket_processing(2),
    @SerializedName("3")
    ticket_waiting(3),
    @SerializedName("4")
    ticket_complete(4),
    UNRECOGNIZED(-1),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A patch reported by PatchProxy takes over the whole method, including the UNRECOGNIZED
        // check.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6701, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6701, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static TSTicketStatus findByValue(int value) {
        if (value == 0) {
            return ticket_unknown;
        }
        if (value == 1) {
            return ticket_unassigned;
        }
        if (value == 2) {
            return ticket_processing;
        }
        if (value == 3) {
            return ticket_waiting;
        }
        // Only 0 to 4 match. findByValue(-1) returns null, not UNRECOGNIZED, so callers must check
        // for null.
        if (value != 4) {
            return null;
        }
        return ticket_complete;
    }

    private TSTicketStatus(int value) {
        this.value = value;
    }
}
