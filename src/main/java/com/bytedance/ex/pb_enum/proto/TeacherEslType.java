/*
 * Maps ESL certificate types, codes 0 to 5, between the constants, the strings Gson uses through
 * @SerializedName, and ints. getValue gives a constant's code and findByValue reverses it.
 * UNRECOGNIZED holds -1, which getValue refuses to return.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherEslType {
    

    @SerializedName("0")
    teacher_esl_type_undefined(0),
    @SerializedName("1")
    teacher_esl_type_tefl(1),
    @SerializedName("2")
    teacher_esl_type_tesol(2),
    @SerializedName("3")
    teacher_esl_type_celta(3),
    @SerializedName("4")
    teacher_esl_type_teaching_license(4),
    @SerializedName("5")
    teacher_esl_type_other(5),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6803, new Class[0], Integer.TYPE)) {
            // A patch found through changeQuickRedirect for id 6803 replaces the body below and
            // its Integer result is unboxed.
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6803, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Compares value against 0 to 4 in order, then 5. Anything else, for example 6 or -1, returns
     * null.
     */
    public static TeacherEslType findByValue(int value) {
        if (value == 0) {
            return teacher_esl_type_undefined;
        }
        if (value == 1) {
            return teacher_esl_type_tefl;
        }
        if (value == 2) {
            return teacher_esl_type_tesol;
        }
        if (value == 3) {
            return teacher_esl_type_celta;
        }
        if (value == 4) {
            return teacher_esl_type_teaching_license;
        }
        if (value != 5) {
            return null;
        }
        return teacher_esl_type_other;
    }

    private TeacherEslType(int value) {
        this.value = value;
    }
}
