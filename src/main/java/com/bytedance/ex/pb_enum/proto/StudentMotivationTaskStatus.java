/*
 * Represents a motivation task's status as integer codes 0 to 7 for JSON through Gson, with each
 * @SerializedName string equal to the constant's code. getValue returns the stored code, or the
 * PatchProxy result when one is dispatched, and throws for UNRECOGNIZED. findByValue turns 0 to 7
 * back into constants and returns null for any other int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum StudentMotivationTaskStatus {
    /**
     * 未知
     */
    @SerializedName("0")   student_motivation_task_unknown(0),
    /**
     * 待进行（未开始）
     */
    @SerializedName("1")   student_motivation_task_not_start(1),
    /**
     * 待进行（未完成）
     */
    @SerializedName("2")   student_motivation_task_not_finished(2),
    /**
     * 已完成(未领奖)
     */
    @SerializedName("3")   student_motivation_task_finished_not_rewarded(3),
    /**
     * 已领奖
     */
    @SerializedName("4")   student_motivation_task_rewarded(4),
    /**
     * 已过期
     */
    @SerializedName("5")   student_motivation_task_overdue(5),
    /**
     * 已取消
     */
    @SerializedName("6")   student_motivation_task_canceled(6),
    /**
     * 已关闭
     */
    @SerializedName("7")   student_motivation_task_closed(7),
    /**
     * Stores -1 but cannot be reached from findByValue, which returns null instead.
     */
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Callers holding a value that may be UNRECOGNIZED must check it first, since the final branch
     * throws IllegalArgumentException.
     */
    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6671, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6671, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * For example, 4 gives student_motivation_task_rewarded, while 8 falls to default and gives
     * null.
     */
    public static StudentMotivationTaskStatus findByValue(int value) {
        switch (value) {
            case 0:
                return student_motivation_task_unknown;
            case 1:
                return student_motivation_task_not_start;
            case 2:
                return student_motivation_task_not_finished;
            case 3:
                return student_motivation_task_finished_not_rewarded;
            case 4:
                return student_motivation_task_rewarded;
            case 5:
                return student_motivation_task_overdue;
            case 6:
                return student_motivation_task_canceled;
            case 7:
                return student_motivation_task_closed;
            default:
                return null;
        }
    }

    /**
     * Private, so the constants declared above are the only instances.
     */
    private StudentMotivationTaskStatus(int value) {
        this.value = value;
    }
}
