/*
 * Maps magic medal status codes 0 to 3 to enum constants and back. Gson reads and writes the
 * SerializedName strings, getValue returns the stored code, and findByValue returns the constant
 * for a code, or null when none has it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum UserMagicMedalStatus {
    @SerializedName("0")
    user_magic_medal_status_undefined(0),

    @SerializedName("1")
    user_magic_medal_status_lock(1),

    @SerializedName("2")
    user_magic_medal_status_unlock_unview(2),

    @SerializedName("3")
    user_magic_medal_status_unlock_view(3),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6989, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6989, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is the only constant that throws here; the four others return the number
        // given to their constructor.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static UserMagicMedalStatus findByValue(int value) {
        if (value == 0) {
            return user_magic_medal_status_undefined;
        }
        if (value == 1) {
            return user_magic_medal_status_lock;
        }
        if (value == 2) {
            return user_magic_medal_status_unlock_unview;
        }
        // Codes 0 to 2 returned above, so only 3 gets past this test; e.g. 5 gives null.
        if (value != 3) {
            return null;
        }
        return user_magic_medal_status_unlock_view;
    }

    private UserMagicMedalStatus(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
