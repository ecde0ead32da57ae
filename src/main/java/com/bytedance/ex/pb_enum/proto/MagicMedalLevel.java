/*
 * Pairs the four magic medal levels with codes 0 to 3, which Gson writes as those digits in
 * quotes, and converts between codes and constants through findByValue and getValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MagicMedalLevel {
    @SerializedName("0")
    magic_medal_level_undefined(0),

    @SerializedName("1")
    magic_medal_level_prim(1),

    @SerializedName("2")
    magic_medal_level_mid(2),

    @SerializedName("3")
    magic_medal_level_high(3),
    /**
     * getValue throws for this constant, and findByValue never returns it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * A patch registered through changeQuickRedirect can supply the result instead, before the
     * UNRECOGNIZED check runs.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6413, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6413, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Only 0 to 3 resolve; for example, findByValue(2) is magic_medal_level_mid and findByValue(4)
     * is null.
     */
    public static MagicMedalLevel findByValue(int value) {
        if (value == 0) {
            return magic_medal_level_undefined;
        }
        if (value == 1) {
            return magic_medal_level_prim;
        }
        if (value == 2) {
            return magic_medal_level_mid;
        }
        if (value != 3) {
            return null;
        }
        return magic_medal_level_high;
    }

    /**
     * Stores the code that getValue later reports.
     */
    private MagicMedalLevel(int value) {
        this.value = value;
    }
}
