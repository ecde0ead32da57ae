/*
 * Maps goods type codes to enum constants: 0 to unknown_6, 10 to course and 11 to course_package.
 * Gson reads and writes the SerializedName strings, and getValue and findByValue convert in each
 * direction.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsType {
    @SerializedName("0")
    unknown_6(0),
    @SerializedName("10")
    course(10),
    @SerializedName("11")
    course_package(11),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private GoodsType(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6350, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6350, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            // This runs when PatchProxy declines and the constant is not UNRECOGNIZED. For course
            // it returns 10.
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Codes 1 to 9 have no constant, so findByValue(5) returns null, as do 12 and -1. Only 0, 10
     * and 11 resolve.
     */
    public static GoodsType findByValue(int value) {
        if (value == 0) {
            return unknown_6;
        }
        if (value == 10) {
            return course;
        }
        if (value != 11) {
            return null;
        }
        return course_package;
    }
}
