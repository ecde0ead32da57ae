/*
 * Enumerates eight coded constants numbered 0 to 7 with no gaps, plus UNRECOGNIZED at -1. Gson
 * serializes each coded constant as the string of its code. findByValue converts an int to a
 * constant through a switch, and getValue converts back, first letting a Robust patch replace the
 * method.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StudentCourseSignUpAlertType {
    /**
     * The annotation strings and constructor arguments carry the same numbers, so Gson's JSON
     * value and getValue describe a constant the same way.
     */
    @SerializedName("0")
    student_course_signup_alert_unknown(0),
    @SerializedName("1")
    student_course_signup_alert_signing(1),
    @SerializedName("2")
    student_course_signup_alert_signed(2),
    @SerializedName("3")
    student_course_signup_alert_out_of_level_range(3),
    @SerializedName("4")
    student_course_signup_alert_reject(4),
    @SerializedName("5")
    student_course_signup_alert_lack_consume_class(5),
    @SerializedName("6")
    student_course_signup_alert_signable(6),
    @SerializedName("7")
    student_course_signup_alert_refund(7),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor and never changed afterwards.
     */
    private final int value;

    StudentCourseSignUpAlertType(int value) {
        this.value = value;
    }

    /**
     * Covers 0 to 7 with one case each. For example, 7 returns student_course_signup_alert_refund,
     * and 8 or -1 reaches default and returns null. A new constant needs its own case here, or its
     * code will map to null.
     */
    public static StudentCourseSignUpAlertType findByValue(int value) {
        switch (value) {
            case 0:
                return student_course_signup_alert_unknown;
            case 1:
                return student_course_signup_alert_signing;
            case 2:
                return student_course_signup_alert_signed;
            case 3:
                return student_course_signup_alert_out_of_level_range;
            case 4:
                return student_course_signup_alert_reject;
            case 5:
                return student_course_signup_alert_lack_consume_class;
            case 6:
                return student_course_signup_alert_signable;
            case 7:
                return student_course_signup_alert_refund;
            default:
                return null;
        }
    }

    public final int getValue() {
        // Both PatchProxy calls receive the same arguments. If isSupport is true, the patched
        // Integer is unboxed and returned and the UNRECOGNIZED check is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6653, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6653, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Reached only for UNRECOGNIZED, which findByValue never produces.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
