/*
 * Translates an evaluating status between its integer code (online 0, offline 1) and an enum
 * constant, in both directions, with Gson using the SerializedName strings.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EvaluatingStatus {
    @SerializedName("0")
    online(0),
    @SerializedName("1")
    offline(1),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A supported PatchProxy redirect supplies the result instead of the checks below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6284, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6284, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED fails this test, and for it the method throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EvaluatingStatus findByValue(int value) {
        if (value == 0) {
            return online;
        }
        // Codes other than 0 and 1 map to null rather than to UNRECOGNIZED.
        if (value != 1) {
            return null;
        }
        return offline;
    }

    private EvaluatingStatus(int value) {
        this.value = value;
    }
}
