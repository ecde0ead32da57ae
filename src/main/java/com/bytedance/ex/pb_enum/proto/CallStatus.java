/*
 * Maps call-status numbers 0 to 7 to enum constants, with Gson reading and writing each constant
 * as the quoted number in its SerializedName. getValue gives a constant's number and throws for
 * UNRECOGNIZED. findByValue switches over the contiguous range 0 to 7, returning the matching
 * constant or null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CallStatus {
    @SerializedName("0") unknown_11(0),
    @SerializedName("1") call_success(1),
    @SerializedName("2") hang_up(2),
    @SerializedName("3") no_answer(3),
    @SerializedName("4") shutdown(4),
    @SerializedName("5") phone_out_age(5),
    @SerializedName("6") empty_number(6),
    @SerializedName("7") out_of_service(7),
    /**
     * Has no SerializedName and no wire number; getValue throws rather than expose -1.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // Returns the result of an installed Robust patch for this method instead of running the
        // body.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6074, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6074, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CallStatus findByValue(int value) {
        // The numbers run without gaps, so every value from 0 to 7 hits one case; for example, 4
        // returns shutdown.
        switch (value) {
            case 0:
                return unknown_11;
            case 1:
                return call_success;
            case 2:
                return hang_up;
            case 3:
                return no_answer;
            case 4:
                return shutdown;
            case 5:
                return phone_out_age;
            case 6:
                return empty_number;
            case 7:
                return out_of_service;
            // Any number below 0 or above 7 returns null, never UNRECOGNIZED.
            default:
                return null;
        }
    }

    private CallStatus(int value) {
        this.value = value;
    }
}
