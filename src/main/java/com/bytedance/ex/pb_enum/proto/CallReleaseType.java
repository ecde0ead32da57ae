/*
 * Maps call-release numbers 0, 1 and 2 to enum constants, with Gson reading and writing the quoted
 * numbers in SerializedName. getValue returns a constant's number but throws for UNRECOGNIZED.
 * findByValue returns null for any number it does not list.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CallReleaseType {
    @SerializedName("0") call_release_type_unknown_11(0),
    @SerializedName("1") local_hang_up(1),
    @SerializedName("2") remote_hang_up(2),
    /**
     * Placeholder only: neither getValue nor findByValue yields a number for it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A Robust patch for this method, if present, takes over the result.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6071, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6071, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CallReleaseType findByValue(int value) {
        if (value == 0) {
            return call_release_type_unknown_11;
        }
        if (value == 1) {
            return local_hang_up;
        }
        // For example, 3 or -1 fails all checks and returns null.
        if (value != 2) {
            return null;
        }
        return remote_hang_up;
    }

    private CallReleaseType(int value) {
        this.value = value;
    }
}
