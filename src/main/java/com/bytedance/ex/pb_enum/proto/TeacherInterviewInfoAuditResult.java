/*
 * Maps each audit result of a teacher interview info record to a fixed int and back. Gson writes
 * and reads the constants by the quoted digit in @SerializedName, getValue gives the number, and
 * findByValue turns a number into a constant. UNRECOGNIZED stands outside both directions: it has
 * no number to give and no lookup returns it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherInterviewInfoAuditResult {
    @SerializedName("0")
    teacher_interview_info_audit_result_undefined(0),
    @SerializedName("1")
    teacher_interview_info_audit_result_pass(1),
    @SerializedName("2")
    teacher_interview_info_audit_result_reject(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If changeQuickRedirect holds a redirect that accepts this call, the Integer it
        // dispatches is returned instead of the stored number.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6821, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6821, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherInterviewInfoAuditResult findByValue(int value) {
        if (value == 0) {
            return teacher_interview_info_audit_result_undefined;
        }
        if (value == 1) {
            return teacher_interview_info_audit_result_pass;
        }
        if (value != 2) {
            return null;
        }
        return teacher_interview_info_audit_result_reject;
    }

    private TeacherInterviewInfoAuditResult(int value) {
        this.value = value;
    }
}
