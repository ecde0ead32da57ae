/*
 * Converts course property types to codes 0, 3, 4 and 5 and back. getValue yields the code,
 * findByValue yields the constant or null, and Gson serializes through the @SerializedName code
 * strings. Codes 1 and 2 have no constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CoursePropertyType {
    @SerializedName("0")
    course_property_type_unknown(0),
    /**
     * ordinal() is 1 here but the code is 3, so store getValue(), not the position.
     */
    @SerializedName("3")
    course_property_type_lesson_type(3),
    @SerializedName("4")
    course_property_type_interact_type(4),
    @SerializedName("5")
    course_property_type_student_level(5),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A Robust patch for method id 6203, when PatchProxy reports one, supplies the result
        // instead of the body.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6203, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6203, new Class[0], Integer.TYPE)).intValue();
        }
        // -1 is not a real code, so UNRECOGNIZED throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CoursePropertyType(int value) {
        this.value = value;
    }

    public static CoursePropertyType findByValue(int value) {
        if (value == 0) {
            return course_property_type_unknown;
        }
        if (value == 3) {
            return course_property_type_lesson_type;
        }
        if (value == 4) {
            return course_property_type_interact_type;
        }
        // Any other code, 1 and 2 included, gives null.
        if (value != 5) {
            return null;
        }
        return course_property_type_student_level;
    }
}
