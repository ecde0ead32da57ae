/*
 * Maps course resource statuses to codes 0 to 7 and back. The codes are contiguous and match
 * declaration order, so findByValue uses a single switch. getValue returns the code, and Gson
 * writes each listed constant as its code string via @SerializedName. Numbers outside 0 to 7 have
 * no constant and yield null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CourseResourceStatus {
    @SerializedName("0")
    unknown_course_resource_status(0),
    @SerializedName("1")
    course_resource_unreleased(1),
    @SerializedName("2")
    course_resource_released(2),
    @SerializedName("3")
    course_resource_release_failed(3),
    @SerializedName("4")
    course_resource_forbidden(4),
    @SerializedName("5")
    course_resource_delete(5),
    @SerializedName("6")
    course_resource_releasing(6),
    @SerializedName("7")
    course_resource_in_quality(7),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // Robust hook: a patch for method id 6209 replaces the body when PatchProxy.isSupport is
        // true.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6209, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6209, new Class[0], Integer.TYPE)).intValue();
        }
        // Throws for UNRECOGNIZED so its -1 is never reported as a code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CourseResourceStatus(int value) {
        this.value = value;
    }

    public static CourseResourceStatus findByValue(int value) {
        switch (value) {
            case 0:
                return unknown_course_resource_status;
            case 1:
                return course_resource_unreleased;
            case 2:
                return course_resource_released;
            case 3:
                return course_resource_release_failed;
            case 4:
                return course_resource_forbidden;
            case 5:
                return course_resource_delete;
            case 6:
                return course_resource_releasing;
            case 7:
                return course_resource_in_quality;
            // Codes such as 8 or -1 return null, not UNRECOGNIZED, so callers must handle null.
            default:
                return null;
        }
    }
}
