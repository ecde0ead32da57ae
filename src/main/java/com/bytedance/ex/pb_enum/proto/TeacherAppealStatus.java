/*
 * Converts appeal status codes 0 through 3 to and from constants. Gson reads the quoted digit
 * strings, getValue gives a constant's code and findByValue returns the constant for a code. For
 * codes 0 to 3 each method reverses the other. UNRECOGNIZED (-1) belongs to neither mapping.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAppealStatus {
    @SerializedName("0")
    teacher_appeal_status_undefined(0),
    @SerializedName("1")
    teacher_appeal_status_to_audit(1),
    @SerializedName("2")
    teacher_appeal_status_in_the_review(2),
    @SerializedName("3")
    teacher_appeal_status_finish(3),
    UNRECOGNIZED(-1);
    /**
     * Patch redirect shared by all constants, read first in getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // If PatchProxy takes over, its Integer result is returned unchanged.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6746, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6746, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED throws instead of giving -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAppealStatus findByValue(int value) {
        // Matches codes 0 to 3 in order.
        if (value == 0) {
            return teacher_appeal_status_undefined;
        }
        if (value == 1) {
            return teacher_appeal_status_to_audit;
        }
        if (value == 2) {
            return teacher_appeal_status_in_the_review;
        }
        // Other codes give null, never UNRECOGNIZED. For example, findByValue(-1) is null.
        if (value != 3) {
            return null;
        }
        return teacher_appeal_status_finish;
    }

    private TeacherAppealStatus(int value) {
        this.value = value;
    }

    /**
     * Set once at construction and read only by getValue.
     */
    private final int value;
}
