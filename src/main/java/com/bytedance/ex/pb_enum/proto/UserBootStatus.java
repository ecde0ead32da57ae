/*
 * Maps user boot status codes 0 to 3 to enum constants and back, with Gson reading and writing the
 * SerializedName strings. getValue and findByValue are inverses for the four coded constants, and
 * UNRECOGNIZED stands outside that mapping.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum UserBootStatus {
    @SerializedName("0")
    boot_status_unkwon(0),

    @SerializedName("1")
    boot_status_new_not_lead(1),

    @SerializedName("2")
    boot_status_old_not_lead(2),

    @SerializedName("3")
    already_lead(3),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        // When PatchProxy.isSupport accepts this call, accessDispatch supplies the result and the
        // body below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6977, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6977, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Any code other than 0 to 3 gives null, so callers must check before use; e.g. 4 falls
     * through to the last test and returns null.
     */
    public static UserBootStatus findByValue(int value) {
        if (value == 0) {
            return boot_status_unkwon;
        }
        if (value == 1) {
            return boot_status_new_not_lead;
        }
        if (value == 2) {
            return boot_status_old_not_lead;
        }
        if (value != 3) {
            return null;
        }
        return already_lead;
    }

    private UserBootStatus(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
