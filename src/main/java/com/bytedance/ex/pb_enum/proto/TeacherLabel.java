/*
 * Maps teacher labels to the ints 0 to 2 and back, with Gson reading and writing the quoted digits
 * from @SerializedName. getValue and findByValue are inverse over the three numbered constants.
 * UNRECOGNIZED throws from getValue and is never produced by findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherLabel {
    @SerializedName("0")
    teacher_label_no_show(0),
    @SerializedName("1")
    teacher_label_disable(1),
    @SerializedName("2")
    teacher_label_inactive(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6827, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6827, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherLabel findByValue(int value) {
        if (value == 0) {
            return teacher_label_no_show;
        }
        if (value == 1) {
            return teacher_label_disable;
        }
        // Any value other than 0, 1 or 2, including UNRECOGNIZED's own -1, yields null, so callers
        // must check for it.
        if (value != 2) {
            return null;
        }
        return teacher_label_inactive;
    }

    private TeacherLabel(int value) {
        this.value = value;
    }
}
