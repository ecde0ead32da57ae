/*
 * Marks an employee as internal (code 0) or from an outside organization (code 1). The codes are
 * also the Gson strings, and getValue and findByValue convert in each direction.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EmployeeType {
    /**
     * 内部员工
     */
    @SerializedName("0")
    inner_user(0),

    /**
     * 外部机构员工
     */
    @SerializedName("1")
    outer_user(1),

    /**
     * findByValue never produces this -1, and getValue never gives it out.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6272, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6272, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EmployeeType findByValue(int value) {
        if (value == 0) {
            return inner_user;
        }
        // Codes other than 0 and 1 return null.
        if (value != 1) {
            return null;
        }
        return outer_user;
    }

    private EmployeeType(int value) {
        this.value = value;
    }
}
