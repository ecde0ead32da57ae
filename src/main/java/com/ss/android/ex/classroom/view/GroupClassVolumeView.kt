package com.ss.android.ex.classroom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A student's speaking volume in the group class video panel: five bars, lit from the left as the
 * volume (0 to 1) rises.
 */
class GroupClassVolumeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val onPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4CD964") }
    private val offPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#66FFFFFF") }
    private var level = 0f

    fun setVolume(volume: Float) {
        level = volume.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barWidth = width / (BARS * 2 - 1).toFloat()
        // 0.2 lights one bar, 1.0 all five.
        val lit = Math.ceil((level * BARS).toDouble()).toInt()
        for (i in 0 until BARS) {
            val left = i * barWidth * 2
            val top = height * (1 - (i + 1) / BARS.toFloat())
            canvas.drawRect(left, top, left + barWidth, height.toFloat(), if (i < lit) onPaint else offPaint)
        }
    }

    companion object {
        private const val BARS = 5
    }
}
