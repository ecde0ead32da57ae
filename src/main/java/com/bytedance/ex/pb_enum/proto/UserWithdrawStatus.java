/*
 * Maps user withdraw status codes to enum constants and back; the codes are 0, then 5 to 25 in
 * steps of 5, not consecutive. Gson uses the SerializedName strings, getValue returns a constant's
 * code, and findByValue finds the constant for a code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum UserWithdrawStatus {
    @SerializedName("0")
    unknown_16(0),

    @SerializedName("5")
    user_withdraw_to_verify(5),

    @SerializedName("10")
    user_withdraw_audit_failed(10),

    @SerializedName("15")
    user_withdraw_transfering(15),

    @SerializedName("20")
    user_withdraw_transfer_failed(20),

    @SerializedName("25")
    user_withdraw_success(25),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6992, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6992, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Only 0, 5, 10, 15, 20 and 25 map to constants; codes between them give null, e.g. 12 fails
     * every test and so does 7.
     */
    public static UserWithdrawStatus findByValue(int value) {
        if (value == 0) {
            return unknown_16;
        }
        if (value == 5) {
            return user_withdraw_to_verify;
        }
        if (value == 10) {
            return user_withdraw_audit_failed;
        }
        if (value == 15) {
            return user_withdraw_transfering;
        }
        if (value == 20) {
            return user_withdraw_transfer_failed;
        }
        if (value != 25) {
            return null;
        }
        return user_withdraw_success;
    }

    private UserWithdrawStatus(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The code from the constructor, e.g. 15 for user_withdraw_transfering; UNRECOGNIZED holds -1,
     * which getValue refuses to return.
     */
    private final int value;
}
