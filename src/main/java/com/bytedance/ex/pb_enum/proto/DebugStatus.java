/*
 * Maps the two debug result codes, 0 and 1, to constants and back. getValue returns the code set
 * by the constructor and throws for UNRECOGNIZED; findByValue returns the matching constant or
 * null. Gson serializes through the @SerializedName strings.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum DebugStatus {
    @SerializedName("0")
    debug_success(0),
    @SerializedName("1")
    debug_fail(1),
    UNRECOGNIZED(-1);

    private final int value;

    DebugStatus(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6227, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6227, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static DebugStatus findByValue(int value) {
        switch (value) {
            case 0:
                return debug_success;
            case 1:
                return debug_fail;
            default:
                // Null for every code except 0 and 1. -1 does not map to UNRECOGNIZED.
                return null;
        }
    }
}
