/*
 * Converts between video play count source codes and enum constants: 0 and 1 map both ways through
 * getValue, findByValue and the SerializedName strings Gson uses, while UNRECOGNIZED holds a -1
 * that getValue refuses to give out.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum VideoPlayCountSource {
    @SerializedName("0")
    video_play_count_undefined(0),

    @SerializedName("1")
    teacher_show_world(1),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7001, new Class[0], Integer.TYPE)) {
            // A patch accepted by PatchProxy.isSupport returns a boxed Integer here, which is
            // unboxed as the result.
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7001, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static VideoPlayCountSource findByValue(int value) {
        if (value == 0) {
            return video_play_count_undefined;
        }
        // Everything but 0 and 1 gives null here.
        if (value != 1) {
            return null;
        }
        return teacher_show_world;
    }

    private VideoPlayCountSource(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;
}
