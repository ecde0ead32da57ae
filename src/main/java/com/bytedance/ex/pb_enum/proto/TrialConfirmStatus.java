/*
 * Maps trial confirmation states to the integers 0–4 and back, and Gson uses the @SerializedName
 * strings for the same numbers. getValue reports a constant's number and fails for UNRECOGNIZED.
 * findByValue returns null for anything outside 0–4.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 试听确认状态
 */
public enum TrialConfirmStatus {
    @SerializedName("0")
    trial_confirm_not_required(0),

    @SerializedName("1")
    trial_confirm_to_be_confirm(1),

    @SerializedName("2")
    trial_confirm_confirmed(2),

    @SerializedName("3")
    trial_confirm_expired(3),

    @SerializedName("4")
    trial_confirm_invalid(4),

    UNRECOGNIZED(-1),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * For example, trial_confirm_expired returns 3. UNRECOGNIZED throws IllegalArgumentException,
     * unless PatchProxy redirects the call first.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6950, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6950, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static TrialConfirmStatus findByValue(int value) {
        if (value == 0) {
            return trial_confirm_not_required;
        }
        if (value == 1) {
            return trial_confirm_to_be_confirm;
        }
        if (value == 2) {
            return trial_confirm_confirmed;
        }
        if (value == 3) {
            return trial_confirm_expired;
        }
        // Only 4 passes this check; 5 or -1, for example, yields null.
        if (value != 4) {
            return null;
        }
        return trial_confirm_invalid;
    }

    private TrialConfirmStatus(int value) {
        this.value = value;
    }
}
