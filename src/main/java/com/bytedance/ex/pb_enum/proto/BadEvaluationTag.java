/*
 * Maps evaluation-tag numbers to enum constants: 0 for the unknown tag, then 531001 through 531011
 * for eleven tags. Gson reads and writes each constant as its quoted number in SerializedName, for
 * example "531005". getValue returns a constant's number and throws for UNRECOGNIZED. findByValue
 * compares the input against each number in turn and returns null when none matches.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum BadEvaluationTag {
    /**
     * Zero stands apart from the 5310xx block, so a default int maps to this constant rather than
     * to null.
     */
    @SerializedName("0") bad_evaluation_tag_un_know(0),
    @SerializedName("531001") bad_evaluation_tag_needs_to_be_more_patient(531001),
    @SerializedName("531002") bad_evaluation_tag_needs_more_student_encouragement(531002),
    @SerializedName("531003") bad_evaluation_tag_needs_more_tpr_body_language(531003),
    @SerializedName("531004") bad_evaluation_tag_needs_more_error_correction(531004),
    @SerializedName("531005") bad_evaluation_tag_needs_more_attention_to_pronunciation(531005),
    @SerializedName("531006") bad_evaluation_tag_needs_more_diverse_props(531006),
    @SerializedName("531007") bad_evaluation_tag_needs_more_extension(531007),
    @SerializedName("531008") bad_evaluation_tag_needs_more_guidance(531008),
    @SerializedName("531009") bad_evaluation_tag_unprofessional_classroom_environment(531009),
    @SerializedName("531010") bad_evaluation_tag_needs_to_be_more_enthusiastic(531010),
    @SerializedName("531011") bad_evaluation_tag_needs_more_balanced_pacing(531011),
    /**
     * Has no SerializedName and no usable number; getValue throws for it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // Returns the result of a Robust patch for this method when one is installed.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6059, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6059, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Tests run in ascending order, so input 531011 passes through eleven failed comparisons
     * before it matches.
     */
    public static BadEvaluationTag findByValue(int value) {
        if (value == 0) {
            return bad_evaluation_tag_un_know;
        }
        if (value == 531001) {
            return bad_evaluation_tag_needs_to_be_more_patient;
        }
        if (value == 531002) {
            return bad_evaluation_tag_needs_more_student_encouragement;
        }
        if (value == 531003) {
            return bad_evaluation_tag_needs_more_tpr_body_language;
        }
        if (value == 531004) {
            return bad_evaluation_tag_needs_more_error_correction;
        }
        if (value == 531005) {
            return bad_evaluation_tag_needs_more_attention_to_pronunciation;
        }
        if (value == 531006) {
            return bad_evaluation_tag_needs_more_diverse_props;
        }
        if (value == 531007) {
            return bad_evaluation_tag_needs_more_extension;
        }
        if (value == 531008) {
            return bad_evaluation_tag_needs_more_guidance;
        }
        if (value == 531009) {
            return bad_evaluation_tag_unprofessional_classroom_environment;
        }
        if (value == 531010) {
            return bad_evaluation_tag_needs_to_be_more_enthusiastic;
        }
        // Any number that is not 0 and not between 531001 and 531011 ends here. For example,
        // 531012 or 531000 both yield null.
        if (value != 531011) {
            return null;
        }
        return bad_evaluation_tag_needs_more_balanced_pacing;
    }

    private BadEvaluationTag(int value) {
        this.value = value;
    }
}
