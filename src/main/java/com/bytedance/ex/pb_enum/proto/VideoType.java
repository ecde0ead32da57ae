/*
 * Maps video type codes 0 to 3 to enum constants and back. Gson uses the SerializedName strings,
 * getValue gives a constant's code, and findByValue gives the constant for a code, or null for an
 * unknown one.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum VideoType {
    @SerializedName("0")
    preview(0),

    @SerializedName("1")
    preview_phonics(1),

    @SerializedName("2")
    preview_words(2),

    @SerializedName("3")
    preview_sentence(3),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7004, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7004, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * findByValue(v.getValue()) returns v for each constant except UNRECOGNIZED, whose getValue
     * throws; e.g. 1 returns preview_phonics and 4 returns null.
     */
    public static VideoType findByValue(int value) {
        if (value == 0) {
            return preview;
        }
        if (value == 1) {
            return preview_phonics;
        }
        if (value == 2) {
            return preview_words;
        }
        if (value != 3) {
            return null;
        }
        return preview_sentence;
    }

    private VideoType(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Code given to the constructor and read only by getValue.
     */
    private final int value;
}
