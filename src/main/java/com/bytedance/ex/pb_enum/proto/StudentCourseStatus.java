/*
 * Maps the integer codes of a student's course status to enum constants and back. Each constant
 * stores its code in value. getValue reads that code, and findByValue goes the other way. Gson
 * reads and writes each constant as its code in string form through @SerializedName. UNRECOGNIZED
 * has no code of its own: getValue throws for it, and findByValue never returns it, giving null
 * for any code outside 0 to 8.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum StudentCourseStatus {
    /**
     * 未知
     */
    @SerializedName("0")   student_course_status_unknown(0),
    /**
     * 可签约课程
     */
    @SerializedName("1")   student_course_status_signable(1),
    /**
     * 已签约课程
     */
    @SerializedName("2")   student_course_status_signed(2),
    /**
     * 课程已取消
     */
    @SerializedName("3")   student_course_status_canceled(3),
    /**
     * 课程已过期
     */
    @SerializedName("4")   student_course_status_expired(4),
    /**
     * 正在学习该课程
     */
    @SerializedName("5")   student_course_status_learning(5),
    /**
     * 已结课
     */
    @SerializedName("6")   student_course_status_closed(6),
    /**
     * 已被消耗的取消课程
     */
    @SerializedName("7")   student_course_status_canceled_with_consumed(7),
    /**
     * 已被消耗的过期课程
     */
    @SerializedName("8")   student_course_status_expired_with_consumed(8),
    UNRECOGNIZED(-1),
    ;

    /**
     * A static hook passed to PatchProxy on every getValue call. When PatchProxy.isSupport returns
     * false, the method falls through to its own logic.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6656, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6656, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * A switch over 0 to 8. For example, 5 gives student_course_status_learning, while -1 or 9
     * give null, so callers must check for null.
     */
    public static StudentCourseStatus findByValue(int value) {
        switch (value) {
            case 0:
                return student_course_status_unknown;
            case 1:
                return student_course_status_signable;
            case 2:
                return student_course_status_signed;
            case 3:
                return student_course_status_canceled;
            case 4:
                return student_course_status_expired;
            case 5:
                return student_course_status_learning;
            case 6:
                return student_course_status_closed;
            case 7:
                return student_course_status_canceled_with_consumed;
            case 8:
                return student_course_status_expired_with_consumed;
            default:
                return null;
        }
    }

    private StudentCourseStatus(int value) {
        this.value = value;
    }
}
