/*
 * Three constants with codes 0 to 2, serialized by Gson as quoted digits, plus UNRECOGNIZED at -1
 * with no code of its own.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AudioEvaluationWay {


    @SerializedName("0") unkonw_audio_evaluation(0),
    @SerializedName("1") ai_Lab_audio_evaluation(1),
    @SerializedName("2") edu_lab_audio_evaluation(2),

    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Throws IllegalArgumentException for UNRECOGNIZED; the other three constants return 0, 1 or
     * 2.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6038, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6038, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Any int other than 0, 1 or 2 returns null, so the caller must handle a received code outside
     * that range.
     */
    public static AudioEvaluationWay findByValue(int value) {
        if (value == 0) {
            return unkonw_audio_evaluation;
        }
        if (value == 1) {
            return ai_Lab_audio_evaluation;
        }
        if (value != 2) {
            return null;
        }
        return edu_lab_audio_evaluation;
    }

    private final int value;

    private AudioEvaluationWay(int value) {
        this.value = value;
    }
}
