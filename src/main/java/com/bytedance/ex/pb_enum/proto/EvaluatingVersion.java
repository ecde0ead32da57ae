/*
 * Links the integer codes 0 to 4 of an evaluating version to enum constants. getValue and
 * findByValue convert each way, and Gson serializes each constant as its SerializedName string.
 * Declaration order matches the codes, so ordinal() equals getValue() for all but UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EvaluatingVersion {
    @SerializedName("0")
    eval_version_unknown(0),
    @SerializedName("1")
    eval_version_normal(1),
    @SerializedName("2")
    eval_version_video_record(2),
    @SerializedName("3")
    eval_version_fake_live(3),
    @SerializedName("4")
    eval_version_normal_v2(4),
    /**
     * UNRECOGNIZED comes last with ordinal 5 and value -1. It is not annotated, so Gson writes its
     * name.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A PatchProxy redirect that reports support returns its own value here, before any of the
        // checks below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6290, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6290, new Class[0], Integer.TYPE)).intValue();
        }
        // Throwing for UNRECOGNIZED keeps -1 from ever leaving this method as a code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EvaluatingVersion findByValue(int value) {
        if (value == 0) {
            return eval_version_unknown;
        }
        if (value == 1) {
            return eval_version_normal;
        }
        if (value == 2) {
            return eval_version_video_record;
        }
        if (value == 3) {
            return eval_version_fake_live;
        }
        // After 0 to 3 have been tested in turn, only 4 maps to a constant; every other code
        // returns null.
        if (value != 4) {
            return null;
        }
        return eval_version_normal_v2;
    }

    private EvaluatingVersion(int value) {
        this.value = value;
    }
}
