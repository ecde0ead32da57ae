/*
 * Converts certificate name-type numbers 0 to 10 between ints, enum constants and the Gson string
 * forms in @SerializedName. UNRECOGNIZED sits outside that range: getValue refuses it and
 * findByValue never returns it. Constants are matched by number, not by name, so
 * teacher_certificate_name_type_reading (3) and teacehr_certificate_name_type_reading (7) are
 * separate values that must not be merged.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherCertificateNameType {
    @SerializedName("0")
    teacher_certificate_name_type_unknown(0),
    @SerializedName("1")
    teacher_certificate_name_type_phonics(1),
    @SerializedName("2")
    teacher_certificate_name_type_free_talk(2),
    @SerializedName("3")
    teacher_certificate_name_type_reading(3),
    @SerializedName("4")
    teacher_certificate_name_type_vocabulary(4),
    @SerializedName("5")
    teacehr_certificate_name_type_pronunciation(5),
    @SerializedName("6")
    teacehr_certificate_name_type_grammar(6),
    @SerializedName("7")
    teacehr_certificate_name_type_reading(7),
    @SerializedName("8")
    teacehr_certificate_name_type_thinking(8),
    @SerializedName("9")
    teacehr_certificate_name_type_performance(9),
    @SerializedName("10")
    teacehr_certificate_name_type_trial(10),
    UNRECOGNIZED(-1);

    /**
     * A static hook that getValue passes to PatchProxy to decide whether a patched body replaces
     * the normal one. Until something assigns it, it holds the default null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * The constant 6764 is passed unchanged to both PatchProxy calls. When dispatch happens, the
     * boxed Integer it returns is unboxed and used as the result in place of the stored value.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6764, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6764, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Each case returns the constant built with the same number, so findByValue(7) gives
     * teacehr_certificate_name_type_reading. Inputs such as 11 or -1 fall to the default and give
     * null.
     */
    public static TeacherCertificateNameType findByValue(int value) {
        switch (value) {
            case 0:
                return teacher_certificate_name_type_unknown;
            case 1:
                return teacher_certificate_name_type_phonics;
            case 2:
                return teacher_certificate_name_type_free_talk;
            case 3:
                return teacher_certificate_name_type_reading;
            case 4:
                return teacher_certificate_name_type_vocabulary;
            case 5:
                return teacehr_certificate_name_type_pronunciation;
            case 6:
                return teacehr_certificate_name_type_grammar;
            case 7:
                return teacehr_certificate_name_type_reading;
            case 8:
                return teacehr_certificate_name_type_thinking;
            case 9:
                return teacehr_certificate_name_type_performance;
            case 10:
                return teacehr_certificate_name_type_trial;
            default:
                return null;
        }
    }

    private TeacherCertificateNameType(int value) {
        this.value = value;
    }
}
