/*
 * Maps user type limit codes 0 to 7 to enum constants and back, with constants such as vip,
 * learning and frozen. Gson serializes constants as the string in their SerializedName, so "7"
 * becomes goods_user_type_limit_frozen. getValue and findByValue convert between constant and int,
 * and UNRECOGNIZED sits outside both directions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsUserTypeLimit {
    @SerializedName("0")
    goods_user_type_limit_undefined(0),
    @SerializedName("1")
    goods_user_type_limit_vip(1),
    @SerializedName("2")
    goods_user_type_limit_normal(2),
    @SerializedName("3")
    goods_user_type_limit_learning(3),
    @SerializedName("4")
    goods_user_type_limit_running(4),
    @SerializedName("5")
    goods_user_type_limit_fired(5),
    @SerializedName("6")
    goods_user_type_limit_toberenewed(6),
    @SerializedName("7")
    goods_user_type_limit_frozen(7),
    /**
     * It carries -1 and no SerializedName, and findByValue never returns it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsUserTypeLimit(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6353, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6353, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static GoodsUserTypeLimit findByValue(int value) {
        // A single switch covers the contiguous codes 0 to 7, and the default returns null for 8,
        // -1 or any other int.
        switch (value) {
            case 0:
                return goods_user_type_limit_undefined;
            case 1:
                return goods_user_type_limit_vip;
            case 2:
                return goods_user_type_limit_normal;
            case 3:
                return goods_user_type_limit_learning;
            case 4:
                return goods_user_type_limit_running;
            case 5:
                return goods_user_type_limit_fired;
            case 6:
                return goods_user_type_limit_toberenewed;
            case 7:
                return goods_user_type_limit_frozen;
            default:
                return null;
        }
    }
}
