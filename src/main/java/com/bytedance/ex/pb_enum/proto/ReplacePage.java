/*
 * Distinguishes two schedule-plan pages with the codes 0 and 1, which Gson writes as "0" and "1"
 * and which getValue and findByValue convert.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ReplacePage {
    @SerializedName("0")
    auto_schedule_plan(0),
    @SerializedName("1")
    additional_schedule_plan(1),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the constructor's code, e.g. 1 for additional_schedule_plan, unless PatchProxy
     * dispatches to a patch; UNRECOGNIZED throws.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6578, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6578, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Only 0 and 1 map to constants; every other code returns null.
     */
    public static ReplacePage findByValue(int value) {
        if (value == 0) {
            return auto_schedule_plan;
        }
        if (value != 1) {
            return null;
        }
        return additional_schedule_plan;
    }

    private ReplacePage(int value) {
        this.value = value;
    }
}
