/*
 * Maps plan tag codes 0 to 3 to enum constants and back. Gson uses the SerializedName strings,
 * getValue returns a constant's code, and findByValue returns the constant for a code, or null
 * when none matches.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum plan_tag {
    @SerializedName("0")
    plan_tag_undefined(0),

    @SerializedName("1")
    plan_tag_all_finished(1),

    @SerializedName("2")
    plan_tag_partial_finished(2),

    @SerializedName("3")
    plan_tag_unfinished(3),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7016, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7016, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Checks 0, 1 and 2 in turn, then returns plan_tag_unfinished only for 3; e.g. 2 gives
     * plan_tag_partial_finished and 4 gives null.
     */
    public static plan_tag findByValue(int value) {
        if (value == 0) {
            return plan_tag_undefined;
        }
        if (value == 1) {
            return plan_tag_all_finished;
        }
        if (value == 2) {
            return plan_tag_partial_finished;
        }
        if (value != 3) {
            return null;
        }
        return plan_tag_unfinished;
    }

    /**
     * Stores the code i as value; UNRECOGNIZED is built with -1.
     */
    private plan_tag(int i) {
        this.value = i;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
