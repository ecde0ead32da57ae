/*
 * Pairs eight constants with codes 0 to 7, serialized by Gson as quoted digits, and adds
 * UNRECOGNIZED at -1. getValue and findByValue convert between constant and code in both
 * directions, with UNRECOGNIZED excluded from both: it cannot be turned into a code, and no code
 * turns into it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AdminWithdrawStatus {


    @SerializedName("0") adminwith_generating(0),
    @SerializedName("1") adminwith_generated(1),
    @SerializedName("2") adminwith_oa_submiting(2),
    @SerializedName("3") adminwith_oa_submited(3),
    @SerializedName("4") adminwith_canceling(4),
    @SerializedName("5") adminwith_canceled(5),
    @SerializedName("6") adminwith_over(6),
    @SerializedName("7") adminwith_oa_failed(7),

    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reports UNRECOGNIZED by throwing IllegalArgumentException; every other constant returns the
     * code given at its declaration.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6026, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6026, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static AdminWithdrawStatus findByValue(int value) {
        // A dense switch over 0 to 7; an input such as 8 or -1 falls to default and returns null,
        // so callers must handle null.
        switch (value) {
            case 0:
                return adminwith_generating;
            case 1:
                return adminwith_generated;
            case 2:
                return adminwith_oa_submiting;
            case 3:
                return adminwith_oa_submited;
            case 4:
                return adminwith_canceling;
            case 5:
                return adminwith_canceled;
            case 6:
                return adminwith_over;
            case 7:
                return adminwith_oa_failed;
            default:
                return null;
        }
    }

    private final int value;

    private AdminWithdrawStatus(int value) {
        this.value = value;
    }
}
