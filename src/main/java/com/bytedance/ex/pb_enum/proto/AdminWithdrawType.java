/*
 * Two constants with codes 0 and 1, written by Gson as "0" and "1", plus UNRECOGNIZED at -1, for
 * which getValue throws.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AdminWithdrawType {



    @SerializedName("0") AdminWithdrawType_Normal(0),
    @SerializedName("1") AdminWithdrawType_Empty(1),

    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unless a PatchProxy dispatch answers first, this returns the code from the constructor.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6029, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6029, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * 0 returns AdminWithdrawType_Normal, 1 returns AdminWithdrawType_Empty, and any other int,
     * such as 2, returns null.
     */
    public static AdminWithdrawType findByValue(int value) {
        if (value == 0) {
            return AdminWithdrawType_Normal;
        }
        if (value != 1) {
            return null;
        }
        return AdminWithdrawType_Empty;
    }

    private final int value;

    private AdminWithdrawType(int value) {
        this.value = value;
    }
}
