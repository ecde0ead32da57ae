/*
 * Converts appeal sort direction codes 0, 1 and 2 to and from constants through Gson strings,
 * getValue and findByValue. The two methods invert each other for those codes. UNRECOGNIZED (-1)
 * throws in getValue and never comes out of findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAppealSortType {
    @SerializedName("0")
    teacher_appeal_sort_type_undefined(0),
    @SerializedName("1")
    teacher_appeal_sort_type_asc(1),
    @SerializedName("2")
    teacher_appeal_sort_type_desc(2),
    UNRECOGNIZED(-1);
    /**
     * Static redirect that getValue checks through PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // When patched, the dispatched Integer is unboxed and returned.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6743, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6743, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED reaches the exception.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAppealSortType findByValue(int value) {
        // Null comes back for every code but 0, 1 and 2; for example, findByValue(3) is null.
        if (value == 0) {
            return teacher_appeal_sort_type_undefined;
        }
        if (value == 1) {
            return teacher_appeal_sort_type_asc;
        }
        if (value != 2) {
            return null;
        }
        return teacher_appeal_sort_type_desc;
    }

    private TeacherAppealSortType(int value) {
        this.value = value;
    }

    /**
     * Final code set by the constructor.
     */
    private final int value;
}
