/*
 * Maps user count type codes 0 and 1 to enum constants and back, with Gson using the
 * SerializedName strings; for UNRECOGNIZED (-1) getValue throws, and findByValue never returns it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum UserCountType {
    @SerializedName("0")
    user_count_type_unknown(0),

    @SerializedName("1")
    user_count_type_unpay_order(1),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6980, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6980, new Class[0], Integer.TYPE)).intValue();
        }
        // The -1 stored in UNRECOGNIZED is never handed out; asking for it throws
        // IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static UserCountType findByValue(int value) {
        if (value == 0) {
            return user_count_type_unknown;
        }
        // Only 1 reaches the last return; 2 or -1 give null.
        if (value != 1) {
            return null;
        }
        return user_count_type_unpay_order;
    }

    private UserCountType(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
