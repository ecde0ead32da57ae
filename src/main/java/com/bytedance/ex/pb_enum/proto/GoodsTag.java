/*
 * Maps goods tag codes 0 to 5 to enum constants and back, covering discount, new, hot, presale and
 * medal plus an undefined default. Gson serializes each constant as its SerializedName string, so
 * "4" is goods_tag_presale.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsTag {
    @SerializedName("0")
    goods_tag_undefined(0),
    @SerializedName("1")
    goods_tag_discount(1),
    @SerializedName("2")
    goods_tag_new(2),
    @SerializedName("3")
    goods_tag_hot(3),
    @SerializedName("4")
    goods_tag_presale(4),
    @SerializedName("5")
    goods_tag_medal(5),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsTag(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6347, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6347, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Tests 0 to 4 in order, then returns goods_tag_medal for 5 and null for any other int, so 6
     * or -1 yield null.
     */
    public static GoodsTag findByValue(int value) {
        if (value == 0) {
            return goods_tag_undefined;
        }
        if (value == 1) {
            return goods_tag_discount;
        }
        if (value == 2) {
            return goods_tag_new;
        }
        if (value == 3) {
            return goods_tag_hot;
        }
        if (value == 4) {
            return goods_tag_presale;
        }
        if (value != 5) {
            return null;
        }
        return goods_tag_medal;
    }
}
