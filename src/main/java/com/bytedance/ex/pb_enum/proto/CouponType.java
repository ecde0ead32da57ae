/*
 * Defines coupon kinds as three coded enum constants, 0, 1 and 2, plus an UNRECOGNIZED sentinel.
 * Each code is also the Gson JSON string. getValue and findByValue convert between the constant
 * and its code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @desc: 优惠券类型
 */
public enum CouponType {
    /**
     * <pre>
     * 未定义
     * </pre>
     *
     * <code>COUPON_TYPE_NDEFINED = 0;</code>
     */
    @SerializedName("0")
    coupon_type_ndefined(0),
    /**
     * <pre>
     * 优惠券
     * </pre>
     *
     * <code>COUPON_TYPE_DISCOUNT = 1;</code>
     */
    @SerializedName("1")
    coupon_type_discount(1),
    /**
     * <pre>
     * 秒杀券
     * </pre>
     *
     * <code>COUPON_TYPE_ONSALE = 2;</code>
     */
    @SerializedName("2")
    coupon_type_onsale(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unless PatchProxy takes over, this method returns the constructor code. On UNRECOGNIZED it
     * throws IllegalArgumentException rather than returning -1.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6176, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6176, new Class[0], Integer.TYPE);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Returns a constant only for 0, 1 or 2 and null for any other int. findByValue(0) returns
     * coupon_type_ndefined, not null.
     */
    public static CouponType findByValue(int value) {
        switch (value) {
            case 0:
                return coupon_type_ndefined;
            case 1:
                return coupon_type_discount;
            case 2:
                return coupon_type_onsale;
            default:
                return null;
        }
    }

    private final int value;

    private CouponType(int value) {
        this.value = value;
    }

}
