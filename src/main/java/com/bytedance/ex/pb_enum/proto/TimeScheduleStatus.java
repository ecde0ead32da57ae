/*
 * Enumerates schedule slot states on codes 0 to 3, read from and written to JSON by Gson as the
 * strings in @SerializedName. getValue turns a constant into its code, and findByValue turns a
 * code into a constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TimeScheduleStatus {
    @SerializedName("0") timeout(0),
    @SerializedName("1") available(1),
    @SerializedName("2") fullled(2),
    @SerializedName("3") scheduled(3),
    /**
     * Holds -1 only as a sentinel; getValue throws for it, and findByValue never returns it.
     */
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6938, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6938, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TimeScheduleStatus findByValue(int value) {
        if (value == 0) {
            return timeout;
        }
        if (value == 1) {
            return available;
        }
        if (value == 2) {
            return fullled;
        }
        // Codes 0 to 2 are matched above, so only 3 reaches scheduled; any other code returns
        // null.
        if (value != 3) {
            return null;
        }
        return scheduled;
    }

    /**
     * Each constant keeps the code from its declaration, for example fullled keeps 2.
     */
    private TimeScheduleStatus(int value) {
        this.value = value;
    }
}
