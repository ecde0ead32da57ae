/*
 * Converts the integer codes 0 to 3 of a fake-live evaluation status to enum constants and back.
 * getValue and findByValue are inverses for every coded constant, and Gson writes the
 * SerializedName strings.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum FakeLiveEvalStatus {
    @SerializedName("0")
    fake_live_eval_status_unknown(0),
    @SerializedName("1")
    fake_live_eval_status_need_enter_room(1),
    @SerializedName("2")
    fake_live_eval_status_no_report(2),
    @SerializedName("3")
    fake_live_eval_status_has_report(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If PatchProxy supports this call on changeQuickRedirect, the dispatched value becomes
        // the result and the field is not read.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6308, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6308, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED has no real code, so it reaches the throw below.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static FakeLiveEvalStatus findByValue(int value) {
        if (value == 0) {
            return fake_live_eval_status_unknown;
        }
        if (value == 1) {
            return fake_live_eval_status_need_enter_room;
        }
        if (value == 2) {
            return fake_live_eval_status_no_report;
        }
        // Codes 0 to 2 returned earlier. Code 3 maps to fake_live_eval_status_has_report, and
        // anything else returns null, never UNRECOGNIZED.
        if (value != 3) {
            return null;
        }
        return fake_live_eval_status_has_report;
    }

    private FakeLiveEvalStatus(int value) {
        this.value = value;
    }
}
