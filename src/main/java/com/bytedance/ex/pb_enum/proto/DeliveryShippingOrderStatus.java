/*
 * Maps delivery shipping order status codes 0 to 6 to constants and back. The constructor stores
 * each code, getValue returns it, and findByValue switches on a code to return the constant. Gson
 * reads and writes the constants by their @SerializedName strings, which equal the codes. The
 * codes are contiguous, so 0 to 6 round-trip and nothing else does.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum DeliveryShippingOrderStatus {
    @SerializedName("0")
    delivery_shipping_order_status_undefined(0),
    @SerializedName("1")
    delivery_shipping_order_status_pre_pickup(1),
    @SerializedName("2")
    delivery_shipping_order_status_delivering(2),
    @SerializedName("3")
    delivery_shipping_order_status_delivery_fail(3),
    @SerializedName("4")
    delivery_shipping_order_status_signed(4),
    @SerializedName("5")
    delivery_shipping_order_status_returned(5),
    @SerializedName("6")
    delivery_shipping_order_status_lost(6),
    /**
     * Carries -1 but is unreachable by number: getValue throws for it and findByValue has no case
     * returning it.
     */
    UNRECOGNIZED(-1);

    private final int value;

    DeliveryShippingOrderStatus(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6230, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6230, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Gives the inverse of getValue for 0 to 6. For example, findByValue(4) returns
     * delivery_shipping_order_status_signed.
     */
    public static DeliveryShippingOrderStatus findByValue(int value) {
        switch (value) {
            case 0:
                return delivery_shipping_order_status_undefined;
            case 1:
                return delivery_shipping_order_status_pre_pickup;
            case 2:
                return delivery_shipping_order_status_delivering;
            case 3:
                return delivery_shipping_order_status_delivery_fail;
            case 4:
                return delivery_shipping_order_status_signed;
            case 5:
                return delivery_shipping_order_status_returned;
            case 6:
                return delivery_shipping_order_status_lost;
            default:
                // Codes below 0 or above 6 return null, so a status code introduced later and read
                // through this method comes back as null until a case is added.
                return null;
        }
    }
}
