/*
 * Maps sub-reason codes 0 to 13 to enum constants and back, plus an UNRECOGNIZED constant that
 * holds -1 but has no usable code. Gson reads and writes each constant through its @SerializedName
 * string, which is the code as text, so a JSON value "11" becomes
 * clue_intention_sub_reason_network_experience. getValue and findByValue are inverses over 0 to 13
 * only.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClueNotPayIntentionSubReason {
    @SerializedName("0") clue_intention_sub_reason_unknown(0), @SerializedName("1") clue_intention_sub_reason_other_online_schedule(
            1), @SerializedName("2") clue_intention_sub_reason_other_offline_schedule(
            2), @SerializedName("3") clue_intention_sub_reason_school_schedule_full(
            3), @SerializedName("4") clue_intention_sub_reason_not_hurry(
            4), @SerializedName("5") clue_intention_sub_reason_dislike(5), @SerializedName("6") clue_intention_sub_reason_cant_understand(
            6), @SerializedName("7") clue_intention_sub_reason_dare_not_speak(
            7), @SerializedName("8") clue_intention_sub_reason_teacher_not_satisfy(
            8), @SerializedName("9") clue_intention_sub_reason_content_too_easy(
            9), @SerializedName("10") clue_intention_sub_reason_content_too_hard(
            10), @SerializedName("11") clue_intention_sub_reason_network_experience(
            11), @SerializedName("12") clue_intention_sub_reason_effect_doubt(
            12), @SerializedName("13") clue_intention_sub_reason_teacher_changing(13), UNRECOGNIZED(-1);

    /**
     * Static and shared by all constants; getValue hands it to PatchProxy, which decides whether a
     * replacement body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor; for UNRECOGNIZED it is -1, which getValue refuses to return.
     */
    private final int value;

    public final int getValue() {
        // Both PatchProxy calls receive identical arguments, so the dispatch answers exactly the
        // query that isSupport accepted; the unboxed Integer becomes the result.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6131, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6131, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            // Callers holding a constant that might be UNRECOGNIZED must test for it before
            // calling getValue, or catch this exception.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static ClueNotPayIntentionSubReason findByValue(int value) {
        // Codes are contiguous from 0 to 13, so findByValue(13) gives
        // clue_intention_sub_reason_teacher_changing, while findByValue(14) or any negative value
        // returns null.
        switch (value) {
            case 0:
                return clue_intention_sub_reason_unknown;
            case 1:
                return clue_intention_sub_reason_other_online_schedule;
            case 2:
                return clue_intention_sub_reason_other_offline_schedule;
            case 3:
                return clue_intention_sub_reason_school_schedule_full;
            case 4:
                return clue_intention_sub_reason_not_hurry;
            case 5:
                return clue_intention_sub_reason_dislike;
            case 6:
                return clue_intention_sub_reason_cant_understand;
            case 7:
                return clue_intention_sub_reason_dare_not_speak;
            case 8:
                return clue_intention_sub_reason_teacher_not_satisfy;
            case 9:
                return clue_intention_sub_reason_content_too_easy;
            case 10:
                return clue_intention_sub_reason_content_too_hard;
            case 11:
                return clue_intention_sub_reason_network_experience;
            case 12:
                return clue_intention_sub_reason_effect_doubt;
            case 13:
                return clue_intention_sub_reason_teacher_changing;
            default:
                return null;
        }
    }

    private ClueNotPayIntentionSubReason(int value) {
        this.value = value;
    }
}
