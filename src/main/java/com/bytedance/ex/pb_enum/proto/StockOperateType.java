/*
 * Enumerates codes 0 to 2 plus UNRECOGNIZED at -1. Gson reads and writes the code strings,
 * findByValue maps ints to constants, and getValue maps constants to ints unless a Robust patch
 * intercepts the call.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StockOperateType {
    @SerializedName("0")
    stock_operate_type_undefined(0),
    @SerializedName("1")
    stock_operate_type_increase(1),
    @SerializedName("2")
    stock_operate_type_decrease(2),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    StockOperateType(int value) {
        this.value = value;
    }

    /**
     * findByValue(getValue()) returns the same constant for each coded value. An unmatched int
     * such as 5 returns null rather than UNRECOGNIZED.
     */
    public static StockOperateType findByValue(int value) {
        if (value == 0) {
            return stock_operate_type_undefined;
        }
        if (value == 1) {
            return stock_operate_type_increase;
        }
        if (value != 2) {
            return null;
        }
        return stock_operate_type_decrease;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6626, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6626, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            // The stored code is returned unchanged, for example 2 for
            // stock_operate_type_decrease.
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
