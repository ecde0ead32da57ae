/*
 * Enumerates eight ticket node states on codes 0 to 7. @SerializedName makes Gson use those codes
 * as JSON strings. getValue returns a state's code, and findByValue maps a code back through a
 * single switch. Codes outside 0 to 7 give null from findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TicketNodeStatus {
    @SerializedName("0") ticket_node_status_unknown(0),
    @SerializedName("1") ticket_node_status_unassigned(1),
    @SerializedName("2") ticket_node_status_processing(2),
    @SerializedName("3") ticket_node_status_complete(3),
    @SerializedName("4") ticket_node_status_denied(4),
    @SerializedName("5") ticket_node_status_closed(5),
    @SerializedName("6") ticket_node_status_cancelled(6),
    @SerializedName("7") ticket_node_status_skipped(7),
    /**
     * The -1 code here is never returned: getValue throws for this constant, and findByValue has
     * no case for -1.
     */
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A loaded patch can answer through PatchProxy first; otherwise this returns the stored code
     * for every constant except UNRECOGNIZED.
     */
    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6920, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6920, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TicketNodeStatus findByValue(int value) {
        // Switches over the eight codes 0 to 7; for example, 4 returns ticket_node_status_denied,
        // while 8 falls through to default.
        switch (value) {
            case 0:
                return ticket_node_status_unknown;
            case 1:
                return ticket_node_status_unassigned;
            case 2:
                return ticket_node_status_processing;
            case 3:
                return ticket_node_status_complete;
            case 4:
                return ticket_node_status_denied;
            case 5:
                return ticket_node_status_closed;
            case 6:
                return ticket_node_status_cancelled;
            case 7:
                return ticket_node_status_skipped;
            // Unknown codes, -1 included, give null rather than UNRECOGNIZED, so a caller must
            // null-check before using the result.
            default:
                return null;
        }
    }

    /**
     * Stores the code given in the constant's declaration; UNRECOGNIZED receives -1.
     */
    private TicketNodeStatus(int value) {
        this.value = value;
    }
}
