/*
 * Converts course sales types between enum constants and their integer codes. Gson reads and
 * writes each listed constant as its code in string form through the @SerializedName tags.
 * getValue gives the code for a constant, and findByValue maps a code back, returning null for any
 * code it does not list. UNRECOGNIZED holds -1, but findByValue never returns it and getValue
 * throws for it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CourseBizSalesType {
    @SerializedName("0")
    course_biz_sales_type_undefined(0),
    @SerializedName("1")
    course_biz_sales_type_long_term(1),
    @SerializedName("2")
    course_biz_sales_type_short_tem(2),
    @SerializedName("3")
    course_biz_sales_type_public(3),
    UNRECOGNIZED(-1);
    /**
     * Robust patch hook shared by every constant; getValue consults it through PatchProxy before
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy reports a patch for method id 6182, the patched result is returned and
        // the rest of the method is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6182, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6182, new Class[0], Integer.TYPE)).intValue();
        }
        // -1 is not a real code, so the UNRECOGNIZED case throws instead of returning it.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CourseBizSalesType(int value) {
        this.value = value;
    }

    public static CourseBizSalesType findByValue(int value) {
        if (value == 0) {
            return course_biz_sales_type_undefined;
        }
        if (value == 1) {
            return course_biz_sales_type_long_term;
        }
        if (value == 2) {
            return course_biz_sales_type_short_tem;
        }
        // Codes outside 0 to 3, -1 included, give null; for example findByValue(4) returns null,
        // not UNRECOGNIZED.
        if (value != 3) {
            return null;
        }
        return course_biz_sales_type_public;
    }
}
