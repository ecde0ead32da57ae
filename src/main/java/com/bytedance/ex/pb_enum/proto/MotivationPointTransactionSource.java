/*
 * Lists the seven point-transaction source codes, 0 through 6, as enum constants that Gson
 * serializes by each code's string. getValue maps a constant to its code, and findByValue maps a
 * code back by checking the codes in ascending order. UNRECOGNIZED sits outside the coded range:
 * getValue throws for it and findByValue never returns it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationPointTransactionSource {
    @SerializedName("0")
    motivation_transaction_source_unknown(0),
    @SerializedName("1")
    motivation_transaction_source_task(1),
    @SerializedName("2")
    motivation_transaction_source_admin_task(2),
    @SerializedName("3")
    motivation_transaction_source_pay(3),
    @SerializedName("4")
    motivation_transaction_source_cancellation(4),
    @SerializedName("5")
    motivation_transaction_source_confirmation(5),
    @SerializedName("6")
    motivation_transaction_source_expiration(6),
    /**
     * Has no SerializedName, so JSON for this constant carries the name UNRECOGNIZED instead of a
     * number.
     */
    UNRECOGNIZED(-1),
    ;
    
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    /**
     * When no patch applies, returns the stored code, for example 3 for
     * motivation_transaction_source_pay.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6452, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6452, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Reached only for UNRECOGNIZED, whose -1 is not one of the coded values.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static MotivationPointTransactionSource findByValue(int value) {
        if (value == 0) {
            return motivation_transaction_source_unknown;
        }
        if (value == 1) {
            return motivation_transaction_source_task;
        }
        if (value == 2) {
            return motivation_transaction_source_admin_task;
        }
        if (value == 3) {
            return motivation_transaction_source_pay;
        }
        if (value == 4) {
            return motivation_transaction_source_cancellation;
        }
        if (value == 5) {
            return motivation_transaction_source_confirmation;
        }
        // Codes 0 to 5 have already returned. Code 6 falls through to
        // motivation_transaction_source_expiration, and anything else, such as 7, gets null.
        if (value != 6) {
            return null;
        }
        return motivation_transaction_source_expiration;
    }

    private MotivationPointTransactionSource(int value) {
        this.value = value;
    }
}
