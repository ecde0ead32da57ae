/*
 * Maps refund categories to the integer codes 0 to 7. Gson writes each constant as its quoted
 * code, such as "3", instead of its name. getValue turns a constant into its code and findByValue
 * turns a code back into a constant, and the two agree for every constant except UNRECOGNIZED,
 * which has no real code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/*
 退费事宜
* */
public enum RefundType {
    @SerializedName("0")
    refund_type_unknown(0),
    @SerializedName("1")
    refund_type_cashback(1),
    @SerializedName("2")
    refund_type_first_order_full(2),
    @SerializedName("3")
    refund_type_first_order_not_full(3),
    @SerializedName("4")
    refund_type_upgrade_or_loyal(4),
    @SerializedName("5")
    refund_type_other(5),
    @SerializedName("6")
    refund_type_promotion(6),
    @SerializedName("7")
    refund_type_pay_order(7),
    /**
     * Sentinel with no serialized name; getValue rejects it and findByValue never produces it, so
     * its -1 never reaches a caller.
     */
    UNRECOGNIZED(-1);

    /**
     * Public static patch hook that getValue passes to PatchProxy, so code outside the enum can
     * set it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * If PatchProxy reports a patch for this method, the patched result is returned; otherwise the
     * method returns the code given to the constructor, e.g. 6 for refund_type_promotion.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6563, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6563, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Any code outside 0 to 7, including -1, yields null rather than UNRECOGNIZED, so callers must
     * check for null; e.g. 7 gives refund_type_pay_order and 8 gives null.
     */
    public static RefundType findByValue(int value) {
        switch (value) {
            case 0:
                return refund_type_unknown;
            case 1:
                return refund_type_cashback;
            case 2:
                return refund_type_first_order_full;
            case 3:
                return refund_type_first_order_not_full;
            case 4:
                return refund_type_upgrade_or_loyal;
            case 5:
                return refund_type_other;
            case 6:
                return refund_type_promotion;
            case 7:
                return refund_type_pay_order;
            default:
                return null;
        }
    }

    private RefundType(int value) {
        this.value = value;
    }
}
