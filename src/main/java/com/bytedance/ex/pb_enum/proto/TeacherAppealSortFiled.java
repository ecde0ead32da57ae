/*
 * Converts appeal sort field codes 0 through 3 to and from constants. Gson reads the quoted
 * strings "0" to "3", getValue returns the code and findByValue maps a code back. Over 0 to 3 the
 * two methods round-trip. UNRECOGNIZED (-1) is rejected by getValue and never produced by
 * findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAppealSortFiled {
    @SerializedName("0")
    teacher_appeal_sort_field_undefined(0),
    @SerializedName("1")
    teacher_appeal_sort_field_appeal_time(1),
    @SerializedName("2")
    teacher_appeal_sort_field_show_name(2),
    @SerializedName("3")
    teacher_appeal_sort_field_appeal_type(3),
    UNRECOGNIZED(-1);
    /**
     * Shared patch redirect consulted by getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // A patched call returns the dispatched Integer without reaching the guard.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6740, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6740, new Class[0], Integer.TYPE)).intValue();
        }
        // Keeps UNRECOGNIZED from reporting -1; that constant throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAppealSortFiled findByValue(int value) {
        // Tests 0, 1 and 2 in turn before the final check.
        if (value == 0) {
            return teacher_appeal_sort_field_undefined;
        }
        if (value == 1) {
            return teacher_appeal_sort_field_appeal_time;
        }
        if (value == 2) {
            return teacher_appeal_sort_field_show_name;
        }
        // Any code but 0 to 3 yields null, such as findByValue(4) or findByValue(-1).
        if (value != 3) {
            return null;
        }
        return teacher_appeal_sort_field_appeal_type;
    }

    private TeacherAppealSortFiled(int value) {
        this.value = value;
    }

    /**
     * Assigned once in the constructor.
     */
    private final int value;
}
