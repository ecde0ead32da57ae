/*
 * Enumerates question types by the codes 0 to 9, from question_type_undefined at 0 to
 * question_type_imitation at 9, with UNRECOGNIZED for anything else. Gson serializes each coded
 * constant as its code in quotes, so "4" in JSON reads as question_type_cloze. getValue turns a
 * constant into its code. findByValue, a switch over the same ten codes, turns a code back into a
 * constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum QuestionType {
    @SerializedName("0")
    question_type_undefined(0),
    @SerializedName("1")
    question_type_picking(1),
    @SerializedName("2")
    question_type_judgment(2),
    @SerializedName("3")
    question_type_fill(3),
    @SerializedName("4")
    question_type_cloze(4),
    @SerializedName("5")
    question_type_sequence(5),
    @SerializedName("6")
    question_type_classification(6),
    @SerializedName("7")
    question_type_match(7),
    @SerializedName("8")
    question_type_voice(8),
    @SerializedName("9")
    question_type_imitation(9),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Consults PatchProxy first so a hot-fix may supply the value. Otherwise UNRECOGNIZED throws
     * and the rest return their code; for example, question_type_match gives 7.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6554, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6554, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Ten cases map 0 to 9 one-to-one. The default returns null for everything else, -1 included,
     * so callers must check for null.
     */
    public static QuestionType findByValue(int value) {
        switch (value) {
            case 0:
                return question_type_undefined;
            case 1:
                return question_type_picking;
            case 2:
                return question_type_judgment;
            case 3:
                return question_type_fill;
            case 4:
                return question_type_cloze;
            case 5:
                return question_type_sequence;
            case 6:
                return question_type_classification;
            case 7:
                return question_type_match;
            case 8:
                return question_type_voice;
            case 9:
                return question_type_imitation;
            default:
                return null;
        }
    }

    private QuestionType(int value) {
        this.value = value;
    }
}
