/*
 * Maps exchange states to wire integers and back, using 0–4 plus 100, and Gson writes the same
 * numbers as strings. Because of the jump to 100, the last known constant's ordinal and value
 * differ, so conversions go through getValue and findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 兑换状态
 */
public enum UneeExchangeStatus {
    @SerializedName("0")
    unee_exchange_status_unknown(0),

    @SerializedName("1")
    unee_exchange_status_no_entity(1),

    @SerializedName("2")
    unee_exchange_status_not_confirmed(2),

    @SerializedName("3")
    unee_exchange_status_canceled(3),

    @SerializedName("4")
    unee_exchange_status_confirmed(4),

    /**
     * Has value 100 while its ordinal is 5, so findByValue(5) returns null, not this constant.
     */
    @SerializedName("100")
    unee_exchange_status_not_dressed(100),

    UNRECOGNIZED(-1),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the stored number unless PatchProxy redirects the call; UNRECOGNIZED throws
     * IllegalArgumentException instead of returning -1.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6956, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6956, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Checks the known numbers in order and returns the first match.
     */
    public static UneeExchangeStatus findByValue(int value) {
        if (value == 0) {
            return unee_exchange_status_unknown;
        }
        if (value == 1) {
            return unee_exchange_status_no_entity;
        }
        if (value == 2) {
            return unee_exchange_status_not_confirmed;
        }
        if (value == 3) {
            return unee_exchange_status_canceled;
        }
        if (value == 4) {
            return unee_exchange_status_confirmed;
        }
        // Inputs 5 through 99, anything above 100, and -1 all fall through to null.
        if (value != 100) {
            return null;
        }
        return unee_exchange_status_not_dressed;
    }

    private UneeExchangeStatus(int value) {
        this.value = value;
    }
}
