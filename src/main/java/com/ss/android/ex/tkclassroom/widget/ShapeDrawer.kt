/*
 * Converts points between server, screen and a 1280 by 960 render base, and draws two-point shapes
 * on a Canvas with the caller's Paint as given. Each draw function reads only the first two
 * entries of pointList as start and end. drawArrow relies on the private computeArrowHead to place
 * the two back corners of its head.
 */
package com.ss.android.ex.tkclassroom.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/*
 * 画形状的工具方法
 */

/** 渲染尺寸,统一使用 */
private const val RENDER_BASE_WIDTH = 1280
private const val RENDER_BASE_HEIGHT = 960

/**
 * 将服务端相对手机坐标转显示坐标
 */
fun toDisplayPoint(screenWidth: Int, screenHeight: Int, point: PointF): PointF {
    val displayPoint = PointF()
    // x is scaled by 960 times height over width, and y by 960 alone; for a 1920 by 1080 screen
    // the point (0.5, 0.5) becomes (270, 480).
    displayPoint.x = (960.0 / screenWidth * screenHeight * point.x).toFloat()
    displayPoint.y = (point.y * 960.0).toFloat()
    return displayPoint
}

/**
 * 将点转为相对坐标
 */
fun toRelativePoint(point: PointF, screenWidth: Int, screenHeight: Int): PointF {
    val relativePoint = PointF()
    // Int times Float gives a Float, so nothing is truncated; with screenWidth 2560 an x of 640
    // maps to 1280.
    relativePoint.x = (screenWidth * point.x / RENDER_BASE_WIDTH)
    relativePoint.y = (screenHeight * point.y / RENDER_BASE_HEIGHT)
    return relativePoint
}

/**
 * Needs at least two points, since fewer makes the index lookup throw; any later points are
 * ignored.
 */
fun drawLine(canvas: Canvas, pointList: ArrayList<PointF>, paint: Paint) {
    val pointStart = pointList[0]
    val pointEnd = pointList[1]
    canvas.drawLine(pointStart.x, pointStart.y, pointEnd.x, pointEnd.y, paint)
}

fun drawArrow(canvas: Canvas, pointList: ArrayList<PointF>, paint: Paint) {
    val pointStart = pointList[0]
    val pointEnd = pointList[1]
    val strokeWidth = paint.strokeWidth

    // 箭头边长与偏转角都由画笔宽度决定
    val edgeLen = 4.5 * strokeWidth.toDouble() / 3
    // With edgeLen equal to 1.5 times strokeWidth, the angle is atan(2/3), about 0.59 rad, for any
    // positive width, and lineLen is about 1.80 times strokeWidth; for width 6 that gives 9 and
    // about 10.82.
    val offsetAngle = Math.atan(strokeWidth.toDouble() / edgeLen)
    val lineLen = sqrt(strokeWidth * strokeWidth + edgeLen * edgeLen)

    // 将终点沿线段方向延长 edgeLen,作为箭头尖端
    val lenAB = sqrt(((pointEnd.x - pointStart.x) * (pointEnd.x - pointStart.x) + (pointEnd.y - pointStart.y) * (pointEnd.y - pointStart.y)).toDouble())
    val prolongLen: Double = edgeLen + lenAB
    // Scaling the start-to-end vector by prolongLen / lenAB and subtracting the original leaves a
    // step of length edgeLen along the line, so the tip sits edgeLen past pointEnd.
    val deltaX: Double = (pointEnd.x - pointStart.x) * prolongLen / lenAB - (pointEnd.x - pointStart.x)
    val deltaY: Double = prolongLen * (pointEnd.y - pointStart.y) / lenAB - (pointEnd.y - pointStart.y)
    val newPointEnd = PointF((pointEnd.x + deltaX).toFloat(), (pointEnd.y + deltaY).toFloat())

    // Rotating the start-to-tip vector by plus and minus offsetAngle and setting its length to
    // lineLen gives vectors whose length along the line is exactly edgeLen and whose side offset
    // is strokeWidth, so subtracting them from the tip puts the head's base at pointEnd with width
    // 2 times strokeWidth.
    val preEndArrowPoints = computeArrowHead((newPointEnd.x - pointStart.x).toDouble(), (newPointEnd.y - pointStart.y).toDouble(), offsetAngle, true, lineLen)
    val leftArrowPoints = computeArrowHead((newPointEnd.x - pointStart.x).toDouble(), (newPointEnd.y - pointStart.y).toDouble(), -offsetAngle, true, lineLen)

    // Corner coordinates are truncated to whole pixels by toInt.
    val endArrowX1 = (newPointEnd.x - preEndArrowPoints[0]).toInt()
    val endArrowY1 = (newPointEnd.y - preEndArrowPoints[1]).toInt()
    val endArrowX2 = (newPointEnd.x - leftArrowPoints[0]).toInt()
    val endArrowY2 = (newPointEnd.y - leftArrowPoints[1]).toInt()

    // The shaft stops at pointEnd, where the base of the head begins.
    canvas.drawLine(pointStart.x, pointStart.y, pointEnd.x, pointEnd.y, paint)

    val path = Path()
    path.moveTo(newPointEnd.x, newPointEnd.y)
    path.lineTo(endArrowX1.toFloat(), endArrowY1.toFloat())
    path.lineTo(endArrowX2.toFloat(), endArrowY2.toFloat())
    path.close()
    canvas.drawPath(path, paint)
}

/**
 * 将向量 (x, y) 旋转 theta 弧度,ifOffset 为 true 时再缩放到长度 offsetLen
 */
private fun computeArrowHead(x: Double, y: Double, theta: Double, ifOffset: Boolean, offsetLen: Double): DoubleArray {
    // When ifOffset is false the array stays at (0, 0); otherwise the rotated vector is normalised
    // and then scaled, which needs a non-zero input vector.
    val points = DoubleArray(2)
    val x2 = Math.cos(theta) * x - Math.sin(theta) * y
    val y2 = x * Math.sin(theta) + y * Math.cos(theta)
    if (ifOffset) {
        val l = sqrt(x2 * x2 + y2 * y2)
        points[0] = x2 / l * offsetLen
        points[1] = y2 / l * offsetLen
    }
    return points
}

fun drawRect(canvas: Canvas, pointList: ArrayList<PointF>, paint: Paint) {
    val pointStart = pointList[0]
    val pointEnd = pointList[1]

    val rect = RectF()
    rect.left = min(pointStart.x, pointEnd.x)
    rect.top = min(pointStart.y, pointEnd.y)
    rect.right = max(pointStart.x, pointEnd.x)
    rect.bottom = max(pointStart.y, pointEnd.y)

    // A drag with zero width or height is drawn as a line instead of a rectangle.
    if (rect.top == rect.bottom || rect.left == rect.right) {
        canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, paint)
    } else {
        canvas.drawRect(rect, paint)
    }
}

fun drawEllipse(canvas: Canvas, pointList: ArrayList<PointF>, paint: Paint) {
    val pointStart = pointList[0]
    val pointEnd = pointList[1]
    // Only identical points become a single point; a box with zero width or zero height still goes
    // to drawOval, unlike drawRect.
    if (pointStart.x == pointEnd.x && pointStart.y == pointEnd.y) {
        canvas.drawPoint(pointStart.x, pointStart.y, paint)
    } else {
        val rectF = RectF()
        rectF.left = min(pointStart.x, pointEnd.x)
        rectF.top = min(pointStart.y, pointEnd.y)
        rectF.right = max(pointStart.x, pointEnd.x)
        rectF.bottom = max(pointStart.y, pointEnd.y)
        canvas.drawOval(rectF, paint)
    }
}
