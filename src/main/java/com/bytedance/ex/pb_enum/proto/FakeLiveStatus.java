/*
 * Pairs each fake-live status with an integer code from 0 to 3. getValue turns a constant into its
 * code, findByValue goes back, and Gson uses the SerializedName strings.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum FakeLiveStatus {
    @SerializedName("0")
    fake_live_status_unknown(0),
    @SerializedName("1")
    fake_live_status_evaluating(1),
    @SerializedName("2")
    fake_live_status_no_report(2),
    @SerializedName("3")
    fake_live_status_has_report(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy reports support, the result comes from accessDispatch and the code below
        // is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6311, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6311, new Class[0], Integer.TYPE)).intValue();
        }
        // Calling getValue on UNRECOGNIZED throws IllegalArgumentException rather than returning
        // -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static FakeLiveStatus findByValue(int value) {
        if (value == 0) {
            return fake_live_status_unknown;
        }
        if (value == 1) {
            return fake_live_status_evaluating;
        }
        if (value == 2) {
            return fake_live_status_no_report;
        }
        // Past the checks for 0 to 2, only 3 has a constant; for example, findByValue(4) returns
        // null.
        if (value != 3) {
            return null;
        }
        return fake_live_status_has_report;
    }

    private FakeLiveStatus(int value) {
        this.value = value;
    }
}
