/*
 * Extensions that let Android points be destructured, converted to float points and combined
 * component-wise.
 */
package com.ss.android.ex.ui.utils

import android.graphics.Point
import android.graphics.PointF

operator fun Point.component1(): Int {
    return this.x
}

operator fun Point.component2(): Int {
    return this.y
}

fun Point.toPointF(): PointF {
    return PointF(this.x.toFloat(), this.y.toFloat())
}

/**
 * Example: Point(5, 3) - Point(2, 7) gives Point(3, -4).
 */
operator fun Point.minus(other: Point): Point {
    return Point(this.x - other.x, this.y - other.y)
}

operator fun PointF.plus(other: PointF): PointF {
    return PointF(this.x + other.x, this.y + other.y)
}
