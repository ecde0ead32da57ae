/*
 * Turns text containing bracketed names such as "[name]" into spannable text with emoji image
 * spans, then optionally ellipsizes it to a single-line TextView's width. buildEmojiText drives
 * the flow: it saves any spans of the input, asks createEmojiSequence for the emoji version,
 * copies the saved spans onto it and ellipsizes when emoji were found. Three static LRU caches are
 * shared by all callers: parsed span copies keyed by text, resolved size and offset; a per
 * text-and-size flag for whether any emoji matched; and ellipsized results keyed by text, width
 * and view text size.
 */
package com.ss.android.ex.ui.emoji;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import com.dallaren.android.cache.ListenerLruCache;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.log.ExLog;
import com.ss.android.exo.kid.R;

import java.util.Locale;

/**
 * 解析文字和emoji的工具类，解析后的结果缓存。
 */
public class EmojiSpanManager {

    /**
     * Holds only texts that produced at least one emoji span, keyed by "text@resolvedSize@offset".
     * Entries go in and come out as copies, so spans a caller adds never reach the cached
     * instance.
     */
    private static final ListenerLruCache<String, SpannableString> spanCache = new ListenerLruCache<>(500);
    /**
     * Keyed by "text@resolvedSize" without the offset; a stored false lets later calls return the
     * text unparsed.
     */
    private static final ListenerLruCache<String, Boolean> emojiFoundCache = new ListenerLruCache<>(500);
    private static final String TAG = "EmojiSpanManager";

    private static final ListenerLruCache<String, CharSequence> ellipsizeCache = new ListenerLruCache<>(100);

    public static CharSequence getEmojiText(CharSequence origin, int textSize) {
        return buildEmojiText(origin, textSize, 0, null);
    }

    public static CharSequence buildEmojiText(CharSequence origin,
                                              int textSize, int emojiVerticalOffset,
                                              TextView textView) {
        // Null or empty input comes back as the same object.
        if (origin == null || origin.length() <= 0) {
            return origin;
        }
        Object[] oldSpansArr = null;
        boolean originIsSpanned = origin instanceof Spanned;
        if (originIsSpanned) {
            oldSpansArr = ((Spanned) origin).getSpans(0, origin.length(), Object.class);
        }
        CharSequence newSpanned = createEmojiSequence(origin.toString(),
                textSize, emojiVerticalOffset);

        // Read after createEmojiSequence has stored the flag for this non-empty text, so a missing
        // entry is treated as false.
        Boolean emojiSpansFound
                = emojiFoundCache.get(buildSpanCacheKey(origin.toString(), resolveTextSize(textSize)));
        if (emojiSpansFound == null) {
            emojiSpansFound = false;
        }
        // For spanned input with a spannable result, every old span is re-attached at its original
        // range and flags on top of the emoji spans, so styling survives.
        if (originIsSpanned && oldSpansArr != null && newSpanned instanceof SpannableString) {
            long start = System.currentTimeMillis();
            Spanned originSpanned = (Spanned)origin;
            SpannableString newStr = (SpannableString)newSpanned;
            for (Object span : oldSpansArr) {
                int spanStart = originSpanned.getSpanStart(span);
                int end = originSpanned.getSpanEnd(span);
                int flag = originSpanned.getSpanFlags(span);
                if (span instanceof EmojiSpan) {
                    EmojiSpan emojiSpan = (EmojiSpan)span;
                    // Reusable emoji spans from the old text get offset 0 when no emoji were found
                    // for this text, otherwise their default offset.
                    if (emojiSpan.reusable) {
                        if (!emojiSpansFound) {
                            emojiSpan.verticalOffset = 0;
                        } else {
                            emojiSpan.resetVerticalOffset();
                        }
                    }
                }
                newStr.setSpan(span, spanStart, end, flag);
            }
            ExLog.d(TAG, "reuse old Span consume: %d", System.currentTimeMillis() - start);
        } else if (!emojiSpansFound) {
            newSpanned = origin;
        }

        // Only text with emoji spans is ellipsized here; a null view skips ellipsizing.
        if (newSpanned instanceof SpannableString && emojiSpansFound) {
            return ellipsizeToWidth(newSpanned, textView);
        } else {
            return newSpanned;
        }
    }

    private static String buildCacheKey(CharSequence text, TextView textView, int textSize) {
        return String.format(Locale.ENGLISH, "%s@%d@%d", text, textSize, (int) textView.getTextSize());
    }

    public static boolean isSingleLineEllipsized(CharSequence text, TextView con) {
        if (text == null || text.length() <= 0 || con == null) {
            return false;
        }
        int maxWidth = con.getMaxWidth();
        // Only a finite positive max width, END truncation and exactly one line qualify.
        return maxWidth > 0 && maxWidth < Integer.MAX_VALUE
                && con.getEllipsize() == TextUtils.TruncateAt.END
                && con.getMaxLines() == 1;
    }

    private static CharSequence ellipsizeToWidth(CharSequence text, TextView con) {
        if (!isSingleLineEllipsized(text, con)) {
            return text;
        }
        return ellipsizeText(con, text, con.getMaxWidth());
    }

