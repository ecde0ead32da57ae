/*
 * Converts retrieve status codes 0 to 5 to enum constants and back. Gson serializes each constant
 * as its SerializedName string. getValue returns the code, deferring first to a Robust patch when
 * one is installed, and findByValue looks a code up.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum OrderRetrieveStatus {
    @SerializedName("0")
    retrieve_undefined(0), 
    @SerializedName("1")
    retrieve_retrieving(1), 
    @SerializedName("2")
    retrieve_success(2), 
    @SerializedName("3")
    retrieve_failed(3), 
    @SerializedName("4")
    retrieve_timeout(4), 
    @SerializedName("5")
    retrieve_no_retrieve(5), 
    UNRECOGNIZED(-1), 
    ;

    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6485, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6485, new Class[0], Integer.TYPE)).intValue();
        }
        // Throws rather than return -1, so UNRECOGNIZED never yields a code.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Tests codes in order from 0. Anything outside 0 to 5, such as 6 or -1, returns null rather
     * than UNRECOGNIZED.
     */
    public static OrderRetrieveStatus findByValue(int value) {
        if (value == 0) {
            return retrieve_undefined;
        } else if (value == 1) {
            return retrieve_retrieving;
        } else if (value == 2) {
            return retrieve_success;
        } else if (value == 3) {
            return retrieve_failed;
        } else if (value == 4) {
            return retrieve_timeout;
        } else if (value != 5) {
            return null;
        } else {
            return retrieve_no_retrieve;
        }
    }

    private final int value;

    private OrderRetrieveStatus(int value) {
        this.value = value;
    }
}
