/*
 * Maps the auto-schedule plan status numbers 0 to 3 to enum constants, with Gson reading and
 * writing the quoted numbers in SerializedName. getValue returns the stored number but throws for
 * UNRECOGNIZED. findByValue tests 0, 1 and 2 and then 3, returning null for anything else, so the
 * two methods round-trip every constant except UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AutoSchedulePlanStatus {
    @SerializedName("0") auto_schedule_plan_status_unknown(0),
    @SerializedName("1") auto_schedule_plan_status_unset(1),
    @SerializedName("2") auto_schedule_plan_status_closed(2),
    @SerializedName("3") auto_schedule_plan_status_opened(3),
    /**
     * Carries -1 only as a constructor argument; getValue throws before that number could be
     * returned.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A Robust patch installed for this method takes over and returns its own value.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6056, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6056, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static AutoSchedulePlanStatus findByValue(int value) {
        if (value == 0) {
            return auto_schedule_plan_status_unknown;
        }
        if (value == 1) {
            return auto_schedule_plan_status_unset;
        }
        if (value == 2) {
            return auto_schedule_plan_status_closed;
        }
        // For example, 4 misses every earlier test and returns null here.
        if (value != 3) {
            return null;
        }
        return auto_schedule_plan_status_opened;
    }

    private AutoSchedulePlanStatus(int value) {
        this.value = value;
    }
}
