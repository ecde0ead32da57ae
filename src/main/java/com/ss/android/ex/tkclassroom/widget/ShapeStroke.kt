package com.ss.android.ex.tkclassroom.widget

import android.graphics.PointF
import com.ss.android.ex.ui.classroom.PenStroke

/**
 * relativePointRadioList goes to PenStroke. uploadPointList is kept separately in uploadPoints as
 * the same list object, not a copy.
 */
class ShapeStroke(id: String = "",
                  relativePointRadioList: ArrayList<PointF>,
                  uploadPointList: ArrayList<PointF>,
                  penColor: Int,
                  penWidth: Int,
                  toolType: Int,
                  text: String = "",
                  docId:String,
                  pageNo:Int,
                  isFill: Boolean) : PenStroke(id, relativePointRadioList, penColor, penWidth, toolType, text) {
    @JvmField val uploadPoints: ArrayList<PointF> = uploadPointList
    @JvmField val docId: String = docId
    @JvmField val pageNo:Int = pageNo
    @JvmField val filled: Boolean = isFill
}
