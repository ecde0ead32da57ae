/*
 * Encodes whether a minor course can be reserved as codes 0 to 2. Gson reads and writes them
 * through the quoted digits, and findByValue and getValue convert between ints and constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MinorCourseReserveStatus {
    @SerializedName("0")
    minor_course_reserve_status_unknown(0),

    @SerializedName("1")
    minor_course_reserve_status_reservable(1),

    @SerializedName("2")
    minor_course_reserve_status_unreservable(2),
    /**
     * Gson would write this one by name; findByValue never returns it and getValue throws for it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // Returns whatever an active patch computes, bypassing the UNRECOGNIZED check.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6422, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6422, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * For example, findByValue(2) gives minor_course_reserve_status_unreservable, while an
     * out-of-range int gives null.
     */
    public static MinorCourseReserveStatus findByValue(int value) {
        if (value == 0) {
            return minor_course_reserve_status_unknown;
        }
        if (value == 1) {
            return minor_course_reserve_status_reservable;
        }
        if (value != 2) {
            return null;
        }
        return minor_course_reserve_status_unreservable;
    }

    private MinorCourseReserveStatus(int value) {
        this.value = value;
    }
}
