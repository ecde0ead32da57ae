/*
 * Gives each magic medal group a fixed integer code from 0 to 7 for Gson JSON and for lookups in
 * both directions. Gson matches the quoted number in each @SerializedName, while findByValue and
 * getValue convert between a raw int and a constant. UNRECOGNIZED carries -1, but findByValue
 * never yields it and getValue refuses it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MagicMedalGroupType {
    @SerializedName("0")
    medal_group_type_undefined(0),

    @SerializedName("1")
    medal_group_type_new_magician(1),

    @SerializedName("2")
    medal_group_type_intern_magician(2),

    @SerializedName("3")
    medal_group_type_prim_magician(3),

    @SerializedName("4")
    medal_group_type_mid_magician(4),

    @SerializedName("5")
    medal_group_type_senior_magician(5),

    @SerializedName("6")
    medal_group_type_grand_magician(6),

    @SerializedName("7")
    medal_group_type_fire_spell(7),
    UNRECOGNIZED(-1);
    /**
     * Robust patch hook consulted by getValue; nothing in this enum assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6410, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6410, new Class[0], Integer.TYPE)).intValue();
        }
        // For example, medal_group_type_fire_spell.getValue() returns 7; only UNRECOGNIZED reaches
        // the throw.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Tests 0 to 6 one by one, then returns null for anything but 7, so findByValue(8) and
     * findByValue(-1) are both null.
     */
    public static MagicMedalGroupType findByValue(int value) {
        if (value == 0) {
            return medal_group_type_undefined;
        }
        if (value == 1) {
            return medal_group_type_new_magician;
        }
        if (value == 2) {
            return medal_group_type_intern_magician;
        }
        if (value == 3) {
            return medal_group_type_prim_magician;
        }
        if (value == 4) {
            return medal_group_type_mid_magician;
        }
        if (value == 5) {
            return medal_group_type_senior_magician;
        }
        if (value == 6) {
            return medal_group_type_grand_magician;
        }
        if (value != 7) {
            return null;
        }
        return medal_group_type_fire_spell;
    }

    private MagicMedalGroupType(int value) {
        this.value = value;
    }
}
