/*
 * Enumerates codes 0 to 3 plus UNRECOGNIZED at -1. Gson serializes each coded constant as its code
 * string, findByValue resolves an int to a constant, and getValue returns the stored int after
 * giving a Robust patch the first chance to answer.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StudentAssignState {
    @SerializedName("0")
    sas_first_assgin(0),
    @SerializedName("1")
    sas_inside_group(1),
    @SerializedName("2")
    sas_between_group(2),
    @SerializedName("3")
    sas_recycle(3),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    StudentAssignState(int value) {
        this.value = value;
    }

    /**
     * The tests run in code order; 3 fails the first three and returns sas_recycle, while 4 or -1
     * returns null.
     */
    public static StudentAssignState findByValue(int value) {
        if (value == 0) {
            return sas_first_assgin;
        }
        if (value == 1) {
            return sas_inside_group;
        }
        if (value == 2) {
            return sas_between_group;
        }
        if (value != 3) {
            return null;
        }
        return sas_recycle;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6638, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6638, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            // The stored code is returned, for example 1 for sas_inside_group.
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
