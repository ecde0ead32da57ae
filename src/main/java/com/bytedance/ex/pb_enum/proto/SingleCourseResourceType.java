/*
 * Enumerates thirteen coded constants numbered 0 to 12 with no gaps, plus UNRECOGNIZED at -1. Gson
 * serializes each coded constant as its code in string form, and findByValue maps an int to a
 * constant through one switch. getValue returns the stored code unless a Robust patch handles the
 * call or the constant is UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum SingleCourseResourceType {
    @SerializedName("0")
    single_course_resource_type_undefined(0),
    @SerializedName("1")
    single_course_resource_type_teach_content(1),
    @SerializedName("2")
    single_course_resource_type_ai_prepare(2),
    @SerializedName("3")
    single_course_resource_type_prepare_video(3),
    @SerializedName("4")
    single_course_resource_type_classware(4),
    @SerializedName("5")
    single_course_resource_type_homework(5),
    @SerializedName("6")
    single_course_resource_type_report(6),
    @SerializedName("7")
    single_course_resource_type_prepare_random(7),
    @SerializedName("8")
    single_course_resource_type_word_repeat(8),
    @SerializedName("9")
    single_course_resource_type_conversation_repeat(9),
    @SerializedName("10")
    single_course_resource_type_word_remember(10),
    @SerializedName("11")
    single_course_resource_type_fake_live(11),
    @SerializedName("12")
    single_course_resource_type_prepare_pdf(12),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the constructor and never changed afterwards.
     */
    private final int value;

    SingleCourseResourceType(int value) {
        this.value = value;
    }

    /**
     * A new constant needs a case here as well, or findByValue returns null for its code. For
     * example, 12 returns single_course_resource_type_prepare_pdf, while 13 or -1 reaches default
     * and returns null.
     */
    public static SingleCourseResourceType findByValue(int value) {
        switch (value) {
            case 0:
                return single_course_resource_type_undefined;
            case 1:
                return single_course_resource_type_teach_content;
            case 2:
                return single_course_resource_type_ai_prepare;
            case 3:
                return single_course_resource_type_prepare_video;
            case 4:
                return single_course_resource_type_classware;
            case 5:
                return single_course_resource_type_homework;
            case 6:
                return single_course_resource_type_report;
            case 7:
                return single_course_resource_type_prepare_random;
            case 8:
                return single_course_resource_type_word_repeat;
            case 9:
                return single_course_resource_type_conversation_repeat;
            case 10:
                return single_course_resource_type_word_remember;
            case 11:
                return single_course_resource_type_fake_live;
            case 12:
                return single_course_resource_type_prepare_pdf;
            default:
                return null;
        }
    }

    public final int getValue() {
        // Both PatchProxy calls get identical arguments. When isSupport is true, the dispatched
        // Integer is unboxed and the rest of the method is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6623, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6623, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Reached only for UNRECOGNIZED, which findByValue never returns.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
