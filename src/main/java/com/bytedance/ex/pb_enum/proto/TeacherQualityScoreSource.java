/*
 * Encodes the source of a teacher quality score as the ints 0 to 13, from unknown through bad
 * review, complaint, refund, the three ai_ sources, appeal and achievement quality score. Gson
 * reads and writes each constant by the quoted digit in @SerializedName, including the two-digit
 * names "10" to "13". getValue returns the stored int and findByValue switches on an int to return
 * the matching constant. The two are therefore inverse for all fourteen numbered constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherQualityScoreSource {
    @SerializedName("0")
    teacher_quality_score_source_unknown(0),
    @SerializedName("1")
    teacher_quality_score_source_bad_review(1),
    @SerializedName("2")
    teacher_quality_score_source_complaint(2),
    @SerializedName("3")
    teacher_quality_score_source_feedback(3),
    @SerializedName("4")
    teacher_quality_score_source_refund(4),
    @SerializedName("5")
    teacher_quality_score_source_re_inspection(5),
    @SerializedName("6")
    teacher_quality_score_source_ai_unhappy(6),
    @SerializedName("7")
    teacher_quality_score_source_ai_leave_early(7),
    @SerializedName("8")
    teacher_quality_score_source_ai_occupation(8),
    @SerializedName("9")
    teacher_quality_score_source_low_score(9),
    @SerializedName("10")
    teacher_quality_score_source_other(10),
    @SerializedName("11")
    teacher_quality_score_source_active_mature(11),
    @SerializedName("12")
    teacher_quality_score_source_appeal(12),
    @SerializedName("13")
    teacher_quality_score_source_achievement_quality_score(13),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If changeQuickRedirect holds a redirect that accepts this call, its Integer result
        // replaces the stored value and the UNRECOGNIZED check below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6857, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6857, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherQualityScoreSource findByValue(int value) {
        // Each case returns the constant whose constructor argument equals the case label. Adding
        // a constant therefore means adding both a case here and a matching @SerializedName digit.
        switch (value) {
            case 0:
                return teacher_quality_score_source_unknown;
            case 1:
                return teacher_quality_score_source_bad_review;
            case 2:
                return teacher_quality_score_source_complaint;
            case 3:
                return teacher_quality_score_source_feedback;
            case 4:
                return teacher_quality_score_source_refund;
            case 5:
                return teacher_quality_score_source_re_inspection;
            case 6:
                return teacher_quality_score_source_ai_unhappy;
            case 7:
                return teacher_quality_score_source_ai_leave_early;
            case 8:
                return teacher_quality_score_source_ai_occupation;
            case 9:
                return teacher_quality_score_source_low_score;
            case 10:
                return teacher_quality_score_source_other;
            case 11:
                return teacher_quality_score_source_active_mature;
            case 12:
                return teacher_quality_score_source_appeal;
            case 13:
                return teacher_quality_score_source_achievement_quality_score;
            // Any number outside 0 to 13, such as 14 or -1, gives null rather than UNRECOGNIZED.
            default:
                return null;
        }
    }

    private TeacherQualityScoreSource(int value) {
        this.value = value;
    }
}
