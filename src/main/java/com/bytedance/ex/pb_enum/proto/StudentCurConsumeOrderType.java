/*
 * Translates between the integer codes of a course-consumption order type and enum constants, and
 * each @SerializedName string matches the constant's code for Gson. getValue returns the stored
 * code, first deferring to PatchProxy when it reports a redirect, and throws for UNRECOGNIZED.
 * findByValue maps 0 to 3 back to constants and returns null otherwise.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

/**
 * / 课程消耗订单类型
 */
public enum StudentCurConsumeOrderType {
    /**
     * /未知类型
     */
    @SerializedName("0")   student_cur_Consume_order_type_unknown(0),
    /**
     * /普通课
     */
    @SerializedName("1")   student_cur_Consume_order_type_normal(1),
    /**
     * /强化课
     */
    @SerializedName("2")   student_cur_Consume_order_type_strengthen(2),
    /**
     * /其他
     */
    @SerializedName("3")   student_cur_Consume_order_type_other(3),
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Throws IllegalArgumentException for UNRECOGNIZED, since its -1 is not a real code.
     */
    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6659, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6659, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Checks the codes one by one. A value of 3 falls through to the last return, and anything
     * else, such as -1 or 4, returns null.
     */
    public static StudentCurConsumeOrderType findByValue(int value) {
        if (value == 0) {
            return student_cur_Consume_order_type_unknown;
        }
        if (value == 1) {
            return student_cur_Consume_order_type_normal;
        }
        if (value == 2) {
            return student_cur_Consume_order_type_strengthen;
        }
        if (value != 3) {
            return null;
        }
        return student_cur_Consume_order_type_other;
    }

    private StudentCurConsumeOrderType(int value) {
        this.value = value;
    }
}
