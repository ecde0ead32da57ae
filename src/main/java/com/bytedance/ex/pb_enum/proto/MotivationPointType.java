/*
 * Enumerates point types whose codes are 0, 100 and 101, which do not form a contiguous run. Gson
 * uses each code's string as the constant's name. getValue and findByValue convert between
 * constants and codes, and UNRECOGNIZED takes part in neither.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationPointType {
    @SerializedName("0")
    motivation_point_type_unknown(0),
    /**
     * Codes jump from 0 to 100, so codes 1 through 99 match no constant, and ordinal and code
     * differ here.
     */
    @SerializedName("100")
    motivation_point_type_magic_crystal(100),
    @SerializedName("101")
    motivation_point_type_go_point(101),
    UNRECOGNIZED(-1),
    ;
    
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6455, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6455, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * For example, findByValue(100) returns motivation_point_type_magic_crystal, but
     * findByValue(1) returns null because the range between 0 and 100 is unassigned.
     */
    public static MotivationPointType findByValue(int value) {
        if (value == 0) {
            return motivation_point_type_unknown;
        }
        if (value == 100) {
            return motivation_point_type_magic_crystal;
        }
        if (value != 101) {
            return null;
        }
        return motivation_point_type_go_point;
    }

    private MotivationPointType(int value) {
        this.value = value;
    }
}
