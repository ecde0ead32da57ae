/*
 * Enumerates codes 0 and 1 plus UNRECOGNIZED at -1. Gson uses the code strings as JSON values, and
 * findByValue and getValue convert in opposite directions. getValue defers to a Robust patch when
 * one is present.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum SingerClazzOpType {
    @SerializedName("0")
    singer_op_type_unknown(0),
    @SerializedName("1")
    singer_optype_video(1),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    SingerClazzOpType(int value) {
        this.value = value;
    }

    /**
     * Only 0 and 1 map to constants; every other int, -1 included, returns null.
     */
    public static SingerClazzOpType findByValue(int value) {
        if (value == 0) {
            return singer_op_type_unknown;
        }
        if (value != 1) {
            return null;
        }
        return singer_optype_video;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6620, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6620, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
