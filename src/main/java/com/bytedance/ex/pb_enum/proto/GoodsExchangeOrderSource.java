/*
 * Maps exchange order source codes 0, 1 and 2 to enum constants and back. Gson uses the
 * SerializedName strings, so "1" reads as goods_exchange_order_source_magic_crystal.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsExchangeOrderSource {
    @SerializedName("0")
    goods_exchange_order_source_unknown(0),
    @SerializedName("1")
    goods_exchange_order_source_magic_crystal(1),
    @SerializedName("2")
    goods_exchange_order_source_go_point(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsExchangeOrderSource(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6329, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6329, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * 0 and 1 are matched directly. Any value other than 2 returns null, including -1, so
     * UNRECOGNIZED is never produced here.
     */
    public static GoodsExchangeOrderSource findByValue(int value) {
        if (value == 0) {
            return goods_exchange_order_source_unknown;
        }
        if (value == 1) {
            return goods_exchange_order_source_magic_crystal;
        }
        if (value != 2) {
            return null;
        }
        return goods_exchange_order_source_go_point;
    }
}
