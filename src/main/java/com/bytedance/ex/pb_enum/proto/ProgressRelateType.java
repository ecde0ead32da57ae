/*
 * Translates progress relate types between the codes 0 to 2 and enum constants. Gson relies on
 * @SerializedName to write, for example, progress_relate_type_forward as "2". getValue and
 * findByValue provide the same mapping in both directions within Java code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ProgressRelateType {
    @SerializedName("0")
    progress_relate_type_undefined(0),
    @SerializedName("1")
    progress_relate_type_optional(1),
    @SerializedName("2")
    progress_relate_type_forward(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * progress_relate_type_optional yields 1. UNRECOGNIZED yields an IllegalArgumentException
     * instead of its stored -1, unless a patch answers first.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6542, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6542, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Returns null for any int outside 0 to 2.
     */
    public static ProgressRelateType findByValue(int value) {
        if (value == 0) {
            return progress_relate_type_undefined;
        }
        if (value == 1) {
            return progress_relate_type_optional;
        }
        if (value != 2) {
            return null;
        }
        return progress_relate_type_forward;
    }

    private ProgressRelateType(int value) {
        this.value = value;
    }
}
