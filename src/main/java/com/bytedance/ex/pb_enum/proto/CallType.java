/*
 * Maps call-direction numbers to two enum constants, 0 for type_out and 1 for type_in. Gson reads
 * and writes the quoted numbers in SerializedName. getValue and findByValue convert in each
 * direction, with a throw for UNRECOGNIZED and null for unknown numbers.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CallType {
    /**
     * Zero is a real direction here, not an unknown placeholder, so findByValue(0) returns
     * type_out.
     */
    @SerializedName("0") type_out(0),
    @SerializedName("1") type_in(1),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When a Robust patch covers this method, its value is returned instead.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6077, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6077, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CallType findByValue(int value) {
        if (value == 0) {
            return type_out;
        }
        // Anything except 0 and 1, such as 2, returns null.
        if (value != 1) {
            return null;
        }
        return type_in;
    }

    private CallType(int value) {
        this.value = value;
    }
}
