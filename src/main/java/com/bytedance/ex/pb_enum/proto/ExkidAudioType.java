/*
 * Converts between the integer codes 0 to 3 of an audio type and enum constants. Gson uses the
 * SerializedName strings, getValue yields the code, and findByValue reverses it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ExkidAudioType {
    @SerializedName("0")
    audio_type_Unknown(0),
    @SerializedName("1")
    audio_type_paragraph(1),
    @SerializedName("2")
    audio_type_word(2),
    @SerializedName("3")
    audio_type_sentence(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If PatchProxy supports the call, its dispatched result is returned and the lines below
        // are skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6293, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6293, new Class[0], Integer.TYPE)).intValue();
        }
        // For UNRECOGNIZED the method skips the return and throws IllegalArgumentException
        // instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static ExkidAudioType findByValue(int value) {
        if (value == 0) {
            return audio_type_Unknown;
        }
        if (value == 1) {
            return audio_type_paragraph;
        }
        if (value == 2) {
            return audio_type_word;
        }
        // Codes 0 to 2 have already returned by this point. Here 3 falls through to
        // audio_type_sentence, and anything else, such as 4 or -1, gets null.
        if (value != 3) {
            return null;
        }
        return audio_type_sentence;
    }

    private ExkidAudioType(int value) {
        this.value = value;
    }
}
