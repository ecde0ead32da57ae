package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherIncomeType {
    

    @SerializedName("0")
    income_class_earning(0),
    @SerializedName("1")
    income_bonus(1),
    @SerializedName("2")
    income_adjustments(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If a patch found through changeQuickRedirect covers id 6818, it returns the patched
        // result.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6818, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6818, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns the constant for 0, 1 or 2. Any other int, for example 3 or -1, gives null.
     */
    public static TeacherIncomeType findByValue(int value) {
        if (value == 0) {
            return income_class_earning;
        }
        if (value == 1) {
            return income_bonus;
        }
        if (value != 2) {
            return null;
        }
        return income_adjustments;
    }

    private TeacherIncomeType(int value) {
        this.value = value;
    }
}
