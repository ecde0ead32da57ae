/*
 * Maps employee duty status codes 0 to 2 to enum constants and back, and Gson reads and writes
 * each constant as its code in string form. getValue returns the code or throws for UNRECOGNIZED.
 * findByValue returns null for any int other than 0, 1 and 2.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum TSEmployeeStatus {
    /**
     * 未定义状态
     */
    @SerializedName("0")   status_unknown(0),
    /**
     * 下班
     */
    @SerializedName("1")   off_duty(1),
    /**
     * 上班
     */
    @SerializedName("2")   on_duty(2),
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6686, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6686, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * For example, 1 gives off_duty, 2 reaches the last return as on_duty, and -1 gives null
     * rather than UNRECOGNIZED.
     */
    public static TSEmployeeStatus findByValue(int value) {
        if (value == 0) {
            return status_unknown;
        }
        if (value == 1) {
            return off_duty;
        }
        if (value != 2) {
            return null;
        }
        return on_duty;
    }

    private TSEmployeeStatus(int value) {
        this.value = value;
    }
}
