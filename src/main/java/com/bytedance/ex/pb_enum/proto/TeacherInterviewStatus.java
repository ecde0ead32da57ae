/*
 * Maps teacher interview status to the ints 0, 2, 3, 4 and 5; no constant holds 1. Gson serializes
 * each constant as its quoted digit, getValue yields the number, and findByValue reverses it. Any
 * number not listed gives null, so findByValue(1) is null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherInterviewStatus {
    @SerializedName("0")
    teacher_interview_status_initialed(0),
    @SerializedName("2")
    teacher_interview_status_pass_1(2),
    @SerializedName("3")
    teacher_interview_status_pass_2(3),
    @SerializedName("4")
    teacher_interview_status_reject_1(4),
    @SerializedName("5")
    teacher_interview_status_reject_2(5),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6824, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6824, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherInterviewStatus findByValue(int value) {
        if (value == 0) {
            return teacher_interview_status_initialed;
        }
        if (value == 2) {
            return teacher_interview_status_pass_1;
        }
        if (value == 3) {
            return teacher_interview_status_pass_2;
        }
        if (value == 4) {
            return teacher_interview_status_reject_1;
        }
        // Reached only for values outside 0, 2, 3 and 4. For example 7 or -1 give null, and only 5
        // gives reject_2.
        if (value != 5) {
            return null;
        }
        return teacher_interview_status_reject_2;
    }

    private TeacherInterviewStatus(int value) {
        this.value = value;
    }
}
