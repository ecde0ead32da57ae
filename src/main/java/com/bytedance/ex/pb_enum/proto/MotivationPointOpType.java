/*
 * Enumerates point operation types with codes 0, 1 and 2, which Gson serializes as "0", "1" and
 * "2". getValue and findByValue convert between constant and code. UNRECOGNIZED, the only constant
 * without a code, is left out of both.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationPointOpType {
    @SerializedName("0")
    motivation_point_op_type_unknown(0),
    @SerializedName("1")
    motivation_point_op_type_system(1),
    @SerializedName("2")
    motivation_point_op_type_manual(2),
    UNRECOGNIZED(-1),
    ;
    
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    /**
     * The Robust check runs before the UNRECOGNIZED guard, so a patch can change what any constant
     * reports, UNRECOGNIZED included.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6446, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6446, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static MotivationPointOpType findByValue(int value) {
        if (value == 0) {
            return motivation_point_op_type_unknown;
        }
        if (value == 1) {
            return motivation_point_op_type_system;
        }
        // Reached only after 0 and 1 are ruled out. For example, 2 yields
        // motivation_point_op_type_manual and 3 yields null.
        if (value != 2) {
            return null;
        }
        return motivation_point_op_type_manual;
    }

    private MotivationPointOpType(int value) {
        this.value = value;
    }
}
