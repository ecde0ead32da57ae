/*
 * Turns delivery status codes 0 to 3 into enum constants and back. Gson reads and writes each
 * constant as the string in its SerializedName, for example "2" for
 * goods_delivery_status_has_delivered. UNRECOGNIZED has no annotation and no valid code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsDeliveryStatus {
    @SerializedName("0")
    goods_delivery_status_unknown(0),
    @SerializedName("1")
    goods_delivery_status_wait_deliver(1),
    @SerializedName("2")
    goods_delivery_status_has_delivered(2),
    @SerializedName("3")
    goods_delivery_status_has_signed(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsDeliveryStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6323, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6323, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Three equality checks cover 0, 1 and 2. Any other value except 3, such as 4 or -1, returns
     * null, so callers must handle null rather than expect UNRECOGNIZED.
     */
    public static GoodsDeliveryStatus findByValue(int value) {
        if (value == 0) {
            return goods_delivery_status_unknown;
        }
        if (value == 1) {
            return goods_delivery_status_wait_deliver;
        }
        if (value == 2) {
            return goods_delivery_status_has_delivered;
        }
        if (value != 3) {
            return null;
        }
        return goods_delivery_status_has_signed;
    }
}
