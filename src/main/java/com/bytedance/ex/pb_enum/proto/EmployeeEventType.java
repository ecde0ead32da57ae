/*
 * Names the kinds of employee events with consecutive integer codes 0 to 6, each repeated as the
 * Gson string. getValue gives the code of a constant, and findByValue gives the constant for a
 * code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EmployeeEventType {
    @SerializedName("0")
    eet_unknown(0),

    /**
     * 线索分配
     */
    @SerializedName("1")
    eet_assign_clue(1),

    /**
     * 数据填充记录
     */
    @SerializedName("2")
    eet_write_record(2),

    @SerializedName("3")
    eet_reserve_class(3),

    /**
     * 完成上课
     */
    @SerializedName("4")
    eet_finish_class(4),

    /**
     * 课程取消
     */
    @SerializedName("5")
    eet_cancel_class(5),

    /**
     * 回调订单
     */
    @SerializedName("6")
    eet_order_callback(6),

    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    /**
     * PatchProxy may replace this method at run time. If isSupport finds a patch, accessDispatch
     * runs it and the boxed result is unboxed.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6251, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6251, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED has no wire code, so asking for one raises an error instead of returning
        // -1.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EmployeeEventType findByValue(int value) {
        // Codes 0 to 6 map one to one. A code of 7 or any negative code, -1 included, falls to
        // default and returns null.
        switch (value) {
            case 0:
                return eet_unknown;
            case 1:
                return eet_assign_clue;
            case 2:
                return eet_write_record;
            case 3:
                return eet_reserve_class;
            case 4:
                return eet_finish_class;
            case 5:
                return eet_cancel_class;
            case 6:
                return eet_order_callback;
            default:
                return null;
        }
    }

    private EmployeeEventType(int value) {
        this.value = value;
    }
}
