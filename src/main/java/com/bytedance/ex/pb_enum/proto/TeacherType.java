/*
 * Maps teacher-type codes to enum constants and back. Each numbered constant holds its code in
 * value and in its Gson @SerializedName, so the JSON string "2" reads as teacher_type_cn_teacher.
 * getValue turns a constant into its code, and findByValue turns a code into a constant; the two
 * agree for codes 0 to 4.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherType {
    @SerializedName("0") teacher_type_undefined(0),
    @SerializedName("1") teacher_type_na_teacher(1),
    @SerializedName("2") teacher_type_cn_teacher(2),
    @SerializedName("3") teacher_type_na_teacher_interviewer(3),
    @SerializedName("4") teacher_type_it_teacher(4),
    /**
     * UNRECOGNIZED holds -1, but getValue throws for it and findByValue never returns it, so it
     * takes no part in the code mapping.
     */
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6905, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6905, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns null, not UNRECOGNIZED, for any code outside 0 to 4; findByValue(5) and
     * findByValue(-1) both give null, so callers must check the result.
     */
    public static TeacherType findByValue(int value) {
        if (value == 0) {
            return teacher_type_undefined;
        }
        if (value == 1) {
            return teacher_type_na_teacher;
        }
        if (value == 2) {
            return teacher_type_cn_teacher;
        }
        if (value == 3) {
            return teacher_type_na_teacher_interviewer;
        }
        if (value != 4) {
            return null;
        }
        return teacher_type_it_teacher;
    }

    private TeacherType(int value) {
        this.value = value;
    }
}
