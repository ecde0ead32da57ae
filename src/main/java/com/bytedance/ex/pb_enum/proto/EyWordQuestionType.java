/*
 * Translates the integer codes 0 to 3 of a word question type into enum constants and back. Gson
 * uses the SerializedName strings, getValue yields codes, and findByValue decodes them.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EyWordQuestionType {
    @SerializedName("0")
    ey_word_question_type_unknown(0),
    @SerializedName("1")
    ey_word_question_type_image(1),
    @SerializedName("2")
    ey_word_question_type_image_text(2),
    @SerializedName("3")
    ey_word_question_type_text(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy reports support, the dispatched value is returned instead of running the
        // checks below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6302, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6302, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is rejected with an exception; every other constant returns its code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EyWordQuestionType findByValue(int value) {
        if (value == 0) {
            return ey_word_question_type_unknown;
        }
        if (value == 1) {
            return ey_word_question_type_image;
        }
        // With 0 and 1 already handled, code 2 skips this block and returns
        // ey_word_question_type_image_text. Code 3 enters and returns ey_word_question_type_text,
        // and any other code, such as 4, returns null.
        if (value != 2) {
            if (value != 3) {
                return null;
            }
            return ey_word_question_type_text;
        }
        return ey_word_question_type_image_text;
    }

    private EyWordQuestionType(int value) {
        this.value = value;
    }
}
