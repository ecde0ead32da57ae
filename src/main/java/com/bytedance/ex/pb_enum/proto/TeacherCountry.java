/*
 * Maps teacher country numbers 0 to 3 to enum constants and back. Gson writes the @SerializedName
 * strings, and findByValue and getValue handle ints. UNRECOGNIZED has no valid number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherCountry {
    @SerializedName("0")
    teacher_country_undefined(0),
    @SerializedName("1")
    teacher_country_usa(1),
    @SerializedName("2")
    teacher_country_canada(2),
    @SerializedName("3")
    teacher_country_others(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * A Robust patch may supply the result; otherwise the stored number is returned, and
     * UNRECOGNIZED throws.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6785, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6785, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Tests 0, 1 and 2 in order, then returns null for anything other than 3. For example, 3 gives
     * teacher_country_others, and 4 gives null.
     */
    public static TeacherCountry findByValue(int value) {
        if (value == 0) {
            return teacher_country_undefined;
        }
        if (value == 1) {
            return teacher_country_usa;
        }
        if (value == 2) {
            return teacher_country_canada;
        }
        if (value != 3) {
            return null;
        }
        return teacher_country_others;
    }

    private TeacherCountry(int value) {
        this.value = value;
    }
}
