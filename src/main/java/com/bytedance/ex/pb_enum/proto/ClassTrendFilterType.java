/*
 * Codes trend filters: 0 is the unknown entry, 1 to 3 cover the current week and 4 to 6 the next
 * week, each split into down, up and equal. Gson, getValue and findByValue all use these same
 * numbers.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClassTrendFilterType {
    @SerializedName("0")
    class_trend_filter_type_unkonw(0),
    @SerializedName("1")
    current_week_down(1),
    @SerializedName("2")
    current_week_up(2),
    @SerializedName("3")
    current_week_equal(3),
    @SerializedName("4")
    next_week_down(4),
    @SerializedName("5")
    next_week_up(5),
    @SerializedName("6")
    next_week_equal(6),
    /**
     * Placeholder -1 with no JSON number; getValue throws for it.
     */
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6113, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6113, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Example: 5 returns next_week_up; 7 or more, and negatives, return null, not the unknown
     * entry at 0.
     */
    public static ClassTrendFilterType findByValue(int value) {
        switch (value) {
            case 0:
                return class_trend_filter_type_unkonw;
            case 1:
                return current_week_down;
            case 2:
                return current_week_up;
            case 3:
                return current_week_equal;
            case 4:
                return next_week_down;
            case 5:
                return next_week_up;
            case 6:
                return next_week_equal;
            default:
                return null;
        }
    }
    
    /**
     * Stores the declared code; ordinal and code coincide for 0 to 6, but only this field is read.
     */
    private final int value;
    
    ClassTrendFilterType(int value) {
        this.value = value;
    }
}
