/*
 * Holds pop-up window status codes 0 to 3 as enum constants. Gson uses the @SerializedName string
 * of each constant, so the JSON value "3" becomes pop_up_status_already_end. getValue and
 * findByValue convert the same codes within Java code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PopUpWindowStatus {
    @SerializedName("0")
    pop_up_status_unknown(0),
    @SerializedName("1")
    pop_up_status_online(1),
    @SerializedName("2")
    pop_up_status_offline(2),
    @SerializedName("3")
    pop_up_status_already_end(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * The PatchProxy pair runs first so that an installed hot-fix can supply the answer. Without
     * one, UNRECOGNIZED throws and the other constants return their code.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6530, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6530, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static PopUpWindowStatus findByValue(int value) {
        if (value == 0) {
            return pop_up_status_unknown;
        }
        if (value == 1) {
            return pop_up_status_online;
        }
        if (value == 2) {
            return pop_up_status_offline;
        }
        // Reached only for values other than 0, 1 and 2; anything but 3 gives null here.
        if (value != 3) {
            return null;
        }
        return pop_up_status_already_end;
    }

    private PopUpWindowStatus(int value) {
        this.value = value;
    }
}
