/*
 * Maps consumption-type codes to enum constants and back. The codes are sparse: 0 to 5, then 100,
 * 101, 200, 300 and 1000, with UNRECOGNIZED holding -1 as a code that getValue refuses to return.
 * Gson reads and writes each constant by its @SerializedName string, the code as text, so "1000"
 * becomes record_period.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ConsumeType {
    @SerializedName("0") major_period(0), @SerializedName("1") trial_period(1), @SerializedName("2") it_test_period(
            2), @SerializedName("3") new_tutorial_period(3), @SerializedName("4") cn_tutorial_period(
            4), @SerializedName("5") teacher_interview_period(
            5), @SerializedName("100") free_public_period(100), @SerializedName("101") core_public_period(
            101), @SerializedName("200") minor_period(200), @SerializedName("300") no_period(
            300), @SerializedName("1000") record_period(1000), UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A supported PatchProxy redirect supplies the result instead, unboxed from Integer.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6146, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6146, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static ConsumeType findByValue(int value) {
        // Only the eleven listed codes match: findByValue(101) returns core_public_period, while
        // gaps such as 6, 150 or 999 fall past every test and return null, as does -1.
        if (value == 0) {
            return major_period;
        }
        if (value == 1) {
            return trial_period;
        }
        if (value == 2) {
            return it_test_period;
        }
        if (value == 3) {
            return new_tutorial_period;
        }
        if (value == 4) {
            return cn_tutorial_period;
        }
        if (value == 5) {
            return teacher_interview_period;
        }
        if (value == 100) {
            return free_public_period;
        }
        if (value == 101) {
            return core_public_period;
        }
        if (value == 200) {
            return minor_period;
        }
        if (value == 300) {
            return no_period;
        }
        // The last comparison is inverted, so any remaining value other than 1000 returns null
        // before record_period is reached.
        if (value != 1000) {
            return null;
        }
        return record_period;
    }

    private ConsumeType(int value) {
        this.value = value;
    }
}
