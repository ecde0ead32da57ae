/*
 * Four constants with codes 0 to 3 and UNRECOGNIZED at -1. Gson writes the codes as quoted digits,
 * while getValue and findByValue convert between constant and int without ever producing
 * UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AudioEvaluationModule {


    @SerializedName("0") audio_eval(0),
    @SerializedName("1") audio_word_repeat(1),
    @SerializedName("2") audio_conversation_repeat(2),
    @SerializedName("3") audio_picbook_repeat(3),

    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Throws IllegalArgumentException for UNRECOGNIZED; otherwise returns the constructor code.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6035, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6035, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Checks 0, 1 and 2 in turn, then returns null for anything that is not 3: input 3 reaches
     * audio_picbook_repeat, and input 4 gets null.
     */
    public static AudioEvaluationModule findByValue(int value) {
        if (value == 0) {
            return audio_eval;
        }
        if (value == 1) {
            return audio_word_repeat;
        }
        if (value == 2) {
            return audio_conversation_repeat;
        }
        if (value != 3) {
            return null;
        }
        return audio_picbook_repeat;
    }

    private final int value;

    private AudioEvaluationModule(int value) {
        this.value = value;
    }
}
