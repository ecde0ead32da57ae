/*
 * Reports interaction events for the velmeren classroom type. setInfo stores the shared
 * ClassRoomCommonParams, and every report method starts from buildCommonParams, which reads that
 * stored value. Each method then adds its own fields before passing the object to EventReporter
 * with an EventName constant. The stored value is read again on every report, so setInfo should
 * run before reporting; until then, and after setting null, events carry only classroom_type.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONException
import org.json.JSONObject

object VelmeRenTracker {
    /**
     * Held in the singleton across calls and replaced as a whole by setInfo; it is nullable, so
     * every read goes through a safe call.
     */
    private var info: ClassRoomCommonParams? = null

    fun setInfo(info: ClassRoomCommonParams?) {
        this.info = info
    }

    /**
     * Returns a new object on each call, so fields added by one report never carry over into
     * another. In org.json, put with a null value removes or omits the key, so a missing info or
     * property drops that key instead of writing null.
     */
    private fun buildCommonParams():JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("classroom_type", "velmeren")
        jsonObject.put("os", info?.os)
        jsonObject.put("rule", info?.role)
        jsonObject.put("region", info?.region)
        jsonObject.put("user_id", info?.userId)
        jsonObject.put("class_id", info?.classId)
        jsonObject.put("class_mode", info?.classMode)
        jsonObject.put("course_type", info?.courseType)
        return jsonObject
    }

    /**
     * 发送消息
     */
    fun reportSendMessage() {
        EventReporter.reportEvent(EventName.EVENT_TK_SEND_MSG, buildCommonParams())
    }

    /**
     * 点击表情
     */
    fun reportClickEmoji(emojiId: String) {
        val jsonObject = buildCommonParams()
        jsonObject.put("emoji_id", emojiId)
        EventReporter.reportEvent(EventName.EVENT_TK_CLICK_EMOJI, jsonObject)
    }

    /**
     * 控制PPT
     */
    fun reportControlPpt(isMagnify: Boolean) {
        val jsonObject = buildCommonParams()
        if (isMagnify) {
            jsonObject.put("type", "magnify")
        } else {
            jsonObject.put("type", "shrink")
        }
        EventReporter.reportEvent(EventName.EVENT_TK_CONTROL_PPT, jsonObject)
    }

    /**
     * 关闭视频
     */
    fun reportCloseVideo(isClosed:Boolean) {
        val jsonObject = buildCommonParams()
        // isClosed true is reported as status off, so status names the resulting state rather than
        // the action.
        if (isClosed) {
            jsonObject.put("status", "off")
        } else {
            jsonObject.put("status", "on")
        }
        EventReporter.reportEvent(EventName.EVENT_TK_CLOSE_VIDEO, jsonObject)
    }

    /**
     * 关闭音频
     */
    fun reportCloseAudio(isClosed:Boolean) {
        val jsonObject = buildCommonParams()
        if (isClosed) {
            jsonObject.put("status", "off")
        } else {
            jsonObject.put("status", "on")
        }
        EventReporter.reportEvent(EventName.EVENT_TK_CLOSE_AUDIO, jsonObject)
    }

    /**
     * 标记笔点击
     */
    @Throws(JSONException::class)
    fun reportClickPen() {
        val jsonObject = buildCommonParams()
        jsonObject.put("type", "marker")
        EventReporter.reportEvent(EventName.EVENT_TK_CLICK_PEN, jsonObject)
    }

    /**
     * 橡皮擦
     */
    fun reportClickEraser() {
        EventReporter.reportEvent(EventName.EVENT_TK_CLICK_ERASER, buildCommonParams())
    }

    /**
     * 子视频关闭
     */
    fun reportSubVideoClose(isOn: Boolean, isAfter:Boolean) {
        val jsonObject = buildCommonParams()
        // The flag has the opposite sense here: isOn true gives on, while in reportCloseVideo and
        // reportCloseAudio true gives off.
        val status: String = if (isOn) {
            "on"
        } else {
            "off"
        }
        val position: String = if (isAfter) {
            "after"
        } else {
            "before"
        }
        jsonObject.put("status", status)
        jsonObject.put("position", position)
        EventReporter.reportEvent(EventName.EVENT_TK_SUB_VIDEO_CLOSE, jsonObject)
    }

    /**
     * 课堂内帮助弹窗展示
     */
    fun reportHelpWindowsShow() {
        EventReporter.reportEvent(EventName.EVENT_CLASSROOM_HELP_WINDOWS_SHOW, buildCommonParams())
    }

    /**
     * 课堂内帮助选择
     */
    fun reportChooseHelp() {
        EventReporter.reportEvent(EventName.EVENT_CLASSROOM_CHOOSE_HELP, buildCommonParams())
    }

    /**
     * 课堂内刷新房间
     */
    fun reportRefreshRoom() {
        EventReporter.reportEvent(EventName.EVENT_CLASSROOM_REFRESH_ROOM, buildCommonParams())
    }
}
