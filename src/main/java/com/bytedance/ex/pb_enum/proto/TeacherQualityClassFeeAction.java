/*
 * Encodes the class fee action for quality cases, where 0 leaves the fee unadjusted and 1 deducts
 * it all. Gson uses the quoted digits and getValue gives the int. findByValue maps 0 and 1 back
 * and any other number to null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherQualityClassFeeAction {
    @SerializedName("0")
    teacher_quality_class_fee_not_adjust(0),
    @SerializedName("1")
    teacher_quality_class_fee_deduct_all(1),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6854, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6854, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherQualityClassFeeAction findByValue(int value) {
        // Non-zero values go through the ternary: 1 gives deduct all, while for example 2 or -1
        // give null. Zero skips the ternary and returns not adjust.
        if (value != 0) {
            return value != 1 ? null : teacher_quality_class_fee_deduct_all;
        }
        return teacher_quality_class_fee_not_adjust;
    }

    private TeacherQualityClassFeeAction(int value) {
        this.value = value;
    }
}
