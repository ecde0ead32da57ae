/*
 * Represents the client platform as an int code: 0 unknown, 1 web, 2 iOS and 3 Android, with
 * UNRECOGNIZED as a constant that has no usable code. Gson maps each coded constant to its number
 * as a string. getValue and findByValue convert between constant and int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PlatformType {
    @SerializedName("0")
    unknown_platform(0),
    @SerializedName("1")
    platform_web(1),
    @SerializedName("2")
    platform_ios(2),
    @SerializedName("3")
    platform_android(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * PatchProxy is consulted first so an installed hot-fix can replace the result. Otherwise
     * UNRECOGNIZED throws and the other constants return their code.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6524, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6524, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Works as a chain of equality tests. Values above 3 or below 0 return null; for example,
     * findByValue(4) is null, not UNRECOGNIZED.
     */
    public static PlatformType findByValue(int value) {
        if (value == 0) {
            return unknown_platform;
        }
        if (value == 1) {
            return platform_web;
        }
        if (value == 2) {
            return platform_ios;
        }
        if (value != 3) {
            return null;
        }
        return platform_android;
    }

    private PlatformType(int value) {
        this.value = value;
    }
}
