/*
 * Holds static drawing helpers. toRelativePoint stores points as fractions of the canvas size, and
 * toAbsolutePoint maps them back to pixels. drawSmoothPath renders a list of points as chained
 * quadratic curves. drawText scales a text size against a 960-pixel reference height and wraps the
 * text to the space right of its start point. resizeBitmap scales a bitmap and recycles the
 * source.
 */
package com.ss.android.ex.ui.classroom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

class DrawUtils {
    companion object {
        fun drawSmoothPath(canvas: Canvas, localPointList: ArrayList<PointF>, paint: Paint) {
            val path = Path()
            // The value -1 marks "no previous point", so a point whose x or y is exactly -1 is
            // treated as unset.
            var oldX = -1f
            var oldY = -1f
            for (pt in localPointList) {
                val x = pt.x
                val y = pt.y
                if (oldX == -1f) {
                    oldX = x
                }
                if (oldY == -1f) {
                    // The first point starts the path, and its curve below has zero length. An
                    // empty list leaves the path empty, so nothing is drawn.
                    path.moveTo(oldX, y)
                    oldY = y
                }
                // The control point is the midpoint of the previous and current points. For
                // example, the points (0,0) and (10,20) give the control point (5,10) and the end
                // point (10,20).
                val middleX = (x + oldX) / 2f
                val middleY = (y + oldY) / 2f
                //quadratic interpolation
                path.quadTo(middleX, middleY, x, y)
                oldX = x
                oldY = y
            }
            if (!path.isEmpty) {
                canvas.drawPath(path, paint)
            }
        }

        /**
         * Divides by the canvas size, so 300 on a width of 600 gives 0.5. A zero size yields
         * Infinity or NaN under float division instead of throwing.
         */
        fun toRelativePoint(
            absX: Float,
            absY: Float,
            canvasWidth: Int,
            canvasHeight: Int
        ): PointF {
            val pt = PointF()
            pt.x = absX / canvasWidth
            pt.y = absY / canvasHeight
            return pt
        }

        /**
         * Inverse of toRelativePoint: 0.5 on a width of 1080 gives 540.
         */
        fun toAbsolutePoint(point: PointF, canvasWidth: Int, canvasHeight: Int): PointF {
            val pt = PointF()
            pt.x = canvasWidth * point.x
            pt.y = canvasHeight * point.y
            return pt
        }

        fun resizeBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bm.width
            val height = bm.height
            // Each axis scales on its own, so the aspect ratio can change. Going from 200x100 to
            // 100x100 gives scales of 0.5 and 1.0.
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            val resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height,
                matrix, false
            )
            // createBitmap may hand back the source itself when nothing changes
            if (resizedBitmap !== bm) {
                // Once it is recycled here, the caller must not draw with bm again.
                bm.recycle()
            }
            return resizedBitmap
        }

        /**
         * A height of 1920 gives 0.5, so drawText turns a size of 20 into 40.
         */
        fun getScaleFactor(height: Int): Float {
            val SCALE_HEIGHT = 960f
            return SCALE_HEIGHT / height
        }

        fun drawText(
            canvas: Canvas,
            remoteTextPaint: TextPaint,
            color: Int,
            textSize: Int,
            screenWidth: Int,
            screenHeight: Int,
            ptStart: PointF,
            textValue: String
        ) {
            remoteTextPaint.color = color
            //screenHeight为0时, textSize会变为0
            remoteTextPaint.textSize = textSize / getScaleFactor(screenHeight)
            // The save and restore pair keeps the translate from affecting the caller's later
            // drawing.
            canvas.save()
            val maxWidth = screenWidth - ptStart.x.toInt()
            // If the start point sits at or beyond the right edge, nothing is drawn. Otherwise the
            // text wraps within the remaining width, for example 1080 - 1000 = 80 pixels.
            if (screenWidth > ptStart.x) {
                val layout = StaticLayout(
                    textValue,
                    remoteTextPaint,
                    maxWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0F,
                    0.0F,
                    true
                )
                // Shifts the origin so the layout's top-left corner lands on the start point.
                canvas.translate(ptStart.x, ptStart.y)
                layout.draw(canvas)
            }
            canvas.restore()
        }
    }
}
