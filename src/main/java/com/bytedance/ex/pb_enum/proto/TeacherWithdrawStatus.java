/*
 * Enumerates withdraw statuses by codes 0 to 4. Gson gets the same code through @SerializedName,
 * so JSON reads and writes these constants as numeric strings such as "1" for withdraw_success.
 * getValue converts a constant to its code, and findByValue converts a code back to a constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherWithdrawStatus {
    @SerializedName("0") withdraw_processing(0),
    @SerializedName("1") withdraw_success(1),
    @SerializedName("2") withdraw_fail(2),
    @SerializedName("3") withdraw_fallback(3),
    @SerializedName("4") withdraw_cancel(4),
    UNRECOGNIZED(-1);

    private final int value;
    /**
     * Static and null by Java default; every getValue call passes it to PatchProxy.isSupport,
     * which decides whether the patched path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6908, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6908, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Only UNRECOGNIZED reaches this line, so its -1 is never handed out as a code.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherWithdrawStatus findByValue(int value) {
        if (value == 0) {
            return withdraw_processing;
        }
        if (value == 1) {
            return withdraw_success;
        }
        if (value == 2) {
            return withdraw_fail;
        }
        if (value == 3) {
            return withdraw_fallback;
        }
        // Every code other than 0 to 4 ends here, negative ones included, so a caller passing a
        // stored code gets null rather than UNRECOGNIZED.
        if (value != 4) {
            return null;
        }
        return withdraw_cancel;
    }

    private TeacherWithdrawStatus(int value) {
        this.value = value;
    }
}
