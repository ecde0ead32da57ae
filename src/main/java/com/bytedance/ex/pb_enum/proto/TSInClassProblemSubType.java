/*
 * Maps subtype codes to enum constants and back: 0 stands for unknown, then 5 to 11 follow, with
 * no constants for 1 to 4. Gson reads and writes each constant as its code in string form.
 * getValue returns the stored code, or the PatchProxy result when one is dispatched, and throws
 * for UNRECOGNIZED. findByValue returns null for any code without a constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum TSInClassProblemSubType {
    /**
     * /未知问题类型
     */
    @SerializedName("0")   unknown_problem_sub_type(0),
    /**
     * 学生问题， 音频问题, 学生听不到老师说话
     */
    @SerializedName("5")   from_student_cannot_hear_teacher(5),
    /**
     * 学生问题， 视频问题， 学生看不到老师视频
     */
    @SerializedName("6")   from_student_cannot_see_teacher(6),
    /**
     * 老师问题，音频问题，老师听不到学生的声音
     */
    @SerializedName("7")   from_teacher_cannot_hear_student(7),
    /**
     * 老师问题，视频问题，老师看不到学生视频
     */
    @SerializedName("8")   from_teacher_cannot_see_student(8),
    /**
     * / 音视频网络问题
     */
    @SerializedName("9")   video_network_problem(9),
    /**
     * / 课程课件问题
     */
    @SerializedName("10")   course_ware_problem(10),
    /**
     * /其他问题
     */
    @SerializedName("11")   other_problem(11),
    /**
     * Has no JSON string of its own, and findByValue never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6692, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6692, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            // Returns the constructor's argument, so unknown_problem_sub_type gives 0.
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Checks 0 first, then switches over 5 to 11. For example, 9 gives video_network_problem,
     * while 3, which falls in the gap, hits default and gives null.
     */
    public static TSInClassProblemSubType findByValue(int value) {
        if (value == 0) {
            return unknown_problem_sub_type;
        }
        // Reached only for nonzero values.
        switch (value) {
            case 5:
                return from_student_cannot_hear_teacher;
            case 6:
                return from_student_cannot_see_teacher;
            case 7:
                return from_teacher_cannot_hear_student;
            case 8:
                return from_teacher_cannot_see_student;
            case 9:
                return video_network_problem;
            case 10:
                return course_ware_problem;
            case 11:
                return other_problem;
            default:
                return null;
        }
    }

    private TSInClassProblemSubType(int value) {
        this.value = value;
    }
}
