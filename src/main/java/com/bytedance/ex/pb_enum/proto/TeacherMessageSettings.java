/*
 * Encodes teacher message settings as 0 undefined, 1 off and 2 on, with Gson using the quoted
 * digits as JSON names. getValue returns the stored number and findByValue converts back, so
 * findByValue(c.getValue()) returns c for each numbered constant c.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherMessageSettings {
    @SerializedName("0")
    teacher_message_settings_undefined(0),
    @SerializedName("1")
    teacher_message_settings_off(1),
    @SerializedName("2")
    teacher_message_settings_on(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6830, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6830, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED has -1 stored but reports no number, so code that calls getValue on a
        // parsed setting must rule it out first.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherMessageSettings findByValue(int value) {
        if (value == 0) {
            return teacher_message_settings_undefined;
        }
        if (value == 1) {
            return teacher_message_settings_off;
        }
        if (value != 2) {
            return null;
        }
        return teacher_message_settings_on;
    }

    private TeacherMessageSettings(int value) {
        this.value = value;
    }
}
