/*
 * Converts appeal file type codes 0 through 3 to and from constants. Gson uses the quoted strings,
 * getValue returns a constant's code and findByValue maps codes 0 to 3 back. The two methods
 * invert each other over that range. UNRECOGNIZED (-1) throws in getValue and is never returned by
 * findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAppealFileType {
    @SerializedName("0")
    teacher_appeal_file_undefined(0),
    @SerializedName("1")
    teacher_appeal_file_image(1),
    @SerializedName("2")
    teacher_appeal_file_video(2),
    @SerializedName("3")
    teacher_appeal_file_other(3),
    UNRECOGNIZED(-1);
    /**
     * Shared static redirect that getValue hands to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // A patched call returns the dispatched Integer directly.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6728, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6728, new Class[0], Integer.TYPE)).intValue();
        }
        // Guards against reporting -1 for UNRECOGNIZED; that constant throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAppealFileType findByValue(int value) {
        // Only 0, 1, 2 and 3 match.
        if (value == 0) {
            return teacher_appeal_file_undefined;
        }
        if (value == 1) {
            return teacher_appeal_file_image;
        }
        if (value == 2) {
            return teacher_appeal_file_video;
        }
        // Anything past the first three tests and not 3 gives null, so findByValue(4) returns
        // null.
        if (value != 3) {
            return null;
        }
        return teacher_appeal_file_other;
    }

    private TeacherAppealFileType(int value) {
        this.value = value;
    }

    /**
     * Set by the constructor and never changed.
     */
    private final int value;
}
