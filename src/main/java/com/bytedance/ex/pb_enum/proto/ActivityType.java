/*
 * Pairs four constants with codes 0 to 3, which Gson reads and writes as the matching quoted digit
 * strings, plus UNRECOGNIZED with -1. UNRECOGNIZED has no SerializedName, so Gson uses its
 * constant name.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ActivityType


{
    @SerializedName("0") activity_type_undefined(0),
    @SerializedName("1") activity_type_group_buying(1),
    @SerializedName("2") activity_type_normal_buying(2),
    @SerializedName("3") activity_type_raffle(3),

    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the constructor code; UNRECOGNIZED throws IllegalArgumentException instead of
     * returning -1.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6023, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6023, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Codes 0 to 3 map to their constant; any other int, including -1, yields null rather than
     * UNRECOGNIZED.
     */
    public static ActivityType findByValue(int value) {
        if (value == 0) {
            return activity_type_undefined;
        }
        if (value == 1) {
            return activity_type_group_buying;
        }
        if (value == 2) {
            return activity_type_normal_buying;
        }
        if (value != 3) {
            return null;
        }
        return activity_type_raffle;
    }

    private final int value;

    private ActivityType(int value) {
        this.value = value;
    }
}
