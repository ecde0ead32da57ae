/*
 * Converts picture book sort tag codes 0 and 1 to enum constants and back. Gson uses the
 * SerializedName strings, getValue returns a code after a Robust patch check, and findByValue
 * reverses it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PictureBookSortTag {
    @SerializedName("0")
    pic_book_sort_tag_unknown(0), 
    @SerializedName("1")
    pic_book_sort_tag_featured(1), 
    UNRECOGNIZED(-1), 
    ;

    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6515, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6515, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Only 0 and 1 match. Every other value, including -1, returns null, so callers must treat
     * null as an unknown tag.
     */
    public static PictureBookSortTag findByValue(int value) {
        if (value == 0) {
            return pic_book_sort_tag_unknown;
        } else if (value != 1) {
            return null;
        } else {
            return pic_book_sort_tag_featured;
        }
    }

    private final int value;

    private PictureBookSortTag(int value) {
        this.value = value;
    }
}
