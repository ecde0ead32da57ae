/*
 * Maps status codes 0 to 18 to enum constants and back, plus UNRECOGNIZED, which holds -1 and has
 * no usable code. Gson reads and writes each constant by its @SerializedName string, the code
 * written as text, so JSON "14" becomes waiting_payment. getValue gives a constant's code, and
 * findByValue reverses it for 0 to 18 only.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CluesStatus {
    @SerializedName("0") unknown_8(0), @SerializedName("1") pre_contact(1), @SerializedName("2") contacting(
            2), @SerializedName("3") reserve(3), @SerializedName("4") class_cancel(
            4), @SerializedName("5") class_failed(5), @SerializedName("6") classed_unorder(
            6), @SerializedName("7") no_intention(7), @SerializedName("8") invalid_phone(
            8), @SerializedName("9") clue_done(9), @SerializedName("10") not_self(
            10), @SerializedName("11") n_ku(11), @SerializedName("12") missed_continue(
            12), @SerializedName("13") age_not_match(13), @SerializedName("14") waiting_payment(
            14), @SerializedName("15") reserve_pending(15), @SerializedName("16") multi_phone_num(
            16), @SerializedName("17") no_device(17), @SerializedName("18") too_young(18), UNRECOGNIZED(
            -1);

    /**
     * Static field that getValue consults through PatchProxy before the plain body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy supports this call, the replacement's Integer is unboxed and returned in
        // place of value.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6137, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6137, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            // Only UNRECOGNIZED fails here; each of the nineteen listed constants returns the code
            // it was declared with.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CluesStatus findByValue(int value) {
        // findByValue(11) returns n_ku and findByValue(0) returns unknown_8; 19 and above, or any
        // negative number including -1, return null rather than UNRECOGNIZED.
        switch (value) {
            case 0:
                return unknown_8;
            case 1:
                return pre_contact;
            case 2:
                return contacting;
            case 3:
                return reserve;
            case 4:
                return class_cancel;
            case 5:
                return class_failed;
            case 6:
                return classed_unorder;
            case 7:
                return no_intention;
            case 8:
                return invalid_phone;
            case 9:
                return clue_done;
            case 10:
                return not_self;
            case 11:
                return n_ku;
            case 12:
                return missed_continue;
            case 13:
                return age_not_match;
            case 14:
                return waiting_payment;
            case 15:
                return reserve_pending;
            case 16:
                return multi_phone_num;
            case 17:
                return no_device;
            case 18:
                return too_young;
            default:
                return null;
        }
    }

    /**
     * Runs once per constant during class initialization, fixing its code for the life of the
     * program.
     */
    private CluesStatus(int value) {
        this.value = value;
    }
}
