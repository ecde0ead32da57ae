/*
 * Maps ESL status choices, codes 0 to 3, between the constants, Gson's @SerializedName strings and
 * ints. getValue and findByValue convert in opposite directions, and UNRECOGNIZED (-1) is outside
 * both.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherEslStatus {
    

    @SerializedName("0")
    teacher_esl_status_undefined(0),
    @SerializedName("1")
    teacher_esl_status_yes(1),
    @SerializedName("2")
    teacher_esl_status_process(2),
    @SerializedName("3")
    teacher_esl_status_no(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If a patch found through changeQuickRedirect covers id 6800, its result is returned
        // instead of the stored code.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6800, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6800, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns the constant for 0, 1, 2 or 3. Every other int, including -1, gives null, not
     * UNRECOGNIZED.
     */
    public static TeacherEslStatus findByValue(int value) {
        if (value == 0) {
            return teacher_esl_status_undefined;
        }
        if (value == 1) {
            return teacher_esl_status_yes;
        }
        if (value == 2) {
            return teacher_esl_status_process;
        }
        if (value != 3) {
            return null;
        }
        return teacher_esl_status_no;
    }

    /**
     * Stores the code that getValue returns for this constant.
     */
    private TeacherEslStatus(int value) {
        this.value = value;
    }
}
