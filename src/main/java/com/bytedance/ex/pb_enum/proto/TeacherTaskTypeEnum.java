/*
 * Maps the teacher task type codes 0 to 2, which are unknown, training and comment, to enum
 * constants and back. findByValue resolves a number, getValue returns it, and Gson uses the
 * SerializedName strings. UNRECOGNIZED is separate from the unknown constant at 0: it has no
 * readable number and findByValue never returns it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherTaskTypeEnum {
    @SerializedName("0") teacher_task_type_unknown(0),
    @SerializedName("1") teacher_task_type_train(1),
    @SerializedName("2") teacher_task_type_comment(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue consults it before its own
     * logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6902, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6902, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is refused, while teacher_task_type_unknown returns 0 normally.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherTaskTypeEnum findByValue(int value) {
        if (value == 0) {
            return teacher_task_type_unknown;
        }
        if (value == 1) {
            return teacher_task_type_train;
        }
        // Codes other than 0, 1 and 2 return null; for example, 3 yields null, not
        // teacher_task_type_unknown.
        if (value != 2) {
            return null;
        }
        return teacher_task_type_comment;
    }

    private TeacherTaskTypeEnum(int value) {
        this.value = value;
    }
}
