/*
 * Maps the item show-status numbers 0 and 1 to enum constants and back, with UNRECOGNIZED as a
 * placeholder that has no usable number. Gson reads and writes each constant as the string in its
 * @SerializedName, while findByValue and getValue convert to and from plain ints.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherCertificateItemShowStatus {
    @SerializedName("0")
    teacher_certificate_item_show_status_no_show(0),
    @SerializedName("1")
    teacher_certificate_item_show_status_show(1),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the number stored by the constructor unless a Robust patch takes over the call;
     * UNRECOGNIZED throws because its -1 is not a valid value.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6761, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6761, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Any number other than 0 or 1, including -1, gives null rather than UNRECOGNIZED, so callers
     * must check for null.
     */
    public static TeacherCertificateItemShowStatus findByValue(int value) {
        if (value == 0) {
            return teacher_certificate_item_show_status_no_show;
        }
        if (value != 1) {
            return null;
        }
        return teacher_certificate_item_show_status_show;
    }

    private TeacherCertificateItemShowStatus(int value) {
        this.value = value;
    }
}
