/*
 * Maps cancel-add reason numbers to enum constants: 0 for unknown, then 100000 to 100005 for six
 * reasons. Gson reads and writes each constant as the quoted number in its SerializedName.
 * getValue returns the number and throws for UNRECOGNIZED. findByValue handles 0 on its own,
 * switches over the 1000xx block, and returns null otherwise.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CancelAddReason {
    /**
     * Zero sits outside the 1000xx block and is tested before the switch.
     */
    @SerializedName("0") cancel_add_reason_unknown(0),
    @SerializedName("100000") cancel_add_reason_time_conflict(100000),
    @SerializedName("100001") cancel_add_reason_wrong_time(100001),
    @SerializedName("100002") cancel_add_reason_choice_better_teacher(100002),
    @SerializedName("100003") cancel_add_reason_unsatisfy(100003),
    @SerializedName("100004") cancel_add_reason_temporary_cancel(100004),
    @SerializedName("100005") cancel_add_reason_other(100005),
    /**
     * No SerializedName and no usable number; getValue throws for it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A Robust patch installed for this method supplies the value in place of the body.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6080, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6080, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CancelAddReason findByValue(int value) {
        if (value == 0) {
            return cancel_add_reason_unknown;
        }
        // Only the six numbers 100000 to 100005 have cases; for example, 100003 returns
        // cancel_add_reason_unsatisfy.
        switch (value) {
            case 100000:
                return cancel_add_reason_time_conflict;
            case 100001:
                return cancel_add_reason_wrong_time;
            case 100002:
                return cancel_add_reason_choice_better_teacher;
            case 100003:
                return cancel_add_reason_unsatisfy;
            case 100004:
                return cancel_add_reason_temporary_cancel;
            case 100005:
                return cancel_add_reason_other;
            // Numbers between 1 and 99999, or above 100005, return null.
            default:
                return null;
        }
    }

    private CancelAddReason(int value) {
        this.value = value;
    }
}
