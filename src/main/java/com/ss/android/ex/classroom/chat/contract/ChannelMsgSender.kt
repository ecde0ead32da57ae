/*
 * Builds classroom signalling messages and hands them to ClassRoomSignalConnection as channel
 * requests. Each public sender fills a Common payload object where one is needed and serializes it
 * to JSON with one shared Gson instance. It then wraps the JSON in a Common.Message through
 * buildMessage with a fixed message type and passes it to sendChannelMsg. sendChannelMsg stamps
 * the creation time, wraps the message in a ChannelRequest, sends it and reports the message type
 * to ClassRoomDevLogger. The effect-support flag set through setEffectSupported is the only
 * mutable state. It feeds the system attributes sent by sendUserSystemAttrs and sendUserJoin, so
 * it should be set before those are called.
 */
package com.ss.android.ex.classroom.chat.contract

import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.signal.ClassRoomSignalConnection
import com.ss.android.ex.classroom.util.AppInfo
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.tt.exkid.Common

object ChannelMsgSender {
    private val gson = Gson()
    /**
     * Stays false until setEffectSupported is called, and is read only when getUserSystemAttrs
     * builds the effect entries.
     */
    private var effectSupported: Boolean = false

    fun setEffectSupported(isSupport: Boolean) {
        effectSupported = isSupport
    }

    /**
     * Fills the routing fields that every outgoing message shares. Room, sender, message type and
     * device id come from the arguments or AppInfo, while content type, channel, service and
     * target id are fixed. clientId is taken from AppInfo.createUniqueId for each message built.
     */
    private fun buildMessage(roomId: String?, fromId: String?, msgType: Int, content: String?): Common.Message {
        val sendMsg = Common.Message()
        sendMsg.contentType = "json"
        sendMsg.clientId = AppInfo.createUniqueId()
        sendMsg.roomId = roomId
        sendMsg.channelId = 1.toString()
        sendMsg.serviceId = 2
        sendMsg.fromId = fromId
        sendMsg.toId = "0"
        sendMsg.deviceId = AppInfo.getDeviceId()
        sendMsg.msgType = msgType
        // Null or empty content leaves the content field at whatever Common.Message starts with,
        // so callers that pass "" (class begin, class end, video start, leaving the class) send no
        // body.
        if (!TextUtils.isEmpty(content)) {
            sendMsg.content = content
        }

        return sendMsg
    }

    /**
     * Public so a caller can send a Message it built itself; the message's createTime is
     * overwritten here, so any value set earlier is lost.
     */
    fun sendChannelMsg(message: Common.Message) {
        ExLog.d("ChannelMsgSender", "sendChannelMsg: " + message.msgType + ", " + message.content)

        val request = Common.ChannelRequest()
        // Whole seconds, not milliseconds: for example, 1700000000999 ms becomes 1700000000 after
        // the integer division.
        message.createTime = System.currentTimeMillis() / 1000

        request.cmd = 1
        request.sendMsg = message
        request.sequenceId = AppInfo.createUniqueId()

        ClassRoomSignalConnection.sendRequest(request)

        // Runs only after sendRequest returns, and reports just the message type, not the content.
        ClassRoomDevLogger.reportChannelSendMsg(message.msgType)
    }

    /**
     * 给某个目标用户上报设置属性
     */
    fun sendUserAttr(roomId: String, userId: String, attrName: String, attrValue: String) {
        val userAttrsMsg = Common.UserAttrsMsg()
        userAttrsMsg.userId = userId
        // Holds exactly one attribute, so setting several needs one call per attribute, each sent
        // as its own type 18 message.
        userAttrsMsg.attrs = mapOf<String, String>(attrName to attrValue)

        val content = gson.toJson(userAttrsMsg)
        // The target user is also used as the sender id of the message.
        val sendMsg = buildMessage(roomId, userId, 18, content)

        sendChannelMsg(sendMsg)
    }

    /**
     * 发送系统属性到信令
     * [type] 为 0 或 2 时不发送
     */
    fun sendUserSystemAttrs(
        roomId: String,
        userId: String,
        isNoticeOnTextBook: Boolean,
        type: Int
    ) {
        if (type == 2 || type == 0) {
            return
        }

        val userAttrsMsg = Common.UserAttrsMsg()
        userAttrsMsg.userId = userId
        userAttrsMsg.attrs = getUserSystemAttrs(isNoticeOnTextBook)

        val content = gson.toJson(userAttrsMsg)
        val sendMsg = buildMessage(roomId, userId, 18, content)

        sendChannelMsg(sendMsg)
    }

