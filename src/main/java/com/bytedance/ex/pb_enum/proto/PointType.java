/*
 * Maps the point kinds point_unknown, student_point and parent_point to the codes 0, 1 and 2. Gson
 * reads and writes these codes as strings. getValue yields the code and findByValue looks a
 * constant up by it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PointType {
    @SerializedName("0")
    point_unknown(0),
    @SerializedName("1")
    student_point(1),
    @SerializedName("2")
    parent_point(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed per constant by the constructor. UNRECOGNIZED stores -1, but getValue throws rather
     * than hand that value out.
     */
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6527, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6527, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Only 0, 1 and 2 resolve; every other int returns null.
     */
    public static PointType findByValue(int value) {
        if (value == 0) {
            return point_unknown;
        }
        if (value == 1) {
            return student_point;
        }
        if (value != 2) {
            return null;
        }
        return parent_point;
    }

    private PointType(int value) {
        this.value = value;
    }
}
