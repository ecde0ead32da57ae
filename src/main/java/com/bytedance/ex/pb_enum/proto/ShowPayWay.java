/*
 * Enumerates integer codes 0 to 4 plus an UNRECOGNIZED constant holding -1. Gson writes and reads
 * each coded constant as the string of its code. findByValue turns an int into a constant, and
 * getValue turns a constant back into its int after first letting a Robust patch take over the
 * call.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ShowPayWay {
    @SerializedName("0")
    show_pay_way_unknown(0),
    @SerializedName("1")
    show_pay_way_weixin(1),
    @SerializedName("2")
    show_pay_way_alipay(2),
    @SerializedName("3")
    show_pay_way_huabie(3),
    @SerializedName("4")
    show_pay_way_fxj(4),
    UNRECOGNIZED(-1);
    /**
     * PatchProxy consults this hook in getValue to decide whether a loaded patch runs in place of
     * the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    ShowPayWay(int value) {
        this.value = value;
    }

    /**
     * Any int outside 0 to 4, including -1, yields null and never UNRECOGNIZED, so callers must
     * check for null. 4 fails the first four tests and reaches the final return.
     */
    public static ShowPayWay findByValue(int value) {
        if (value == 0) {
            return show_pay_way_unknown;
        }
        if (value == 1) {
            return show_pay_way_weixin;
        }
        if (value == 2) {
            return show_pay_way_alipay;
        }
        if (value == 3) {
            return show_pay_way_huabie;
        }
        if (value != 4) {
            return null;
        }
        return show_pay_way_fxj;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6611, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6611, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
