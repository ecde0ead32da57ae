/*
 * Converts ESL application codes 0, 1 and 2 to and from constants through Gson strings, getValue
 * and findByValue. For those three codes the two methods are inverses. UNRECOGNIZED (-1) is
 * outside both.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherApplyESL {
    @SerializedName("0")
    teacher_apply_esl_undefined(0),
    @SerializedName("1")
    teacher_apply_esl_yes(1),
    @SerializedName("2")
    teacher_apply_esl_no(2),
    UNRECOGNIZED(-1);
    /**
     * Shared static patch redirect checked by getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // When patched, the dispatched Integer is returned directly.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6752, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6752, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherApplyESL findByValue(int value) {
        // Codes other than 0, 1 and 2 return null; for example, findByValue(3) is null.
        if (value == 0) {
            return teacher_apply_esl_undefined;
        }
        if (value == 1) {
            return teacher_apply_esl_yes;
        }
        if (value != 2) {
            return null;
        }
        return teacher_apply_esl_no;
    }

    private TeacherApplyESL(int value) {
        this.value = value;
    }

    /**
     * Final code fixed by the constructor.
     */
    private final int value;
}
