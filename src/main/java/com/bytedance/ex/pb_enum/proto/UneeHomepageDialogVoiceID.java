/*
 * Maps homepage dialog voice ids to the integers 0–5 and back. Gson serializes each constant by
 * its @SerializedName number string, getValue returns the stored number, and findByValue runs the
 * reverse lookup. All three must list the same numbers for a round trip to hold, and UNRECOGNIZED
 * (-1) is outside that round trip.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum UneeHomepageDialogVoiceID {
    /* 未定义 */
    @SerializedName("0")
    unee_homepage_dialog_voice_id_undefined(0),

    @SerializedName("1")
    unee_homepage_dialog_voice_id_operation(1),

    @SerializedName("2")
    unee_homepage_dialog_voice_id_video(2),

    @SerializedName("3")
    unee_homepage_dialog_voice_id_song(3),

    @SerializedName("4")
    unee_homepage_dialog_voice_id_picture_book(4),

    @SerializedName("5")
    unee_homepage_dialog_voice_id_medal(5),

    UNRECOGNIZED(-1),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Throws IllegalArgumentException for UNRECOGNIZED, unless PatchProxy redirects the call
     * first; any other constant returns its stored number, such as 4 for
     * unee_homepage_dialog_voice_id_picture_book.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6968, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6968, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static UneeHomepageDialogVoiceID findByValue(int value) {
        if (value == 0) {
            return unee_homepage_dialog_voice_id_undefined;
        }
        if (value == 1) {
            return unee_homepage_dialog_voice_id_operation;
        }
        if (value == 2) {
            return unee_homepage_dialog_voice_id_video;
        }
        if (value == 3) {
            return unee_homepage_dialog_voice_id_song;
        }
        if (value == 4) {
            return unee_homepage_dialog_voice_id_picture_book;
        }
        // 5 returns unee_homepage_dialog_voice_id_medal, while 6 or -1 returns null.
        if (value != 5) {
            return null;
        }
        return unee_homepage_dialog_voice_id_medal;
    }

    private UneeHomepageDialogVoiceID(int value) {
        this.value = value;
    }
}
