/*
 * Maps the teacher score-change codes 0 to 15 to enum constants and back. Codes 1 to 6 are the
 * review-star outcomes, from five stars down to zero stars. Codes 7 to 15 are lesson-behaviour and
 * penalty outcomes. findByValue resolves an incoming number to its constant, and getValue returns
 * the stored number. Gson uses the SerializedName strings, such as "10", for JSON. UNRECOGNIZED
 * has no number that can be read: getValue throws for it, and findByValue answers unknown numbers
 * with null instead of this constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherScoreChangeType {
    @SerializedName("0") teacher_score_change_unknown(0),                       // 未知
    /**
     * The star count runs opposite to the code: code 1 is the highest rating and code 6 the
     * lowest, so numeric order cannot be treated as rating order.
     */
    @SerializedName("1") teacher_score_change_star5(1),                         // 5星评论
    @SerializedName("2") teacher_score_change_star4(2),                         // 4星评论
    @SerializedName("3") teacher_score_change_star3(3),                         // 3星评论
    @SerializedName("4") teacher_score_change_star2(4),                         // 2星评论
    @SerializedName("5") teacher_score_change_star1(5),                         // 1星评论
    @SerializedName("6") teacher_score_change_star0(6),                         // 0星评论
    @SerializedName("7") teacher_score_change_noshow(7),                        // 老师NoShow
    @SerializedName("8") teacher_score_change_cancel_2h(8),                     // 老师课前2h取消
    @SerializedName("9") teacher_score_change_cancel_2_24h(9),                  // 老师课前2-24h取消
    @SerializedName("10") teacher_score_change_cancel_24h(10),                  // 老师课前24h+取消
    @SerializedName("11") teacher_score_change_late(11),                        // 老师迟到
    @SerializedName("12") teacher_score_change_it_fatal(12),                    // 老师IT问题
    @SerializedName("13") teacher_score_change_common_rules_penalty(13),        // 老师通用规则惩罚
    @SerializedName("14") teacher_score_change_other_rules_penalty(14),         // 老师独有规则惩罚
    /**
     * This is the top of the contiguous range 0 to 15 that findByValue accepts; any new code must
     * also get a case there.
     */
    @SerializedName("15") teacher_score_change_qa_score_penalty(15),
    /**
     * Gson has no SerializedName for this constant, so it reads and writes it under its own name.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue consults it before reaching
     * its own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor. For UNRECOGNIZED it holds -1, which getValue never hands out.
     */
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6866, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6866, new Class[0], Integer.TYPE)).intValue();
        }
        // Refusing UNRECOGNIZED makes sure a placeholder never gets written back as if it were a
        // real code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherScoreChangeType findByValue(int value) {
        // Each case from 0 to 15 matches one constant in declaration order, so here the ordinal
        // equals the number; for example, 11 returns teacher_score_change_late.
        switch (value) {
            case 0:
                return teacher_score_change_unknown;
            case 1:
                return teacher_score_change_star5;
            case 2:
                return teacher_score_change_star4;
            case 3:
                return teacher_score_change_star3;
            case 4:
                return teacher_score_change_star2;
            case 5:
                return teacher_score_change_star1;
            case 6:
                return teacher_score_change_star0;
            case 7:
                return teacher_score_change_noshow;
            case 8:
                return teacher_score_change_cancel_2h;
            case 9:
                return teacher_score_change_cancel_2_24h;
            case 10:
                return teacher_score_change_cancel_24h;
            case 11:
                return teacher_score_change_late;
            case 12:
                return teacher_score_change_it_fatal;
            case 13:
                return teacher_score_change_common_rules_penalty;
            case 14:
                return teacher_score_change_other_rules_penalty;
            case 15:
                return teacher_score_change_qa_score_penalty;
            // Numbers outside 0 to 15, including -1, give null, not UNRECOGNIZED.
            default:
                return null;
        }
    }

    private TeacherScoreChangeType(int value) {
        this.value = value;
    }
}
