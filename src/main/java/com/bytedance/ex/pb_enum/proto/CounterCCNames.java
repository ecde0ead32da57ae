/*
 * Maps codes 0 to 12 to the employee_cc constants and back, plus UNRECOGNIZED, which holds -1 and
 * has no usable code. Gson reads and writes each constant by its @SerializedName string, the code
 * as text, so JSON "9" becomes employee_cc_refund_amount. getValue and findByValue are inverses
 * over 0 to 12 only.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CounterCCNames {
    @SerializedName("0") employee_cc_order_amount(0), @SerializedName("1") employee_cc_order_count(
            1), @SerializedName("2") employee_cc_reserved_class_count(
            2), @SerializedName("3") employee_cc_total_class_count(
            3), @SerializedName("4") employee_cc_complete_class_count(
            4), @SerializedName("5") employee_cc_abnormal_class_count(
            5), @SerializedName("6") employee_cc_new_assign_count(
            6), @SerializedName("7") employee_cc_open_sea_count(
            7), @SerializedName("8") employee_cc_refund_count(8), @SerializedName("9") employee_cc_refund_amount(
            9), @SerializedName("10") employee_cc_total_record_time(
            10), @SerializedName("11") employee_cc_total_valid_count(
            11), @SerializedName("12") employee_cc_from_invite_count(12), UNRECOGNIZED(-1);

    /**
     * Shared by all constants; getValue passes it to PatchProxy to decide whether a replacement
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // On a supported redirect the unboxed Integer from accessDispatch is returned, and the
        // UNRECOGNIZED check is skipped.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6155, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6155, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            // Reached only for UNRECOGNIZED, whose -1 is never returned as a code.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CounterCCNames findByValue(int value) {
        // findByValue(12) returns employee_cc_from_invite_count; 13 and above, or any negative
        // value, reach default and return null, never UNRECOGNIZED.
        switch (value) {
            case 0:
                return employee_cc_order_amount;
            case 1:
                return employee_cc_order_count;
            case 2:
                return employee_cc_reserved_class_count;
            case 3:
                return employee_cc_total_class_count;
            case 4:
                return employee_cc_complete_class_count;
            case 5:
                return employee_cc_abnormal_class_count;
            case 6:
                return employee_cc_new_assign_count;
            case 7:
                return employee_cc_open_sea_count;
            case 8:
                return employee_cc_refund_count;
            case 9:
                return employee_cc_refund_amount;
            case 10:
                return employee_cc_total_record_time;
            case 11:
                return employee_cc_total_valid_count;
            case 12:
                return employee_cc_from_invite_count;
            default:
                return null;
        }
    }

    /**
     * Stores the declared code; value is final and is set nowhere else.
     */
    private CounterCCNames(int value) {
        this.value = value;
    }
}
