/*
 * Defines the outcomes of issuing a coupon as three coded enum constants, 0 for undefined, 1 for
 * success and 2 for failure, plus an UNRECOGNIZED sentinel. Each code is the constant's Gson JSON
 * string. getValue and findByValue convert between code and constant. findByValue returns null,
 * not the sentinel, for any code it does not list.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @desc: 优惠券发放结果
 */
public enum CouponReleaseResult {
    /**
     * <pre>
     * 未定义
     * </pre>
     *
     * <code>COUPON_RELEASE_RESULT_UNDEFINED = 0;</code>
     */
    @SerializedName("0")
    coupon_release_result_undefined(0),
    /**
     * <pre>
     * 成功
     * </pre>
     *
     * <code>COUPON_RELEASE_RESULT_SUCCESS = 1;</code>
     */
    @SerializedName("1")
    coupon_release_result_success(1),
    /**
     * <pre>
     * 失败
     * </pre>
     *
     * <code>COUPON_RELEASE_RESULT_FAIL = 2;</code>
     */
    @SerializedName("2")
    coupon_release_result_fail(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * After the PatchProxy check, this method returns 0, 1 or 2 for the listed constants and
     * throws IllegalArgumentException for UNRECOGNIZED.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6170, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6170, new Class[0], Integer.TYPE);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Returns a constant only for 0, 1 or 2. Any other int, such as 3 or -1, gives null.
     */
    public static CouponReleaseResult findByValue(int value) {
        switch (value) {
            case 0:
                return coupon_release_result_undefined;
            case 1:
                return coupon_release_result_success;
            case 2:
                return coupon_release_result_fail;
            default:
                return null;
        }
    }

    private final int value;

    private CouponReleaseResult(int value) {
        this.value = value;
    }

}
