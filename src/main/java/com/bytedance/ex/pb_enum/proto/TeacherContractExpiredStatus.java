/*
 * Maps contract-expiry numbers, spaced in steps of five (0, 5, 10, 15), to enum constants and
 * back. Gson uses the @SerializedName strings, and UNRECOGNIZED has no valid number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherContractExpiredStatus {
    @SerializedName("0")
    valid(0),
    @SerializedName("5")
    to_be_expired(5),
    @SerializedName("10")
    just_expired(10),
    @SerializedName("15")
    expired(15),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6779, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6779, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Only the exact numbers 0, 5, 10 and 15 match. A value between them, such as 7, is not
     * rounded to a neighbour: it fails every check and returns null.
     */
    public static TeacherContractExpiredStatus findByValue(int value) {
        if (value == 0) {
            return valid;
        }
        if (value == 5) {
            return to_be_expired;
        }
        if (value == 10) {
            return just_expired;
        }
        if (value != 15) {
            return null;
        }
        return expired;
    }

    private TeacherContractExpiredStatus(int value) {
        this.value = value;
    }
}
