/*
 * Converts order type codes to enum constants and back. Gson uses the SerializedName strings.
 * getValue returns a constant's code after checking for a Robust patch, and findByValue looks a
 * code up.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum OrderType {
    @SerializedName("0")
    order_type_unknown(0), 
    @SerializedName("1")
    order_type_normal_buy(1), 
    @SerializedName("2")
    order_type_binded_present(2), 
    @SerializedName("3")
    order_type_present(3), 
    @SerializedName("4")
    order_type_promotion(4), 
    @SerializedName("10")
    order_type_recover(10), 
    UNRECOGNIZED(-1), 
    ;

    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6491, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6491, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED has no usable code, so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Tests 0 first, then 1 to 4 and then 10. Codes 5 to 9 belong to no constant, so 7, for
     * example, fails every check and returns null.
     */
    public static OrderType findByValue(int value) {
        if (value != 0) {
            if (value == 1) {
                return order_type_normal_buy;
            } else if (value == 2) {
                return order_type_binded_present;
            } else if (value == 3) {
                return order_type_present;
            } else if (value == 4) {
                return order_type_promotion;
            } else if (value != 10) {
                return null;
            } else {
                return order_type_recover;
            }
        } else {
            return order_type_unknown;
        }
    }

    private final int value;

    private OrderType(int value) {
        this.value = value;
    }
}
