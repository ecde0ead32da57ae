/*
 * Encodes teacher profile status as the ints 0 to 5: initialed, to verify, passed, failed, modify
 * to verify and failed end. Gson uses the quoted digits and getValue gives the stored int.
 * findByValue converts back through a chain of equality checks and returns null for numbers
 * outside 0 to 5.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherProfileStatus {
    @SerializedName("0")
    profile_initialed(0),
    @SerializedName("1")
    profile_to_verify(1),
    @SerializedName("2")
    profile_passed(2),
    @SerializedName("3")
    profile_failed(3),
    @SerializedName("4")
    profile_modify_to_verify(4),
    @SerializedName("5")
    profile_failed_end(5),
    /**
     * Its -1 is stored, but getValue throws for it and findByValue never returns it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6851, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6851, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherProfileStatus findByValue(int value) {
        if (value == 0) {
            return profile_initialed;
        }
        if (value == 1) {
            return profile_to_verify;
        }
        if (value == 2) {
            return profile_passed;
        }
        if (value == 3) {
            return profile_failed;
        }
        if (value == 4) {
            return profile_modify_to_verify;
        }
        // For example 5 passes this check and returns failed end, while 6 returns null.
        if (value != 5) {
            return null;
        }
        return profile_failed_end;
    }

    private TeacherProfileStatus(int value) {
        this.value = value;
    }
}
