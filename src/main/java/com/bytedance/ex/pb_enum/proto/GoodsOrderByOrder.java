/*
 * Maps sort direction codes to enum constants: 1 for goods_order_by_order_asc, 2 for
 * goods_order_by_order_desc and 0 for unknown. Gson reads and writes the SerializedName strings,
 * and getValue and findByValue convert between constant and int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsOrderByOrder {
    @SerializedName("0")
    goods_order_by_order_unknown(0),
    @SerializedName("1")
    goods_order_by_order_asc(1),
    @SerializedName("2")
    goods_order_by_order_desc(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsOrderByOrder(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6332, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6332, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // UNRECOGNIZED lands here, so code that may hold that constant must not call getValue.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Returns null for every code except 0, 1 and 2. For example, 3 fails the check against 2 and
     * yields null.
     */
    public static GoodsOrderByOrder findByValue(int value) {
        if (value == 0) {
            return goods_order_by_order_unknown;
        }
        if (value == 1) {
            return goods_order_by_order_asc;
        }
        if (value != 2) {
            return null;
        }
        return goods_order_by_order_desc;
    }
}
