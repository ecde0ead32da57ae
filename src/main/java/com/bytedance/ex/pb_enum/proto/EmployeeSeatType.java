/*
 * Distinguishes the two seat phone types by codes 0 and 1, which Gson writes as the matching
 * annotated strings. findByValue maps codes back to constants, and getValue maps constants to
 * codes; neither handles UNRECOGNIZED as a real code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EmployeeSeatType {
    /**
     * 固话
     */
    @SerializedName("0")
    type_landline(0),

    /**
     * 手机
     */
    @SerializedName("1")
    type_cellphone(1),

    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6257, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6257, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Reached only for UNRECOGNIZED, whose -1 is not a real code.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EmployeeSeatType findByValue(int value) {
        if (value == 0) {
            return type_landline;
        }
        // Only 0 and 1 resolve. A code of 2 or -1 returns null, never UNRECOGNIZED.
        if (value != 1) {
            return null;
        }
        return type_cellphone;
    }

    private EmployeeSeatType(int value) {
        this.value = value;
    }
}
