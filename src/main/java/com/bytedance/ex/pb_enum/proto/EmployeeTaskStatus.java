/*
 * Lists employee task states with codes 0 to 4 and 6, leaving 5 unused. The codes double as Gson
 * strings, and findByValue reverses getValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EmployeeTaskStatus {
    @SerializedName("0")
    ets_invalid(0),

    @SerializedName("1")
    ets_processing(1),

    @SerializedName("2")
    ets_finish(2),

    @SerializedName("3")
    ets_cancel(3),

    @SerializedName("4")
    ets_recycle(4),

    /**
     * Code 6, not 5. findByValue has a separate branch for it.
     */
    @SerializedName("6")
    ets_overdue(6),

    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        // If a PatchProxy patch is loaded, it returns its own Integer instead of the field.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6266, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6266, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED is the only constant that reaches this throw.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EmployeeTaskStatus findByValue(int value) {
        if (value == 0) {
            return ets_invalid;
        }
        if (value == 1) {
            return ets_processing;
        }
        if (value == 2) {
            return ets_finish;
        }
        if (value == 3) {
            return ets_cancel;
        }
        // Nested test: 4 returns ets_recycle, 6 returns ets_overdue, and anything else, 5
        // included, returns null.
        if (value != 4) {
            if (value != 6) {
                return null;
            }
            return ets_overdue;
        }
        return ets_recycle;
    }

    private EmployeeTaskStatus(int value) {
        this.value = value;
    }
}
