/*
 * Maps continent codes 0 to 7, with whole_world as 0, to enum constants and back, plus
 * UNRECOGNIZED holding -1 as a code that getValue refuses to return. Gson reads and writes each
 * constant by its @SerializedName string, the code as text.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ContinentType {
    @SerializedName("0") whole_world(0), @SerializedName("1") asia(1), @SerializedName("2") europe(
            2), @SerializedName("3") africa(3), @SerializedName("4") south_america(
            4), @SerializedName("5") north_america(5), @SerializedName("6") oceania(
            6), @SerializedName("7") antarctica(7), UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If PatchProxy supports this call, the redirected Integer is unboxed and returned;
        // otherwise the plain body runs.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6149, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6149, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static ContinentType findByValue(int value) {
        // findByValue(5) returns north_america and findByValue(0) returns whole_world; 8 or more
        // and negative values return null, so -1 does not map back to UNRECOGNIZED.
        switch (value) {
            case 0:
                return whole_world;
            case 1:
                return asia;
            case 2:
                return europe;
            case 3:
                return africa;
            case 4:
                return south_america;
            case 5:
                return north_america;
            case 6:
                return oceania;
            case 7:
                return antarctica;
            default:
                return null;
        }
    }

    private ContinentType(int value) {
        this.value = value;
    }
}
