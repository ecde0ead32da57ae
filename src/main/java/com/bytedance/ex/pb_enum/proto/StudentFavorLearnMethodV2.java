/*
 * Lists a second set of preferred-teaching options as integer codes 0 to 11, each bound through
 * @SerializedName to the same number as a string for Gson. The private constructor sets each code
 * in value. getValue hands the code out unless PatchProxy.isSupport reports a redirect, and
 * refuses UNRECOGNIZED with an IllegalArgumentException. findByValue maps the numbers back with a
 * switch and yields null for anything outside 0 to 11.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum StudentFavorLearnMethodV2 {
    /**
     * 未知
     */
    @SerializedName("0")   un_know(0),
    /**
     * 更耐心
     */
    @SerializedName("1")   more_patient(1),
    /**
     * 更多的鼓励学生
     */
    @SerializedName("2")   more_effective_student_encouragement(2),
    /**
     * 用丰富的TPR教学
     */
    @SerializedName("3")   use_rich_tpr(3),
    /**
     * 更多的发音和错误纠正
     */
    @SerializedName("4")   more_pronunciation_and_mistake_correction(4),
    /**
     * 重点关注正确发音
     */
    @SerializedName("5")   focus_on_proper_pronunciation(5),
    /**
     * 用多种道具
     */
    @SerializedName("6")   use_diverse_props(6),
    /**
     * 重点扩充和课程相关的内容
     */
    @SerializedName("7")   focus_on_extension_related_to_the_content(7),
    /**
     * 给出更多有用的指导
     */
    @SerializedName("8")   give_more_useful_guidance(8),
    /**
     * 专业的课堂环境
     */
    @SerializedName("9")   professional_classroom_environment(9),
    /**
     * 更热情
     */
    @SerializedName("10")   more_enthusiastic(10),
    /**
     * 把握好上课节奏
     */
    @SerializedName("11")   pace_the_class_well(11),
    /**
     * Has no JSON string of its own, so Gson uses the constant name for this -1 entry.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * Shared by all constants of this enum and read on each getValue call as the redirect target
     * passed to PatchProxy.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6668, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6668, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            // Reached for every constant other than UNRECOGNIZED, returning the number passed to
            // its constructor.
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * The switch covers each declared code once, so findByValue(c.getValue()) == c holds for every
     * constant except UNRECOGNIZED. A value of 12 or -1 returns null.
     */
    public static StudentFavorLearnMethodV2 findByValue(int value) {
        switch (value) {
            case 0:
                return un_know;
            case 1:
                return more_patient;
            case 2:
                return more_effective_student_encouragement;
            case 3:
                return use_rich_tpr;
            case 4:
                return more_pronunciation_and_mistake_correction;
            case 5:
                return focus_on_proper_pronunciation;
            case 6:
                return use_diverse_props;
            case 7:
                return focus_on_extension_related_to_the_content;
            case 8:
                return give_more_useful_guidance;
            case 9:
                return professional_classroom_environment;
            case 10:
                return more_enthusiastic;
            case 11:
                return pace_the_class_well;
            default:
                return null;
        }
    }

    private StudentFavorLearnMethodV2(int value) {
        this.value = value;
    }
}
