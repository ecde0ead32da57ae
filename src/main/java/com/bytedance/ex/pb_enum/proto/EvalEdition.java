/*
 * Converts between the integer codes 0 and 1 of an evaluation edition and enum constants. getValue
 * goes from constant to code, findByValue goes from code to constant, and Gson uses each
 * constant's SerializedName string.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EvalEdition {
    @SerializedName("0")
    eval_edition_unknown(0),
    @SerializedName("1")
    eval_edition_normal_v2(1),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If PatchProxy reports support for this call on changeQuickRedirect, its dispatched
        // result replaces the body below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6281, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6281, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED has no code to give, so asking for one throws IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EvalEdition findByValue(int value) {
        if (value == 0) {
            return eval_edition_unknown;
        }
        // Anything but 0 and 1 yields null. For example, findByValue(2) and findByValue(-1) both
        // return null, never UNRECOGNIZED.
        if (value != 1) {
            return null;
        }
        return eval_edition_normal_v2;
    }

    private EvalEdition(int value) {
        this.value = value;
    }
}
