/*
 * Maps workflow field state codes 0 to 2 to enum constants and back. Gson uses the SerializedName
 * strings, getValue returns a constant's code, and findByValue returns the constant for a code or
 * null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum WorkflowFieldStateType {
    @SerializedName("0")
    Optional(0),

    @SerializedName("1")
    Required(1),

    @SerializedName("2")
    Readonly(2),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7010, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7010, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED fails this test and throws; Optional, Required and Readonly return 0,
        // 1 and 2.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static WorkflowFieldStateType findByValue(int value) {
        if (value == 0) {
            return Optional;
        }
        if (value == 1) {
            return Required;
        }
        // Only 2 passes; e.g. 3 gives null, not UNRECOGNIZED.
        if (value != 2) {
            return null;
        }
        return Readonly;
    }

    private WorkflowFieldStateType(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
