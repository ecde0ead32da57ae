/*
 * Maps course property statuses to codes 0, 1, 10 and 99 and back. getValue returns the code,
 * findByValue returns the constant or null, and Gson uses the code strings from @SerializedName.
 * The codes are sparse, so ordinal() and the code agree only for the first two constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CoursePropertyStatus {
    @SerializedName("0")
    course_property_status_unknown(0),
    @SerializedName("1")
    course_property_status_off(1),
    /**
     * ordinal() is 2 but the code is 10, so store getValue() rather than the position.
     */
    @SerializedName("10")
    course_property_status_on(10),
    @SerializedName("99")
    course_property_status_deleted(99),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy reports a Robust patch for method id 6200, its result replaces the body
        // below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6200, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6200, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED throws, because its -1 is not a code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CoursePropertyStatus(int value) {
        this.value = value;
    }

    public static CoursePropertyStatus findByValue(int value) {
        if (value == 0) {
            return course_property_status_unknown;
        }
        if (value == 1) {
            return course_property_status_off;
        }
        if (value == 10) {
            return course_property_status_on;
        }
        // Codes between the listed ones, such as 2 or 50, return null.
        if (value != 99) {
            return null;
        }
        return course_property_status_deleted;
    }
}
