/*
 * Maps the operation-type codes 0 through 7 onto enum constants that Gson serializes under the
 * codes' strings. getValue returns the code of a constant. findByValue checks the codes in
 * ascending order to resolve one and yields null when none match. UNRECOGNIZED is outside both
 * conversions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum OperateType {
    @SerializedName("0")
    operate_type_undefined(0),
    @SerializedName("1")
    operate_type_created(1),
    @SerializedName("2")
    operate_type_start_using(2),
    @SerializedName("3")
    operate_type_forbidden(3),
    @SerializedName("4")
    operate_type_deprecated(4),
    @SerializedName("5")
    operate_type_modify(5),
    @SerializedName("6")
    operate_type_release(6),
    @SerializedName("7")
    operate_type_use(7),
    /**
     * Declared last, with ordinal 8 and code -1, so ordinal equals code only for the eight coded
     * constants.
     */
    UNRECOGNIZED(-1),
    ;
    
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    /**
     * Unpatched, returns the stored code; for example, operate_type_release reports 6.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6476, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6476, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static OperateType findByValue(int value) {
        if (value == 0) {
            return operate_type_undefined;
        }
        if (value == 1) {
            return operate_type_created;
        }
        if (value == 2) {
            return operate_type_start_using;
        }
        if (value == 3) {
            return operate_type_forbidden;
        }
        if (value == 4) {
            return operate_type_deprecated;
        }
        if (value == 5) {
            return operate_type_modify;
        }
        if (value == 6) {
            return operate_type_release;
        }
        // Codes 0 to 6 are handled above. Code 7 returns operate_type_use, and anything else, such
        // as 8, returns null.
        if (value != 7) {
            return null;
        }
        return operate_type_use;
    }

    /**
     * Stores the code given in each constant's declaration; UNRECOGNIZED gets -1.
     */
    private OperateType(int value) {
        this.value = value;
    }
}
