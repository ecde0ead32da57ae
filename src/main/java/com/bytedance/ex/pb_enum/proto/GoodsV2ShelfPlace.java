/*
 * Maps shelf place codes 0 to 5 to enum constants and back, with no gap between codes. Gson
 * serializes each constant as the string in its SerializedName, so "1" is
 * goods_v2_shelf_place_score_mall, while UNRECOGNIZED has no annotation. getValue returns the code
 * and findByValue looks it up.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsV2ShelfPlace {
    @SerializedName("0")
    goods_v2_shelf_place_unknown(0),
    @SerializedName("1")
    goods_v2_shelf_place_score_mall(1),
    @SerializedName("2")
    goods_v2_shelf_place_virtual_exchange(2),
    @SerializedName("3")
    goods_v2_shelf_place_market_center(3),
    @SerializedName("4")
    goods_v2_shelf_place_unee_store(4),
    @SerializedName("5")
    goods_v2_shelf_place_parent_store(5),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsV2ShelfPlace(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6359, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6359, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Codes 0 to 4 are tested in order and 5 is the last case. The values 6, -1 or any other int
     * return null, never UNRECOGNIZED.
     */
    public static GoodsV2ShelfPlace findByValue(int value) {
        if (value == 0) {
            return goods_v2_shelf_place_unknown;
        }
        if (value == 1) {
            return goods_v2_shelf_place_score_mall;
        }
        if (value == 2) {
            return goods_v2_shelf_place_virtual_exchange;
        }
        if (value == 3) {
            return goods_v2_shelf_place_market_center;
        }
        if (value == 4) {
            return goods_v2_shelf_place_unee_store;
        }
        if (value != 5) {
            return null;
        }
        return goods_v2_shelf_place_parent_store;
    }
}
