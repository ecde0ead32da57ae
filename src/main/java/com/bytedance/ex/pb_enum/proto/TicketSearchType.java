/*
 * Lists ticket search scopes as codes 0 to 3, which Gson also uses as JSON strings through
 * @SerializedName. getValue converts a constant to its code, and findByValue converts a code back;
 * each numbered constant round-trips to itself.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TicketSearchType {
    @SerializedName("0") TICKET_UNUSED(0),
    @SerializedName("1") TICKET_MINE(1),
    @SerializedName("2") TICKET_MY_PROCESS(2),
    @SerializedName("3") TICKET_MY_ALL(3),
    /**
     * UNRECOGNIZED uses -1, but getValue throws for it, and findByValue returns null rather than
     * this constant.
     */
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6926, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6926, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TicketSearchType findByValue(int value) {
        if (value == 0) {
            return TICKET_UNUSED;
        }
        if (value == 1) {
            return TICKET_MINE;
        }
        if (value == 2) {
            return TICKET_MY_PROCESS;
        }
        // Codes 0 to 2 returned earlier, so only 3 passes; 4, -1 and every other code give null.
        if (value != 3) {
            return null;
        }
        return TICKET_MY_ALL;
    }

    private TicketSearchType(int value) {
        this.value = value;
    }
}
