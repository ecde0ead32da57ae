/*
 * Animates a spinning loading icon at the end of a TextView's text by swapping image spans on the
 * main looper. The constructor builds eighteen spans of one bitmap, each rotated 20 degrees
 * further than the last. handleMessage applies the frame index carried in the message and writes
 * the text. While isStart holds, it posts the next index 27 ms later. start() posts frame 0 at
 * once, stop() clears the flag and drops pending frames, and both use the instance lock around the
 * flag and scheduling.
 */
package com.ss.android.ex.classroom

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.ss.android.ex.ui.BitmapUtils
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.emoji.EmojiSpan
import com.ss.android.exo.kid.R

/**
 * Emoji直播间翻译中动画效果。翻译loading
 */
class EmojiTextAnimator(context: Context, private val content: String, private val textView: TextView,
                        private var spannableText: SpannableStringBuilder?) : Handler.Callback {

    /**
     * Eighteen loading-icon frames, each drawn at a fixed rotation. Frame indexes must stay in
     * 0..17.
     */
    private val emojiSpans: Array<EmojiSpan> = arrayOf(createEmoji(context, 0), createEmoji(context, 20),
            createEmoji(context, 40), createEmoji(context, 60), createEmoji(context, 80),
            createEmoji(context, 100), createEmoji(context, 120), createEmoji(context, 140), createEmoji(context, 160),
            createEmoji(context, 180), createEmoji(context, 200), createEmoji(context, 220),
            createEmoji(context, 240), createEmoji(context, 260), createEmoji(context, 280),
            createEmoji(context, 300), createEmoji(context, 320), createEmoji(context, 340))
    private val mHandler: Handler = Handler(Looper.getMainLooper(), this)
    @JvmField
    var isStart = false


    /**
     * With no builder given, a new one is made from content and the literal "icon" is appended as
     * the span's slot: "abc" becomes "abcicon" with the span on 3..7. A given builder is reused,
     * and the span covers the last character of content instead.
     */
    override fun handleMessage(msg: Message): Boolean {
        var needAppend = false
        val spannableString = if (spannableText == null) {
            needAppend = true
            SpannableStringBuilder(content)
        } else {
            spannableText as SpannableStringBuilder
        }
        var index = msg.obj as Int
        // Index 18 wraps to 0, so one full turn takes 18 frames of 27 ms, about 486 ms.
        if (index >= emojiSpans.size) {
            index = 0
        }
        if (needAppend) {
            spannableString.append("icon")
        }
        val start = if (needAppend) content.length else (content.length - 1)
        val end = if (needAppend) spannableString.length else content.length

        spannableString.setSpan(emojiSpans[index], start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // Checking isStart under the lock means a stop() from another thread cannot be followed by
        // a re-post, and removeMessages keeps at most one pending frame.
        synchronized(this@EmojiTextAnimator) {
            if (isStart) {
                val message = mHandler.obtainMessage(0)
                message.obj = index + 1
                mHandler.removeMessages(0)
                mHandler.sendMessageDelayed(message, 27)
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }

    /**
     * Calling start() while running restarts from frame 0 and replaces any queued frame.
     */
    fun start() {
        synchronized(this) {
            isStart = true
            val message = mHandler.obtainMessage(0)
            message.obj = 0
            mHandler.removeMessages(0)
            mHandler.sendMessageDelayed(message, 0)
        }
    }

    /**
     * The last drawn frame stays in the text.
     */
    fun stop() {
        synchronized(this) {
            isStart = false
            mHandler.removeMessages(0)
        }
    }

    companion object {

        private fun createIcon(context: Context, rotation: Int): Drawable {
            val bitmap = BitmapUtils.loadBitmap(context, R.drawable.icon_translate_loading)
            val rotateDrawable = RotatingDrawable(rotation, bitmap, context, context.resources, bitmap)
            // Bounds are two pixels smaller than the bitmap, and the pivot in draw matches their
            // centre: a 40x40 bitmap gets 38x38 bounds and pivot (19,19).
            rotateDrawable.setBounds(0, 0, bitmap.width - 2, bitmap.height - 2)
            return rotateDrawable
        }

        /**
         * createIcon passes the same bitmap twice: one copy sets the pivot and the other backs the
         * drawable.
         */
        private class RotatingDrawable(private val rotation: Int, private val bitmap: Bitmap, context: Context, resources: Resources, bitmap1: Bitmap) : BitmapDrawable(resources, bitmap1) {
            override fun draw(canvas: Canvas) {
                // Save and restore keep the rotation from reaching the rest of the text drawn on
                // this canvas.
                canvas.save()
                canvas.rotate(rotation.toFloat(), bitmap.width / 2.0f - 1, bitmap.height / 2.0f - 1)
                super.draw(canvas)
                canvas.restore()
            }
        }

        fun createEmoji(context: Context, rotation: Int): EmojiSpan {
            // The vertical offset from DisplayUtils is applied to every frame alike.
            val fixValue = DisplayUtils.getEmojiSpanFixValue(context)
            val drawable = createIcon(context, rotation)
            val span = EmojiSpan(drawable)
            span.verticalOffset = fixValue
            return span
        }
    }
}
