/*
 * Maps the four device source codes, 0 to 3, to constants and back. getValue returns the code the
 * constructor stored unless the constant is UNRECOGNIZED, which throws. findByValue switches on a
 * code and returns the constant or null. Gson uses the @SerializedName strings.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum DeviceSource {
    @SerializedName("0")
    undefined_source(0),
    @SerializedName("1")
    home_source(1),
    @SerializedName("2")
    setting_source(2),
    @SerializedName("3")
    popup_source(3),
    /**
     * Stores -1, which no method returns: getValue throws for this constant and findByValue never
     * yields it.
     */
    UNRECOGNIZED(-1);

    private final int value;

    DeviceSource(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6236, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6236, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static DeviceSource findByValue(int value) {
        switch (value) {
            case 0:
                return undefined_source;
            case 1:
                return home_source;
            case 2:
                return setting_source;
            case 3:
                return popup_source;
            default:
                // Null for every code outside 0 to 3. Callers must check for null before using the
                // result.
                return null;
        }
    }
}
