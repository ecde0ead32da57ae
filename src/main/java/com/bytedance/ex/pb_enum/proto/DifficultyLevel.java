/*
 * Pairs each difficulty rating with a fixed integer code. Gson reads and writes that code as the
 * string in @SerializedName, getValue returns it, and findByValue maps an int back to its
 * constant. Codes outside 0 to 5 give null rather than a constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum DifficultyLevel {
    @SerializedName("0")
    unknown_4(0),

    @SerializedName("1")
    too_easy(1),

    @SerializedName("2")
    easy(2),

    @SerializedName("3")
    just_right(3),

    @SerializedName("4")
    difficult(4),

    @SerializedName("5")
    too_difficult(5),

    /**
     * Sentinel with -1. findByValue never returns it, and getValue throws for it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        // When PatchProxy reports a patch for this method, the patched body runs and its boxed
        // Integer is unboxed; otherwise the code below runs.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6239, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6239, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DifficultyLevel findByValue(int value) {
        if (value == 0) {
            return unknown_4;
        }
        if (value == 1) {
            return too_easy;
        }
        if (value == 2) {
            return easy;
        }
        if (value == 3) {
            return just_right;
        }
        if (value == 4) {
            return difficult;
        }
        if (value != 5) {
            return null;
        }
        return too_difficult;
    }

    private DifficultyLevel(int value) {
        this.value = value;
    }
}
