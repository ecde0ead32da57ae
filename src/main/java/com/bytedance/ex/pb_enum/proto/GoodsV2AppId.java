/*
 * Maps app id codes 0 to 3 to enum constants and back. Gson reads and writes each constant as the
 * string in its SerializedName, so "3" becomes goods_v2_app_id_exr, and UNRECOGNIZED carries no
 * annotation.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsV2AppId {
    @SerializedName("0")
    goods_v2_app_id_unknown(0),
    @SerializedName("1")
    goods_v2_app_id_ex(1),
    @SerializedName("2")
    goods_v2_app_id_ey(2),
    @SerializedName("3")
    goods_v2_app_id_exr(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The private constructor sets this once per constant. getValue throws for UNRECOGNIZED rather
     * than returning its -1.
     */
    private final int value;

    private GoodsV2AppId(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6356, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6356, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Three checks cover 0, 1 and 2, then 3 returns goods_v2_app_id_exr. Any other value, -1
     * included, returns null rather than UNRECOGNIZED.
     */
    public static GoodsV2AppId findByValue(int value) {
        if (value == 0) {
            return goods_v2_app_id_unknown;
        }
        if (value == 1) {
            return goods_v2_app_id_ex;
        }
        if (value == 2) {
            return goods_v2_app_id_ey;
        }
        if (value != 3) {
            return null;
        }
        return goods_v2_app_id_exr;
    }
}
