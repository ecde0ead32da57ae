/*
 * Describes the ownership state of a physical goods item with codes 0 to 3 that match the Gson
 * strings. getValue reads a constant's code, and findByValue looks a code up, returning null for
 * any code it does not list.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EntityGoodsStatus {
    @SerializedName("0")
    entity_goods_status_unknown(0),

    @SerializedName("1")
    entity_goods_status_unowned(1),

    @SerializedName("2")
    entity_goods_status_owned(2),

    @SerializedName("3")
    entity_goods_status_confirmable(3),

    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6275, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6275, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is excluded, so its -1 is never returned as a code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Tested in ascending order. Example: 2 fails the 0 and 1 checks and returns
     * entity_goods_status_owned.
     */
    public static EntityGoodsStatus findByValue(int value) {
        if (value == 0) {
            return entity_goods_status_unknown;
        }
        if (value == 1) {
            return entity_goods_status_unowned;
        }
        if (value == 2) {
            return entity_goods_status_owned;
        }
        // A code of 4, 5 or -1 returns null here.
        if (value != 3) {
            return null;
        }
        return entity_goods_status_confirmable;
    }

    private EntityGoodsStatus(int value) {
        this.value = value;
    }
}
