/*
 * Maps ESL-hours choices between the constants, the string codes Gson uses through
 * @SerializedName, and the int codes 0 to 4 that findByValue reads and getValue returns.
 * UNRECOGNIZED holds -1, and getValue rejects it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherEslHours {
    

    @SerializedName("0")
    teacher_esl_hours_undefined(0),
    @SerializedName("1")
    teacher_esl_hours_60(1),
    @SerializedName("2")
    teacher_esl_hours_120(2),
    @SerializedName("3")
    teacher_esl_hours_150(3),
    @SerializedName("4")
    teacher_esl_hours_others(4),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If a patch found through changeQuickRedirect covers id 6794, it replaces the body below
        // and its Integer result is unboxed.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6794, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6794, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Checks 0 to 3 in turn and then 4. Any other value, such as 5 or -1, returns null rather than
     * UNRECOGNIZED.
     */
    public static TeacherEslHours findByValue(int value) {
        if (value == 0) {
            return teacher_esl_hours_undefined;
        }
        if (value == 1) {
            return teacher_esl_hours_60;
        }
        if (value == 2) {
            return teacher_esl_hours_120;
        }
        if (value == 3) {
            return teacher_esl_hours_150;
        }
        if (value != 4) {
            return null;
        }
        return teacher_esl_hours_others;
    }

    private TeacherEslHours(int value) {
        this.value = value;
    }
}
