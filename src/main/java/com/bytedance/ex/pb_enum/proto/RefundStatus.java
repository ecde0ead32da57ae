/*
 * Tracks refund status as the codes 0 to 10, from unknown_13 at 0 to refund_approve_success at 10,
 * plus UNRECOGNIZED. Gson writes each coded constant as its code string, for example "10".
 * getValue and findByValue convert between the constants and those ints. The codes follow
 * declaration order, but getValue returns the stored code rather than the ordinal. The two
 * therefore differ for UNRECOGNIZED (ordinal 11, code -1) and would also differ if constants were
 * reordered.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum RefundStatus {
    @SerializedName("0")
    unknown_13(0),
    @SerializedName("1")
    refund_success(1),
    @SerializedName("2")
    refund_init(2),
    @SerializedName("3")
    refund_processing(3),
    @SerializedName("4")
    refund_fail(4),
    @SerializedName("5")
    refund_doing(5),
    @SerializedName("6")
    refund_rejected(6),
    @SerializedName("7")
    refund_cancel(7),
    @SerializedName("8")
    refund_approving(8),
    @SerializedName("9")
    refund_fail_amended(9),
    @SerializedName("10")
    refund_approve_success(10),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * UNRECOGNIZED throws instead of exposing -1. Other constants return their code; for example,
     * refund_cancel returns 7.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6560, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6560, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * A switch over 0 to 10; for example, 8 gives refund_approving, while 11 or -1 reach default
     * and give null.
     */
    public static RefundStatus findByValue(int value) {
        switch (value) {
            case 0:
                return unknown_13;
            case 1:
                return refund_success;
            case 2:
                return refund_init;
            case 3:
                return refund_processing;
            case 4:
                return refund_fail;
            case 5:
                return refund_doing;
            case 6:
                return refund_rejected;
            case 7:
                return refund_cancel;
            case 8:
                return refund_approving;
            case 9:
                return refund_fail_amended;
            case 10:
                return refund_approve_success;
            default:
                return null;
        }
    }

    private RefundStatus(int value) {
        this.value = value;
    }
}
