/*
 * Converts appeal display status codes 0 through 4 to and from constants. Gson deserializes the
 * quoted strings "0" to "4", getValue gives the int code and findByValue turns a code back into a
 * constant. Both methods agree on codes 0 to 4, while UNRECOGNIZED (-1) can be neither looked up
 * nor turned into a number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAppealDisplayStatus {
    @SerializedName("0")
    teacher_appeal_display_status_undefined(0),
    @SerializedName("1")
    teacher_appeal_display_status_to_audit(1),
    @SerializedName("2")
    teacher_appeal_display_status_in_the_review(2),
    @SerializedName("3")
    teacher_appeal_display_status_pass(3),
    @SerializedName("4")
    teacher_appeal_display_status_reject(4),
    UNRECOGNIZED(-1);
    /**
     * Patch redirect common to all constants, consulted first in getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // If PatchProxy takes the call, the patch's Integer result is returned and the code below
        // does not run.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6725, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6725, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is the only constant that reaches the exception.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAppealDisplayStatus findByValue(int value) {
        // Codes are tested in ascending order from 0 to 4.
        if (value == 0) {
            return teacher_appeal_display_status_undefined;
        }
        if (value == 1) {
            return teacher_appeal_display_status_to_audit;
        }
        if (value == 2) {
            return teacher_appeal_display_status_in_the_review;
        }
        if (value == 3) {
            return teacher_appeal_display_status_pass;
        }
        // Any code outside 0 to 4 falls out here as null. For example, findByValue(-1) is null,
        // not UNRECOGNIZED, so callers must null-check.
        if (value != 4) {
            return null;
        }
        return teacher_appeal_display_status_reject;
    }

    private TeacherAppealDisplayStatus(int value) {
        this.value = value;
    }

    /**
     * Immutable code assigned in the constructor.
     */
    private final int value;
}