    /**
     * 获取用户系统属性的 map：
     *
     * Android 版本号
     * App 版本号
     * 网络信号类型
     * 硬件设备名称
     * UserAgent
     * 可见性
     * 是否支持特效
     */
    private fun getUserSystemAttrs(isNoticeOnTextBook: Boolean): Map<String, String> {
        // Effects count as supported only when both conditions hold. With isNotUltimateDevice
        // false and effectSupported true the value is "1"; if either fails, for example while
        // effectSupported is still at its default false, it is "0".
        val supportEffect = if (!ClassRoomServerSettings.isNotUltimateDevice && effectSupported) "1" else "0"

        val map: MutableMap<String, String> = mutableMapOf()
        map.put("cameraError", "0")
        map.put("microphoneError", "0")
        map.put("attr_system_info", Build.VERSION.RELEASE)
        map.put("attr_app_info", ExApkConfigDelegator.getVersionName())
        map.put("attr_device_name", "${Build.BRAND}-${Build.MODEL}")
        map.put("attr_network_type", AppUtil.getNetworkType(AppContext.getContext()))
        map.put("attr_user_agent", "Android")
        // true maps to "1" and false maps to "0".
        map.put("visibility", if (!isNoticeOnTextBook) "0" else "1")
        map.put("effect_support", supportEffect)
        // 特效支持
        map.put("attr_support_sticker", supportEffect)

        return map;
    }

    /**
     * 进班时发送 UserJoinMsg（MsgType 14），否则发送 MsgType 15
     */
    fun sendUserJoin(roomId: String, userId: String, inClass: Boolean) {
        // Stays empty when leaving, so the type 15 message goes out with no content.
        var content: String = ""
        if (inClass) {
            val userInfo = Common.UserInfo()
            userInfo.userId = userId
            userInfo.userRole = 2
            // inClass is always true inside this branch, so the attributes carry visibility "1".
            userInfo.attributes = getUserSystemAttrs(inClass)

            val userAttrsMsg = Common.UserJoinMsg()
            userInfo.userStatus = 1
            userAttrsMsg.user = userInfo

            content = gson.toJson(userAttrsMsg)
        }

        val msgType = if (inClass) 14 else 15
        val sendMsg = buildMessage(roomId, userId, msgType, content)

        sendChannelMsg(sendMsg)
    }

    fun sendTimedMessage(roomId: String, userId: String, msgType: Int, content: String, relativeTime: Long = 0L) {
        val sendMsg = buildMessage(roomId, userId, msgType, content)
        // Converting Long to Int keeps only the low 32 bits, so relativeTime must fit in an Int to
        // arrive unchanged; the default 0 sends 0.
        sendMsg.relativeTime = relativeTime.toInt()
        sendChannelMsg(sendMsg)
    }

    /**
     * MsgType 21
     */
    fun sendUserRecourse(roomId: String, userId: String, ticketId: String) {
        val userRecourseMsg = Common.UserRecourseMsg()
        userRecourseMsg.ticketId = ticketId

        val content = gson.toJson(userRecourseMsg)
        val sendMsg = buildMessage(roomId, userId, 21, content)

        sendChannelMsg(sendMsg)
    }

    /**
     * MsgType 2
     */
    fun sendBoardData(roomId: String, userId: String, boardMsg: Common.BoardDataMsg) {
        val content = gson.toJson(boardMsg)
        val sendMsg = buildMessage(roomId, userId, 2, content)

        sendChannelMsg(sendMsg)
    }

    /**
     * MsgType 10
     */
    fun sendClassBegin(roomId: String, userId: String) {
        ExLog.d("ChannelMsgSender", "sendClassBegin(roomId=$roomId,userId=$userId)")
        val sendMsg = buildMessage(roomId, userId, 10, "")

        sendChannelMsg(sendMsg)
    }

