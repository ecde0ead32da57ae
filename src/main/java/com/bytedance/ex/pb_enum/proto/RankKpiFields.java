/*
 * Maps the codes 0 to 5 to KPI field constants, from order_count at 0 through total_valid_cnt at
 * 5. Gson reads and writes each constant as its quoted code. getValue and findByValue convert
 * between constant and code within Java code.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum RankKpiFields {
    @SerializedName("0")
    order_count(0),
    @SerializedName("1")
    order_amount(1),
    @SerializedName("2")
    reserved_class_count(2),
    @SerializedName("3")
    complete_class_count(3),
    @SerializedName("4")
    total_record_time(4),
    @SerializedName("5")
    total_valid_cnt(5),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the code fixed at construction, for example 2 for reserved_class_count. Throws for
     * UNRECOGNIZED unless a patch answers first.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6557, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6557, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Codes 0 to 5 map one-to-one; the default case returns null.
     */
    public static RankKpiFields findByValue(int value) {
        switch (value) {
            case 0:
                return order_count;
            case 1:
                return order_amount;
            case 2:
                return reserved_class_count;
            case 3:
                return complete_class_count;
            case 4:
                return total_record_time;
            case 5:
                return total_valid_cnt;
            default:
                return null;
        }
    }

    private RankKpiFields(int value) {
        this.value = value;
    }
}
