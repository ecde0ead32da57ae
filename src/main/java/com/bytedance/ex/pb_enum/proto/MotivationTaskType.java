/*
 * Maps the eleven task-type codes 0 through 10 onto enum constants, and Gson serializes each one
 * as its code's decimal string. getValue converts a constant to its code. findByValue walks the
 * codes in ascending order to convert back and returns null past 10. UNRECOGNIZED is the single
 * constant without a code and is excluded from both directions, so a round trip through getValue
 * and findByValue succeeds only for the coded constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationTaskType {
    @SerializedName("0")
    motivation_task_type_unknown(0),
    @SerializedName("1")
    motivation_task_type_preview(1),
    @SerializedName("2")
    motivation_task_type_homework(2),
    @SerializedName("3")
    motivation_task_type_sign_in(3),
    @SerializedName("4")
    motivation_task_type_word_repeat(4),
    @SerializedName("5")
    motivation_task_type_word_remember(5),
    @SerializedName("6")
    motivation_task_type_conversation_repeat(6),
    @SerializedName("7")
    motivation_task_type_parent_comment(7),
    @SerializedName("8")
    motivation_task_type_weekly_box(8),
    @SerializedName("9")
    motivation_task_type_admin_ops(9),
    @SerializedName("10")
    motivation_task_type_classroom_interact(10),
    /**
     * Its -1 is stored in value, but getValue refuses to return it unless a patch intercepts the
     * call.
     */
    UNRECOGNIZED(-1),
    ;
    
 /**
  * Robust patch hook read by PatchProxy in getValue; while it is null, the original body stays in
  * effect.
  */
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    /**
     * The result equals the constructor argument, for example 8 for
     * motivation_task_type_weekly_box.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6458, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6458, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Ten equality checks come before the last one, so code 10 needs eleven comparisons.
     * findByValue(10) returns motivation_task_type_classroom_interact and findByValue(11) returns
     * null.
     */
    public static MotivationTaskType findByValue(int value) {
        if (value == 0) {
            return motivation_task_type_unknown;
        }
        if (value == 1) {
            return motivation_task_type_preview;
        }
        if (value == 2) {
            return motivation_task_type_homework;
        }
        if (value == 3) {
            return motivation_task_type_sign_in;
        }
        if (value == 4) {
            return motivation_task_type_word_repeat;
        }
        if (value == 5) {
            return motivation_task_type_word_remember;
        }
        if (value == 6) {
            return motivation_task_type_conversation_repeat;
        }
        if (value == 7) {
            return motivation_task_type_parent_comment;
        }
        if (value == 8) {
            return motivation_task_type_weekly_box;
        }
        if (value == 9) {
            return motivation_task_type_admin_ops;
        }
        if (value != 10) {
            return null;
        }
        return motivation_task_type_classroom_interact;
    }

    /**
     * Private, so the constants listed above are the only instances.
     */
    private MotivationTaskType(int value) {
        this.value = value;
    }
}
