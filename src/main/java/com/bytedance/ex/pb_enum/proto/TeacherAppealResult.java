/*
 * Converts appeal result codes 0, 1 and 2 to and from constants via Gson strings, getValue and
 * findByValue. The two methods are inverses over the three real codes. UNRECOGNIZED (-1) is
 * outside both directions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAppealResult {
    @SerializedName("0")
    teacher_appeal_result_undefined(0),
    @SerializedName("1")
    teacher_appeal_result_pass(1),
    @SerializedName("2")
    teacher_appeal_result_refused(2),
    UNRECOGNIZED(-1);
    /**
     * Redirect hook shared across constants and checked first in getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // The patched path returns the dispatched Integer and skips the guard below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6734, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6734, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED makes getValue throw.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAppealResult findByValue(int value) {
        // Returns null for every code except 0, 1 and 2; for example, findByValue(-1) is null.
        if (value == 0) {
            return teacher_appeal_result_undefined;
        }
        if (value == 1) {
            return teacher_appeal_result_pass;
        }
        if (value != 2) {
            return null;
        }
        return teacher_appeal_result_refused;
    }

    private TeacherAppealResult(int value) {
        this.value = value;
    }

    /**
     * Constructor-assigned, read by getValue.
     */
    private final int value;
}
