/*
 * Maps valid type codes 0 to 3 to enum constants and back. Gson uses the SerializedName strings,
 * getValue returns a constant's code and throws for UNRECOGNIZED, and findByValue returns the
 * constant for a code or null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ValidType {
    @SerializedName("0")
    valid_type_undefined(0),

    @SerializedName("1")
    valid_type_today(1),

    @SerializedName("2")
    valid_type_immediate(2),

    @SerializedName("3")
    valid_type_range(3),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6998, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6998, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns null, not UNRECOGNIZED, for codes outside 0 to 3, so callers must handle null; e.g.
     * 2 returns valid_type_immediate and -1 returns null.
     */
    public static ValidType findByValue(int value) {
        if (value == 0) {
            return valid_type_undefined;
        }
        if (value == 1) {
            return valid_type_today;
        }
        if (value == 2) {
            return valid_type_immediate;
        }
        if (value != 3) {
            return null;
        }
        return valid_type_range;
    }

    private ValidType(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor; -1 for UNRECOGNIZED.
     */
    private final int value;
}
