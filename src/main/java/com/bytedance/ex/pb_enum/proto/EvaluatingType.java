/*
 * Pairs each evaluating type with its integer code, where 0 and 1 are adjacent and the third code
 * jumps to 100. getValue and findByValue convert in opposite directions, and Gson uses the
 * SerializedName strings.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EvaluatingType {
    @SerializedName("0")
    evaluating_objective(0),
    @SerializedName("1")
    evaluating_subjective(1),
    /**
     * Code 100 stands apart from 0 and 1, so codes 2 to 99 have no constant, and findByValue(2)
     * gives null.
     */
    @SerializedName("100")
    evaluating_upgrade_objective(100),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy supports this call, the dispatched value is returned and the field is
        // not read.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6287, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6287, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is the one constant without a usable code; calling getValue on it throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EvaluatingType findByValue(int value) {
        if (value == 0) {
            return evaluating_objective;
        }
        if (value == 1) {
            return evaluating_subjective;
        }
        // Reached only for codes other than 0 and 1. The code 100 continues to the last line, and
        // anything else returns null.
        if (value != 100) {
            return null;
        }
        return evaluating_upgrade_objective;
    }

    private EvaluatingType(int value) {
        this.value = value;
    }
}
