/*
 * Maps ticket type codes 0 to 14 to constants in both directions. Gson uses the numeric strings
 * from @SerializedName, getValue returns the int, and findByValue turns an int back into a
 * constant through one switch. UNRECOGNIZED (-1) is outside the mapping. A new type needs its
 * constant, its matching @SerializedName string and a matching case together; otherwise
 * findByValue returns null for its code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TSTicketType {
    @SerializedName("0")
    ticket_type_unknown(0),
    @SerializedName("1")
    auto_pre_class(1),
    @SerializedName("2")
    in_class_from_student(2),
    @SerializedName("3")
    in_class_from_teacher(3),
    @SerializedName("4")
    TS_feedback(4),
    @SerializedName("5")
    second_debug_sytem_it(5),
    @SerializedName("6")
    seven_trouble_class(6),
    @SerializedName("7")
    ts_feedback_not_class_problem(7),
    @SerializedName("8")
    ts_feedback_class_problem(8),
    @SerializedName("9")
    teacher_feedback(9),
    @SerializedName("10")
    ct_report(10),
    @SerializedName("11")
    complain_to_get_score(11),
    @SerializedName("12")
    ct_edit_phone(12),
    @SerializedName("13")
    trouble_class_15_minute(13),
    @SerializedName("14")
    foregin_teacher_feedback(14),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static PatchProxy hook that getValue passes on every call; nothing in this enum sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If PatchProxy reports a patch, the patched Integer is unboxed and returned, and the
        // UNRECOGNIZED check is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6704, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6704, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static TSTicketType findByValue(int value) {
        // The codes run without gaps from 0 to 14, so the switch holds exactly one case per code.
        switch (value) {
            case 0:
                return ticket_type_unknown;
            case 1:
                return auto_pre_class;
            case 2:
                return in_class_from_student;
            case 3:
                return in_class_from_teacher;
            case 4:
                return TS_feedback;
            case 5:
                return second_debug_sytem_it;
            case 6:
                return seven_trouble_class;
            case 7:
                return ts_feedback_not_class_problem;
            case 8:
                return ts_feedback_class_problem;
            case 9:
                return teacher_feedback;
            case 10:
                return ct_report;
            case 11:
                return complain_to_get_score;
            case 12:
                return ct_edit_phone;
            case 13:
                return trouble_class_15_minute;
            case 14:
                return foregin_teacher_feedback;
            // Values outside 0 to 14 return null. For example, findByValue(15) and findByValue(-1)
            // both give null, never UNRECOGNIZED.
            default:
                return null;
        }
    }

    private TSTicketType(int value) {
        this.value = value;
    }
}
