/*
 * Represents one whiteboard action as a PenStroke that can also carry revoked path ids. It
 * serializes its relative ratio points as JSON integer pairs.
 */
package com.ss.android.ex.classroom.drawaboard

import android.graphics.PointF
import com.ss.android.ex.ui.classroom.PenStroke
import org.json.JSONArray

class BoardAction(
        id: String,
        toolType: Int,
        penColor: Int = 0,
        penWidth: Int = 0,
        relativePointRadioList: List<PointF> = ArrayList(),
        @JvmField val pathIdArray: Array<String> = arrayOf(),
        text: String = ""
) : PenStroke(id, relativePointRadioList, penColor, penWidth, toolType, text) {

    fun pointsToJson(): JSONArray {
        val array = JSONArray()
        relativePoints.forEach {
            val arrayItem = JSONArray()
            // Scales each ratio by 10000 and truncates, so 0.12345 becomes 1234; BoardDataUtil
            // divides by 10000 when parsing.
            arrayItem.put((it.x * 10000).toInt())
            arrayItem.put((it.y * 10000).toInt())
            array.put(arrayItem)
        }
        return array
    }
}
