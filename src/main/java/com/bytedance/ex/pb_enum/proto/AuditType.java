/*
 * Maps the audit-type numbers 0, 1 and 2 to enum constants. Gson reads and writes each constant as
 * the quoted number in its SerializedName. getValue turns a constant back into its number, and
 * findByValue goes the other way. For any number outside the set, findByValue returns null rather
 * than UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AuditType {
    @SerializedName("0") audit_type_unknown(0),
    @SerializedName("1") audit_type_month(1),
    @SerializedName("2") audit_type_first_order(2),
    /**
     * Has no SerializedName, and getValue throws for it instead of returning -1, so -1 never
     * travels as a real value.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When a Robust patch is installed for this method, its result replaces the body below.
        // Both calls take the same arguments.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6044, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6044, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static AuditType findByValue(int value) {
        if (value == 0) {
            return audit_type_unknown;
        }
        if (value == 1) {
            return audit_type_month;
        }
        // Anything other than 0, 1 or 2 ends here; for example, -1 returns null, not UNRECOGNIZED.
        if (value != 2) {
            return null;
        }
        return audit_type_first_order;
    }

    private AuditType(int value) {
        this.value = value;
    }
}
