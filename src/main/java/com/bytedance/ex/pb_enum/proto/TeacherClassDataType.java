/*
 * Maps class-data type numbers 0 to 8 to enum constants and back. Gson writes each constant as its
 * @SerializedName string, and findByValue and getValue give the int form. The numbers run
 * contiguously from 0, so each switch case in findByValue lines up with one constant. UNRECOGNIZED
 * stays outside the range and has no valid number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherClassDataType {
    @SerializedName("0")
    teacher_class_data_undefined(0),
    @SerializedName("1")
    teacher_class_data_tag_list(1),
    @SerializedName("2")
    teacher_class_data_recent_performance_tag_list(2),
    @SerializedName("3")
    teacher_class_data_recent_booking_tag_list(3),
    @SerializedName("4")
    teacher_class_data_current_week(4),
    @SerializedName("5")
    teacher_class_data_recent_performance_week(5),
    @SerializedName("6")
    teacher_class_data_recent_performance_month(6),
    @SerializedName("7")
    teacher_class_data_recent_booking_week(7),
    @SerializedName("8")
    teacher_class_data_recent_booking_month(8),
    UNRECOGNIZED(-1);

    /**
     * Read only by getValue, through PatchProxy, to decide whether a patched body replaces the
     * normal lookup.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Uses the same constant, 6773, in both PatchProxy calls, and unboxes the patched Integer when
     * dispatch happens.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6773, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6773, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * The switch returns the constant whose stored number equals the case label. For example, 6
     * gives teacher_class_data_recent_performance_month, and 9 or -1 reach the default and return
     * null.
     */
    public static TeacherClassDataType findByValue(int value) {
        switch (value) {
            case 0:
                return teacher_class_data_undefined;
            case 1:
                return teacher_class_data_tag_list;
            case 2:
                return teacher_class_data_recent_performance_tag_list;
            case 3:
                return teacher_class_data_recent_booking_tag_list;
            case 4:
                return teacher_class_data_current_week;
            case 5:
                return teacher_class_data_recent_performance_week;
            case 6:
                return teacher_class_data_recent_performance_month;
            case 7:
                return teacher_class_data_recent_booking_week;
            case 8:
                return teacher_class_data_recent_booking_month;
            default:
                return null;
        }
    }

    private TeacherClassDataType(int value) {
        this.value = value;
    }
}
