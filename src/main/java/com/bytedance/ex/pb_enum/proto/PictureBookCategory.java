/*
 * Converts picture book category codes 0 to 3 to enum constants and back. Gson serializes the
 * SerializedName strings. getValue returns the code unless a Robust patch answers first, and
 * findByValue does the reverse lookup.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PictureBookCategory {
    @SerializedName("0")
    picture_book_category_unknown(0), 
    @SerializedName("1")
    lexile(1), 
    @SerializedName("2")
    book_band(2), 
    @SerializedName("3")
    grl(3), 
    UNRECOGNIZED(-1), 
    ;

    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6509, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6509, new Class[0], Integer.TYPE)).intValue();
        }
        // Asking UNRECOGNIZED for its code throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * 0, 1 and 2 are matched directly, 3 reaches the final else, and every other value returns
     * null.
     */
    public static PictureBookCategory findByValue(int value) {
        if (value == 0) {
            return picture_book_category_unknown;
        } else if (value == 1) {
            return lexile;
        } else if (value == 2) {
            return book_band;
        } else if (value != 3) {
            return null;
        } else {
            return grl;
        }
    }

    private final int value;

    private PictureBookCategory(int value) {
        this.value = value;
    }
}
