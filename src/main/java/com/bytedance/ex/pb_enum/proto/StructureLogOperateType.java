/*
 * Enumerates codes 0 to 2 plus UNRECOGNIZED at -1. Gson uses the annotated code strings,
 * findByValue converts an int to a constant, and getValue converts back, so the annotations,
 * constructor arguments and lookup must agree on each number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StructureLogOperateType {
    @SerializedName("0")
    structure_log_operate_type_unknown(0),
    @SerializedName("1")
    structure_log_operate_type_course_manage(1),
    @SerializedName("2")
    structure_log_operate_type_course_develop(2),
    UNRECOGNIZED(-1);
    /**
     * Left for the Robust runtime; getValue passes it to PatchProxy on every call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    StructureLogOperateType(int value) {
        this.value = value;
    }

    /**
     * 1 returns structure_log_operate_type_course_manage at the second test; any int outside 0 to
     * 2 returns null.
     */
    public static StructureLogOperateType findByValue(int value) {
        if (value == 0) {
            return structure_log_operate_type_unknown;
        }
        if (value == 1) {
            return structure_log_operate_type_course_manage;
        }
        if (value != 2) {
            return null;
        }
        return structure_log_operate_type_course_develop;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6629, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6629, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Only UNRECOGNIZED lands here, since every other constant holds a code from 0 to 2.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
