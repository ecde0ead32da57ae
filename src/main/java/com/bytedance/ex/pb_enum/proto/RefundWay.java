/*
 * Encodes the refund route as the codes 0 to 4, and Gson serializes each constant as its quoted
 * code string. getValue and findByValue convert between constant and code in both directions,
 * while UNRECOGNIZED stands outside that mapping.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum RefundWay {
    @SerializedName("0")
    unknown_18(0),
    @SerializedName("1")
    OriginalWayBack(1),
    @SerializedName("2")
    OAPayManual(2),
    @SerializedName("3")
    OAPayAuto(3),
    @SerializedName("4")
    MmmOriginalWayBack(4),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the patched result if PatchProxy accepts the call for this method, and the stored
     * code otherwise; calling it on UNRECOGNIZED throws IllegalArgumentException.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6566, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6566, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Tests the codes in ascending order, and the last test is inverted, so 4 returns
     * MmmOriginalWayBack while every other code, such as 5 or -1, returns null.
     */
    public static RefundWay findByValue(int value) {
        if (value == 0) {
            return unknown_18;
        }
        if (value == 1) {
            return OriginalWayBack;
        }
        if (value == 2) {
            return OAPayManual;
        }
        if (value == 3) {
            return OAPayAuto;
        }
        if (value != 4) {
            return null;
        }
        return MmmOriginalWayBack;
    }

    private RefundWay(int value) {
        this.value = value;
    }
}
