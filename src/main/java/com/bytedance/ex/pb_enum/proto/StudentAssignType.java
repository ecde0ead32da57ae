/*
 * Enumerates codes 0 and 1 plus UNRECOGNIZED at -1. Gson writes the code string, findByValue and
 * getValue convert between ints and constants, and getValue can be redirected by a Robust patch.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StudentAssignType {
    @SerializedName("0")
    sat_system(0),
    @SerializedName("1")
    sat_manual(1),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    StudentAssignType(int value) {
        this.value = value;
    }

    /**
     * 0 gives sat_system and 1 gives sat_manual; every other int returns null.
     */
    public static StudentAssignType findByValue(int value) {
        if (value == 0) {
            return sat_system;
        }
        if (value != 1) {
            return null;
        }
        return sat_manual;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6641, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6641, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Reached only by UNRECOGNIZED, whose -1 findByValue rejects.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
