/*
 * Pairs each completion state with an integer code from 0 to 2, kept equal to the string Gson uses
 * in @SerializedName. getValue and findByValue convert between constant and code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum DoStatus {
    /**
     * 未知
     */
    @SerializedName("0")
    do_status_unknown(0),

    /**
     * 未完成
     */
    @SerializedName("1")
    do_status_undo(1),

    /**
     * 已完成
     */
    @SerializedName("2")
    do_status_done(2),

    /**
     * Gson has no annotated string for this constant, so it writes it under its own name. Its -1
     * cannot be read back through findByValue.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6242, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6242, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DoStatus findByValue(int value) {
        if (value == 0) {
            return do_status_unknown;
        }
        if (value == 1) {
            return do_status_undo;
        }
        // Any code other than 0, 1 or 2, including -1, yields null.
        if (value != 2) {
            return null;
        }
        return do_status_done;
    }

    private DoStatus(int value) {
        this.value = value;
    }
}
