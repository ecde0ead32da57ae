/*
 * Encodes teacher notice types as 0 unknown, 1 other and 2 accident, with the @SerializedName
 * digits giving the JSON form under Gson. getValue returns the stored int, and findByValue maps 0,
 * 1 and 2 back and any other number to null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherNoticeType {
    @SerializedName("0")
    teacher_notice_type_unknown(0),
    @SerializedName("1")
    teacher_notice_type_other(1),
    @SerializedName("2")
    teacher_notice_type_accident(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6842, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6842, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Thrown for UNRECOGNIZED only, since every other constant returned above.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherNoticeType findByValue(int value) {
        if (value == 0) {
            return teacher_notice_type_unknown;
        }
        if (value == 1) {
            return teacher_notice_type_other;
        }
        // For example findByValue(3) and findByValue(-1) both return null; only 2 reaches the
        // accident constant.
        if (value != 2) {
            return null;
        }
        return teacher_notice_type_accident;
    }

    private TeacherNoticeType(int value) {
        this.value = value;
    }
}
