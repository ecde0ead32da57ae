/*
 * Maps the authorization-type numbers 0, 1, 2 and 4 to enum constants, with Gson using the quoted
 * number in each SerializedName. getValue returns a constant's number but throws for UNRECOGNIZED.
 * findByValue returns null for any number outside the set.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AuthorizeType {
    @SerializedName("0") unknown_15(0),
    @SerializedName("1") for_role(1),
    @SerializedName("2") for_user(2),
    /**
     * The number jumps from 2 to 4, so 3 has no constant; findByValue(3) returns null.
     */
    @SerializedName("4") for_group(4),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A Robust patch for this method, if present, supplies the result instead of the lines
        // below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6047, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6047, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static AuthorizeType findByValue(int value) {
        if (value == 0) {
            return unknown_15;
        }
        if (value == 1) {
            return for_role;
        }
        if (value == 2) {
            return for_user;
        }
        // Reached only after 0, 1 and 2 have failed, so this single test separates 4 from every
        // other number.
        if (value != 4) {
            return null;
        }
        return for_group;
    }

    private AuthorizeType(int value) {
        this.value = value;
    }
}
