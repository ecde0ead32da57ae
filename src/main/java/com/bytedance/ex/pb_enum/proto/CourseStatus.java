/*
 * Maps the two course status codes, 0 and 1, to constants and back. getValue returns the stored
 * code and throws for UNRECOGNIZED; findByValue returns the matching constant or null. Gson reads
 * and writes these constants as the @SerializedName strings "0" and "1".
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CourseStatus {
    @SerializedName("0")
    course_online(0),
    @SerializedName("1")
    course_offline(1),
    /**
     * The -1 stored here is never returned, because getValue throws for this constant.
     */
    UNRECOGNIZED(-1);

    private final int value;

    CourseStatus(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6215, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6215, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static CourseStatus findByValue(int value) {
        switch (value) {
            case 0:
                return course_online;
            case 1:
                return course_offline;
            default:
                // Any code other than 0 or 1, including -1, gives null rather than UNRECOGNIZED.
                return null;
        }
    }
}
