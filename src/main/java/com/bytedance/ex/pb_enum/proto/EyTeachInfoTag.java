/*
 * Maps the integer codes 0 to 7 of a teaching info tag to enum constants and back. getValue gives
 * the code, findByValue uses a switch to go the other way, and Gson uses each constant's
 * SerializedName string. Declaration order follows the codes, so ordinal() equals the code for all
 * constants except UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EyTeachInfoTag {
    @SerializedName("0")
    ey_teach_info_tag_undefined(0),
    @SerializedName("1")
    ey_teach_info_tag_letter(1),
    @SerializedName("2")
    ey_teach_info_tag_vocabulary(2),
    @SerializedName("3")
    ey_teach_info_tag_sentence(3),
    @SerializedName("4")
    ey_teach_info_tag_values(4),
    @SerializedName("5")
    ey_teach_info_tag_knowledge_extension(5),
    @SerializedName("6")
    ey_teach_info_tag_phonics(6),
    @SerializedName("7")
    ey_teach_info_tag_phonics_vocabulary(7),
    /**
     * UNRECOGNIZED carries -1 only as a placeholder; getValue refuses to return it and findByValue
     * never yields it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A PatchProxy redirect that supports this call supplies the result in place of the stored
        // field.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6299, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6299, new Class[0], Integer.TYPE)).intValue();
        }
        // The only constant rejected here is UNRECOGNIZED, which leads to
        // IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EyTeachInfoTag findByValue(int value) {
        // Each case returns the constant declared with that exact code, so
        // findByValue(c.getValue()) == c for all eight coded constants.
        switch (value) {
            case 0:
                return ey_teach_info_tag_undefined;
            case 1:
                return ey_teach_info_tag_letter;
            case 2:
                return ey_teach_info_tag_vocabulary;
            case 3:
                return ey_teach_info_tag_sentence;
            case 4:
                return ey_teach_info_tag_values;
            case 5:
                return ey_teach_info_tag_knowledge_extension;
            case 6:
                return ey_teach_info_tag_phonics;
            case 7:
                return ey_teach_info_tag_phonics_vocabulary;
            // Codes outside 0 to 7, -1 included, return null rather than UNRECOGNIZED.
            default:
                return null;
        }
    }

    private EyTeachInfoTag(int value) {
        this.value = value;
    }
}
