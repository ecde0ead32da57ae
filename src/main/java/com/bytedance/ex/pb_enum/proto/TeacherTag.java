/*
 * Maps teacher tag codes to enum constants and back. The codes are sparse: 0 to 4, 11, 12, 21 and
 * 101. Because of those gaps, ordinals and numbers differ; for example, teacher_tag_na_all is
 * declared ninth but carries 101, so only getValue, not ordinal(), gives the code. findByValue
 * tests each known code in turn, and Gson uses the SerializedName strings. UNRECOGNIZED is outside
 * both conversions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherTag {
    @SerializedName("0") teacher_tag_undefined(0),
    @SerializedName("1") teacher_tag_na_major_v1(1),
    @SerializedName("2") teacher_tag_na_major_v2(2),
    @SerializedName("3") teacher_tag_na_major_v3(3),
    @SerializedName("4") teacher_tag_na_major_v4(4),
    /**
     * Numbering jumps from 4 to 11 here; findByValue returns null for 5 to 10.
     */
    @SerializedName("11") teacher_tag_na_minor_v1(11),
    @SerializedName("12") teacher_tag_na_minor_v2(12),
    @SerializedName("21") teacher_tag_cn_v1(21),
    /**
     * The highest code; it is checked last in findByValue.
     */
    @SerializedName("101") teacher_tag_na_all(101),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue consults it before its own
     * logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6896, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6896, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is refused so that its -1 is never taken for a tag.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherTag findByValue(int value) {
        if (value == 0) {
            return teacher_tag_undefined;
        }
        if (value == 1) {
            return teacher_tag_na_major_v1;
        }
        if (value == 2) {
            return teacher_tag_na_major_v2;
        }
        if (value == 3) {
            return teacher_tag_na_major_v3;
        }
        if (value == 4) {
            return teacher_tag_na_major_v4;
        }
        if (value == 11) {
            return teacher_tag_na_minor_v1;
        }
        if (value == 12) {
            return teacher_tag_na_minor_v2;
        }
        if (value == 21) {
            return teacher_tag_cn_v1;
        }
        // Each gap value falls through to this point and returns null; for example, 13, 22 and 100
        // all yield null.
        if (value != 101) {
            return null;
        }
        return teacher_tag_na_all;
    }

    private TeacherTag(int value) {
        this.value = value;
    }
}
