/*
 * Converts goods category codes to enum constants and back. Gson writes each constant as the
 * quoted number in its SerializedName, so JSON "10001" maps to goods_category_entity_goods, while
 * UNRECOGNIZED has no such annotation. getValue yields a constant's code and findByValue maps a
 * code back to its constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsCategory {
    @SerializedName("0")
    goods_category_unknown(0),
    @SerializedName("10001")
    goods_category_entity_goods(10001),
    @SerializedName("10002")
    goods_category_virtual_goods(10002),
    @SerializedName("20001")
    goods_category_unee_clothes(20001),
    @SerializedName("20002")
    goods_category_unee_pants(20002),
    @SerializedName("20003")
    goods_category_unee_shoes(20003),
    @SerializedName("20004")
    goods_category_unee_decoration(20004),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsCategory(int value) {
        this.value = value;
    }

    /**
     * The PatchProxy check runs first, and the UNRECOGNIZED test applies only if it declines, so
     * that constant, which holds -1, throws instead of returning -1.
     */
    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6320, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6320, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Codes 0, 10001 and 10002 are tested first and 20001 to 20004 go through the switch, so 20003
     * gives goods_category_unee_shoes. Any other code, -1 included, returns null and never
     * UNRECOGNIZED.
     */
    public static GoodsCategory findByValue(int value) {
        if (value == 0) {
            return goods_category_unknown;
        }
        if (value == 10001) {
            return goods_category_entity_goods;
        }
        if (value == 10002) {
            return goods_category_virtual_goods;
        }
        switch (value) {
            case 20001:
                return goods_category_unee_clothes;
            case 20002:
                return goods_category_unee_pants;
            case 20003:
                return goods_category_unee_shoes;
            case 20004:
                return goods_category_unee_decoration;
            default:
                return null;
        }
    }
}
