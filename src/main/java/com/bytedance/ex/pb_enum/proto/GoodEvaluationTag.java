/*
 * Maps good-evaluation tags to integer codes: 0 for the unknown tag and 530001 to 530011 for the
 * eleven named tags. getValue converts a constant to its code and findByValue converts a code
 * back, and Gson serializes each constant as its SerializedName string. The codes do not follow
 * ordinals, so code lookups must go through these methods rather than ordinal() or values()
 * indexing.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodEvaluationTag {
    @SerializedName("0")
    good_evaluation_tag_good_evaluation_tag_un_know(0),
    /**
     * Named tags begin at 530001, so ordinal and code diverge. For example,
     * good_evaluation_tag_good_encouragement has ordinal 2 but code 530002.
     */
    @SerializedName("530001")
    good_evaluation_tag_very_patient_with_student(530001),
    @SerializedName("530002")
    good_evaluation_tag_good_encouragement(530002),
    @SerializedName("530003")
    good_evaluation_tag_rich_tpr(530003),
    @SerializedName("530004")
    good_evaluation_tag_timely_correction(530004),
    @SerializedName("530005")
    good_evaluation_tag_pays_great_attention_to_student_pronunciation(530005),
    @SerializedName("530006")
    good_evaluation_tag_rich_props(530006),
    @SerializedName("530007")
    good_evaluation_tag_good_at_extension(530007),
    @SerializedName("530008")
    good_evaluation_tag_good_at_guidance(530008),
    @SerializedName("530009")
    good_evaluation_tag_professional_teaching_background(530009),
    @SerializedName("530010")
    good_evaluation_tag_full_of_energy_and_enthusiasm(530010),
    @SerializedName("530011")
    good_evaluation_tag_balanced_pacing(530011),
    /**
     * UNRECOGNIZED has ordinal 12 and value -1. It has no SerializedName, and findByValue never
     * returns it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy reports support for this call, the dispatched value is returned and the
        // stored code is not read.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6317, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6317, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is refused with an exception, so -1 never comes back as a code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static GoodEvaluationTag findByValue(int value) {
        // Code 0 is tested before the switch because it lies outside the contiguous run 530001 to
        // 530011 that the switch covers.
        if (value == 0) {
            return good_evaluation_tag_good_evaluation_tag_un_know;
        }
        // Each case returns the constant whose code equals the case label, so
        // findByValue(c.getValue()) == c for all twelve coded constants.
        switch (value) {
            case 530001:
                return good_evaluation_tag_very_patient_with_student;
            case 530002:
                return good_evaluation_tag_good_encouragement;
            case 530003:
                return good_evaluation_tag_rich_tpr;
            case 530004:
                return good_evaluation_tag_timely_correction;
            case 530005:
                return good_evaluation_tag_pays_great_attention_to_student_pronunciation;
            case 530006:
                return good_evaluation_tag_rich_props;
            case 530007:
                return good_evaluation_tag_good_at_extension;
            case 530008:
                return good_evaluation_tag_good_at_guidance;
            case 530009:
                return good_evaluation_tag_professional_teaching_background;
            case 530010:
                return good_evaluation_tag_full_of_energy_and_enthusiasm;
            case 530011:
                return good_evaluation_tag_balanced_pacing;
            // Anything outside 0 and 530001 to 530011 yields null. For example, 1, 530000 and
            // 530012 all return null, as does -1.
            default:
                return null;
        }
    }

    private GoodEvaluationTag(int value) {
        this.value = value;
    }
}
