/*
 * Gives MotivationOrderComplexStatus constants codes in two ranges, 0 to 6 and 1001 to 1006, for
 * Gson JSON and int lookups. Gson matches the quoted number in each @SerializedName, while
 * findByValue maps an int to a constant and getValue maps back. The 1001 to 1006 constants share
 * their codes and name endings with those in MotivationGoOrderComplexStatus.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationOrderComplexStatus {
    @SerializedName("0")
    motivation_order_complex_status_unknown(0),

    @SerializedName("1")
    motivation_order_complex_status_not_started(1),

    @SerializedName("2")
    motivation_order_complex_status_confirmable(2),

    @SerializedName("3")
    motivation_order_complex_status_confirmed(3),

    @SerializedName("4")
    motivation_order_complex_status_cancelled(4),

    @SerializedName("5")
    motivation_order_complex_status_expired(5),

    @SerializedName("6")
    motivation_order_complex_status_finished(6),

    /**
     * Codes 7 to 1000 are unused; the second range begins here.
     */
    @SerializedName("1001")
    motivation_order_complex_status_pre_pickup(1001),

    @SerializedName("1002")
    motivation_order_complex_status_delivering(1002),

    @SerializedName("1003")
    motivation_order_complex_status_delivery_fail(1003),

    @SerializedName("1004")
    motivation_order_complex_status_signed(1004),

    @SerializedName("1005")
    motivation_order_complex_status_returned(1005),

    @SerializedName("1006")
    motivation_order_complex_status_lost(1006),
    /**
     * getValue throws for this constant, and findByValue never returns it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor from the constant list and never changed.
     */
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6437, new Class[0], Integer.TYPE)) {
            // If a Robust patch claims getValue, its result is returned unchanged.
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6437, new Class[0], Integer.TYPE)).intValue();
        }
        // For example, motivation_order_complex_status_confirmed.getValue() returns 3.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Codes 0 to 6 match the outer switch; every other int falls to the inner one, which knows
     * only 1001 to 1006.
     */
    public static MotivationOrderComplexStatus findByValue(int value) {
        switch (value) {
            case 0:
                return motivation_order_complex_status_unknown;
            case 1:
                return motivation_order_complex_status_not_started;
            case 2:
                return motivation_order_complex_status_confirmable;
            case 3:
                return motivation_order_complex_status_confirmed;
            case 4:
                return motivation_order_complex_status_cancelled;
            case 5:
                return motivation_order_complex_status_expired;
            case 6:
                return motivation_order_complex_status_finished;
            default:
                // For example, 1005 returns motivation_order_complex_status_returned; 7 also
                // reaches here and fails every case.
                switch (value) {
                    case 1001:
                        return motivation_order_complex_status_pre_pickup;
                    case 1002:
                        return motivation_order_complex_status_delivering;
                    case 1003:
                        return motivation_order_complex_status_delivery_fail;
                    case 1004:
                        return motivation_order_complex_status_signed;
                    case 1005:
                        return motivation_order_complex_status_returned;
                    case 1006:
                        return motivation_order_complex_status_lost;
                    // Unmatched ints, such as 7, 1000 or -1, come out as null, so callers must
                    // check for it.
                    default:
                        return null;
                }
        }
    }

    private MotivationOrderComplexStatus(int value) {
        this.value = value;
    }
}
