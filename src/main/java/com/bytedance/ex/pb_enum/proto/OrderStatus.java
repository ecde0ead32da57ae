/*
 * Converts order status codes 0 to 9 to enum constants and back. Gson reads and writes the
 * SerializedName strings. getValue returns a constant's code, unless a Robust patch installed
 * through changeQuickRedirect answers first. findByValue maps a code back.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum OrderStatus {
    @SerializedName("0")
    order_unknown_5(0), 
    @SerializedName("1")
    order_success(1), 
    @SerializedName("2")
    order_waitToPay(2), 
    @SerializedName("3")
    order_paying(3), 
    @SerializedName("4")
    order_fail(4), 
    @SerializedName("5")
    order_close(5), 
    @SerializedName("6")
    order_cancel(6), 
    @SerializedName("7")
    order_refunding(7), 
    @SerializedName("8")
    order_refunded(8), 
    @SerializedName("9")
    order_part_paid(9), 
    UNRECOGNIZED(-1), 
    ;

    /**
     * A patched implementation, when PatchProxy.isSupport reports one, supplies the result as an
     * Integer that is unboxed here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6488, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6488, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * There is one case per constant, and codes 0 to 9 map one to one. So
     * findByValue(x.getValue()) returns x for every constant except UNRECOGNIZED, and any other
     * int gives null.
     */
    public static OrderStatus findByValue(int value) {
        switch (value) {
            case 0:
                return order_unknown_5;
            case 1:
                return order_success;
            case 2:
                return order_waitToPay;
            case 3:
                return order_paying;
            case 4:
                return order_fail;
            case 5:
                return order_close;
            case 6:
                return order_cancel;
            case 7:
                return order_refunding;
            case 8:
                return order_refunded;
            case 9:
                return order_part_paid;
            default:
                return null;
        }
    }

    private final int value;

    private OrderStatus(int value) {
        this.value = value;
    }
}
