/*
 * Converts pay type codes 0, 1 and 2 to enum constants and back. Gson uses the SerializedName
 * strings, getValue returns a constant's code after a Robust patch check, and findByValue reverses
 * the mapping.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum OrderPayType {
    @SerializedName("0")
    full(0), 
    @SerializedName("1")
    split(1), 
    @SerializedName("2")
    staging(2), 
    UNRECOGNIZED(-1), 
    ;

    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6482, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6482, new Class[0], Integer.TYPE)).intValue();
        }
        // Throws here, so UNRECOGNIZED's -1 is never returned.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Every code other than 0, 1 or 2, including -1, gives null, so callers must handle an absent
     * result.
     */
    public static OrderPayType findByValue(int value) {
        if (value == 0) {
            return full;
        } else if (value == 1) {
            return split;
        } else if (value != 2) {
            return null;
        } else {
            return staging;
        }
    }

    private final int value;

    private OrderPayType(int value) {
        this.value = value;
    }
}
