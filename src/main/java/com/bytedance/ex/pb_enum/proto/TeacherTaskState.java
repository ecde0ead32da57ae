/*
 * Maps teacher task states to enum constants and back, using the codes 0, 1, 2 and 6. Codes 3 to 5
 * are unused, so teacher_task_state_undergoing has ordinal 3 but number 6, and only getValue gives
 * the code. findByValue resolves numbers, and Gson uses the SerializedName strings. UNRECOGNIZED
 * cannot be turned into a number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherTaskState {
    @SerializedName("0") teacher_task_state_undefined(0),
    @SerializedName("1") teacher_task_state_done_without_recv(1),
    @SerializedName("2") teacher_task_state_done(2),
    /**
     * The number jumps from 2 to 6; findByValue returns null for 3, 4 and 5.
     */
    @SerializedName("6") teacher_task_state_undergoing(6),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue checks it first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6899, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6899, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED throws; the undergoing state returns 6, not its ordinal 3.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherTaskState findByValue(int value) {
        if (value == 0) {
            return teacher_task_state_undefined;
        }
        if (value == 1) {
            return teacher_task_state_done_without_recv;
        }
        if (value == 2) {
            return teacher_task_state_done;
        }
        // Only 6 gets past this test; 3, 4, 5, 7 and -1 all return null.
        if (value != 6) {
            return null;
        }
        return teacher_task_state_undergoing;
    }

    private TeacherTaskState(int value) {
        this.value = value;
    }
}
