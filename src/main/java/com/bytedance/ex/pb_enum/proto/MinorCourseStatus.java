/*
 * Encodes a minor course's sign status as codes 0 to 2, both for Gson, through the quoted digits,
 * and for findByValue and getValue lookups in both directions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MinorCourseStatus {
    @SerializedName("0")
    minor_course_status_unknown(0),

    @SerializedName("1")
    minor_course_status_signable(1),

    @SerializedName("2")
    minor_course_status_unsignable(2),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The code supplied to the constructor; it is -1 only for UNRECOGNIZED.
     */
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6425, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6425, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED has no usable code, so it throws; minor_course_status_signable returns 1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns null, not UNRECOGNIZED, for any int but 0, 1 and 2, so the caller must check unknown
     * input for null.
     */
    public static MinorCourseStatus findByValue(int value) {
        if (value == 0) {
            return minor_course_status_unknown;
        }
        if (value == 1) {
            return minor_course_status_signable;
        }
        if (value != 2) {
            return null;
        }
        return minor_course_status_unsignable;
    }

    private MinorCourseStatus(int value) {
        this.value = value;
    }
}
