/*
 * Defines coupon states as enum constants with codes 0 through 4, plus an UNRECOGNIZED sentinel.
 * Each code is also the Gson JSON string through @SerializedName. getValue and findByValue map
 * between code and constant, and the listed constants are declared in code order, so ordinal()
 * equals the code for each of them.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @desc: 优惠券状态
 */
public enum CouponStatus {
    /**
     * <pre>
     * 未定义
     * </pre>
     *
     * <code>COUPON_STATUS_UNDEFINED = 0;</code>
     */
    @SerializedName("0")
    coupon_status_undefined(0),
    /**
     * <pre>
     * 未使用
     * </pre>
     *
     * <code>COUPON_STATUS_VALID = 1;</code>
     */
    @SerializedName("1")
    coupon_status_valid(1),
    /**
     * <pre>
     * 已使用
     * </pre>
     *
     * <code>COUPON_STATUS_INVALID = 2;</code>
     */
    @SerializedName("2")
    coupon_status_invalid(2),
    /**
     * <pre>
     * 已过期
     * </pre>
     *
     * <code>COUPON_STATUS_TIMEOUT = 3;</code>
     */
    @SerializedName("3")
    coupon_status_timeout(3),
    /**
     * <pre>
     * 被禁用
     * </pre>
     *
     * <code>COUPON_STATUS_FORBIDDEN = 4;</code>
     */
    @SerializedName("4")
    coupon_status_forbidden(4),
    /**
     * UNRECOGNIZED is reachable only by direct reference. findByValue never produces it, and
     * getValue throws when called on it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The PatchProxy branch, when taken, returns the dispatched Integer unboxed. Otherwise this
     * method returns the stored code or throws IllegalArgumentException for the sentinel.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6173, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6173, new Class[0], Integer.TYPE);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Returns a constant for 0 through 4 and null otherwise. Code 0 yields
     * coupon_status_undefined, a real constant, so a zero code is not treated as missing here.
     */
    public static CouponStatus findByValue(int value) {
        switch (value) {
            case 0:
                return coupon_status_undefined;
            case 1:
                return coupon_status_valid;
            case 2:
                return coupon_status_invalid;
            case 3:
                return coupon_status_timeout;
            case 4:
                return coupon_status_forbidden;
            default:
                return null;
        }
    }

    private final int value;

    private CouponStatus(int value) {
        this.value = value;
    }

}
