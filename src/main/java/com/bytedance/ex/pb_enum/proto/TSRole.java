/*
 * Maps TS role codes 0 to 8 to constants in both directions. Gson reads and writes the numeric
 * strings from @SerializedName, getValue returns a constant's int, and findByValue resolves an int
 * back to its constant with a chain of equality checks. Each serialized string matches the
 * constructor number, so JSON and getValue agree. UNRECOGNIZED (-1) is never produced by
 * findByValue and makes getValue throw.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TSRole {
    @SerializedName("0")
    ts_role_unknown(0),
    @SerializedName("1")
    pre_class_TS(1),
    @SerializedName("2")
    pre_class_TS_leader(2),
    @SerializedName("3")
    in_class_student_TS(3),
    @SerializedName("4")
    in_class_student_TS_leader(4),
    @SerializedName("5")
    in_class_teacher_TS(5),
    @SerializedName("6")
    in_class_teacher_TS_leader(6),
    @SerializedName("7")
    TS_training(7),
    @SerializedName("8")
    TS_leader(8),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static PatchProxy hook passed in on each getValue call; nothing in this enum assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6698, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6698, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static TSRole findByValue(int value) {
        if (value == 0) {
            return ts_role_unknown;
        }
        if (value == 1) {
            return pre_class_TS;
        }
        if (value == 2) {
            return pre_class_TS_leader;
        }
        if (value == 3) {
            return in_class_student_TS;
        }
        if (value == 4) {
            return in_class_student_TS_leader;
        }
        if (value == 5) {
            return in_class_teacher_TS;
        }
        if (value == 6) {
            return in_class_teacher_TS_leader;
        }
        if (value == 7) {
            return TS_training;
        }
        // Codes above 8 or below 0 end here as null. For example, findByValue(9) returns null,
        // while findByValue(8) returns TS_leader.
        if (value != 8) {
            return null;
        }
        return TS_leader;
    }

    private TSRole(int value) {
        this.value = value;
    }
}
