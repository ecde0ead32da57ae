/*
 * Maps shelf placement codes to enum constants and back. The codes run 0, 1, 2 and then 4 to 7,
 * with no constant for 3. Gson serializes each constant as the string in its SerializedName, for
 * example "6" for goods_shelf_place_video_quiz. getValue returns the code and findByValue resolves
 * it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsShelfPlace {
    @SerializedName("0")
    goods_shelf_place_undefined(0),
    @SerializedName("1")
    goods_shelf_place_goods_store(1),
    @SerializedName("2")
    goods_shelf_place_virtual_goods_exchange(2),
    /**
     * Code 3 is skipped here, so findByValue(3) returns null.
     */
    @SerializedName("4")
    goods_shelf_place_unee_store(4),
    @SerializedName("5")
    goods_shelf_place_parent_goods_store(5),
    @SerializedName("6")
    goods_shelf_place_video_quiz(6),
    @SerializedName("7")
    goods_shelf_place_teacher_goods_store(7),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsShelfPlace(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6338, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6338, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Walks the codes in ascending order. The values 3, 8 and any negative code, -1 included, fall
     * through to null rather than UNRECOGNIZED, so callers must check for null.
     */
    public static GoodsShelfPlace findByValue(int value) {
        if (value == 0) {
            return goods_shelf_place_undefined;
        }
        if (value == 1) {
            return goods_shelf_place_goods_store;
        }
        if (value == 2) {
            return goods_shelf_place_virtual_goods_exchange;
        }
        if (value == 4) {
            return goods_shelf_place_unee_store;
        }
        if (value == 5) {
            return goods_shelf_place_parent_goods_store;
        }
        if (value == 6) {
            return goods_shelf_place_video_quiz;
        }
        if (value != 7) {
            return null;
        }
        return goods_shelf_place_teacher_goods_store;
    }
}
