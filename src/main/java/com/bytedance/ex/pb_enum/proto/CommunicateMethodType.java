/*
 * Maps contact-method codes 0 to 3 to CallOut, CallIn, Weixin and Other and back, with
 * UNRECOGNIZED holding -1 as a code that getValue refuses to return. Gson reads and writes the
 * constants by their @SerializedName strings.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CommunicateMethodType {
    @SerializedName("0") CallOut(0), @SerializedName("1") CallIn(1), @SerializedName("2") Weixin(
            2), @SerializedName("3") Other(3), UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6143, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6143, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CommunicateMethodType findByValue(int value) {
        // Each test returns at once on a match; the final inverted test sends 3 to Other and every
        // other value, such as 4 or -1, to null.
        if (value == 0) {
            return CallOut;
        }
        if (value == 1) {
            return CallIn;
        }
        if (value == 2) {
            return Weixin;
        }
        if (value != 3) {
            return null;
        }
        return Other;
    }

    private CommunicateMethodType(int value) {
        this.value = value;
    }
}
