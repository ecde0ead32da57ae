/*
 * Maps goods states to the integers 0–4 and back. Gson uses the @SerializedName strings of those
 * numbers, getValue gives a constant's number, and findByValue gives the constant for a number or
 * null. UNRECOGNIZED (-1) has no usable number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 商品状态枚举
 */
public enum UneeGoodsStatus {
    @SerializedName("0")
    unee_goods_status_unknown(0),

    @SerializedName("1")
    unee_goods_status_used(1),

    @SerializedName("2")
    unee_goods_status_unused(2),

    @SerializedName("3")
    unee_goods_status_unowned(3),

    @SerializedName("4")
    unee_goods_status_confirmable(4),

    UNRECOGNIZED(-1),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * For UNRECOGNIZED this throws IllegalArgumentException, so callers holding a constant that
     * may be unrecognized must check it first. A PatchProxy redirect, when present, takes
     * precedence.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6959, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6959, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static UneeGoodsStatus findByValue(int value) {
        if (value == 0) {
            return unee_goods_status_unknown;
        }
        if (value == 1) {
            return unee_goods_status_used;
        }
        if (value == 2) {
            return unee_goods_status_unused;
        }
        if (value == 3) {
            return unee_goods_status_unowned;
        }
        // For example, findByValue(4) returns unee_goods_status_confirmable, while 5 returns null.
        if (value != 4) {
            return null;
        }
        return unee_goods_status_confirmable;
    }

    private UneeGoodsStatus(int value) {
        this.value = value;
    }
}
