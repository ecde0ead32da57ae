/*
 * Maps stock limit codes to enum constants: 0 means goods_stock_limit_type_unlimited and 1 means
 * goods_stock_limit_type_limited. Gson uses the SerializedName strings "0" and "1", and getValue
 * and findByValue convert between constant and int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsStockLimitType {
    @SerializedName("0")
    goods_stock_limit_type_unlimited(0),
    @SerializedName("1")
    goods_stock_limit_type_limited(1),
    /**
     * It holds -1 and has no SerializedName, and findByValue never returns it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsStockLimitType(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6344, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6344, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Two checks decide the result: 0 and 1 map to their constants, and every other int, such as 2
     * or -1, returns null.
     */
    public static GoodsStockLimitType findByValue(int value) {
        if (value == 0) {
            return goods_stock_limit_type_unlimited;
        }
        if (value != 1) {
            return null;
        }
        return goods_stock_limit_type_limited;
    }
}
