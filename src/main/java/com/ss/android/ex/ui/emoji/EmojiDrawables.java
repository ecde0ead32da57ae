/*
 * Maps emoji names and numeric indexes to bitmap drawables from app resources. A shared string
 * array of names, loaded from one of two string-array resources, gives each name its position.
 * That position n selects the drawable resource named "emoji_n", which is decoded into a
 * BitmapDrawable. Name lookups fill the array lazily with the default set, while the two load
 * methods replace it outright, so later lookups use whichever set was loaded last.
 */
package com.ss.android.ex.ui.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.ui.BitmapUtils;
import com.ss.android.exo.kid.R;

public class EmojiDrawables {
    public static String[] unicodeEmojiNames;

    /**
     * Flattens a grid position with 42 columns per row; row 2, col 3 gives 87.
     */
    public static int toEmojiIndex(int row, int col) {
        return row * 42 + col;
    }

    public static String getUnicodeEmoji(int index) {
        ensureEmojiNames();
        // An index outside the loaded array throws ArrayIndexOutOfBoundsException.
        return unicodeEmojiNames[index];
    }

    private static void ensureEmojiNames() {
        if (unicodeEmojiNames == null) {
            unicodeEmojiNames = AppContext.getResources().getStringArray(R.array.unicode_emoji);
        }
    }

    public static void loadUnicodeEmojiNames() {
        unicodeEmojiNames = AppContext.getResources().getStringArray(R.array.unicode_emoji);
    }

    public static void loadZiyanEmojiNames() {
        unicodeEmojiNames = AppContext.getResources().getStringArray(R.array.unicode_emoji_ziyan);
    }

    public static Drawable getEmojiDrawable(int index) {
        // Index 41 is looked up as 100; every other index is used as given.
        index = normalizeIndex(index);
        return loadBitmapDrawable(getDrawableResId(index));
    }

    public static Drawable getEmojiDrawableByName(String unicodeTag) {
        int index = indexOfEmojiName(unicodeTag);
        return loadBitmapDrawable(getDrawableResId(index));
    }

    /** True when the name resolves to an emoji drawable, without decoding its picture. */
    public static boolean isEmojiName(String unicodeTag) {
        return getDrawableResId(indexOfEmojiName(unicodeTag)) != 0;
    }

    private static int indexOfEmojiName(String unicodeTag) {
        ensureEmojiNames();
        int index = -1;
        for (int i = 0; i < unicodeEmojiNames.length; i++) {
            // Matching ignores case and the first match wins; a null tag throws
            // NullPointerException here.
            if (unicodeTag.equalsIgnoreCase(unicodeEmojiNames[i])) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return -1;
        }
        return index;
    }

    private static Drawable loadBitmapDrawable(int resId) {
        // Resource id 0 means no drawable was found, so callers get null; a failed decode also
        // gives null.
        if (resId == 0) {
            return null;
        }
        Context context = AppContext.getContext();
        Bitmap bitmap =  BitmapUtils.decodeBitmap(context, resId);
        if (bitmap == null) {
            return null;
        }
        return new BitmapDrawable(AppContext.getResources(), bitmap);
    }

    private static int getDrawableResId(int index) {
        return AppContext.getResources().getIdentifier("emoji_" + index, "drawable", AppContext.getPackageName());
    }

    private static int normalizeIndex(int index) {
        if (index == 41) {
            index = 100;
        }
        return index;
    }
}
