/*
 * Maps the slot-copy check codes 0 to 2, which are undefined, read and set, to enum constants and
 * back. findByValue resolves a number, getValue returns it, and Gson serializes each constant by
 * its SerializedName string. UNRECOGNIZED has no readable number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherSlotCopyCheckFlag {
    @SerializedName("0") teacher_slot_copy_undefined(0),
    @SerializedName("1") teacher_slot_copy_read(1),
    @SerializedName("2") teacher_slot_copy_set(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue consults it before its own
     * logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6872, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6872, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is refused so that its -1 placeholder is never sent as a real flag.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherSlotCopyCheckFlag findByValue(int value) {
        if (value == 0) {
            return teacher_slot_copy_undefined;
        }
        if (value == 1) {
            return teacher_slot_copy_read;
        }
        // Numbers other than 0, 1 and 2 yield null, so callers must handle a missing flag
        // themselves.
        if (value != 2) {
            return null;
        }
        return teacher_slot_copy_set;
    }

    private TeacherSlotCopyCheckFlag(int value) {
        this.value = value;
    }
}
