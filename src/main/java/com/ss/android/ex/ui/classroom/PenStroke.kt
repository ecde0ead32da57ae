/*
 * Holds one stroke's id, relative points, color, width, tool type and text. Only id and
 * relativePoints can be changed after construction.
 */
package com.ss.android.ex.ui.classroom

import android.graphics.PointF

open class PenStroke(id: String, relativePointRadioList: List<PointF>, penColor:Int, penWidth:Int, toolType: Int, text: String) {
    var id = ""
        set(value) {
            field = value
        }
    var relativePoints = listOf<PointF>()
    val penColor = penColor
    val penWidth = penWidth
    val toolType = toolType
    val text = text
    init {
        this.id = id
        relativePoints = relativePointRadioList
    }
}
