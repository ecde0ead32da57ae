/*
 * Codes here are sparse (0, 4, 11 and 12), so a constant's ordinal differs from its code:
 * activity_type_invite_gift has ordinal 2 but code 11. Gson uses the quoted code from
 * SerializedName, not the ordinal.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AssetsActivityType {



    @SerializedName("0") activity_type_unknown(0),
    @SerializedName("4") activity_type_month_share(4),
    @SerializedName("11") activity_type_invite_gift(11),
    @SerializedName("12") activity_type_others(12),

    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Throws for UNRECOGNIZED; the other constants return their sparse code.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6032, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6032, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Only the four listed codes match; gaps such as 5 or 10, and the -1 of UNRECOGNIZED, return
     * null.
     */
    public static AssetsActivityType findByValue(int value) {
        if (value == 0) {
            return activity_type_unknown;
        }
        if (value == 4) {
            return activity_type_month_share;
        }
        if (value == 11) {
            return activity_type_invite_gift;
        }
        if (value != 12) {
            return null;
        }
        return activity_type_others;
    }

    private final int value;

    private AssetsActivityType(int value) {
        this.value = value;
    }
}
