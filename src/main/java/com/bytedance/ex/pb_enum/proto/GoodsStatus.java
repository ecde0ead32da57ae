/*
 * Maps goods status codes 0 to 3 (unknown, online, offline, unavailable) to enum constants and
 * back. Gson reads and writes the SerializedName strings, so "2" becomes goods_status_offline, and
 * getValue and findByValue convert between constant and int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsStatus {
    @SerializedName("0")
    goods_status_unknown(0),
    @SerializedName("1")
    goods_status_online(1),
    @SerializedName("2")
    goods_status_offline(2),
    @SerializedName("3")
    goods_status_unavailable(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6341, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6341, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Only UNRECOGNIZED reaches this throw, and only when PatchProxy did not handle the
            // call.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Codes 0, 1 and 2 return at once, and 3 passes the last check and returns
     * goods_status_unavailable. Any other code, such as 4 or -1, gives null.
     */
    public static GoodsStatus findByValue(int value) {
        if (value == 0) {
            return goods_status_unknown;
        }
        if (value == 1) {
            return goods_status_online;
        }
        if (value == 2) {
            return goods_status_offline;
        }
        if (value != 3) {
            return null;
        }
        return goods_status_unavailable;
    }
}
