/*
 * Maps the slot repeat codes 0 to 3 to enum constants and back. Code 0 is undefined, 1 is only
 * this slot, 2 is daily and 3 is weekly. findByValue resolves numbers, getValue returns them, and
 * Gson uses the SerializedName strings for JSON. UNRECOGNIZED is excluded from both conversions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherSlotRepeatType {
    @SerializedName("0") teacher_slot_repeat_undefined(0),
    @SerializedName("1") teacher_slot_repeat_only_this_slot(1),
    @SerializedName("2") teacher_slot_repeat_daily(2),
    @SerializedName("3") teacher_slot_repeat_weekly(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue checks it first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6875, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6875, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED throws; each other constant returns the number given to its
        // constructor.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherSlotRepeatType findByValue(int value) {
        if (value == 0) {
            return teacher_slot_repeat_undefined;
        }
        if (value == 1) {
            return teacher_slot_repeat_only_this_slot;
        }
        if (value == 2) {
            return teacher_slot_repeat_daily;
        }
        // The earlier tests have handled 0 to 2, so only 3 passes here; for example, 4 or -1
        // returns null.
        if (value != 3) {
            return null;
        }
        return teacher_slot_repeat_weekly;
    }

    private TeacherSlotRepeatType(int value) {
        this.value = value;
    }
}
