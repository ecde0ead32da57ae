/*
 * Enumerates time-line choices as codes 0 to 3, serialised by Gson as the numeric strings in
 * @SerializedName. getValue returns a constant's code, findByValue maps a code to its constant,
 * and unknown codes give null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TimeLine {
    @SerializedName("0") timeline_unknown(0),
    @SerializedName("1") timeline_this_week(1),
    @SerializedName("2") timeline_next_week(2),
    @SerializedName("3") timeline_days30(3),
    /**
     * UNRECOGNIZED is excluded from the code mapping: getValue throws for it, and findByValue
     * cannot return it.
     */
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6935, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6935, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TimeLine findByValue(int value) {
        if (value == 0) {
            return timeline_unknown;
        }
        if (value == 1) {
            return timeline_this_week;
        }
        if (value == 2) {
            return timeline_next_week;
        }
        // With 0 to 2 handled above, only 3 reaches timeline_days30; any other code, such as 4,
        // returns null.
        if (value != 3) {
            return null;
        }
        return timeline_days30;
    }

    private TimeLine(int value) {
        this.value = value;
    }
}
