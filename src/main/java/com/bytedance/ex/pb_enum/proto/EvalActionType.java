/*
 * Maps the integer codes 0 to 3 of an evaluation action type to enum constants and back. Gson
 * reads and writes each constant under its SerializedName string. getValue turns a constant into
 * its code, and findByValue turns a code back into a constant, so findByValue(c.getValue())
 * returns c for every constant except UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EvalActionType {
    @SerializedName("0")
    eval_action_type_unknown(0),
    @SerializedName("1")
    eval_action_type_page_continue(1),
    @SerializedName("2")
    eval_action_type_eval_continue(2),
    @SerializedName("3")
    eval_action_type_eval_finish(3),
    /**
     * UNRECOGNIZED holds -1 but has no SerializedName, so Gson uses its constant name for it, and
     * findByValue never returns it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy.isSupport accepts this call, the code comes from
        // PatchProxy.accessDispatch with the same arguments, and the checks below are skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6278, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6278, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED throws here rather than returning its stored -1, so callers must rule it
        // out before asking for a code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EvalActionType findByValue(int value) {
        if (value == 0) {
            return eval_action_type_unknown;
        }
        if (value == 1) {
            return eval_action_type_page_continue;
        }
        if (value == 2) {
            return eval_action_type_eval_continue;
        }
        // Every code outside 0 to 3, -1 included, gives null, so callers must handle a null
        // result.
        if (value != 3) {
            return null;
        }
        return eval_action_type_eval_finish;
    }

    private EvalActionType(int value) {
        this.value = value;
    }
}
