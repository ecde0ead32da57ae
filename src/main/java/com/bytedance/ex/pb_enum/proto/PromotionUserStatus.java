/*
 * Tracks a user's promotion state as the codes 0 to 4, from promotion_user_useless at 0 to
 * promotion_user_used_paid at 4. Gson maps the constants to these codes as strings. getValue
 * returns a constant's code and findByValue finds the constant for a code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PromotionUserStatus {
    @SerializedName("0")
    promotion_user_useless(0),
    @SerializedName("1")
    promotion_user_unused(1),
    @SerializedName("2")
    promotion_user_used(2),
    @SerializedName("3")
    promotion_user_expired(3),
    @SerializedName("4")
    promotion_user_used_paid(4),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * A Robust patch can override the result. Otherwise UNRECOGNIZED throws and every other
     * constant returns its constructor argument.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6545, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6545, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Tests 0 through 4 in order; for example, 3 returns promotion_user_expired and 7 returns
     * null.
     */
    public static PromotionUserStatus findByValue(int value) {
        if (value == 0) {
            return promotion_user_useless;
        }
        if (value == 1) {
            return promotion_user_unused;
        }
        if (value == 2) {
            return promotion_user_used;
        }
        if (value == 3) {
            return promotion_user_expired;
        }
        if (value != 4) {
            return null;
        }
        return promotion_user_used_paid;
    }

    private PromotionUserStatus(int value) {
        this.value = value;
    }
}