    static CharSequence ellipsizeText(TextView con, CharSequence text, float maxWidth) {
        if (con == null || text == null) {
            return text;
        }
        if (con.getPaint() == null) {
            return text;
        }
        String cacheKey = buildCacheKey(text, con, (int) maxWidth);
        CharSequence cached = ellipsizeCache.get(cacheKey);
        // A hit returns the stored sequence itself, not a copy.
        if (cached != null) {
            return cached;
        }
        long start = System.currentTimeMillis();
        // Measures with the view's own paint. The result is cached only when something was cut.
        CharSequence ellipsized = TextUtils.ellipsize(text, con.getPaint(), maxWidth, TextUtils.TruncateAt.END);
        if (ellipsized != text) {
            ellipsizeCache.putNonNull(cacheKey, ellipsized);
        }
        ExLog.d(TAG, "deal maxWidth %d", System.currentTimeMillis() - start);
        return ellipsized;
    }

    private static String buildSpanCacheKey(String id, int textSize) {
        return String.format(Locale.ENGLISH, "%s@%d", id, textSize);
    }

    /**
     * -1 and -2 select the BigTextSize and HintTextSize dimensions in pixels; any other value,
     * such as 42, passes through unchanged.
     */
    private static int resolveTextSize(int textSize) {
        switch (textSize) {
            case -1:
                textSize = AppContext.getResources().getDimensionPixelSize(R.dimen.BigTextSize);
                break;
            case -2:
                textSize = AppContext.getResources().getDimensionPixelSize(R.dimen.HintTextSize);
                break;
            default:
                break;
        }
        return textSize;
    }

    private static CharSequence createEmojiSequence(String origin, int textSize, int emojiVerticalOffset) {
        if (TextUtils.isEmpty(origin)) {
            return "";
        }
        // Resolving first makes a symbolic size and the equal pixel size share cache entries.
        textSize = resolveTextSize(textSize);
        String cacheSpanKey = buildSpanCacheKey(origin, textSize);

        Boolean emojiSpansFound = emojiFoundCache.get(cacheSpanKey);

        String spanOffsetKey = cacheSpanKey + "@" + emojiVerticalOffset;
        SpannableString cachedSpan = getCachedSpan(spanOffsetKey);
        // A cached span copy proves emoji were found, so a flag lost from its own cache is
        // restored as true.
        if (cachedSpan != null && emojiSpansFound == null) {
            emojiFoundCache.putNonNull(cacheSpanKey, true);
        }
        // && binds tighter than ||: return early when the flag is known false or a cached copy
        // exists; otherwise parse.
        if (emojiSpansFound != null && !emojiSpansFound || cachedSpan != null) {
            return cachedSpan != null ? cachedSpan : origin;
        }

        SpannableString content = new SpannableString(origin);
        //noinspection ConstantConditions
        emojiSpansFound = addEmojiSpans(content, textSize, emojiVerticalOffset);
        // The flag is stored for both outcomes, but only texts with emoji go into spanCache.
        emojiFoundCache.putNonNull(cacheSpanKey, emojiSpansFound);

        if (emojiSpansFound) {
            putCachedSpan(spanOffsetKey, content);
        }
        return emojiSpansFound ? content : origin;
    }

    private static void putCachedSpan(String key, SpannableString spanned) {
        SpannableString cloneSpan = new SpannableString(spanned);
        spanCache.putNonNull(key, cloneSpan);
    }

    private static SpannableString getCachedSpan(String key) {
        SpannableString span = spanCache.get(key);
        return span == null ? null : new SpannableString(span);
    }

    private static boolean addEmojiSpans(Spannable spannable, int textSize, int emojiVerticalOffset) {
        if (spannable == null || spannable.length() == 0) {
            return false;
        }
        // Scans for '[' and buffers characters up to the next ']'; a second '[' inside is just
        // buffered, and an unclosed '[' adds nothing.
        char[] chars = spannable.toString().toCharArray();
        StringBuilder spanBuilder = null;
        boolean applySpans = false;
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            if (spanBuilder != null) {
                spanBuilder.append(ch);
                if (ch == ']') {
                    int chLen = spanBuilder.length();
                    // The name is looked up with its brackets and without regard to case, and each
                    // match decodes a bitmap.
                    Drawable drawable = EmojiDrawables.getEmojiDrawableByName(spanBuilder.toString());
                    if (drawable != null) {
                        applySpans = true;
                        // Emoji are 1.3 times the text size; 40 px text gives 52 px square bounds.
                        int emojiSize = (int) (textSize * 1.3f);
                        drawable.setBounds(0, 0, emojiSize, emojiSize);
                        if (emojiVerticalOffset == 0) {
                            // The span covers the bracketed name: for "a[ok]" at i = 4 with chLen
                            // 4, it spans 1 to 5. Offset 0 uses CenteredImageSpan, any other
                            // offset a bottom-aligned EmojiSpan.
                            spannable.setSpan(new CenteredImageSpan(drawable),
                                    i - chLen + 1, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            EmojiSpan span = new EmojiSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                            span.verticalOffset = emojiVerticalOffset;
                            spannable.setSpan(span,
                                    i - chLen + 1, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // Unmatched names are dropped without a span and scanning resumes.
                    spanBuilder = null;
                }
            } else if (ch == '[') {
                spanBuilder = new StringBuilder();
                spanBuilder.append(ch);
            }
        }
        return applySpans;
    }
}
