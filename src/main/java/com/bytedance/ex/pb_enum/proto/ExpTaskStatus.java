/*
 * Holds the integer codes 0 to 6 of an experience task status as enum constants, converting with
 * getValue and findByValue and serializing through Gson's SerializedName strings. Constants are
 * declared in code order, so ordinal() matches the code for each constant except UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ExpTaskStatus {
    @SerializedName("0")
    exp_task_created(0),
    @SerializedName("1")
    exp_task_submited(1),
    @SerializedName("2")
    exp_task_score_finished(2),
    @SerializedName("3")
    exp_task_salary_finished(3),
    @SerializedName("4")
    exp_task_success(4),
    @SerializedName("5")
    exp_task_fialed(5),
    @SerializedName("6")
    exp_task_canceled(6),
    /**
     * UNRECOGNIZED has ordinal 7 but value -1, and findByValue never produces it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy reports support, the status code comes from accessDispatch and the
        // checks below do not run.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6296, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6296, new Class[0], Integer.TYPE)).intValue();
        }
        // Every constant but UNRECOGNIZED returns its stored code; UNRECOGNIZED throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static ExpTaskStatus findByValue(int value) {
        if (value == 0) {
            return exp_task_created;
        }
        if (value == 1) {
            return exp_task_submited;
        }
        if (value == 2) {
            return exp_task_score_finished;
        }
        if (value == 3) {
            return exp_task_salary_finished;
        }
        if (value == 4) {
            return exp_task_success;
        }
        if (value == 5) {
            return exp_task_fialed;
        }
        // The if-chain checks codes 0 to 5 first. Code 6 then reaches exp_task_canceled, and any
        // other value, for example 7, gets null.
        if (value != 6) {
            return null;
        }
        return exp_task_canceled;
    }

    private ExpTaskStatus(int value) {
        this.value = value;
    }
}
