/*
 * Maps reject-reason codes to enum constants and back; the codes run 0 to 15 and then jump to 100
 * for clue_reject_reason_other. UNRECOGNIZED is an extra constant with no usable code. Gson uses
 * each @SerializedName string, the code as text, when reading or writing JSON, so "100" maps to
 * clue_reject_reason_other. getValue and findByValue agree on exactly these seventeen codes.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClueRejectReason {
    @SerializedName("0") clue_reject_reason_unknow(0), @SerializedName("1") clue_reject_reason_has_other_option(
            1), @SerializedName("2") clue_reject_reason_high_price(
            2), @SerializedName("3") clue_reject_reason_too_young(3), @SerializedName("4") clue_reject_reason_too_old(
            4), @SerializedName("5") clue_reject_reason_passive_online_edu(
            5), @SerializedName("6") clue_reject_reason_no_device(
            6), @SerializedName("7") clue_reject_reason_no_intention(7), @SerializedName("8") clue_reject_reason_children_reason(
            8), @SerializedName("9") clue_reject_reason_bad_experience(
            9), @SerializedName("10") clue_reject_reason_not_self(10), @SerializedName("11") clue_reject_reason_cannot_contact(
            11), @SerializedName("12") clue_reject_reason_empty_number(
            12), @SerializedName("13") clue_reject_reason_test_clue(
            13), @SerializedName("14") clue_reject_reason_duplicate(14), @SerializedName("15") clue_reject_reason_score_cheat(
            15), @SerializedName("100") clue_reject_reason_other(100), UNRECOGNIZED(-1);

    /**
     * Shared by every constant; getValue passes it to PatchProxy to learn whether a replacement
     * body should run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // On a supported redirect the boxed Integer from accessDispatch is returned, skipping the
        // check for UNRECOGNIZED below.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6134, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6134, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            // UNRECOGNIZED is built with -1, yet that number is never handed out; this branch
            // throws for it.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static ClueRejectReason findByValue(int value) {
        // The gap between 15 and 100 is not filled: findByValue(16) through findByValue(99) all
        // reach default and return null, as do negative values, while findByValue(100) returns
        // clue_reject_reason_other.
        switch (value) {
            case 0:
                return clue_reject_reason_unknow;
            case 1:
                return clue_reject_reason_has_other_option;
            case 2:
                return clue_reject_reason_high_price;
            case 3:
                return clue_reject_reason_too_young;
            case 4:
                return clue_reject_reason_too_old;
            case 5:
                return clue_reject_reason_passive_online_edu;
            case 6:
                return clue_reject_reason_no_device;
            case 7:
                return clue_reject_reason_no_intention;
            case 8:
                return clue_reject_reason_children_reason;
            case 9:
                return clue_reject_reason_bad_experience;
            case 10:
                return clue_reject_reason_not_self;
            case 11:
                return clue_reject_reason_cannot_contact;
            case 12:
                return clue_reject_reason_empty_number;
            case 13:
                return clue_reject_reason_test_clue;
            case 14:
                return clue_reject_reason_duplicate;
            case 15:
                return clue_reject_reason_score_cheat;
            case 100:
                return clue_reject_reason_other;
            default:
                return null;
        }
    }

    /**
     * Stores the code given in the constant list; this is the only place value is set.
     */
    private ClueRejectReason(int value) {
        this.value = value;
    }
}
