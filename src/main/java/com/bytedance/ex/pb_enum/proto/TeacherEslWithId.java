/*
 * Maps the three with-ID choices, codes 0 to 2, between the constants, Gson's @SerializedName
 * strings and ints. UNRECOGNIZED (-1) has no code that getValue will return.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherEslWithId {
    

    @SerializedName("0")
    teacher_esl_with_id_undefined(0),
    @SerializedName("1")
    teacher_esl_with_id_with_id(1),
    @SerializedName("2")
    teacher_esl_with_id_without_id(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6806, new Class[0], Integer.TYPE)) {
            // If a patch found through changeQuickRedirect covers id 6806, its result is returned
            // instead of the stored code.
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6806, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns a constant for 0, 1 or 2 only. Any other int, including -1, gives null.
     */
    public static TeacherEslWithId findByValue(int value) {
        if (value == 0) {
            return teacher_esl_with_id_undefined;
        }
        if (value == 1) {
            return teacher_esl_with_id_with_id;
        }
        if (value != 2) {
            return null;
        }
        return teacher_esl_with_id_without_id;
    }

    /**
     * Stores the code that getValue returns for this constant.
     */
    private TeacherEslWithId(int value) {
        this.value = value;
    }
}
