/*
 * Enumerates codes 0 to 2 plus UNRECOGNIZED at -1, which Gson writes to and reads from JSON as
 * code strings. findByValue and getValue convert in opposite directions, and getValue first offers
 * the call to a Robust patch.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StudentActivityV1AudioCompetitionLikeStatus {
    @SerializedName("0")
    audio_competition_like_status_unknown(0),
    @SerializedName("1")
    audio_competition_like_status_not_like(1),
    @SerializedName("2")
    audio_competition_like_status_liked(2),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    StudentActivityV1AudioCompetitionLikeStatus(int value) {
        this.value = value;
    }

    /**
     * 0 and 1 are matched directly and 2 is the fall-through. Anything else, -1 included, returns
     * null, so an unknown code never becomes UNRECOGNIZED here.
     */
    public static StudentActivityV1AudioCompetitionLikeStatus findByValue(int value) {
        if (value == 0) {
            return audio_competition_like_status_unknown;
        }
        if (value == 1) {
            return audio_competition_like_status_not_like;
        }
        if (value != 2) {
            return null;
        }
        return audio_competition_like_status_liked;
    }

    public final int getValue() {
        // With a patch active, the patched Integer is unboxed and returned, which skips the
        // UNRECOGNIZED check below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6632, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6632, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
