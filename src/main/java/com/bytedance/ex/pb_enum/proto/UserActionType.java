/*
 * Maps user action limit codes 0 to 6 to enum constants and back: Gson uses each SerializedName
 * string, getValue gives a constant's code and findByValue looks one up. UNRECOGNIZED holds -1,
 * but getValue throws for it and findByValue never returns it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum UserActionType {
    /**
     * Gson writes this constant as the string "0" and reads "0" back into it, instead of using the
     * constant name.
     */
    @SerializedName("0")
    no_limit(0),

    @SerializedName("1")
    register_time_limit(1),

    @SerializedName("2")
    take_trial_class_time(2),

    @SerializedName("3")
    first_pay_time_limit(3),

    @SerializedName("4")
    monthly_class_consume_limit(4),

    @SerializedName("5")
    days_class_consume_limit(5),

    @SerializedName("6")
    class_consume_decline(6),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6974, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6974, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Codes outside 0 to 6, -1 included, give null; e.g. 3 misses the first three checks and
     * yields first_pay_time_limit.
     */
    public static UserActionType findByValue(int value) {
        if (value == 0) {
            return no_limit;
        }
        if (value == 1) {
            return register_time_limit;
        }
        if (value == 2) {
            return take_trial_class_time;
        }
        if (value == 3) {
            return first_pay_time_limit;
        }
        if (value == 4) {
            return monthly_class_consume_limit;
        }
        if (value == 5) {
            return days_class_consume_limit;
        }
        if (value != 6) {
            return null;
        }
        return class_consume_decline;
    }

    private UserActionType(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
