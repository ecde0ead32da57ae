/*
 * Pairs five constants with int codes 0 to 4, which Gson writes as the matching quoted digits,
 * plus UNRECOGNIZED at -1. getValue turns a constant into its code, refusing UNRECOGNIZED, and
 * findByValue turns a code back into a constant, returning null for anything outside 0 to 4.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AbilityTrainingType
{


    @SerializedName("0") ability_training_type_unknown(0),



    @SerializedName("1") ability_training_type_soft(1),



    @SerializedName("2") ability_training_type_eq(2),



    @SerializedName("3") ability_training_type_math(3),



    @SerializedName("4") ability_training_type_read(4),


    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Throws IllegalArgumentException for UNRECOGNIZED, so check for it before converting; every
     * other constant returns its constructor code, unless a patch dispatch answers first.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6020, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6020, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * findByValue(-1) returns null, not UNRECOGNIZED, so a null check is needed after every
     * lookup.
     */
    public static AbilityTrainingType findByValue(int value) {
        if (value == 0) {
            return ability_training_type_unknown;
        }
        if (value == 1) {
            return ability_training_type_soft;
        }
        if (value == 2) {
            return ability_training_type_eq;
        }
        if (value == 3) {
            return ability_training_type_math;
        }
        if (value != 4) {
            return null;
        }
        return ability_training_type_read;
    }

    private final int value;

    private AbilityTrainingType(int value) {
        this.value = value;
    }
}
