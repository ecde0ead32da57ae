/*
 * Maps credit-operation numbers 0 to 6 to enum constants and back. Gson uses the @SerializedName
 * strings, and raw ints go through findByValue and getValue. UNRECOGNIZED sits outside the range:
 * getValue throws for it and findByValue never produces it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherCreditOperation {
    @SerializedName("0")
    action_unknown(0),
    @SerializedName("1")
    schedule_reward(1),
    @SerializedName("2")
    schedule_punish(2),
    @SerializedName("3")
    operator_reward(3),
    @SerializedName("4")
    operator_punish(4),
    @SerializedName("5")
    five_star_reward(5),
    @SerializedName("6")
    no_week_punish(6),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * PatchProxy is consulted first with the constant 6788; if it does not dispatch, the stored
     * number is returned, or an exception is thrown for UNRECOGNIZED.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6788, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6788, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * The case labels match the constructor numbers, so 5 gives five_star_reward. Inputs outside 0
     * to 6 return null, and callers must handle that.
     */
    public static TeacherCreditOperation findByValue(int value) {
        switch (value) {
            case 0:
                return action_unknown;
            case 1:
                return schedule_reward;
            case 2:
                return schedule_punish;
            case 3:
                return operator_reward;
            case 4:
                return operator_punish;
            case 5:
                return five_star_reward;
            case 6:
                return no_week_punish;
            default:
                return null;
        }
    }

    private TeacherCreditOperation(int value) {
        this.value = value;
    }
}
