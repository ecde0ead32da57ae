/*
 * Maps reason codes 0 to 9 to enum constants and back, with UNRECOGNIZED as an extra constant that
 * has no usable code. Gson reads and writes each constant by its @SerializedName string, so JSON
 * carries the code as a quoted number such as "2". getValue gives a constant's code and
 * findByValue does the reverse. The two agree for 0 through 9, and any other input to findByValue
 * yields null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClueNotPayIntentionReason {
    @SerializedName("0") clue_intention_reason_unknown(0), @SerializedName("1") clue_intention_reason_prepare_to_pay(
            1), @SerializedName("2") clue_intention_reason_price_too_high(2), @SerializedName("3") clue_intention_reason_comparing(
            3), @SerializedName("4") clue_intention_reason_family_consult(4), @SerializedName("5") clue_intention_reason_not_recognized(
            5), @SerializedName("6") clue_intention_reason_study_plan(
            6), @SerializedName("7") clue_intention_reason_child(7), @SerializedName("8") clue_intention_reason_clazz(
            8), @SerializedName("9") clue_intention_reason_communicate_lack(9), UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If PatchProxy reports a replacement for this call, its boxed Integer result is unwrapped
        // and returned, and the local body is skipped.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6128, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6128, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            // UNRECOGNIZED stores -1 but never returns it; asking for its code throws instead.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static ClueNotPayIntentionReason findByValue(int value) {
        // findByValue(2) returns clue_intention_reason_price_too_high, while -1 or 10 fall to
        // default and give null, never UNRECOGNIZED.
        switch (value) {
            case 0:
                return clue_intention_reason_unknown;
            case 1:
                return clue_intention_reason_prepare_to_pay;
            case 2:
                return clue_intention_reason_price_too_high;
            case 3:
                return clue_intention_reason_comparing;
            case 4:
                return clue_intention_reason_family_consult;
            case 5:
                return clue_intention_reason_not_recognized;
            case 6:
                return clue_intention_reason_study_plan;
            case 7:
                return clue_intention_reason_child;
            case 8:
                return clue_intention_reason_clazz;
            case 9:
                return clue_intention_reason_communicate_lack;
            default:
                return null;
        }
    }

    private ClueNotPayIntentionReason(int value) {
        this.value = value;
    }
}
