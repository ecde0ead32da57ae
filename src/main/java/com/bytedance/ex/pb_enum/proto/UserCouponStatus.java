/*
 * Maps user coupon status codes 0 to 5 to enum constants and back. Gson reads and writes the
 * SerializedName strings, getValue returns the code of any constant but UNRECOGNIZED, and
 * findByValue turns a code into its constant or null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum UserCouponStatus {
    /**
     * Each SerializedName string matches the constructor argument of its constant, so the JSON
     * form and getValue agree, e.g. "4" and 4 for user_coupon_status_timeout.
     */
    @SerializedName("0")
    user_coupon_status_undefined(0),

    @SerializedName("1")
    user_coupon_status_valid(1),

    @SerializedName("2")
    user_coupon_status_using(2),

    @SerializedName("3")
    user_coupon_status_invalid(3),

    @SerializedName("4")
    user_coupon_status_timeout(4),

    @SerializedName("5")
    user_coupon_status_used(5),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6983, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6983, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Tests codes in order 0 to 4, then rejects anything but 5 with null; -1 also gives null.
     */
    public static UserCouponStatus findByValue(int value) {
        if (value == 0) {
            return user_coupon_status_undefined;
        }
        if (value == 1) {
            return user_coupon_status_valid;
        }
        if (value == 2) {
            return user_coupon_status_using;
        }
        if (value == 3) {
            return user_coupon_status_invalid;
        }
        if (value == 4) {
            return user_coupon_status_timeout;
        }
        if (value != 5) {
            return null;
        }
        return user_coupon_status_used;
    }

    private UserCouponStatus(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
