/*
 * Translates transaction source types between the integers 0–5 and enum constants. Gson reads and
 * writes them through the @SerializedName strings "0" to "5", while getValue and findByValue do
 * the same mapping in code. UNRECOGNIZED (-1) is a constant with no number: getValue rejects it
 * and findByValue does not return it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 交易来源类型
 */
public enum TransactionSourceType {
    @SerializedName("0")
    transaction_source_type_unknown(0),

    @SerializedName("1")
    transaction_source_type_order(1),

    @SerializedName("2")
    transaction_source_type_class(2),

    @SerializedName("3")
    transaction_source_type_recover(3),

    @SerializedName("4")
    transaction_source_type_refund(4),

    @SerializedName("5")
    transaction_source_type_expire(5),

    UNRECOGNIZED(-1),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * The PatchProxy check runs first, so a registered redirect replaces both the field read and
     * the UNRECOGNIZED exception.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6947, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6947, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Tests each known number in turn and falls back to null. The last test is written as a
     * negation, so 5 returns transaction_source_type_expire and anything else, such as 6, returns
     * null.
     */
    public static TransactionSourceType findByValue(int value) {
        if (value == 0) {
            return transaction_source_type_unknown;
        }
        if (value == 1) {
            return transaction_source_type_order;
        }
        if (value == 2) {
            return transaction_source_type_class;
        }
        if (value == 3) {
            return transaction_source_type_recover;
        }
        if (value == 4) {
            return transaction_source_type_refund;
        }
        if (value != 5) {
            return null;
        }
        return transaction_source_type_expire;
    }

    private TransactionSourceType(int value) {
        this.value = value;
    }
}
