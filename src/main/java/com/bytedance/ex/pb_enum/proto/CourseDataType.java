/*
 * Pairs the two course data types with codes 0 and 1. getValue reads the code, findByValue looks
 * it up again and yields null for any other number, and Gson uses the code strings through
 * @SerializedName.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CourseDataType {
    @SerializedName("0")
    course_data_structure_official(0),
    @SerializedName("1")
    course_data_structure_test(1),
    /**
     * Has no code of its own: getValue throws for it and findByValue never returns it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6188, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6188, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CourseDataType(int value) {
        this.value = value;
    }

    public static CourseDataType findByValue(int value) {
        if (value == 0) {
            return course_data_structure_official;
        }
        // Every code except 0 and 1 returns null; for example findByValue(2) gives null.
        if (value != 1) {
            return null;
        }
        return course_data_structure_test;
    }
}
