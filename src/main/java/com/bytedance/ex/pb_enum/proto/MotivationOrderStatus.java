/*
 * Maps the order-status codes 0 through 6 to enum constants and back. Gson reads and writes each
 * constant under the string form of its code. getValue turns a constant into its code, and
 * findByValue turns a code into a constant. The two methods reverse each other for the seven coded
 * constants. UNRECOGNIZED has no code, so getValue rejects it and findByValue cannot produce it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationOrderStatus {
    @SerializedName("0")
    motivation_order_status_unknown(0),
    @SerializedName("1")
    motivation_order_status_not_started(1),
    @SerializedName("2")
    motivation_order_status_confirmable(2),
    @SerializedName("3")
    motivation_order_status_confirmed(3),
    @SerializedName("4")
    motivation_order_status_cancelled(4),
    @SerializedName("5")
    motivation_order_status_expired(5),
    @SerializedName("6")
    motivation_order_status_finished(6),
    /**
     * Has no SerializedName, so Gson names this constant by its own identifier rather than by a
     * number; its -1 is kept in value but not reported by an unpatched getValue.
     */
    UNRECOGNIZED(-1),
    ;
    
 /**
  * Null by default. When it is set, PatchProxy consults it on each getValue call to decide whether
  * patched code runs in place of the body.
  */
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        // If PatchProxy reports that a patch covers this method, the patch's result is unboxed and
        // returned, and the UNRECOGNIZED check below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6440, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6440, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Works as a linear chain of checks. For example, findByValue(4) returns
     * motivation_order_status_cancelled, while 7, -1 or any other uncoded number returns null
     * rather than UNRECOGNIZED, so callers must handle null.
     */
    public static MotivationOrderStatus findByValue(int value) {
        if (value == 0) {
            return motivation_order_status_unknown;
        }
        if (value == 1) {
            return motivation_order_status_not_started;
        }
        if (value == 2) {
            return motivation_order_status_confirmable;
        }
        if (value == 3) {
            return motivation_order_status_confirmed;
        }
        if (value == 4) {
            return motivation_order_status_cancelled;
        }
        if (value == 5) {
            return motivation_order_status_expired;
        }
        if (value != 6) {
            return null;
        }
        return motivation_order_status_finished;
    }

    private MotivationOrderStatus(int value) {
        this.value = value;
    }
}
