/*
 * Tracks whether an employee resource is unknown, created or deleted using integer codes 0, 1 and
 * 2, which match the Gson strings. findByValue and getValue translate between code and constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EmployeeResourceStatus {
    /**
     * 未知
     */
    @SerializedName("0")
    employee_resource_unknown(0),

    /**
     * 新建
     */
    @SerializedName("1")
    employee_resource_create(1),

    /**
     * 删除
     */
    @SerializedName("2")
    employee_resource_delete(2),

    /**
     * Holds -1 only as a placeholder code. getValue refuses it, and findByValue never produces it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        // A loaded PatchProxy patch answers first; otherwise the enum's own code is used.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6254, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6254, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EmployeeResourceStatus findByValue(int value) {
        if (value == 0) {
            return employee_resource_unknown;
        }
        if (value == 1) {
            return employee_resource_create;
        }
        // Codes above 2 or below 0 give null, so callers must check the result before use.
        if (value != 2) {
            return null;
        }
        return employee_resource_delete;
    }

    private EmployeeResourceStatus(int value) {
        this.value = value;
    }
}
