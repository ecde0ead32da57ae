/*
 * Converts plan submit-and-sync outcomes between the ints 0, 1 and 2, the enum constants, and
 * Gson's string form. Gson writes each annotated constant as its number in quotes. getValue goes
 * from constant to int, and findByValue goes back.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PlanSubmitAndSyncResult {
    @SerializedName("0")
    plan_submit_and_sync_result_no_execute(0),
    @SerializedName("1")
    plan_submit_and_sync_result_succeed(1),
    @SerializedName("2")
    plan_submit_and_sync_result_fail(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the stored number, for example 1 for plan_submit_and_sync_result_succeed.
     * UNRECOGNIZED throws IllegalArgumentException, unless a patch held in changeQuickRedirect
     * answers first.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6521, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6521, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Unlisted ints, including -1, fall to default and give null rather than UNRECOGNIZED.
     */
    public static PlanSubmitAndSyncResult findByValue(int value) {
        switch (value) {
            case 0:
                return plan_submit_and_sync_result_no_execute;
            case 1:
                return plan_submit_and_sync_result_succeed;
            case 2:
                return plan_submit_and_sync_result_fail;
            default:
                return null;
        }
    }

    private PlanSubmitAndSyncResult(int value) {
        this.value = value;
    }
}
