/*
 * Maps each relative ratio point to an absolute point for a canvas of the given width and height
 * through DrawUtils, returning a new list in input order.
 */
@file:JvmName("RelativePointConverter")

package com.ss.android.ex.classroom.drawaboard

import android.graphics.PointF
import com.ss.android.ex.ui.classroom.DrawUtils

fun convertRelativePoints(relativePointRadioList: List<PointF>, width: Int, height: Int): ArrayList<PointF> {
    val result = ArrayList<PointF>()
    relativePointRadioList.forEach {
        result.add(DrawUtils.toAbsolutePoint(it, width, height))
    }
    return result
}
