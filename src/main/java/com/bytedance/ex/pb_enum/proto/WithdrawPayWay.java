/*
 * Maps withdraw pay way codes 0 to 2 to enum constants and back, with Gson using the
 * SerializedName strings; getValue throws for UNRECOGNIZED, and findByValue returns null for codes
 * it does not know.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum WithdrawPayWay {
    @SerializedName("0")
    unknown_17(0),

    @SerializedName("1")
    RefundOriginal(1),

    @SerializedName("2")
    RefundOA(2),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7007, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7007, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Codes 0 and 1 return early, 2 reaches the end, and all others, -1 included, give null.
     */
    public static WithdrawPayWay findByValue(int value) {
        if (value == 0) {
            return unknown_17;
        }
        if (value == 1) {
            return RefundOriginal;
        }
        if (value != 2) {
            return null;
        }
        return RefundOA;
    }

    private WithdrawPayWay(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the constructor's code, -1 only for UNRECOGNIZED.
     */
    private final int value;
}
