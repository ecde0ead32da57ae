/*
 * Maps identity document types, codes 0 to 3, between the constants, Gson's @SerializedName
 * strings and ints. getValue and findByValue convert in opposite directions, and UNRECOGNIZED (-1)
 * is rejected by getValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherIDNumberType {
    

    @SerializedName("0")
    teacher_id_number_type_undefined(0),
    @SerializedName("1")
    teacher_id_number_type_passport(1),
    @SerializedName("2")
    teacher_id_number_type_driver_license(2),
    @SerializedName("3")
    teacher_id_number_type_other(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If a patch found through changeQuickRedirect covers id 6812, it returns the patched
        // result instead.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6812, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6812, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns the constant for 0, 1, 2 or 3. Every other int, such as 4 or -1, gives null.
     */
    public static TeacherIDNumberType findByValue(int value) {
        if (value == 0) {
            return teacher_id_number_type_undefined;
        }
        if (value == 1) {
            return teacher_id_number_type_passport;
        }
        if (value == 2) {
            return teacher_id_number_type_driver_license;
        }
        if (value != 3) {
            return null;
        }
        return teacher_id_number_type_other;
    }

    /**
     * Stores the code that getValue returns.
     */
    private TeacherIDNumberType(int value) {
        this.value = value;
    }
}
