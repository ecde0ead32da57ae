/*
 * Maps class-type numbers to enum constants and back. The numbers are sparse: 0 to 2, then 100 and
 * 101, then 200. Gson uses the @SerializedName strings, and UNRECOGNIZED marks a value with no
 * valid number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherClassType {
    @SerializedName("0")
    Normal(0),
    @SerializedName("1")
    Standby(1),
    @SerializedName("2")
    Fixed(2),
    @SerializedName("100")
    Orientation(100),
    @SerializedName("101")
    OrientationDemo(101),
    @SerializedName("200")
    InterviewDemo(200),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the sparse stored number, such as 200 for InterviewDemo, unless a Robust patch
     * intercepts; UNRECOGNIZED throws.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6776, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6776, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Values in the gaps, such as 3 or 150, pass every equality check and reach the null return at
     * the test for 200.
     */
    public static TeacherClassType findByValue(int value) {
        if (value == 0) {
            return Normal;
        }
        if (value == 1) {
            return Standby;
        }
        if (value == 2) {
            return Fixed;
        }
        if (value == 100) {
            return Orientation;
        }
        if (value == 101) {
            return OrientationDemo;
        }
        if (value != 200) {
            return null;
        }
        return InterviewDemo;
    }

    private TeacherClassType(int value) {
        this.value = value;
    }
}
