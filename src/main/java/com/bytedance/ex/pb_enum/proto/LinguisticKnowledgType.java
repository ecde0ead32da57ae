/*
 * Maps linguistic knowledge categories to the integer codes 0 to 6 and back. Gson reads and writes
 * each constant as the string in its @SerializedName, so JSON "4" becomes
 * linguistic_knowledge_type_grammar. findByValue turns an int into a constant and getValue does
 * the reverse.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum LinguisticKnowledgType {
    @SerializedName("0")
    linguistic_knowledge_type_unknown(0),

    @SerializedName("1")
    linguistic_knowledge_type_topic(1),

    @SerializedName("2")
    linguistic_knowledge_type_word(2),

    @SerializedName("3")
    linguistic_knowledge_type_sentence(3),

    @SerializedName("4")
    linguistic_knowledge_type_grammar(4),

    @SerializedName("5")
    linguistic_knowledge_type_letter(5),

    @SerializedName("6")
    linguistic_knowledge_type_phonics(6),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When a loaded Robust patch claims this method, its Integer result is returned instead
        // and the checks below are skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6407, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6407, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED throws instead of yielding -1; for example,
        // linguistic_knowledge_type_word.getValue() gives 2.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Ints outside 0 to 6, including -1, give null and never UNRECOGNIZED, so callers must check
     * for null.
     */
    public static LinguisticKnowledgType findByValue(int value) {
        if (value == 0) {
            return linguistic_knowledge_type_unknown;
        }
        if (value == 1) {
            return linguistic_knowledge_type_topic;
        }
        if (value == 2) {
            return linguistic_knowledge_type_word;
        }
        if (value == 3) {
            return linguistic_knowledge_type_sentence;
        }
        if (value == 4) {
            return linguistic_knowledge_type_grammar;
        }
        if (value == 5) {
            return linguistic_knowledge_type_letter;
        }
        if (value != 6) {
            return null;
        }
        return linguistic_knowledge_type_phonics;
    }

    private LinguisticKnowledgType(int value) {
        this.value = value;
    }
}
