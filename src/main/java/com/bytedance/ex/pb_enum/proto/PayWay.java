/*
 * Converts pay method codes to enum constants and back. The codes are sparse: 0, 1, 2, 11, 12, 21,
 * 22, 31, 99 and 100. Gson uses the SerializedName strings. getValue returns a constant's code
 * after a Robust patch check, and findByValue walks nested tests to map a code back.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PayWay {
    @SerializedName("0")
    pay_way_unknown(0), 
    @SerializedName("1")
    pay_way_weixin_app(1), 
    @SerializedName("2")
    pay_way_weixin_mp(2), 
    @SerializedName("11")
    pay_way_alipay_app(11), 
    @SerializedName("12")
    pay_way_alipay_wap(12), 
    @SerializedName("21")
    pay_way_cmbpay_pc(21), 
    @SerializedName("22")
    pay_way_cmbpay_h5(22), 
    @SerializedName("31")
    pay_way_fxjpay_zy(31), 
    @SerializedName("99")
    pay_way_free(99), 
    @SerializedName("100")
    pay_way_apple(100), 
    UNRECOGNIZED(-1), 
    ;

    /**
     * A Robust patch, if installed and accepted by isSupport, returns the code in place of the
     * body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6503, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6503, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Each test that fails moves one level deeper. For example, 22 passes the 0, 1, 2, 11, 12 and
     * 21 tests, then matches the 22 test and returns pay_way_cmbpay_h5. Unlisted codes such as 3
     * or 50 reach the innermost branch and return null.
     */
    public static PayWay findByValue(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value == 11) {
                        return pay_way_alipay_app;
                    } else if (value != 12) {
                        if (value == 21) {
                            return pay_way_cmbpay_pc;
                        } else if (value != 22) {
                            if (value != 31) {
                                if (value != 99) {
                                    if (value != 100) {
                                        // The switch has only a default branch, so every code that
                                        // reaches it returns null.
                                        switch (value) {
                                            default:
                                                return null;
                                        }
                                    } else {
                                        return pay_way_apple;
                                    }
                                } else {
                                    return pay_way_free;
                                }
                            } else {
                                return pay_way_fxjpay_zy;
                            }
                        } else {
                            return pay_way_cmbpay_h5;
                        }
                    } else {
                        return pay_way_alipay_wap;
                    }
                } else {
                    return pay_way_weixin_mp;
                }
            } else {
                return pay_way_weixin_app;
            }
        } else {
            return pay_way_unknown;
        }
    }

    private final int value;

    private PayWay(int value) {
        this.value = value;
    }
}
