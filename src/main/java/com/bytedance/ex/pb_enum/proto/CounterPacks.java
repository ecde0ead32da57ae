/*
 * Defines the display types for performance statistics as enum constants with codes 0 through 6,
 * plus an UNRECOGNIZED sentinel. Each code is also the constant's Gson JSON string through
 * @SerializedName. getValue returns the code, and findByValue maps it back to the constant. The
 * listed codes run 0..6 in declaration order, so ordinal() and code coincide for every constant
 * except UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 业绩统计展示类型
 */
public enum CounterPacks {
    /**
     * <pre>
     * 首页
     * </pre>
     *
     * <code>SUMMARY = 0;</code>
     */
    @SerializedName("0")
    summary(0),
    /**
     * <pre>
     * 员工汇总
     * </pre>
     *
     * <code>EMPLOYEE_SUMMARY = 1;</code>
     */
    @SerializedName("1")
    employee_summary(1),
    /**
     * <pre>
     * 员工详情
     * </pre>
     *
     * <code>EMPLOYEE_DETAIL = 2;</code>
     */
    @SerializedName("2")
    employee_detail(2),
    /**
     * <pre>
     * 员工趋势
     * </pre>
     *
     * <code>EMPLOYEE_TREND = 3;</code>
     */
    @SerializedName("3")
    employee_trend(3),
    /**
     * <pre>
     * 小组汇总
     * </pre>
     *
     * <code>GROUP_SUMMARY = 4;</code>
     */
    @SerializedName("4")
    group_summary(4),
    /**
     * <pre>
     * 小组详情
     * </pre>
     *
     * <code>GROUP_DETAIL = 5;</code>
     */
    @SerializedName("5")
    group_detail(5),
    /**
     * <pre>
     * 小组趋势
     * </pre>
     *
     * <code>GROUP_TREND = 6;</code>
     */
    @SerializedName("6")
    group_trend(6),
    /**
     * UNRECOGNIZED carries -1, but getValue throws instead of returning it, and findByValue(-1)
     * yields null rather than this constant.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The PatchProxy check runs first. If it does not take over, calling getValue on the sentinel
     * throws IllegalArgumentException, and every other constant returns its constructor code.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6164, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6164, new Class[0], Integer.TYPE);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Maps 0 through 6 to the summary, employee and group constants, and returns null for every
     * other int. For example, findByValue(4) gives group_summary, and findByValue(7) gives null.
     */
    public static CounterPacks findByValue(int value) {
        switch (value) {
            case 0:
                return summary;
            case 1:
                return employee_summary;
            case 2:
                return employee_detail;
            case 3:
                return employee_trend;
            case 4:
                return group_summary;
            case 5:
                return group_detail;
            case 6:
                return group_trend;
            default:
                return null;
        }
    }

    private final int value;

    private CounterPacks(int value) {
        this.value = value;
    }
}
