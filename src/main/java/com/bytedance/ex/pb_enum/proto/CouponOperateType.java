/*
 * Defines the kinds of coupon operation as enum constants with codes 0 through 7, plus an
 * UNRECOGNIZED sentinel. Each code doubles as the Gson JSON string via @SerializedName. getValue
 * and findByValue convert in both directions. Code 0 is a real constant, coupon_operate_undefined,
 * so the zero code is distinct from the -1 sentinel.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @desc: 优惠券修改相关
 */
public enum CouponOperateType {
    /**
     * <pre>
     * 未定义
     * </pre>
     *
     * <code>COUPON_OPERATE_UNDEFINED = 0;</code>
     */
    @SerializedName("0")
    coupon_operate_undefined(0),
    /**
     * <pre>
     * 完成创建
     * </pre>
     *
     * <code>COUPON_OPERATE_REATED = 1;</code>
     */
    @SerializedName("1")
    coupon_operate_reated(1),
    /**
     * <pre>
     * 启用
     * </pre>
     *
     * <code>COUPON_OPERATE_STARTUSING = 2;</code>
     */
    @SerializedName("2")
    coupon_operate_startusing(2),
    /**
     * <pre>
     * 禁用
     * </pre>
     *
     * <code>COUPON_FORBIDDEN = 3;</code>
     */
    @SerializedName("3")
    coupon_forbidden(3),
    /**
     * <pre>
     * 废弃
     * </pre>
     *
     * <code>COUPON_OPERATE_DEPRECATED = 4;</code>
     */
    @SerializedName("4")
    coupon_operate_deprecated(4),
    /**
     * <pre>
     * 修改
     * </pre>
     *
     * <code>COUPON_OPERATE_MODIFY = 5;</code>
     */
    @SerializedName("5")
    coupon_operate_modify(5),
    /**
     * <pre>
     * 发放
     * </pre>
     *
     * <code>COUPON_OPERATE_RELEASE = 6;</code>
     */
    @SerializedName("6")
    coupon_operate_release(6),
    /**
     * <pre>
     * 使用
     * </pre>
     *
     * <code>COUPON_OPERATE_USE = 7;</code>
     */
    @SerializedName("7")
    coupon_operate_use(7),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This method returns the constructor code after the PatchProxy check. When the constant is
     * UNRECOGNIZED, it throws IllegalArgumentException instead.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6167, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6167, new Class[0], Integer.TYPE);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Returns a constant for 0 through 7 and null for any other int. findByValue(0) returns
     * coupon_operate_undefined rather than null, so an unset zero code still yields a non-null
     * value. Callers that must reject it have to compare against that constant explicitly.
     */
    public static CouponOperateType findByValue(int value) {
        switch (value) {
            case 0:
                return coupon_operate_undefined;
            case 1:
                return coupon_operate_reated;
            case 2:
                return coupon_operate_startusing;
            case 3:
                return coupon_forbidden;
            case 4:
                return coupon_operate_deprecated;
            case 5:
                return coupon_operate_modify;
            case 6:
                return coupon_operate_release;
            case 7:
                return coupon_operate_use;
            default:
                // Codes outside 0..7, including -1, come back as null rather than as UNRECOGNIZED.
                return null;
        }
    }

    private final int value;

    private CouponOperateType(int value) {
        this.value = value;
    }

}
