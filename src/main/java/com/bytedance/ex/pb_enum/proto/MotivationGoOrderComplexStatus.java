/*
 * Gives each MotivationGoOrderComplexStatus constant a code in one of two disjoint ranges, 0 to 8
 * and 1001 to 1006, for Gson JSON and int lookups. Gson matches the quoted numbers in
 * @SerializedName, so JSON "1002" becomes motivation_go_order_complex_status_delivering.
 * findByValue maps a raw int to its constant and getValue maps back. UNRECOGNIZED carries -1,
 * which neither method treats as a real code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationGoOrderComplexStatus {
    @SerializedName("0")
    motivation_go_order_complex_status_unknown(0),

    @SerializedName("1")
    motivation_go_order_complex_status_pay_success(1),

    @SerializedName("2")
    motivation_go_order_complex_status_pay_waitToPay(2),

    @SerializedName("3")
    motivation_go_order_complex_status_pay_paying(3),

    @SerializedName("4")
    motivation_go_order_complex_status_pay_fail(4),

    @SerializedName("5")
    motivation_go_order_complex_status_pay_close(5),

    @SerializedName("6")
    motivation_go_order_complex_status_pay_cancel(6),

    @SerializedName("7")
    motivation_go_order_complex_status_pay_refunding(7),

    @SerializedName("8")
    motivation_go_order_complex_status_pay_refunded(8),

    /**
     * The second range starts here at 1001; codes 9 to 1000 have no constant.
     */
    @SerializedName("1001")
    motivation_go_order_complex_status_pre_pickup(1001),

    @SerializedName("1002")
    motivation_go_order_complex_status_delivering(1002),

    @SerializedName("1003")
    motivation_go_order_complex_status_delivery_fail(1003),

    @SerializedName("1004")
    motivation_go_order_complex_status_signed(1004),

    @SerializedName("1005")
    motivation_go_order_complex_status_returned(1005),

    @SerializedName("1006")
    motivation_go_order_complex_status_lost(1006),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A patch installed through changeQuickRedirect supplies the result here and skips the
        // rest.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6434, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6434, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            // For example, motivation_go_order_complex_status_lost.getValue() returns 1006;
            // UNRECOGNIZED throws below.
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * The outer switch covers 0 to 8; its default hands every other int to an inner switch for
     * 1001 to 1006.
     */
    public static MotivationGoOrderComplexStatus findByValue(int value) {
        switch (value) {
            case 0:
                return motivation_go_order_complex_status_unknown;
            case 1:
                return motivation_go_order_complex_status_pay_success;
            case 2:
                return motivation_go_order_complex_status_pay_waitToPay;
            case 3:
                return motivation_go_order_complex_status_pay_paying;
            case 4:
                return motivation_go_order_complex_status_pay_fail;
            case 5:
                return motivation_go_order_complex_status_pay_close;
            case 6:
                return motivation_go_order_complex_status_pay_cancel;
            case 7:
                return motivation_go_order_complex_status_pay_refunding;
            case 8:
                return motivation_go_order_complex_status_pay_refunded;
            default:
                // Reached for any value outside 0 to 8; for example, 1003 returns
                // motivation_go_order_complex_status_delivery_fail.
                switch (value) {
                    case 1001:
                        return motivation_go_order_complex_status_pre_pickup;
                    case 1002:
                        return motivation_go_order_complex_status_delivering;
                    case 1003:
                        return motivation_go_order_complex_status_delivery_fail;
                    case 1004:
                        return motivation_go_order_complex_status_signed;
                    case 1005:
                        return motivation_go_order_complex_status_returned;
                    case 1006:
                        return motivation_go_order_complex_status_lost;
                    // Codes 9, 1000, 1007, -1 and all other unmatched ints return null, never
                    // UNRECOGNIZED.
                    default:
                        return null;
                }
        }
    }

    private MotivationGoOrderComplexStatus(int value) {
        this.value = value;
    }
}
