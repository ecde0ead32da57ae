package com.ss.android.ex.classroom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Fill level over the microphone icon of the teacher's and the local video: the lower part of the
 * view is filled in proportion to the volume (0 to 1).
 */
class GroupClassMicVolumeViewIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4CD964") }
    private var level = 0f

    fun setVolume(volume: Float) {
        level = volume.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, height * (1 - level), width.toFloat(), height.toFloat(), paint)
    }
}
