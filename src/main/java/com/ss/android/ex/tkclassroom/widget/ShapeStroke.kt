/*
 * Describes one shape stroke on a given document page. The relative points, colour, width, tool
 * type and text go to PenStroke, and this class adds a second point list for upload, the page's
 * docId and pageNo, and the fill and local flags.
 */
package com.ss.android.ex.tkclassroom.widget

import android.graphics.PointF
import com.ss.android.ex.ui.classroom.PenStroke

/**
 * relativePointList goes to PenStroke. uploadPointList is kept as the same list object, not a
 * copy.
 */
class ShapeStroke @JvmOverloads constructor(id: String = "",
                  relativePointList: ArrayList<PointF>,
                  uploadPointList: ArrayList<PointF>,
                  penColor: Int,
                  penWidth: Int,
                  toolType: Int,
                  text: String = "",
                  docId:String,
                  pageNo:Int,
                  isFill: Boolean = false,
                  isLocal: Boolean = false) : PenStroke(id, relativePointList, penColor, penWidth, toolType, text) {
    @JvmField val uploadPointList: ArrayList<PointF> = uploadPointList
    @JvmField val isLocal: Boolean = isLocal
    /**
     * This is the only mutable field; it starts at 0 and no constructor argument sets it.
     */
    @JvmField var penStyle: Int = 0
    @JvmField val docId: String = docId
    @JvmField val pageNo:Int = pageNo
    @JvmField val filled: Boolean = isFill
}
