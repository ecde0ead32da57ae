/*
 * Maps renewal status codes 0, 5, 10 and 15 to enum constants and back, and Gson uses each code as
 * the constant's string name. getValue returns the code unless PatchProxy redirects the call, and
 * throws for UNRECOGNIZED. findByValue returns null for any other int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum StudentRenewStatus {
    /**
     * 待升级
     */
    @SerializedName("0")   srs_pending_upgrade(0),
    /**
     * 待续费
     */
    @SerializedName("5")   srs_pending_renewal(5),
    /**
     * 正常状态
     */
    @SerializedName("10")   srs_normal_status(10),
    /**
     * 沉睡状态
     */
    @SerializedName("15")   srs_sleeping_status(15),
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6674, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6674, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * The codes step by 5, so in-between numbers such as 3 or 12 fail every test and return null.
     * Only 15 reaches the final return.
     */
    public static StudentRenewStatus findByValue(int value) {
        if (value == 0) {
            return srs_pending_upgrade;
        }
        if (value == 5) {
            return srs_pending_renewal;
        }
        if (value == 10) {
            return srs_normal_status;
        }
        if (value != 15) {
            return null;
        }
        return srs_sleeping_status;
    }

    private StudentRenewStatus(int value) {
        this.value = value;
    }
}
