/*
 * Encodes orientation status as 0 initialed, 1 failed and 2 passed. Gson uses the quoted digits,
 * getValue returns the numbers, and findByValue maps them back. UNRECOGNIZED, at -1, has no
 * serialized digit and no lookup path.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherOrienStatus {
    @SerializedName("0")
    orien_initialed(0),
    @SerializedName("1")
    orien_failed(1),
    @SerializedName("2")
    orien_passed(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A redirect set in changeQuickRedirect that accepts this call takes over, and its Integer
        // result is returned.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6845, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6845, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherOrienStatus findByValue(int value) {
        if (value == 0) {
            return orien_initialed;
        }
        if (value == 1) {
            return orien_failed;
        }
        // Values outside 0 to 2 give null.
        if (value != 2) {
            return null;
        }
        return orien_passed;
    }

    private TeacherOrienStatus(int value) {
        this.value = value;
    }
}
