/*
 * Gives the four order-type codes 0 to 3 an enum form that Gson serializes as each code's string.
 * getValue converts a constant to its code and findByValue converts a code back to a constant.
 * Only the extra UNRECOGNIZED constant falls outside both directions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationOrderType {
    @SerializedName("0")
    motivation_order_type_undefined(0),
    @SerializedName("1")
    motivation_order_type_point2virtual(1),
    @SerializedName("2")
    motivation_order_type_virtual2entity(2),
    @SerializedName("3")
    motivation_order_type_point2entity(3),
    UNRECOGNIZED(-1),
    ;
    
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    /**
     * Returns the code, for example 3 for motivation_order_type_point2entity. Asking UNRECOGNIZED
     * for its code throws unless a Robust patch answers first.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6443, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6443, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static MotivationOrderType findByValue(int value) {
        if (value == 0) {
            return motivation_order_type_undefined;
        }
        if (value == 1) {
            return motivation_order_type_point2virtual;
        }
        if (value == 2) {
            return motivation_order_type_virtual2entity;
        }
        // Every code other than 0 to 3, including -1, ends here with null.
        if (value != 3) {
            return null;
        }
        return motivation_order_type_point2entity;
    }

    private MotivationOrderType(int value) {
        this.value = value;
    }
}
