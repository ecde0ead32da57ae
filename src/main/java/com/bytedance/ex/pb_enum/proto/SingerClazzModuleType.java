/*
 * Enumerates codes 0 to 3 plus UNRECOGNIZED at -1. The @SerializedName strings equal each code, so
 * Gson's JSON form matches what getValue returns. findByValue reverses getValue for the four coded
 * constants, and getValue checks for a Robust patch before reading the stored code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum SingerClazzModuleType {
    @SerializedName("0")
    singer_clazz_type_unknown(0),
    @SerializedName("1")
    singer_clazz_type_animation(1),
    @SerializedName("2")
    singer_clazz_type_knowledge(2),
    @SerializedName("3")
    singer_clazz_type_recording(3),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed for each constant by the constructor; it is -1 only for UNRECOGNIZED.
     */
    private final int value;

    SingerClazzModuleType(int value) {
        this.value = value;
    }

    /**
     * 3 misses the tests for 0, 1 and 2 and returns singer_clazz_type_recording; 4 or -1 returns
     * null.
     */
    public static SingerClazzModuleType findByValue(int value) {
        if (value == 0) {
            return singer_clazz_type_unknown;
        }
        if (value == 1) {
            return singer_clazz_type_animation;
        }
        if (value == 2) {
            return singer_clazz_type_knowledge;
        }
        if (value != 3) {
            return null;
        }
        return singer_clazz_type_recording;
    }

    public final int getValue() {
        // When PatchProxy reports a patch for this method, the patched result is unboxed and
        // returned, and the local logic is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6617, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6617, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
