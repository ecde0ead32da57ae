/*
 * Encodes teacher school level as the ints 0 to 6: undefined, pre, primary, junior, senior,
 * college and others. Gson carries each as its quoted digit, getValue returns the stored int, and
 * findByValue switches on an int to give back the constant. The mapping is one to one for those
 * seven constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherSchoolLevel {
    @SerializedName("0")
    teacher_school_level_undefined(0),
    @SerializedName("1")
    teacher_school_level_pre(1),
    @SerializedName("2")
    teacher_school_level_primary(2),
    @SerializedName("3")
    teacher_school_level_junior(3),
    @SerializedName("4")
    teacher_school_level_senior(4),
    @SerializedName("5")
    teacher_school_level_college(5),
    @SerializedName("6")
    teacher_school_level_others(6),
    /**
     * Has no quoted digit and no case in the switch below, and getValue throws for it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6860, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6860, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Only UNRECOGNIZED gets here, since each numbered constant returned above.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherSchoolLevel findByValue(int value) {
        switch (value) {
            case 0:
                return teacher_school_level_undefined;
            case 1:
                return teacher_school_level_pre;
            case 2:
                return teacher_school_level_primary;
            case 3:
                return teacher_school_level_junior;
            case 4:
                return teacher_school_level_senior;
            case 5:
                return teacher_school_level_college;
            case 6:
                return teacher_school_level_others;
            // For example 7 or -1 give null, so callers must handle a null level.
            default:
                return null;
        }
    }

    private TeacherSchoolLevel(int value) {
        this.value = value;
    }
}
