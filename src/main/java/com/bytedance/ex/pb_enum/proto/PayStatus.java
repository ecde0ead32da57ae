/*
 * Converts pay status codes 0 to 8 to enum constants and back. Gson uses the SerializedName
 * strings. getValue returns a constant's code after a Robust patch check, and findByValue performs
 * the reverse lookup.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PayStatus {
    @SerializedName("0")
    pay_unknown_5(0), 
    @SerializedName("1")
    pay_success(1), 
    @SerializedName("2")
    pay_waitToPay(2), 
    @SerializedName("3")
    pay_paying(3), 
    @SerializedName("4")
    pay_fail(4), 
    @SerializedName("5")
    pay_close(5), 
    @SerializedName("6")
    pay_cancel(6), 
    @SerializedName("7")
    pay_refunding(7), 
    @SerializedName("8")
    pay_refunded(8), 
    UNRECOGNIZED(-1), 
    ;

    /**
     * Only if isSupport reports a patch for this call does accessDispatch run. Otherwise the code
     * below decides the result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6500, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6500, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Codes 0 to 8 map one to one. Anything else, such as 9 or -1, gives null, never UNRECOGNIZED,
     * so callers must handle null.
     */
    public static PayStatus findByValue(int value) {
        switch (value) {
            case 0:
                return pay_unknown_5;
            case 1:
                return pay_success;
            case 2:
                return pay_waitToPay;
            case 3:
                return pay_paying;
            case 4:
                return pay_fail;
            case 5:
                return pay_close;
            case 6:
                return pay_cancel;
            case 7:
                return pay_refunding;
            case 8:
                return pay_refunded;
            default:
                return null;
        }
    }

    private final int value;

    private PayStatus(int value) {
        this.value = value;
    }
}
