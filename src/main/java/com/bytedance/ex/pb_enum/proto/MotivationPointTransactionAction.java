/*
 * Holds the transaction action codes 0, 1 and 2 as enum constants, which Gson writes as the
 * matching strings. getValue yields a constant's code and findByValue does the reverse lookup,
 * returning null for unmatched codes.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationPointTransactionAction {
    @SerializedName("0")
    motivation_transaction_action_unknown(0),
    @SerializedName("1")
    motivation_transaction_action_increase(1),
    @SerializedName("2")
    motivation_transaction_action_decrease(2),
    UNRECOGNIZED(-1),
    ;
    
 /**
  * Shared by all constants; PatchProxy checks it on each getValue call before the normal body
  * runs.
  */
 public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once by the private constructor: -1 for UNRECOGNIZED and 0 to 2 for the others.
     */
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6449, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6449, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * findByValue(1) gives motivation_transaction_action_increase. A negative or larger code gives
     * null, so a null result means the code is not one of the three.
     */
    public static MotivationPointTransactionAction findByValue(int value) {
        if (value == 0) {
            return motivation_transaction_action_unknown;
        }
        if (value == 1) {
            return motivation_transaction_action_increase;
        }
        if (value != 2) {
            return null;
        }
        return motivation_transaction_action_decrease;
    }

    private MotivationPointTransactionAction(int value) {
        this.value = value;
    }
}
