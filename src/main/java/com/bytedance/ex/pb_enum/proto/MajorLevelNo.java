/*
 * Codes the major levels, with two negative codes, -99 and -98, beside 0 to 6, for Gson JSON and
 * int lookups. Gson uses the signed string in each @SerializedName, so JSON "-99" becomes
 * kindergarten_v1. findByValue and getValue convert between raw ints and constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MajorLevelNo {
    @SerializedName("0")
    major_level_unknown(0),

    @SerializedName("-99")
    kindergarten_v1(-99),

    @SerializedName("-98")
    kindergarten_v2(-98),

    @SerializedName("1")
    normal_v1(1),

    @SerializedName("2")
    normal_v2(2),

    @SerializedName("3")
    normal_v3(3),

    @SerializedName("4")
    normal_v4(4),

    @SerializedName("5")
    normal_v5(5),

    @SerializedName("6")
    normal_v6(6),
    /**
     * -1 sits between the kindergarten codes and 0 but is not a lookup target: findByValue(-1)
     * returns null.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6416, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6416, new Class[0], Integer.TYPE)).intValue();
        }
        // For example, kindergarten_v2.getValue() returns -98, so a negative result does not by
        // itself mean UNRECOGNIZED.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Positive codes are tested first, then -99 and -98; any other int, such as -97 or 7, returns
     * null.
     */
    public static MajorLevelNo findByValue(int value) {
        if (value == 0) {
            return major_level_unknown;
        }
        if (value == 1) {
            return normal_v1;
        }
        if (value == 2) {
            return normal_v2;
        }
        if (value == 3) {
            return normal_v3;
        }
        if (value == 4) {
            return normal_v4;
        }
        if (value == 5) {
            return normal_v5;
        }
        if (value == 6) {
            return normal_v6;
        }
        if (value == -99) {
            return kindergarten_v1;
        }
        if (value != -98) {
            return null;
        }
        return kindergarten_v2;
    }

    private MajorLevelNo(int value) {
        this.value = value;
    }
}
