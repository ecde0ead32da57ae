/*
 * Converts appeal force-update codes 0, 1 and 2 to and from constants. Gson reads the quoted
 * strings, and getValue and findByValue convert between code and constant in both directions. For
 * those three codes the two methods agree. UNRECOGNIZED (-1) has no working code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAppealForceUpdate {
    @SerializedName("0")
    teacher_appeal_force_update_undefined(0),
    @SerializedName("1")
    teacher_appeal_force_update_no(1),
    @SerializedName("2")
    teacher_appeal_force_update_yes(2),
    UNRECOGNIZED(-1);
    /**
     * Static patch redirect read by getValue through PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // When a patch applies, its unboxed result replaces the normal return.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6731, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6731, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED throws here instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAppealForceUpdate findByValue(int value) {
        // Unlisted codes, such as 3 or -1, give null, never UNRECOGNIZED.
        if (value == 0) {
            return teacher_appeal_force_update_undefined;
        }
        if (value == 1) {
            return teacher_appeal_force_update_no;
        }
        if (value != 2) {
            return null;
        }
        return teacher_appeal_force_update_yes;
    }

    private TeacherAppealForceUpdate(int value) {
        this.value = value;
    }

    /**
     * Final code fixed at construction.
     */
    private final int value;
}
