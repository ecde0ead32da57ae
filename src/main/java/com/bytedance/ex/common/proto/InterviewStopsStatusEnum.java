/*
 * Maps the two interview stop statuses to the ints 0 and 1, with UNRECOGNIZED holding -1. Gson
 * writes the two known constants as the strings "0" and "1" named in their annotations.
 */
package com.bytedance.ex.common.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum InterviewStopsStatusEnum {
    @SerializedName("0")
    Interview_Stop_Status_Cancel(0),
    @SerializedName("1")
    Interview_Stop_Status_Stop(1),
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    private InterviewStopsStatusEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        // When a redirect is installed, its result is returned and the UNRECOGNIZED check below is
        // skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5260, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5260, new Class[0], Integer.TYPE)).intValue();
        }
        // The -1 stored in UNRECOGNIZED is never handed out; asking for its number throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * This reverses getValue for 0 and 1 only. Any other int, -1 included, returns null rather
     * than UNRECOGNIZED, so callers must check for null.
     */
    public static InterviewStopsStatusEnum findByValue(int value) {
        if (value == 0) {
            return Interview_Stop_Status_Cancel;
        }
        if (value != 1) {
            return null;
        }
        return Interview_Stop_Status_Stop;
    }
}
