/*
 * Maps valid order type codes to enum constants and back, with a gap between 2 and 11. Gson uses
 * the SerializedName strings, getValue returns the code of any constant except UNRECOGNIZED, and
 * findByValue maps 0, 1, 2, 11, 12 and 13 back to constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ValidOrderType {
    @SerializedName("0")
    valid_order_type_undefined(0),

    @SerializedName("1")
    valid_order_type_all(1),

    @SerializedName("2")
    valid_order_type_unlimited(2),

    @SerializedName("11")
    valid_order_type_first_order(11),

    @SerializedName("12")
    valid_order_type_upgrade(12),

    @SerializedName("13")
    valid_order_type_renewal(13),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6995, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6995, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static ValidOrderType findByValue(int value) {
        // Tests 0 last by nesting every other code under value != 0; the result is the same as
        // checking 0 first.
        if (value != 0) {
            if (value == 1) {
                return valid_order_type_all;
            }
            if (value == 2) {
                return valid_order_type_unlimited;
            }
            if (value == 11) {
                return valid_order_type_first_order;
            }
            if (value == 12) {
                return valid_order_type_upgrade;
            }
            // Codes 3 to 10, anything above 13, and -1 all reach this test and give null.
            if (value != 13) {
                return null;
            }
            return valid_order_type_renewal;
        }
        return valid_order_type_undefined;
    }

    private ValidOrderType(int value) {
        this.value = value;
    }

    /**
     * Consulted by getValue through PatchProxy before the stored code is read.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
