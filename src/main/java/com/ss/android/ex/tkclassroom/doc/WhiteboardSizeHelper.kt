/*
 * Resizes the whiteboard container when the board's ratio is 4:3 and reports the new window size
 * to the web whiteboard. The ratio comes from the board's JSON, and 16:9 boards are left
 * untouched. Both public entry points hand layout to ClassRoomSizeUtil, and its callback turns the
 * width and height into a script that the presenter runs.
 */
package com.ss.android.ex.tkclassroom.doc

import android.view.View
import com.ss.android.ex.center.classroom.ClassRoomSizeUtil
import com.ss.android.ex.tkclassroom.presenter.whiteboard.WhiteboardPresenter
import org.json.JSONObject

class WhiteboardSizeHelper {

    companion object {

        /**
         *调整白板大小
         * @param boardView 白板容器view
         *
         */
        fun applyBoardRatio(jsonObject: JSONObject, boardView: View, presenter: WhiteboardPresenter) {
            // getAspectRatio returns only 4:3 or 16:9, so the first element is enough to tell them
            // apart.
            val ratio = getAspectRatio(jsonObject)
            // 16:9 时不调整
            if (ratio[0] == 16) {
                return
            }
            ClassRoomSizeUtil.applyWidthRatioSize(ratio, boardView) { windowWidth, windowHeight ->
                presenter.executeScript(buildSizeCommand(windowWidth, windowHeight))
            }
        }

        /**
         *调整白板大小：重置调整后的白板的宽高
         * @param boardView 白板容器view
         *
         */
        fun resetBoardRatio(jsonObject: JSONObject, boardView: View, presenter: WhiteboardPresenter) {
            val ratio = getAspectRatio(jsonObject)
            // 16:9 时不调整
            if (ratio[0] == 16) {
                return
            }
            // No ratio is passed here; applyHeightSize gets only the view, and its callback
            // reports the size again.
            ClassRoomSizeUtil.applyHeightSize(boardView) { windowWidth, windowHeight ->
                presenter.executeScript(buildSizeCommand(windowWidth, windowHeight))
            }
        }

        /**
         *获取白板宽高比例
         *
         */
        private fun getAspectRatio(jsonObj: JSONObject): Array<Int> {
            var scale = 0;
            if (jsonObj.has("scale")) {
                scale = jsonObj.optInt("scale")
                // 不规则的scale，比例16:9。
                if (scale == 2) {
                    val irregular = jsonObj.optDouble("irregular")
                }
            }
            // A missing scale, or scale 0, gives 4:3; every other value, including 2, gives 16:9.
            return if (scale == 0) {
                arrayOf(4, 3)
            } else {
                arrayOf(16, 9)
            }
        }

        fun buildSizeCommand(windowWidth: Int, windowHeight: Int): String {
            val moveJsonObj = JSONObject()
            val jsonObject = JSONObject()
            jsonObject.put("windowWidth", windowWidth)
            jsonObject.put("windowHeight", windowHeight)
            // For example, 800 by 600 yields
            // receiveActionCommand('whiteboardSDK_updateWhiteboardSize',{"windowWidth":800,"windowHeight":600})
            // as a javascript: URL for the presenter to execute.
            return "javascript:JsSocket.receiveActionCommand('whiteboardSDK_updateWhiteboardSize',$jsonObject)"
        }

    }
}
