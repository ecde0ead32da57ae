/*
 * Maps the slot 24-hour availability codes 0 to 2 to enum constants and back. Code 0 is the
 * undefined state, 1 is yes and 2 is no. findByValue resolves numbers and getValue returns them,
 * and Gson uses the SerializedName strings. UNRECOGNIZED cannot be turned into a number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherSlotAvailableType {
    @SerializedName("0") teacher_slot_available_24h_undefined(0),
    @SerializedName("1") teacher_slot_available_24h_yes(1),
    @SerializedName("2") teacher_slot_available_24h_no(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue checks it first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6869, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6869, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED fails here, and its stored -1 never escapes.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherSlotAvailableType findByValue(int value) {
        if (value == 0) {
            return teacher_slot_available_24h_undefined;
        }
        if (value == 1) {
            return teacher_slot_available_24h_yes;
        }
        // Anything but 0, 1 or 2 returns null; for example, -1 returns null, not UNRECOGNIZED.
        if (value != 2) {
            return null;
        }
        return teacher_slot_available_24h_no;
    }

    private TeacherSlotAvailableType(int value) {
        this.value = value;
    }
}
