/*
 * Maps the auto-schedule plan action numbers 0, 1 and 2 to enum constants, with Gson reading and
 * writing the quoted numbers in SerializedName. getValue and findByValue convert between constant
 * and number. getValue throws for UNRECOGNIZED, and findByValue returns null for any other number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AutoSchedulePlanAction {
    @SerializedName("0") auto_schedule_plan_action_unknown(0),
    @SerializedName("1") auto_schedule_plan_action_open(1),
    @SerializedName("2") auto_schedule_plan_action_close(2),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If a Robust patch handles this method, the patched value is returned and the checks
        // below are skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6053, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6053, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static AutoSchedulePlanAction findByValue(int value) {
        if (value == 0) {
            return auto_schedule_plan_action_unknown;
        }
        if (value == 1) {
            return auto_schedule_plan_action_open;
        }
        // Numbers such as 3 or -1 reach here and yield null, never UNRECOGNIZED.
        if (value != 2) {
            return null;
        }
        return auto_schedule_plan_action_close;
    }

    private AutoSchedulePlanAction(int value) {
        this.value = value;
    }
}
