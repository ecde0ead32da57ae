/*
 * Maps trial-lesson status codes 0 to 2 to enum constants and back, and Gson uses each code, as a
 * string, for its constant. getValue returns the code or throws for UNRECOGNIZED. findByValue
 * returns null for any int other than 0, 1 and 2.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum StudentTrialStatus {
    /**
     * 未预约试听
     */
    @SerializedName("0")   unreserved(0),
    /**
     * 预约试听
     */
    @SerializedName("1")   trial_reserved(1),
    /**
     * 试听完成
     */
    @SerializedName("2")   trial_finished(2),
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6680, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6680, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * A value of 2 falls through the first two tests to the last return, trial_finished, while 3
     * gives null.
     */
    public static StudentTrialStatus findByValue(int value) {
        if (value == 0) {
            return unreserved;
        }
        if (value == 1) {
            return trial_reserved;
        }
        if (value != 2) {
            return null;
        }
        return trial_finished;
    }

    private StudentTrialStatus(int value) {
        this.value = value;
    }
}
