/*
 * Maps fail reasons to integer codes 0 to 4 plus 99, with getValue and findByValue converting each
 * way and Gson using the SerializedName strings. Because 99 is not adjacent, ordinal() equals the
 * code only for the first five constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum FailReason {
    @SerializedName("0")
    fail_reason_unknow(0),
    @SerializedName("1")
    filtered(1),
    @SerializedName("2")
    render_failed(2),
    @SerializedName("3")
    channel_failed(3),
    @SerializedName("4")
    param_err(4),
    /**
     * others sits at 99, leaving 5 to 98 without a constant; findByValue(5) returns null.
     */
    @SerializedName("99")
    others(99),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A supported PatchProxy redirect returns its own result before the stored code is read.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6305, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6305, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is the single constant that throws instead of returning a code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static FailReason findByValue(int value) {
        if (value == 0) {
            return fail_reason_unknow;
        }
        if (value == 1) {
            return filtered;
        }
        if (value == 2) {
            return render_failed;
        }
        if (value == 3) {
            return channel_failed;
        }
        if (value == 4) {
            return param_err;
        }
        // Only 99 remains valid after the checks for 0 to 4; any other code yields null.
        if (value != 99) {
            return null;
        }
        return others;
    }

    private FailReason(int value) {
        this.value = value;
    }
}
