/*
 * Converts part-of-speech codes 0 to 12 to enum constants and back. Gson serializes each constant
 * as its SerializedName string. getValue returns the integer code, deferring first to a Robust
 * patch when changeQuickRedirect holds one, and findByValue turns a code back into a constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PartOfSpeech {
    @SerializedName("0")
    part_of_speech_unknown(0), 
    @SerializedName("1")
    part_of_speech_verb(1), 
    @SerializedName("2")
    part_of_speech_noun(2), 
    @SerializedName("3")
    part_of_speech_adjective(3), 
    @SerializedName("4")
    part_of_speech_adverb(4), 
    @SerializedName("5")
    part_of_speech_preposition(5), 
    @SerializedName("6")
    part_of_speech_pronominal(6), 
    @SerializedName("7")
    part_of_speech_conjunction(7), 
    @SerializedName("8")
    part_of_speech_auxiliary(8), 
    @SerializedName("9")
    part_of_speech_article(9), 
    @SerializedName("10")
    part_of_speech_phrase(10), 
    @SerializedName("11")
    part_of_speech_abbreviation(11), 
    @SerializedName("12")
    part_of_speech_interjection(12), 
    /**
     * Has no SerializedName annotation and no matching case in findByValue, and getValue throws
     * for it.
     */
    UNRECOGNIZED(-1), 
    ;

    /**
     * When PatchProxy.isSupport accepts the call, the patched method runs through accessDispatch
     * and its Integer result is returned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6497, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6497, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Each case returns the constant declared with that code, so 10 gives part_of_speech_phrase.
     * Codes below 0 or above 12 reach the default and return null.
     */
    public static PartOfSpeech findByValue(int value) {
        switch (value) {
            case 0:
                return part_of_speech_unknown;
            case 1:
                return part_of_speech_verb;
            case 2:
                return part_of_speech_noun;
            case 3:
                return part_of_speech_adjective;
            case 4:
                return part_of_speech_adverb;
            case 5:
                return part_of_speech_preposition;
            case 6:
                return part_of_speech_pronominal;
            case 7:
                return part_of_speech_conjunction;
            case 8:
                return part_of_speech_auxiliary;
            case 9:
                return part_of_speech_article;
            case 10:
                return part_of_speech_phrase;
            case 11:
                return part_of_speech_abbreviation;
            case 12:
                return part_of_speech_interjection;
            default:
                return null;
        }
    }

    private final int value;

    private PartOfSpeech(int value) {
        this.value = value;
    }
}
