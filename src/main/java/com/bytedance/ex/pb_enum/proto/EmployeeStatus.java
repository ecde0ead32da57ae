/*
 * Records whether an employee has left (0) or is employed (1), using the same numbers for the Gson
 * strings, getValue and findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EmployeeStatus {
    /**
     * 离职
     */
    @SerializedName("0")
    es_dismissed(0),

    /**
     * 在职
     */
    @SerializedName("1")
    es_hired(1),

    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        // A PatchProxy patch, when present, supplies the result instead.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6260, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6260, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Here 0 is es_dismissed, not a neutral unknown value as in the other enums. Anything other
     * than 0 or 1 returns null.
     */
    public static EmployeeStatus findByValue(int value) {
        if (value == 0) {
            return es_dismissed;
        }
        if (value != 1) {
            return null;
        }
        return es_hired;
    }

    private EmployeeStatus(int value) {
        this.value = value;
    }
}
