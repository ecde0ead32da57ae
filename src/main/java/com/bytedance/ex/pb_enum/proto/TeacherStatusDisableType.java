/*
 * Maps the two disable-cause codes to enum constants and back: 0 is manual and 1 is contract
 * expiry. A zero number therefore resolves to manual, since no undefined constant exists.
 * findByValue resolves numbers, getValue returns them, and Gson uses the SerializedName strings.
 * UNRECOGNIZED cannot be converted to a number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherStatusDisableType {
    @SerializedName("0") manual(0),                         // 手动
    @SerializedName("1") contract_expired(1),               // 合同到期
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue consults it before its own
     * logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6890, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6890, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is refused so that its -1 placeholder is never sent.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherStatusDisableType findByValue(int value) {
        if (value == 0) {
            return manual;
        }
        // Any code other than 0 or 1 returns null; for example, 2 returns null.
        if (value != 1) {
            return null;
        }
        return contract_expired;
    }

    private TeacherStatusDisableType(int value) {
        this.value = value;
    }
}
