/*
 * Converts course module statuses to integer codes 0, 1, 2, 3 and 99 and back. Gson uses the code
 * strings from @SerializedName, getValue returns a constant's code, and findByValue returns the
 * matching constant or null. The codes are not contiguous, so 4 to 98 map to nothing.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CourseModuleStatus {
    @SerializedName("0")
    course_module_status_unknown(0),
    @SerializedName("1")
    course_module_status_off(1),
    @SerializedName("2")
    course_module_status_on(2),
    @SerializedName("3")
    course_module_status_soft_deleted(3),
    /**
     * ordinal() is 4 here while the code is 99, so persist getValue(), not the ordinal.
     */
    @SerializedName("99")
    course_module_status_deleted(99),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6194, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6194, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED has no real code; its -1 is never returned, and the call throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CourseModuleStatus(int value) {
        this.value = value;
    }

    public static CourseModuleStatus findByValue(int value) {
        if (value == 0) {
            return course_module_status_unknown;
        }
        if (value == 1) {
            return course_module_status_off;
        }
        if (value == 2) {
            return course_module_status_on;
        }
        if (value == 3) {
            return course_module_status_soft_deleted;
        }
        // Anything else, such as 4 or -1, gives null rather than UNRECOGNIZED.
        if (value != 99) {
            return null;
        }
        return course_module_status_deleted;
    }
}
