/*
 * Maps course extension types to integer codes in two blocks, 0 to 3 and 101 to 104. getValue goes
 * from constant to code, and findByValue goes from code to constant. Gson writes each listed
 * constant as its code string via @SerializedName. Codes in the gap between the blocks, such as
 * 50, have no constant, and findByValue returns null for them.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CourseExtType {
    @SerializedName("0")
    course_ext_song_unknown(0),
    @SerializedName("1")
    major_video_knowledge(1),
    @SerializedName("2")
    major_video_world(2),
    @SerializedName("3")
    major_video_class(3),
    @SerializedName("101")
    ilab_video_original(101),
    @SerializedName("102")
    ilab_song_original(102),
    @SerializedName("103")
    ilab_song_classic(103),
    @SerializedName("104")
    ilab_song_sleeping(104),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A Robust patch registered for this method id takes over the whole call when
        // PatchProxy.isSupport is true.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6191, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6191, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED reaches the throw, since every other constant has a real code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CourseExtType(int value) {
        this.value = value;
    }

    public static CourseExtType findByValue(int value) {
        if (value == 0) {
            return course_ext_song_unknown;
        }
        if (value == 1) {
            return major_video_knowledge;
        }
        if (value == 2) {
            return major_video_world;
        }
        if (value == 3) {
            return major_video_class;
        }
        if (value == 101) {
            return ilab_video_original;
        }
        if (value == 102) {
            return ilab_song_original;
        }
        if (value == 103) {
            return ilab_song_classic;
        }
        // Reached only after 0 to 3 and 101 to 103 miss; any code other than 104 ends here as
        // null, for example 4 or 105.
        if (value != 104) {
            return null;
        }
        return ilab_song_sleeping;
    }
}
