/*
 * Defines the six user-role codes, 0 to 5, as enum constants that Gson serializes by each code's
 * string. getValue maps a constant to its code. findByValue maps codes back and returns null for
 * anything outside 0 to 5.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum OAUserRole {
    @SerializedName("0")
    oa_user_role_undefined(0),
    @SerializedName("1")
    oa_user_role_role_all(1),
    @SerializedName("2")
    oa_user_role_role_cc(2),
    @SerializedName("3")
    oa_user_role_role_ct(3),
    @SerializedName("4")
    oa_user_role_role_it(4),
    @SerializedName("5")
    oa_user_role_role_no_one(5),
    /**
     * Code -1 stays internal: getValue throws for this constant and findByValue gives null for -1.
     */
    UNRECOGNIZED(-1),
    ;
    
 public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Equals the ordinal for every constant except UNRECOGNIZED, whose ordinal is 6.
     */
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6467, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6467, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Example: findByValue(2) returns oa_user_role_role_cc after two failed comparisons, and
     * findByValue(6) returns null.
     */
    public static OAUserRole findByValue(int value) {
        if (value == 0) {
            return oa_user_role_undefined;
        }
        if (value == 1) {
            return oa_user_role_role_all;
        }
        if (value == 2) {
            return oa_user_role_role_cc;
        }
        if (value == 3) {
            return oa_user_role_role_ct;
        }
        if (value == 4) {
            return oa_user_role_role_it;
        }
        if (value != 5) {
            return null;
        }
        return oa_user_role_role_no_one;
    }

    private OAUserRole(int value) {
        this.value = value;
    }
}
