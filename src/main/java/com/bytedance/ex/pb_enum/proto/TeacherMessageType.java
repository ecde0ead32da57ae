/*
 * Encodes teacher message types as the ints 0 to 3 (undefined, clazz, salary, system). Gson
 * serializes them through the quoted digits, and getValue and findByValue convert between
 * constants and ints. The two conversions are inverse for those four constants, while UNRECOGNIZED
 * has no number in either direction.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherMessageType {
    @SerializedName("0")
    teacher_message_type_undefined(0),
    @SerializedName("1")
    teacher_message_type_clazz(1),
    @SerializedName("2")
    teacher_message_type_salary(2),
    @SerializedName("3")
    teacher_message_type_system(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When changeQuickRedirect holds a redirect that accepts this call, the dispatched Integer
        // replaces the stored value; otherwise the usual lookup runs.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6836, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6836, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherMessageType findByValue(int value) {
        if (value == 0) {
            return teacher_message_type_undefined;
        }
        if (value == 1) {
            return teacher_message_type_clazz;
        }
        if (value == 2) {
            return teacher_message_type_salary;
        }
        // For example 3 gives the system type, while 4 or any negative number gives null.
        if (value != 3) {
            return null;
        }
        return teacher_message_type_system;
    }

    private TeacherMessageType(int value) {
        this.value = value;
    }
}
