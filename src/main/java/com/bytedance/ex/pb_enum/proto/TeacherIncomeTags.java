/*
 * Holds a single income tag, standby, with code 0 and JSON string "0", plus UNRECOGNIZED for -1.
 * getValue and findByValue convert between the constant and its code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherIncomeTags {
    

    @SerializedName("0")
    standby(0),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6815, new Class[0], Integer.TYPE)) {
            // If a patch found through changeQuickRedirect covers id 6815, it replaces the body
            // below.
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6815, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Only 0 yields a constant. Every other int, including -1, returns null.
     */
    public static TeacherIncomeTags findByValue(int value) {
        if (value != 0) {
            return null;
        }
        return standby;
    }

    private TeacherIncomeTags(int value) {
        this.value = value;
    }
}
