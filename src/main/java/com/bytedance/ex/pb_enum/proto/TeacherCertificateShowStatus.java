/*
 * Maps certificate show-status numbers 0 to 4 to enum constants and back. Gson uses the
 * @SerializedName strings, and code working with raw ints goes through findByValue and getValue.
 * UNRECOGNIZED has no valid number, so getValue rejects it and findByValue never yields it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherCertificateShowStatus {
    @SerializedName("0")
    teacher_certificate_show_status_unknown(0),
    @SerializedName("1")
    teacher_certificate_show_status_after_ndays_apply(1),
    @SerializedName("2")
    teacher_certificate_show_status_can_not_apply(2),
    @SerializedName("3")
    teacher_certificate_show_status_can_apply(3),
    @SerializedName("4")
    teacher_certificate_show_status_has_certificate(4),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * The Robust check runs first; only when it declines does the method fall through to the
     * stored value, or throw for UNRECOGNIZED.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6767, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6767, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Checks 0 through 3 in turn and treats any value other than 4 as unknown. So findByValue(4)
     * reaches the final return, while findByValue(5) returns null at the check for 4.
     */
    public static TeacherCertificateShowStatus findByValue(int value) {
        if (value == 0) {
            return teacher_certificate_show_status_unknown;
        }
        if (value == 1) {
            return teacher_certificate_show_status_after_ndays_apply;
        }
        if (value == 2) {
            return teacher_certificate_show_status_can_not_apply;
        }
        if (value == 3) {
            return teacher_certificate_show_status_can_apply;
        }
        if (value != 4) {
            return null;
        }
        return teacher_certificate_show_status_has_certificate;
    }

    private TeacherCertificateShowStatus(int value) {
        this.value = value;
    }
}
