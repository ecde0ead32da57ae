/*
 * Maps the class-data tag numbers 0 and 1 to two enum constants and back. Gson uses the
 * @SerializedName strings, and UNRECOGNIZED marks a value with no valid number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherClassDataTagType {
    @SerializedName("0")
    teacher_class_data_tag_undefined(0),
    @SerializedName("1")
    teacher_class_data_late_low(1),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Gives the constructor's number for the two real constants and throws for UNRECOGNIZED,
     * unless a Robust patch supplies the result.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6770, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6770, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Only 0 and 1 map to constants; anything else, -1 included, returns null.
     */
    public static TeacherClassDataTagType findByValue(int value) {
        if (value == 0) {
            return teacher_class_data_tag_undefined;
        }
        if (value != 1) {
            return null;
        }
        return teacher_class_data_late_low;
    }

    private TeacherClassDataTagType(int value) {
        this.value = value;
    }
}
