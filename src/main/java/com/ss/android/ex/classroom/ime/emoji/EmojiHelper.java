/*
 * Maps each known emoji name to a drawable resource and checks text for bracketed emoji tokens. A
 * static initializer loads the name list, then looks up a drawable named "emoji_" plus the name's
 * index. getEmojiResId reads that map. isEmoji, isAllEmoji and containsEmoji scan text with a
 * non-greedy bracket pattern and compare each token against the loaded names.
 */
package com.ss.android.ex.classroom.ime.emoji;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.ui.emoji.EmojiDrawables;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji 表情显示处理类
 */
public class EmojiHelper {
    /**
     * The non-greedy pattern matches the shortest run from "[" to the next "]", so "[a][b]" yields
     * two tokens.
     */
    private static String emojiRegex = "\\[.*?]";
    private static Pattern emojiPattern = Pattern.compile(emojiRegex);
    public static ArrayMap<String, Integer> emojiNameMap;
    public static ArrayMap<String, Integer> emojiResIds; //emoji表情的String和资源id

    static {
        emojiNameMap = new ArrayMap<>();
        emojiResIds = new ArrayMap<>();
        // The names must be loaded before the loop below indexes them.
        EmojiDrawables.loadUnicodeEmojiNames();

        for (int i = 0; i < EmojiDrawables.unicodeEmojiNames.length; i++) {
            final String emojiName = EmojiDrawables.unicodeEmojiNames[i];
            // Resources.getIdentifier returns 0 when no drawable of that name exists, so such
            // names map to 0 rather than being absent.
            emojiResIds.put(emojiName, AppContext.getResources()
                    .getIdentifier("emoji_"+i, "drawable", AppContext.getPackageName()));
        }
    }

    public static int getEmojiResId(int emotionMapType, String emojiName) {
        Integer resId = null;

        // Only map type 1 is looked up. Any other type, or an unknown name, yields -1.
        if(emotionMapType == 1) {
            resId = emojiResIds.get(emojiName);
        }
        return resId == null ? -1 : resId;
    }

    /**
     * True only if every bracketed token is a known name and nothing remains once all bracketed
     * runs are removed. "[x]" with an unknown x returns false at once, "[a]b" returns false, and
     * an empty string returns true.
     */
    public static boolean isAllEmoji(String content) {
        Matcher matcher = emojiPattern.matcher(content);
        while (matcher.find()) {
            String tmp = matcher.group();
            boolean isEmoji = isEmoji(tmp);

            if (!isEmoji) {
                return isEmoji;
            }
        }

        return TextUtils.isEmpty(content.replaceAll(emojiRegex, ""));
    }

    /**
     * A linear scan over all names that compares whole tokens, brackets included, by equality.
     */
    public static boolean isEmoji(String content) {
        boolean isEmoji = false;
        for (int i = 0; i < EmojiDrawables.unicodeEmojiNames.length; i++) {
            final String emojiName = EmojiDrawables.unicodeEmojiNames[i];

            if (emojiName.equals(content)) {
                isEmoji = true;
            }
        }
        return isEmoji;
    }

    /**
     * Stops at the first bracketed token that is a known name. Unknown tokens are skipped, so
     * "[zz][a]" is true if "[a]" is known.
     */
    public static boolean containsEmoji(String content) {
        boolean isContainsEmoji = false;
        Matcher matcher = emojiPattern.matcher(content);
        while (matcher.find()) {
            String tmp = matcher.group();
            isContainsEmoji = EmojiHelper.isEmoji(tmp);

            if (isContainsEmoji) {
                break;
            }
        }
        return isContainsEmoji;
    }
}
