/*
 * Declares the pen, eraser, clear, disable and size commands ExDrawView implements.
 */
package com.ss.android.ex.ui.classroom

interface PenController {

    fun choosePen()

    fun setPen(color : Int)

    fun setEraser()

    fun clearPaint()

    fun setDisableDraw()

    fun setSize(width: Int, height: Int)
}
