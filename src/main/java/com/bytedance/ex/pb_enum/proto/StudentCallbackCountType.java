/*
 * Enumerates codes 0 to 2 plus UNRECOGNIZED at -1. Gson maps each coded constant to its code
 * string, findByValue looks up a constant by int, and getValue reverses that lookup unless a
 * Robust patch intercepts it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StudentCallbackCountType {
    @SerializedName("0")
    student_count_type_undefined(0),
    @SerializedName("1")
    student_count_type_device_check_pop_up(1),
    @SerializedName("2")
    student_count_type_device_detect(2),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned once by the constructor; getValue reads it only for the coded constants.
     */
    private final int value;

    StudentCallbackCountType(int value) {
        this.value = value;
    }

    /**
     * 1 returns student_count_type_device_check_pop_up at the second test; an int such as 3 fails
     * the final inequality and returns null.
     */
    public static StudentCallbackCountType findByValue(int value) {
        if (value == 0) {
            return student_count_type_undefined;
        }
        if (value == 1) {
            return student_count_type_device_check_pop_up;
        }
        if (value != 2) {
            return null;
        }
        return student_count_type_device_detect;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6644, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6644, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // UNRECOGNIZED is the only constant without a usable code, so it alone throws.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
