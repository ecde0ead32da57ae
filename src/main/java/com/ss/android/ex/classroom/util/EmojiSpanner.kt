/*
 * Replaces bracketed emoji codes such as "[Smile]" in text with inline drawable images. A fixed
 * map from code to drawable id is built once when the object is first used. applySpans scans the
 * text for bracket pairs, keeps those whose full bracketed text is a key, and covers each with a
 * square CenteredImageSpan. Text with no matching code is returned as the same instance; otherwise
 * a new SpannableStringBuilder is returned.
 */
package com.ss.android.ex.classroom.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.ss.android.ex.classroom.multi.chat.entity.CenteredImageSpan
import com.ss.android.exo.kid.R
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import kotlin.jvm.internal.Ref

object EmojiSpanner {

    /**
     * Keys include the brackets and match case-sensitively; each value's element holds the
     * drawable id.
     */
    val emojiResources: Map<String, Ref.IntRef> = buildEmojiResources()

    private fun buildEmojiResources(): Map<String, Ref.IntRef> {
        val map = HashMap<String, Ref.IntRef>()
        fun put(key: String, drawableRes: Int) {
            map[key] = Ref.IntRef().apply { element = drawableRes }
        }
        put("[Smile]", R.drawable.emoji_0)
        put("[Drool]", R.drawable.emoji_1)
        put("[Scowl]", R.drawable.emoji_2)
        put("[NosePick]", R.drawable.emoji_3)
        put("[Sob]", R.drawable.emoji_4)
        put("[Angry]", R.drawable.emoji_5)
        put("[Grin]", R.drawable.emoji_6)
        put("[Shy]", R.drawable.emoji_7)
        put("[Wink]", R.drawable.emoji_8)

        put("[Smart]", R.drawable.emoji_9)
        put("[Witty]", R.drawable.emoji_10)
        put("[Yeah]", R.drawable.emoji_11)
        put("[Facepalm]", R.drawable.emoji_12)
        put("[Slap]", R.drawable.emoji_13)

        put("[Laugh]", R.drawable.emoji_14)
        put("[Yawn]", R.drawable.emoji_15)
        put("[Shocked]", R.drawable.emoji_16)
        put("[Love]", R.drawable.emoji_17)
        put("[What]", R.drawable.emoji_18)

        put("[Clap]", R.drawable.emoji_19)
        put("[Cool]", R.drawable.emoji_20)
        put("[Chuckle]", R.drawable.emoji_21)
        put("[SpitBlood]", R.drawable.emoji_22)
        put("[Shhh]", R.drawable.emoji_23)

        put("[Smug]", R.drawable.emoji_24)
        put("[Errr]", R.drawable.emoji_25)
        put("[Smirk]", R.drawable.emoji_26)
        put("[Tears]", R.drawable.emoji_27)
        put("[Thumbsup]", R.drawable.emoji_28)
        put("[666]", R.drawable.emoji_29)
        put("[Rose]", R.drawable.emoji_30)
        put("[Enough]", R.drawable.emoji_31)
        put("[Wronged]", R.drawable.emoji_32)
        put("[LookDown]", R.drawable.emoji_33)
        put("[Wave]", R.drawable.emoji_34)
        put("[Eating]", R.drawable.emoji_35)
        put("[Strive]", R.drawable.emoji_36)
        // The returned map cannot be modified through this reference, so callers cannot add or
        // remove codes.
        return Collections.unmodifiableMap(map)
    }

    /**
     * Replaces the bracketed emoji codes in [origin] that have a drawable with image spans of [size].
     */
    fun applySpans(origin: CharSequence, context: Context, size: Int): CharSequence {
        // Each pair holds the inclusive indexes of a '[' and its closing ']'.
        val parentheses = LinkedList<Pair<Int, Int>>()
        var left: Int = -1
        // A later '[' replaces the earlier one, so "[[Smile]" yields (1, 7); a ']' with no open
        // '[' is ignored and resets the scan.
        origin.forEachIndexed { i, c ->
            when (c) {
                '[' -> left = i
                ']' -> {
                    if (left != -1) {
                        parentheses += left to i
                    }
                    left = -1
                }
            }
        }
        // Unknown codes are dropped before any builder is made, so text without emoji allocates
        // nothing.
        parentheses.removeAll { !emojiResources.containsKey(origin.subSequence(it.first, it.second + 1).toString()) }

        return when {
            // No match, including empty text, returns origin itself.
            parentheses.isEmpty() -> origin
            else -> SpannableStringBuilder(origin).apply {
                for (pair in parentheses) {
                    // Looked up again with the same key that passed the filter above.
                    val drawableRes = emojiResources[origin.subSequence(pair.first, pair.second + 1).toString()]
                    if (drawableRes != null) {
                        // For "Hi[Smile]" the pair is (2, 8) and the span covers 2 up to 9
                        // exclusive, with width and height both equal to size.
                        setSpan(CenteredImageSpan(context, drawableRes.element, size, size),
                                pair.first,
                                pair.second + 1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
        }
    }
}
