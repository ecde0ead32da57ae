/*
 * Codes the communication progress of an employee task as 0, 1 or 2, mirrored in the Gson strings.
 * getValue yields the code, and findByValue yields the constant, or null for any other code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EmployeeTaskCommStatus {
    /**
     * 未沟通
     */
    @SerializedName("0")
    etcs_undo(0),

    /**
     * 未接通
     */
    @SerializedName("1")
    etcs_no_answer(1),

    @SerializedName("2")
    etcs_unfinished(2),

    /**
     * Not reachable from findByValue. Gson writes it by its name because it has no annotation.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6263, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6263, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EmployeeTaskCommStatus findByValue(int value) {
        if (value == 0) {
            return etcs_undo;
        }
        if (value == 1) {
            return etcs_no_answer;
        }
        // Example: findByValue(2) returns etcs_unfinished, while findByValue(3) returns null.
        if (value != 2) {
            return null;
        }
        return etcs_unfinished;
    }

    private EmployeeTaskCommStatus(int value) {
        this.value = value;
    }
}
