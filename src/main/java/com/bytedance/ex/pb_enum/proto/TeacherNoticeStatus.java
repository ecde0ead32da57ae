/*
 * Encodes notice repair status as 0 unknown, 1 repairing and 2 repaired, read and written by Gson
 * through the quoted digits. findByValue inverts getValue for these three and returns null, not
 * UNRECOGNIZED, for any other number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherNoticeStatus {
    /**
     * Holds 0, so findByValue(0) yields this named constant rather than null.
     */
    @SerializedName("0")
    teacher_notice_status_unknown(0),
    @SerializedName("1")
    teacher_notice_status_repairing(1),
    @SerializedName("2")
    teacher_notice_status_repaired(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6839, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6839, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Only UNRECOGNIZED reaches this throw, because it has no number to report and every other
        // constant returned above.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherNoticeStatus findByValue(int value) {
        if (value == 0) {
            return teacher_notice_status_unknown;
        }
        if (value == 1) {
            return teacher_notice_status_repairing;
        }
        if (value != 2) {
            return null;
        }
        return teacher_notice_status_repaired;
    }

    private TeacherNoticeStatus(int value) {
        this.value = value;
    }
}
