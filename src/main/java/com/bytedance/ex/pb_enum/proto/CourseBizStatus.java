/*
 * Maps course business statuses to integer codes 0 to 2 and back. @SerializedName makes Gson use
 * the code string for each listed constant, getValue returns the code, and findByValue turns a
 * code into a constant or null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CourseBizStatus {
    @SerializedName("0")
    course_biz_status_undefined(0),
    @SerializedName("1")
    course_biz_status_unreleased(1),
    @SerializedName("2")
    course_biz_status_released(2),
    UNRECOGNIZED(-1);
    /**
     * Robust patch hook; when PatchProxy reports a patch for id 6185, getValue returns the patched
     * result instead of its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6185, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6185, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED keeps -1 only to fill the constructor argument; asking for its code throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CourseBizStatus(int value) {
        this.value = value;
    }

    public static CourseBizStatus findByValue(int value) {
        if (value == 0) {
            return course_biz_status_undefined;
        }
        if (value == 1) {
            return course_biz_status_unreleased;
        }
        // Codes other than 0, 1 and 2 fall through to null; for example findByValue(-1) is null,
        // so callers must check the result.
        if (value != 2) {
            return null;
        }
        return course_biz_status_released;
    }
}
