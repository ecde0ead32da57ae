/*
 * Represents whether a course is purchased as codes 0 and 1. getValue gives the code, findByValue
 * maps 0 or 1 back and any other number to null, and Gson uses the code strings from
 * @SerializedName.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CoursePurchaseStatus {
    @SerializedName("0")
    unpurchased(0),
    @SerializedName("1")
    purchased(1),
    /**
     * Never produced by findByValue; getValue throws for it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6206, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6206, new Class[0], Integer.TYPE)).intValue();
        }
        // Every constant except UNRECOGNIZED returns its stored code here.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CoursePurchaseStatus(int value) {
        this.value = value;
    }

    public static CoursePurchaseStatus findByValue(int value) {
        if (value == 0) {
            return unpurchased;
        }
        // For example, findByValue(2) or findByValue(-1) returns null.
        if (value != 1) {
            return null;
        }
        return purchased;
    }
}
