/*
 * Converts user identity codes 0 to 5 to enum constants and back, with Gson using the
 * SerializedName strings. findByValue(c.getValue()) returns c for each of the six coded constants,
 * while getValue throws for UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum UserIdentity {
    @SerializedName("0")
    UserIdentity_Unknown(0),

    @SerializedName("1")
    UserIdentity_GGK_TrialUnderAudition(1),

    @SerializedName("2")
    UserIdentity_GGK_TrialAudition(2),

    @SerializedName("3")
    UserIdentity_GGK_UnconventionalPaid(3),

    @SerializedName("4")
    UserIdentity_GGK_PaidNoBalance(4),

    @SerializedName("5")
    UserIdentity_GGK_Paid(5),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        // If PatchProxy.isSupport accepts the call with changeQuickRedirect, the number comes from
        // accessDispatch instead of the field.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6986, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6986, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Any code outside 0 to 5 gives null rather than UNRECOGNIZED; e.g. 6 passes the first five
     * checks and fails the test against 5.
     */
    public static UserIdentity findByValue(int value) {
        if (value == 0) {
            return UserIdentity_Unknown;
        }
        if (value == 1) {
            return UserIdentity_GGK_TrialUnderAudition;
        }
        if (value == 2) {
            return UserIdentity_GGK_TrialAudition;
        }
        if (value == 3) {
            return UserIdentity_GGK_UnconventionalPaid;
        }
        if (value == 4) {
            return UserIdentity_GGK_PaidNoBalance;
        }
        if (value != 5) {
            return null;
        }
        return UserIdentity_GGK_Paid;
    }

    private UserIdentity(int value) {
        this.value = value;
    }

    /**
     * Read by getValue on each call and handed to PatchProxy; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
