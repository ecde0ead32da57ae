/*
 * Maps the auto-schedule class status numbers 0 to 3 to enum constants, with Gson reading and
 * writing the quoted numbers in SerializedName. getValue returns a constant's number and throws
 * for UNRECOGNIZED, which has no number. findByValue checks 0, 1 and 2 in turn and then 3; it
 * returns null for anything else.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AutoScheduleClassStatus {
    @SerializedName("0") auto_schedule_class_status_unknown(0),
    @SerializedName("1") auto_schedule_class_status_success(1),
    @SerializedName("2") auto_schedule_class_status_failed(2),
    @SerializedName("3") auto_schedule_class_status_not_start(3),
    /**
     * Only a placeholder: getValue refuses it, and findByValue never returns it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // Defers to a Robust patch when one claims this method; otherwise the enum's own logic
        // runs.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6050, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6050, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static AutoScheduleClassStatus findByValue(int value) {
        if (value == 0) {
            return auto_schedule_class_status_unknown;
        }
        if (value == 1) {
            return auto_schedule_class_status_success;
        }
        if (value == 2) {
            return auto_schedule_class_status_failed;
        }
        // For example, 5 fails all four tests and returns null, so callers must handle a null
        // result.
        if (value != 3) {
            return null;
        }
        return auto_schedule_class_status_not_start;
    }

    private AutoScheduleClassStatus(int value) {
        this.value = value;
    }
}