    /**
     * MsgType 31
     *
     * @param progress: 视频播放进度
     */
    fun sendClassContinue(roomId: String, userId: String, progress: Long) {
        ExLog.d("ChannelMsgSender", "sendClassContinue(roomId=$roomId,userId=$userId,progress=$progress)")
        val classContinueMsg = Common.ClassContinueMsg()
        // The same progress value goes both into the JSON body and into the message's relativeTime
        // below.
        classContinueMsg.progress = progress.toInt()
        // Milliseconds here, unlike the message createTime, which sendChannelMsg sets in seconds.
        classContinueMsg.timestamp = System.currentTimeMillis()
        val content = gson.toJson(classContinueMsg)

        val sendMsg = buildMessage(roomId, userId, 31, content)
        sendMsg.relativeTime = progress.toInt()
        sendChannelMsg(sendMsg)
    }

    /**
     * MsgType 32
     */
    fun sendInteractFeedback(
        roomId: String, userId: String,
        relativeTime: Long, result: Int, pageNo: Int, videoId: String
    ) {
        val interactionFeedbackMsg = Common.InteractFeedbackMsg()
        interactionFeedbackMsg.feedbackVid = videoId
        interactionFeedbackMsg.pageNo = pageNo
        interactionFeedbackMsg.result = result
        val content = gson.toJson(interactionFeedbackMsg)

        val sendMsg = buildMessage(roomId, userId, 32, content)
        // relativeTime travels only on the envelope; the feedback body holds the video id, page
        // and result.
        sendMsg.relativeTime = relativeTime.toInt()
        sendChannelMsg(sendMsg)
    }

    /**
     * MsgType 33
     */
    fun sendAdjustProgress(roomId: String, userId: String, curProgress: Long, adjustTime: Long) {
        val adjustProgressMsg = Common.AdjustProgressMsg()
        adjustProgressMsg.curProgress = curProgress.toInt()
        adjustProgressMsg.adjustTime = adjustTime.toInt()
        val content = gson.toJson(adjustProgressMsg)

        val sendMsg = buildMessage(roomId, userId, 33, content)
        // The envelope's relativeTime mirrors curProgress, not adjustTime.
        sendMsg.relativeTime = curProgress.toInt()
        sendChannelMsg(sendMsg)
    }

    /**
     * MsgType 11
     */
    fun sendRecordClassEnd(roomId: String, userId: String, relativeTime: Long) {
        ExLog.d("ChannelMsgSender", "sendRecordClassEndClass(roomId=$roomId,userId=$userId)")
        val sendMsg = buildMessage(roomId, userId, 11, "")
        sendMsg.relativeTime = relativeTime.toInt()
        sendChannelMsg(sendMsg)
    }

    /**
     * MsgType 36
     */
    fun sendVideoStart(roomId: String, userId: String, relativeTime: Int) {
        ExLog.d("ChannelMsgSender", "sendVideoStart, currentTime = ${System.currentTimeMillis()}, relativeTime = $relativeTime")
        val sendMsg = buildMessage(roomId, userId, 36, "")
        sendMsg.relativeTime = relativeTime

        sendChannelMsg(sendMsg)
    }

    /**
     * MsgType 35
     */
    fun sendVideoStall(roomId: String, userId: String, relativeTime: Int, stallStatus: Int) {
        ExLog.d("ChannelMsgSender", "sendVideoStall, relativeTimeMs = $relativeTime, stallStatus = $stallStatus")
        // apply sets the fields on the new object and returns it; inside the block,
        // this.relativeTime refers to the stall message, not the parameter.
        val msg = Common.AiClassVideoStallMsg().apply {
            this.relativeTime = relativeTime
            this.stallStatus = stallStatus
            this.timestamp = System.currentTimeMillis()
        }

        val content = gson.toJson(msg)
        val sendMsg = buildMessage(roomId, userId, 35, content)
        // The parameter is already an Int here, so no conversion is needed, unlike the Long-based
        // senders.
        sendMsg.relativeTime = relativeTime

        sendChannelMsg(sendMsg)
    }

    fun sendRewardGift(
        roomId: String, userId: String,
        rewardGiftMsg: Common.RewardGiftMsg, relativeTime: Long
    ) {
        ExLog.d("ChannelMsgSender", "sendRewardGiftMsg")
        val content = gson.toJson(rewardGiftMsg)
        // Type 8 carries the caller's gift object serialized as it is; nothing in it is changed
        // here.
        val sendMsg = buildMessage(roomId, userId, 8, content)
        sendMsg.relativeTime = relativeTime.toInt()
        sendChannelMsg(sendMsg)
    }
}
