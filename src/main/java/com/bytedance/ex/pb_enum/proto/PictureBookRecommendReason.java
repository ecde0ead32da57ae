/*
 * Converts picture book recommendation reason codes 0 to 3 to enum constants and back. Gson reads
 * and writes the SerializedName strings. getValue returns a constant's code after checking for a
 * Robust patch, and findByValue maps a code back to a constant or null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PictureBookRecommendReason {
    @SerializedName("0")
    pic_book_recommend_unknown(0), 
    @SerializedName("1")
    pic_book_recommend_week_hot(1), 
    @SerializedName("2")
    pic_book_recommend_teacher_featured(2), 
    @SerializedName("3")
    pic_book_recommend_top_search(3), 
    UNRECOGNIZED(-1), 
    ;

    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6512, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6512, new Class[0], Integer.TYPE)).intValue();
        }
        // Throws because UNRECOGNIZED has no code that findByValue would map back to it.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Codes 0 to 3 each return their constant. For example, 4 fails every test and returns null,
     * not UNRECOGNIZED.
     */
    public static PictureBookRecommendReason findByValue(int value) {
        if (value == 0) {
            return pic_book_recommend_unknown;
        } else if (value == 1) {
            return pic_book_recommend_week_hot;
        } else if (value == 2) {
            return pic_book_recommend_teacher_featured;
        } else if (value != 3) {
            return null;
        } else {
            return pic_book_recommend_top_search;
        }
    }

    private final int value;

    private PictureBookRecommendReason(int value) {
        this.value = value;
    }
}
