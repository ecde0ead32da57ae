/*
 * Maps picture book subject codes 0 to 5 to enum constants and back. Gson reads and writes each
 * coded constant as its number in quotes through @SerializedName. getValue turns a constant into
 * its int, and findByValue turns an int back into a constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PictureBookSubject {
    @SerializedName("0")
    picture_book_subject_unknown(0),
    @SerializedName("1")
    mathematics(1),
    @SerializedName("2")
    science(2),
    @SerializedName("3")
    fiction(3),
    @SerializedName("4")
    social_studies(4),
    @SerializedName("5")
    nonfiction(5), UNRECOGNIZED(-1);

    /**
     * Public and non-final so that a Robust patch can be assigned to it. While it holds no patch,
     * the PatchProxy check in getValue falls through to the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * UNRECOGNIZED has no code, so asking for its number throws instead of returning -1. Every
     * other constant returns the number it was built with; for example, science gives 2.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6518, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6518, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Tests 0 to 5 in turn. Any other int, -1 included, yields null, so this method never returns
     * UNRECOGNIZED and callers must handle null.
     */
    public static PictureBookSubject findByValue(int value) {
        if (value == 0) {
            return picture_book_subject_unknown;
        }
        if (value == 1) {
            return mathematics;
        }
        if (value == 2) {
            return science;
        }
        if (value == 3) {
            return fiction;
        }
        if (value == 4) {
            return social_studies;
        }
        if (value != 5) {
            return null;
        }
        return nonfiction;
    }

    private PictureBookSubject(int value) {
        this.value = value;
    }
}
