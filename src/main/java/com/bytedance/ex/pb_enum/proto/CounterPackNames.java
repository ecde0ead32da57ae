/*
 * Defines the groups that statistic items are bundled into, as enum constants with codes 0 through
 * 7 plus an UNRECOGNIZED sentinel. Each code doubles as the constant's Gson JSON name via
 * @SerializedName. getValue and findByValue convert between constant and code, and the two agree
 * for every listed constant. Because the listed codes are contiguous and declared in order,
 * ordinal() happens to equal the code for every constant except UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 统计项枚举
 */
public enum CounterPackNames {
    /**
     * <pre>
     * 核心转化数据
     * </pre>
     *
     * <code>EMPLOYEE_CT_CORE_PACK = 0;</code>
     */
    @SerializedName("0")
    employee_ct_core_pack(0),
    /**
     * <pre>
     * 成本数据
     * </pre>
     *
     * <code>EMPLOYEE_CT_COST_PACK = 1;</code>
     */
    @SerializedName("1")
    employee_ct_cost_pack(1),
    /**
     * <pre>
     * 被跟进项
     * </pre>
     *
     * <code>EMPLOYEE_CT_FOLLOWED_PACK = 2;</code>
     */
    @SerializedName("2")
    employee_ct_followed_pack(2),
    /**
     * <pre>
     * 跟进项
     * </pre>
     *
     * <code>EMPLOYEE_CT_FOLLOWING_PACK = 3;</code>
     */
    @SerializedName("3")
    employee_ct_following_pack(3),
    /**
     * <pre>
     * 重点关注
     * </pre>
     *
     * <code>EMPLOYEE_CT_FOCUS_PACK = 4;</code>
     */
    @SerializedName("4")
    employee_ct_focus_pack(4),
    /**
     * <pre>
     * 每日提现
     * </pre>
     *
     * <code>EMPLOYEE_CT_GIFT_PACK = 5;</code>
     */
    @SerializedName("5")
    employee_ct_gift_pack(5),
    /**
     * <pre>
     * 分配与导流
     * </pre>
     *
     * <code>EMPLOYEE_CT_STUDENT_ASSIGN_PACK = 6;</code>
     */
    @SerializedName("6")
    employee_ct_student_assign_pack(6),
    /**
     * <pre>
     * 业绩项
     * </pre>
     *
     * <code>EMPLOYEE_CT_CALL_PACK = 7;</code>
     */
    @SerializedName("7")
    employee_ct_call_pack(7),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * When PatchProxy.isSupport reports true, the call is handed to accessDispatch and the normal
     * body is skipped. Otherwise the stored code is returned, except for UNRECOGNIZED, which
     * throws IllegalArgumentException.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6161, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6161, new Class[0], Integer.TYPE);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Returns the constant for codes 0 to 7 and null for anything else, including -1.
     * findByValue(getValue()) returns the same constant for each listed pack.
     */
    public static CounterPackNames findByValue(int value) {
        switch (value) {
            case 0:
                return employee_ct_core_pack;
            case 1:
                return employee_ct_cost_pack;
            case 2:
                return employee_ct_followed_pack;
            case 3:
                return employee_ct_following_pack;
            case 4:
                return employee_ct_focus_pack;
            case 5:
                return employee_ct_gift_pack;
            case 6:
                return employee_ct_student_assign_pack;
            case 7:
                return employee_ct_call_pack;
            // Any code outside 0..7 lands here. A caller holding null must decide for itself
            // whether to treat it as UNRECOGNIZED.
            default:
                return null;
        }
    }

    private final int value;

    private CounterPackNames(int value) {
        this.value = value;
    }
}
