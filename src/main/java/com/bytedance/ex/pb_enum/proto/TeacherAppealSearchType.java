/*
 * Converts appeal search type codes 0 through 4 to and from constants. Gson maps the quoted digit
 * strings, getValue yields the int code and findByValue performs the reverse lookup. For codes 0
 * to 4 the round trip returns the same constant. UNRECOGNIZED (-1) cannot be converted either way.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAppealSearchType {
    @SerializedName("0")
    teacher_appeal_search_type_undefined(0),
    @SerializedName("1")
    teacher_appeal_search_type_class_id(1),
    @SerializedName("2")
    teacher_appeal_search_type_teacher_id(2),
    @SerializedName("3")
    teacher_appeal_search_type_teacher_show_name(3),
    @SerializedName("4")
    teacher_appeal_search_type_teacher_email(4),
    UNRECOGNIZED(-1);
    /**
     * Static redirect passed to PatchProxy at the start of getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // If PatchProxy handles the call, its Integer result is unboxed and returned.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6737, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6737, new Class[0], Integer.TYPE)).intValue();
        }
        // Calling this on UNRECOGNIZED throws IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAppealSearchType findByValue(int value) {
        // Tests run from 0 upward; the first match returns.
        if (value == 0) {
            return teacher_appeal_search_type_undefined;
        }
        if (value == 1) {
            return teacher_appeal_search_type_class_id;
        }
        if (value == 2) {
            return teacher_appeal_search_type_teacher_id;
        }
        if (value == 3) {
            return teacher_appeal_search_type_teacher_show_name;
        }
        // Codes other than 0 to 4 end here as null. For example, findByValue(5) returns null
        // rather than UNRECOGNIZED.
        if (value != 4) {
            return null;
        }
        return teacher_appeal_search_type_teacher_email;
    }

    private TeacherAppealSearchType(int value) {
        this.value = value;
    }

    /**
     * Constant-specific code, final after construction.
     */
    private final int value;
}
