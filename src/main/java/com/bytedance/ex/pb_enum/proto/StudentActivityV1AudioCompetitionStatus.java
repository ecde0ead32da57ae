/*
 * Enumerates codes 0 to 2 plus an UNRECOGNIZED constant at -1 that has no JSON code string.
 * Integers enter through findByValue and leave through getValue, and the Robust hook in getValue
 * can replace the whole method at run time.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StudentActivityV1AudioCompetitionStatus {
    @SerializedName("0")
    audio_competition_status_unknown(0),
    @SerializedName("1")
    audio_competition_status_not_participated(1),
    @SerializedName("2")
    audio_competition_status_participated(2),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the constructor argument, 0 to 2 for coded constants and -1 for UNRECOGNIZED.
     */
    private final int value;

    StudentActivityV1AudioCompetitionStatus(int value) {
        this.value = value;
    }

    /**
     * For example, 2 skips the checks for 0 and 1, passes the inequality test and returns
     * audio_competition_status_participated; -1 returns null.
     */
    public static StudentActivityV1AudioCompetitionStatus findByValue(int value) {
        if (value == 0) {
            return audio_competition_status_unknown;
        }
        if (value == 1) {
            return audio_competition_status_not_participated;
        }
        if (value != 2) {
            return null;
        }
        return audio_competition_status_participated;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6635, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6635, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Because findByValue never yields UNRECOGNIZED, this throw is reached only by
            // constants obtained some other way, such as valueOf or Gson reading its name.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
