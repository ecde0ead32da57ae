/*
 * Encodes a student's status as integer codes from 0 to 45 in steps of 5, stored per constant in
 * value and used by Gson as each constant's JSON string. getValue returns that code, deferring to
 * PatchProxy when it claims the call, and throws for UNRECOGNIZED. findByValue reverses the
 * mapping with a switch.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum StudentStatus {
    /**
     * 未成交
     */
    @SerializedName("0")   unpaid(0),
    /**
     * 成交未开课
     */
    @SerializedName("5")   not_open(5),
    /**
     * 新生
     */
    @SerializedName("10")   freshmen(10),
    /**
     * 学习中
     */
    @SerializedName("15")   learning(15),
    /**
     * 7天未活跃
     */
    @SerializedName("20")   inactive7(20),
    /**
     * 15天未活跃
     */
    @SerializedName("25")   inactive15(25),
    /**
     * 30天未活跃
     */
    @SerializedName("30")   inactive30(30),
    /**
     * Code 35 sits between inactive30 and refunding, and findByValue maps it like the others.
     */
    @SerializedName("35")   zero_goods(35),
    /**
     * 退款中
     */
    @SerializedName("40")   refunding(40),
    /**
     * 已退款
     */
    @SerializedName("45")   refunded(45),
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    /**
     * Final and set only by the private constructor; it holds -1 for UNRECOGNIZED.
     */
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6677, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6677, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Only multiples of 5 from 0 to 45 match. For example, 20 gives inactive7, while 21, 50 or -1
     * return null.
     */
    public static StudentStatus findByValue(int value) {
        switch (value) {
            case 0:
                return unpaid;
            case 5:
                return not_open;
            case 10:
                return freshmen;
            case 15:
                return learning;
            case 20:
                return inactive7;
            case 25:
                return inactive15;
            case 30:
                return inactive30;
            case 35:
                return zero_goods;
            case 40:
                return refunding;
            case 45:
                return refunded;
            default:
                return null;
        }
    }

    private StudentStatus(int value) {
        this.value = value;
    }
}
