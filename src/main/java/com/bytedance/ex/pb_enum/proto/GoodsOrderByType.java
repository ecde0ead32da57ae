/*
 * Maps the sort key codes 0 to 3 to enum constants and back, with 1 for creation time, 2 for seq
 * and 3 for price. Gson uses the SerializedName strings, such as "3" for
 * goods_order_by_type_price.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsOrderByType {
    @SerializedName("0")
    goods_order_by_type_unknown(0),
    @SerializedName("1")
    goods_order_by_type_create_time(1),
    @SerializedName("2")
    goods_order_by_type_seq(2),
    @SerializedName("3")
    goods_order_by_type_price(3),
    UNRECOGNIZED(-1);

    /**
     * This field is static and shared by all constants, and getValue passes it to PatchProxy
     * before running its own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsOrderByType(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6335, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6335, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Checks 0, 1 and 2 in turn, then returns goods_order_by_type_price only for 3. Any other
     * code, -1 included, gives null.
     */
    public static GoodsOrderByType findByValue(int value) {
        if (value == 0) {
            return goods_order_by_type_unknown;
        }
        if (value == 1) {
            return goods_order_by_type_create_time;
        }
        if (value == 2) {
            return goods_order_by_type_seq;
        }
        if (value != 3) {
            return null;
        }
        return goods_order_by_type_price;
    }
}
