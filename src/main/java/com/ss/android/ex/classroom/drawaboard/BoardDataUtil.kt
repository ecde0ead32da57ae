/*
 * Converts board actions between the JSON text carried in room messages and BoardAction objects,
 * and builds or splits board ids. Incoming JSON is routed by action_type to a revoke, draw, text
 * or clear action. Points are read as integers scaled by 10000 and divided back into float ratios
 * through the private float infix. Any parse failure is logged and yields null, so list parsing
 * drops bad entries. Outgoing serialization handles only draw actions, tool type 1, and throws for
 * any other tool type.
 */
package com.ss.android.ex.classroom.drawaboard

import android.graphics.Color
import android.graphics.PointF
import com.bytedance.ex.room_v1_board_data.proto.Pb_RoomV1BoardData
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.DisplayUtils
import com.tt.exkid.Common
import org.json.JSONArray
import org.json.JSONObject

class BoardDataUtil {

    companion object BoardActionCodec {

        /**
         * Joins with an underscore, e.g. ("abc", 3) gives "abc_3"; splitBoardId splits on every
         * underscore, so a file id that itself contains underscores yields more than two parts.
         */
        fun createFileId(fileId: String, index: Int) = "${fileId}_$index"

        fun splitBoardId(boardId: String) = boardId.split("_")

        fun isWhiteboardId(boardId: String) = boardId.contains("whiteboard")

        /**
         * 白板数据的id
         */
        fun createUniqueId(userId: String) = "$userId${System.currentTimeMillis() % 10000}"

        fun parseBoardDataList(msg: Pb_RoomV1BoardData.BoardData): List<BoardAction> {
            val list = mutableListOf<BoardAction>()
            // Entries that fail to parse or have an unknown action_type are skipped, so the result
            // may be shorter than msg.data.
            msg.data.forEach { jsonText ->
                parseBoardAction(jsonText)?.let {
                    list.add(it)
                }
            }
            return list
        }

        fun parseBoardDataMsg(msg: Common.BoardDataMsg): BoardAction? {
            return parseBoardAction(msg.data)
        }

        private fun parseBoardAction(jsonText: String): BoardAction? {
            return try {
                val jsonObject = JSONObject(jsonText)
                val pathId = jsonObject.getString("path_id")
                // path_id is required for every type because it is read before this switch; a
                // missing action_type defaults to -1, reaches the else branch and returns null.
                when (jsonObject.optInt("action_type", -1)) {
                    2/* BOARD_ACTION_REVOKE */ -> {
                        val ids = parseStringArray(jsonObject.getJSONArray("data"))
                        BoardAction(id = pathId, toolType = 2, pathIdArray = ids)
                    }
                    1/* BOARD_ACTION_DRAW */ -> {
                        val style = jsonObject.getJSONObject("style")
                        val color = style.getString("color")
                        val lineWidth = style.getInt("lineWidth")
                        val points = parsePointList(jsonObject.getJSONArray("data"))
                        BoardAction(id = pathId, relativePointRadioList = points,
                                penColor = Color.parseColor(color), toolType = 1,
                                penWidth = lineWidth)
                    }
                    3/* BOARD_ACTION_TEXT */ -> {
                        val data = jsonObject.getJSONObject("data")
                        val fontSize = DisplayUtils.sp2px(AppContext.getContext(), data.getInt("fontSize").toFloat())
                        val text = data.getString("value")
                        // Text uses tool type 7, stores the sp font size converted to pixels in
                        // penWidth and keeps a single anchor point; a missing x or y defaults to
                        // 0.
                        val x = data.optInt("x", 0) float 10000
                        val y = data.optInt("y", 0) float 10000
                        val color = jsonObject.getJSONObject("style").getString("color")
                        BoardAction(id = pathId, relativePointRadioList = arrayListOf(PointF(x, y)),
                                penColor = Color.parseColor(color), toolType = 7,
                                penWidth = fontSize, text = text)
                    }
                    4/* BOARD_ACTION_CLEAR */ -> {
                        BoardAction(id = pathId, toolType = 8)
                    }
                    else -> null
                }
            } catch (exception: Exception) {
                ExLog.e("ClassRoomBoardUtil", exception, "error boardData: $jsonText")
                null
            }
        }

        /**
         * Each element goes through toString, so numeric ids become their decimal text.
         */
        private fun parseStringArray(array: JSONArray): Array<String> {
            val result = mutableListOf<String>()
            for (i in 0 until array.length()) {
                result.add(array[i].toString())
            }
            return result.toTypedArray()
        }

        private fun parsePointList(array: JSONArray): ArrayList<PointF> {
            val result = arrayListOf<PointF>()
            for (i in 0 until array.length()) {
                val pointRatio = array.getJSONArray(i)
                // Each element is an [x, y] integer pair; e.g. [5000, 2500] gives the ratio point
                // (0.5, 0.25).
                val x = pointRatio.getInt(0) float 10000
                val y = pointRatio.getInt(1) float 10000
                result.add(PointF(x, y))
            }
            return result
        }

        fun actionToJson(action: BoardAction): JSONObject {
            val result = JSONObject()
            when (action.toolType) {
                1 -> {
                    result.put("path_id", action.id)
                    result.put("action_type", 1)
                    val style = JSONObject()
                    // Masks off the alpha byte and prints six uppercase hex digits, e.g.
                    // 0xFF00FF00 gives "#00FF00", so any alpha is dropped.
                    val colorStr = "#%06X".format(0xFFFFFF and action.penColor)
                    style.put("color", colorStr)
                    style.put("lineWidth", action.penWidth)
                    result.put("style", style)

                    result.put("data", action.pointsToJson())
                }
                else -> {
                    throw RuntimeException("not support ${action.toolType} yet on action to string")
                }
            }
            return result
        }

        /**
         * Divides as floats, so 1234 float 10000 gives 0.1234 instead of the integer result 0.
         */
        private infix fun Int.float(divisor: Int) = this / divisor.toFloat()
    }
}
