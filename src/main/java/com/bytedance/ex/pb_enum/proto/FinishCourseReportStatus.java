/*
 * Maps a course report status to integer codes 0 to 2 and back, through getValue, findByValue and
 * Gson's SerializedName strings. Declaration order matches the codes for the three coded
 * constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum FinishCourseReportStatus {
    @SerializedName("0")
    finish_course_report_status_unknown(0),
    @SerializedName("1")
    finish_course_report_status_generating(1),
    @SerializedName("2")
    finish_course_report_status_generated(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A PatchProxy redirect that accepts the call returns its value here instead of the stored
        // code.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6314, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6314, new Class[0], Integer.TYPE)).intValue();
        }
        // Every constant but UNRECOGNIZED returns its code; UNRECOGNIZED throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static FinishCourseReportStatus findByValue(int value) {
        if (value == 0) {
            return finish_course_report_status_unknown;
        }
        if (value == 1) {
            return finish_course_report_status_generating;
        }
        // Only 2 is left as a valid code at this point. Values such as 3 or -1 get null, and
        // callers must check for it.
        if (value != 2) {
            return null;
        }
        return finish_course_report_status_generated;
    }

    private FinishCourseReportStatus(int value) {
        this.value = value;
    }
}
