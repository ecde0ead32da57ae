/*
 * Maps delivery status codes 0, 1 and 2 to constants and back. getValue returns the stored code,
 * throwing IllegalArgumentException for UNRECOGNIZED, and findByValue switches on a code and
 * returns the constant or null. Gson uses the @SerializedName strings for JSON.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum DeliveryStatus {
    @SerializedName("0")
    delivery_status_unknown(0),
    @SerializedName("1")
    delivery_status_normal(1),
    @SerializedName("2")
    delivery_status_cancel(2),
    /**
     * Has no annotation, so Gson writes it as "UNRECOGNIZED". Its -1 never comes out of getValue.
     */
    UNRECOGNIZED(-1);

    private final int value;

    DeliveryStatus(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6233, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6233, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static DeliveryStatus findByValue(int value) {
        switch (value) {
            case 0:
                return delivery_status_unknown;
            case 1:
                return delivery_status_normal;
            case 2:
                return delivery_status_cancel;
            default:
                // Any code not in 0 to 2 gives null, for example 3 or -1.
                return null;
        }
    }
}
