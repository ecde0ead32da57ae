/*
 * Converts appeal type codes 0 through 4 to and from constants. Gson deserializes the quoted
 * strings "0" to "4", getValue returns a constant's code and findByValue maps a code back. Over 0
 * to 4 the two calls round-trip. UNRECOGNIZED (-1) can be neither numbered nor looked up.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAppealType {
    @SerializedName("0")
    teacher_appeal_type_undefined(0),
    @SerializedName("1")
    teacher_appeal_type_low_rating_appeal(1),
    @SerializedName("2")
    teacher_appeal_type_lesson_status_change(2),
    @SerializedName("3")
    teacher_appeal_type_teacher_late_appeal(3),
    @SerializedName("4")
    teacher_appeal_type_tns_cancellation_appeal(4),
    UNRECOGNIZED(-1);
    /**
     * Static redirect handed to PatchProxy in getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // A patched call returns the dispatched Integer, bypassing the guard below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6749, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6749, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is rejected with IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAppealType findByValue(int value) {
        // Each of codes 0 to 3 returns at its own test, leaving 4 for the end.
        if (value == 0) {
            return teacher_appeal_type_undefined;
        }
        if (value == 1) {
            return teacher_appeal_type_low_rating_appeal;
        }
        if (value == 2) {
            return teacher_appeal_type_lesson_status_change;
        }
        if (value == 3) {
            return teacher_appeal_type_teacher_late_appeal;
        }
        // Anything outside 0 to 4 is null. For example, findByValue(5) and findByValue(-1) both
        // return null, so callers must null-check.
        if (value != 4) {
            return null;
        }
        return teacher_appeal_type_tns_cancellation_appeal;
    }

    private TeacherAppealType(int value) {
        this.value = value;
    }

    /**
     * Constructor-assigned and immutable.
     */
    private final int value;
}
