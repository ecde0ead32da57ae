/*
 * Converts pre-career training course type codes 0 through 3 to and from constants. Gson reads the
 * quoted strings, getValue returns the int code and findByValue does the reverse lookup. For codes
 * 0 to 3 the round trip returns the same constant. UNRECOGNIZED (-1) throws in getValue and is
 * never returned by findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherBeforeCareerTrainCourseType {
    @SerializedName("0")
    teacher_before_career_train_course_type_unknown(0),
    @SerializedName("1")
    teacher_before_career_train_course_type_fast(1),
    @SerializedName("2")
    teacher_before_career_train_course_type_normal(2),
    @SerializedName("3")
    teacher_before_career_train_course_type_complex(3),
    UNRECOGNIZED(-1);
    /**
     * Static redirect passed to PatchProxy at the start of getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // If PatchProxy handles the call, its unboxed Integer is returned and the guard is
        // skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6755, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6755, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED falls through to the exception.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherBeforeCareerTrainCourseType findByValue(int value) {
        // Tests 0, 1 and 2 in turn; only 3 passes the final check.
        if (value == 0) {
            return teacher_before_career_train_course_type_unknown;
        }
        if (value == 1) {
            return teacher_before_career_train_course_type_fast;
        }
        if (value == 2) {
            return teacher_before_career_train_course_type_normal;
        }
        // Any code outside 0 to 3 gives null. For example, findByValue(-1) returns null, not
        // UNRECOGNIZED.
        if (value != 3) {
            return null;
        }
        return teacher_before_career_train_course_type_complex;
    }

    private TeacherBeforeCareerTrainCourseType(int value) {
        this.value = value;
    }

    /**
     * Assigned once by the constructor.
     */
    private final int value;
}
