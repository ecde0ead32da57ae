/*
 * Turns the room manager's callbacks for one classroom session into calls on the classroom
 * presenter, the draw-board presenter and the event reporter. After a join, the local user's
 * publish and draw properties are enforced, and the local video profile is set up on the UI
 * thread. Both onRemotePubMsg overloads route published messages by name, while onRemoteDelMsg
 * reverses class start, clears answers and dismisses the lottery popup. User join, leave, property
 * and media status callbacks update mic, camera, chat, star and stream state in the presenter, and
 * presenter.inClass is switched by the "ClassBegin" publish and delete messages.
 * setDrawBoardPresenter must run before any "SharpsChange" or "ShowPage" message arrives, since
 * drawBoardPresenter is lateinit.
 */
package com.ss.android.ex.tkclassroom.presenter

import com.ss.android.ex.center.classroom.MediaDeviceCollector
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.monitor.slardar.classroom.event.TkClassroomEventReporter
import com.ss.android.ex.tkclassroom.doc.ClassroomUtils
import com.ss.android.ex.tkclassroom.doc.RemoteMsgTypes
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.exo.kid.R
import com.velmeren.media.entity.RtcStats
import com.velmeren.media.entity.TK_AUDIO_STATE
import com.velmeren.media.entity.TK_VIDEO_STATE
import com.velmeren.room.RoomUser
import com.velmeren.room.TKRoomManager
import com.velmeren.room.TKRoomManagerObserver
import com.velmeren.room.TKVideoMirrorMode
import com.velmeren.room.TkAudioStatsReport
import com.velmeren.room.TkVideoStatsReport
import com.velmeren.room.entity.TK_RECORD_STATE
import com.ss.android.ex.tkclassroom.room.ChairmanControl
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.ex.tkclassroom.chat.model.TkLeftChatModel
import com.ss.android.ex.tkclassroom.chat.model.TkRightChatModel
import com.ss.android.ex.tkclassroom.drawboard.DrawBoardPresenter
import com.ss.android.ex.tkclassroom.drawboard.ShapeSyncHandler
import com.ss.android.ex.tkclassroom.doc.CommandSerializer
import com.ss.android.ex.tkclassroom.tools.LotteryPopup
import com.ss.android.ex.log.ExLog

import java.util.ArrayList
import java.util.HashMap

import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject
import org.tkwebrtc.MediaCodecVideoEncoder

class ClassroomRoomObserver(private val presenter: ClassRoomPresenter) : TKRoomManagerObserver {

    companion object {
        private const val TAG = "ExTkRoomManagerObserver"
    }

    private lateinit var drawBoardPresenter: DrawBoardPresenter
    private var teacherUser: RoomUser? = null

    init {
        // VolumeController is initialised once per observer, so it is ready before any "volume"
        // property change reaches VolumeController.set in onUserPropertyChanged.
        VolumeController.init()
    }

    fun setDrawBoardPresenter(drawBoardPresenter: DrawBoardPresenter) {
        this.drawBoardPresenter = drawBoardPresenter
    }

    /**
     * The presenter hears of the successful join first. Unless the local role passes
     * isStateMinusOne, the role must then pass isStateTwo, or the method logs and returns early,
     * which skips the background flag, the video setup and the join report below.
     */
    override fun onRoomJoined() {
        ExLog.v(TAG, "onRoomJoined")
        presenter.onJoinRoomResult(true)
        if (!ClassroomUtils.isStateMinusOne(TKRoomManager.getInstance().mySelf.role)) {
            val mySelf = TKRoomManager.getInstance().mySelf
            if (mySelf == null || !ClassroomUtils.isStateTwo(mySelf.role)) {
                ExLog.w(TAG, "me must student but get ${mySelf?.role}")
                return
            }
            // Outside public classes the local publish state is forced to
            // RoomUser.PUBLISH_STATE_BOTH for "__all". The change is sent only when the state is
            // not already both, so a repeated join sends nothing.
            if (!presenter.isPublicClass && !ClassroomUtils.isPublishBoth(mySelf.publishState)) {
                TKRoomManager.getInstance().changeUserProperty(mySelf.peerId, "__all", "publishstate", RoomUser.PUBLISH_STATE_BOTH)
            }
            // Draw permission follows the class type: public classes clear candraw and other
            // classes set it, and each change is sent only when the current value differs.
            if (presenter.isPublicClass) {
                if (mySelf.canDraw) {
                    TKRoomManager.getInstance().changeUserProperty(mySelf.peerId, "__all", "candraw", false)
                }
            } else {
                if (!mySelf.canDraw) {
                    TKRoomManager.getInstance().changeUserProperty(mySelf.peerId, "__all", "candraw", true)
                }
            }

            // Gift info is loaded only on this role-checked path, never for roles that pass
            // isStateMinusOne.
            presenter.loadGiftInfo()
        }
        TKRoomManager.getInstance().setInBackGround(false)
        // configureLocalVideo is posted to the activity's UI thread rather than run on the
        // callback thread.
        presenter.view.activity.runOnUiThread(Runnable { configureLocalVideo() })

        TkClassroomEventReporter.reportRoomJoined()
    }

    /**
     * Turns off local mirroring and unescapes HTML entities in the local nick name (for example
     * "&amp;" becomes "&"). It then lowers the encode size when the room's codec has no hardware
     * encoder on this device.
     */
    fun configureLocalVideo() {
        TKRoomManager.getInstance().setLocalVideoMirrorMode(TKVideoMirrorMode.TKVideoMirrorModeDisabled)

        val mySelf = TKRoomManager.getInstance().mySelf
        mySelf.nickName = StringEscapeUtils.unescapeHtml4(TKRoomManager.getInstance().mySelf.nickName)

        val roomProperties = TKRoomManager.getInstance().getRoomProperties()
        // Rooms with no properties or no "vcodec" key keep whatever video profile is already set.
        if (roomProperties == null || !roomProperties.has("vcodec")) {
            return
        }

        val vcodec = TKRoomManager.getInstance().getRoomProperties().optInt("vcodec")

        // vcodec 0, 1 and 2 are checked against VP8, VP9 and H.264 hardware support. With no
        // hardware encoder and an encode width above 640, the profile drops to 640x480. For
        // example, vcodec 2 with no H.264 hardware and width 1280 gives 640x480, while width 640
        // is left as is. Any other vcodec changes nothing.
        when (vcodec) {
            0 -> {
                if (!MediaCodecVideoEncoder.isVp8HwSupported() && ChairmanControl.getVideoEncodeWidth() > 640) {
                    TKRoomManager.getInstance().setVideoProfile(640, 480)
                }
            }
            1 -> {
                if (!MediaCodecVideoEncoder.isVp9HwSupported() && ChairmanControl.getVideoEncodeWidth() > 640) {
                    TKRoomManager.getInstance().setVideoProfile(640, 480)
                }
            }
            2 -> {
                if (!MediaCodecVideoEncoder.isH264HwSupported() && ChairmanControl.getVideoEncodeWidth() > 640) {
                    TKRoomManager.getInstance().setVideoProfile(640, 480)
                }
            }
        }
    }

    /**
     * The leave is reported before presenter.exit tears the session down.
     */
    override fun onRoomLeaved() {
        ExLog.v(TAG, "onRoomLeaved")
        TkClassroomEventReporter.reportRoomLeft()
        presenter.exit()
    }

    override fun onGetRoomUsersBack(code: Int, arrayList: ArrayList<RoomUser>?) {
        ExLog.v(TAG, "onGetRoomUsersBack code: $code arrayList: $arrayList")
    }

    override fun onGetRoomUserNumBack(code: Int, number: Int) {
        ExLog.v(TAG, "onGetRoomUserNumBack code: $code number: $number")
    }

    /**
     * Every error is logged and reported. Only code 0, which asks ChairmanControl to rejoin, and
     * code 10002, which reports a failed join and exits, lead to further action.
     */
    override fun onError(errorCode: Int, errMsg: String) {
        ExLog.v(TAG, "onError errorCode: $errorCode errMsg: $errMsg")
        TkClassroomEventReporter.reportError(errorCode, errMsg)

        if (errorCode == 0) {
            ChairmanControl.doRejoinRoom()
        } else if (10002 == errorCode) {
            presenter.onJoinRoomResult(false)
            presenter.exit()
        }
    }

    /**
     * Volume is forwarded only for peers known to ClassroomUtils whose role passes isStateTwo;
     * unknown peers and other roles are dropped.
     */
    override fun onAudioVolume(peerid: String, volume: Int) {
        val user = ClassroomUtils.getUser(peerid)
        if (user != null) {
            if (ClassroomUtils.isStateTwo(user.role)) {
                presenter.updateVoiceLevel(volume)
            }
        }
    }

    /**
     * Only messages whose "type" is 0 become chat entries, and optInt reads a missing type as 0,
     * so those pass as well. Own messages use the right-side model. Other messages use the
     * left-side model stamped with the local receive time, not ts.
     */
    override fun onMessageReceived(user: RoomUser, message: JSONObject, ts: Long) {
        ExLog.v(TAG, "onMessageReceived user: $user message: $message ts: $ts")
        if (message.optInt("type") != 0) {
            return
        }
        val msg = message.optString("msg")
        val avatarUrl = message.optString("user_avatar")
        var chatMessage: ChatMessage? = null
        if (ClassroomUtils.isSelfPeer(user.peerId)) {
            chatMessage = TkRightChatModel(avatarUrl, msg)
        } else {
            // When teacherOnlyChat is set, messages from senders whose role passes isStateTwo are
            // dropped, so chatMessage stays null and nothing is added.
            if (!presenter.teacherOnlyChat || !ClassroomUtils.isStateTwo(user.role)) {
                val fromUser = user.nickName
                chatMessage = TkLeftChatModel(fromUser, msg, System.currentTimeMillis(), avatarUrl)
            }
        }
        if (chatMessage != null) {
            presenter.addChatMessage(chatMessage)
        }
    }

    override fun onNetworkQuality(networkQuality: Int, delay: Long) {
        ExLog.v(TAG, "onNetworkQuality networkQuality: $networkQuality delay: $delay")
    }

    override fun onWarning(warning: Int) {
        ExLog.v(TAG, "onWarning warning: $warning")
    }

    override fun onInfo(infoCode: Int, message: String?) {
        ExLog.v(TAG, "onInfo infoCode: $infoCode message: $message")
    }

    override fun onRemotePubMsg(id: String, name: String?, ts: Long, data: Any?, inList: Boolean, fromId: String,
                                associatedMsgId: String?, associatedUserId: String?) {
        // String data is used as is and Map data is serialised to a JSON string. Any other type
        // leaves dataStr null for the handlers below.
        var dataStr: String? = null
        when (data) {
            is String -> dataStr = data
            is Map<*, *> -> {
                val jsonObject = JSONObject(data as Map<*, *>?)
                dataStr = jsonObject.toString()
            }
        }
        when (name) {
            "DialDrag" -> {
                run {
                    presenter.onDragPosition(dataStr)
                }
            }
            "dial" -> {
                run {
                    presenter.onLotteryMessage(dataStr)
                }
            }
            "SharpsChange" -> {
                run {
                    // A new ShapeSyncHandler is built for each message around drawBoardPresenter
                    // and receives the raw data, not dataStr.
                    ShapeSyncHandler(drawBoardPresenter).dispatchEvent(id, name, data, inList, fromId)
                }
            }
            "whiteboardMarkTool" -> {
                run {
                    // dataStr must hold a JSON object; its boolean "selectMouse" drives
                    // handleSelectMouse.
                    handleSelectMouse(JSONObject(dataStr))
                }
            }
            else ->
                return
        }

    }

    /**
     * Network-status messages, as judged by RemoteMsgTypes.isNetworkStatus, are not logged. Names
     * not listed in the when are ignored.
     */
    override fun onRemotePubMsg(id: String?, name: String, ts: Long,
                                data: Any?, inList: Boolean, fromId: String?,
                                associatedMsgID: String?, associatedUserID: String?, jsonObject: JSONObject?) {
        if (!RemoteMsgTypes.isNetworkStatus(name)) {
            ExLog.v(TAG, "onRemotePubMsg id: $id name: $name ts: $ts data: $data inList: $inList fromId: $fromId associatedMsgID: $associatedMsgID associatedUserID: $associatedUserID")
        }
        when (name) {
            "OnlyAudioRoom", "EveryoneBanChat", "FullScreen", "BigRoom" -> {
                // 房间模式消息，无需处理
            }
            "answer" -> {
                // Most branches act only when data is a String and parse it as a JSON object.
                if (data is String) {
                    presenter.showAnswerDialog(JSONObject(data))
                }
            }
            "submitAnswers" -> {
                if (data is String) {
                    presenter.onAnswerUpdate(fromId, JSONObject(data))
                }
            }
            "forbidAllTalk" -> {
                if (data is String) {
                    presenter.setTeacherChatBanned(JSONObject(data).optBoolean("value"))
                }
            }
            "forbidTalk" -> {
                if (data is String) {
                    presenter.setChatBanned(JSONObject(data).optBoolean("value"))
                }
            }
            "answerState" -> {
                // Answer state is accepted as either a JSON string or a Map.
                if (data is String) {
                    handleAnswerState(fromId, JSONObject(data))
                } else if (data is Map<*, *>) {
                    handleAnswerState(fromId, JSONObject(data))
                }
            }
            "ShowPage" -> {
                // Non-string data and malformed share-doc JSON are dropped silently. The page
                // change passes the sort key's string form, while the report gets the raw sort key
                // plus the page count.
                if (data !is String) return
                val shareDoc = try {
                    CommandSerializer.parseShareDoc(JSONObject(data))
                } catch (e: JSONException) {
                    return
                }
                drawBoardPresenter.notifyPageChanged(shareDoc.sortKey.toString(), shareDoc.currentPage)
                TkClassroomEventReporter.reportShowPage(shareDoc.sortKey, shareDoc.currentPage, shareDoc.pagenum)
            }
            "controlPreVideo" -> {
                if (data is String) {
                    val actionValue = JSONObject(data).optString("actionValue")
                    presenter.onMediaAction(actionValue)
                }
            }

            "UpdateTime" -> {
                // Counts down only before class starts. The ChairmanControl alarm time is compared
                // with the message ts, and a positive gap is passed on. For example, alarm 1000
                // and ts 400 give onCountdown(600); a null alarm or one not after ts gives
                // nothing.
                if (!presenter.inClass) {
                    val count = ChairmanControl.getAlarmTime()
                    if (count != null && count!! > ts) {
                        presenter.onCountdown(count!! - ts)
                    }
                }
            }
            "ClassBegin" -> {
                ExLog.i(TAG, "me publishstatus: " + ClassroomUtils.mySelf?.publishState)

                // A repeated "ClassBegin" does not restart the class. inClass is set before
                // onClassStart runs.
                if (presenter.inClass) {
                    return
                }
                presenter.inClass = true
                presenter.onClassStart()
                TkClassroomEventReporter.reportClassBegin(true)
            }
            "workOrder" -> {
                if (data is String) {
                    val jsonObject = JSONObject(data)
                    // opt returns null for a missing key, and Kotlin's toString on null yields the
                    // text "null", so that text is what gets requested.
                    val ticketId = jsonObject.opt("ticketId").toString()
                    presenter.requestTicketTips(ticketId)
                }
            }
            "RemoteControl" -> {
                // Remote control data may come as a JSON string or a Map; both are logged and then
                // parsed the same way.
                if (data is String) {
                    ExLog.i("RemoteControl", "data:" + data)
                    handleRemoteControl(JSONObject(data))
                } else if (data is Map<*, *>) {
                    ExLog.i("RemoteControl", "data:" + data)
                    handleRemoteControl(JSONObject(data as Map<*, *>?))
                }
            }
        }
    }

    /**
     * getString throws JSONException when "action" is missing, or "type" under "deviceManagement".
     * "refresh" leaves the room before reporting. "getDeviceInfo" replies under the name and id
     * "RemoteControl" to "__allExceptSender", with the collected device map serialised as JSON.
     */
    private fun handleRemoteControl(jsonObject: JSONObject) {
        if ("refresh" == jsonObject.getString("action")) {
            presenter.leaveRoom()
            TkClassroomEventReporter.reportRefresh()
        } else if ("deviceManagement" == jsonObject.getString("action")) {
            if ("getDeviceInfo" == jsonObject.getString("type")) {
                val deviceInfo = MediaDeviceCollector.getDeviceInfo()
                TKRoomManager.getInstance().pubMsg("RemoteControl", "RemoteControl", "__allExceptSender", JSONObject(deviceInfo as Map<*, *>?).toString(), false, null, null)
            } else if ("changeDeviceInfo" == jsonObject.getString("type")) {
            }
        }
    }

    private fun handleAnswerState(fromId: String?, jsonObject: JSONObject) {
        // Only messages from "__TKServer" are passed with the second flag true; every other
        // sender, including a null one, gets false.
        if (fromId != null && fromId == "__TKServer") {
            presenter.onAnswerStatistics(jsonObject, true)
        } else {
            presenter.onAnswerStatistics(jsonObject, false)
        }
    }

    /**
     * Deleting "ClassBegin" ends the class only if it is running, mirroring the publish guard.
     * Deleting "answer" clears answers only when the string data contains "answerClose". Deleting
     * "dial" dismisses the shared lottery popup.
     */
    override fun onRemoteDelMsg(id: String?, name: String?, ts: Long,
                                data: Any?, inList: Boolean, fromId: String?,
                                associatedMsgId: String?, associatedUserId: String?) {
        ExLog.v(TAG, "onRemoteDelMsg id: $id name: $name ts: $ts data: $data inList: $inList fromId: $fromId associatedMsgId: $associatedMsgId associatedUserId: $associatedUserId")

        when (name) {
            "ClassBegin" -> {
                if (!presenter.inClass) {
                    return
                }
                presenter.inClass = false
                presenter.onClassEnd()
                TkClassroomEventReporter.reportClassBegin(false)
            }
            "answer" -> {
                if (data is String && (data as String?)!!.contains("answerClose")) {
                    presenter.clearAnswerData()
                }
            }
            "dial" -> LotteryPopup.getInstance().dismiss()
        }
    }

    override fun onRemoteDelMsg(id: String?, name: String?, ts: Long,
                                data: Any?, inList: Boolean, fromId: String?,
                                associatedMsgId: String?, associatedUserId: String?, jsonObject: JSONObject?) {

    }

    override fun onUpdateAttributeStream(peerId: String?, pos: Long, isPlay: Boolean,
                                         hashMap: HashMap<String, Any>?) {

    }

    override fun onRoomServerRecordStateChange(tk_record_state: TK_RECORD_STATE?,
                                               peerId: String?, hashMap: HashMap<String, Any>?) {

    }

    /**
     * A kick reports the reason, shows a toast and exits through the view, not through
     * presenter.exit.
     */
    override fun onKickedout(reason: Int) {
        ExLog.v(TAG, "onKickedout reason: $reason")
        TkClassroomEventReporter.reportKickedOut(reason)
        ToastUtils.showToastRes(R.string.classroom_quit_both)
        presenter.view.exit()
    }

    override fun onAudioRoomSwitch(peerid: String, isPureAudio: Boolean) {
        ExLog.v(TAG, "onAudioRoomSwitch peerid: " + peerid + " 纯音频: " + isPureAudio)

    }

    /**
     * A "volume" change applies only when the changed user is the local user, and the value is
     * read as any Number and truncated to Int. The other branches look up the sender by fromId,
     * not the changed user.
     */
    override fun onUserPropertyChanged(propertyUser: RoomUser, map: Map<String, Any>, fromId: String) {
        ExLog.v(TAG, "onUserPropertyChanged propertyUser: $propertyUser ${propertyUser.publishState} map: $map fromId: $fromId")
        map.containsKey("publishstate")
        map.containsKey("disablechat")
        if (map.containsKey("volume")) {
            if (ClassroomUtils.isSelfPeer(propertyUser.peerId)) {
                val volumeLevel = map["volume"] as Number
                VolumeController.set(volumeLevel.toInt())
            }
        }
        val user = ClassroomUtils.getUser(fromId)
        // An unknown sender is logged and reported but does not stop the method; the branches
        // below simply need user to be non-null.
        if (user == null) {
            val message = "onUserPropertyChanged: unknown user fromId: $fromId"
            ExLog.w(TAG, message)
            TkClassroomEventReporter.reportErrorMessage(message)
        }
        // A new server name is stored in AppPrefs, applied through switchService, shown as a toast
        // and reported. This happens only when the sender's role passes isAudioOrVideoState and
        // the target is the local user.
        if (map.containsKey("servername") && user != null && ClassroomUtils.isAudioOrVideoState(user.role)) {
            if (ClassroomUtils.isSelfPeer(propertyUser.peerId)) {
                val servername = map["servername"] as String?
                if (servername != null) {
                    AppPrefs.setTkclassroomServerName(servername)
                    TKRoomManager.getInstance().switchService(servername!!)
                    ToastUtils.showToastRes(R.string.classroom_server_changed)
                    TkClassroomEventReporter.reportSwitchService(servername)
                }
            }
        }
        // Each "giftnumber" change adds one star, whatever the value. The report labels the sender
        // "teacher" when its role passes isStateNone and "monitor" otherwise, and it needs the
        // value to arrive as an Int for the cast to succeed.
        if (map.containsKey("giftnumber") && user != null && ClassroomUtils.isAudioOrVideoState(user.role)) {
            if (ClassroomUtils.isSelfPeer(propertyUser.peerId)) {
                ExLog.i(TAG, "giftnumber" + ": " + map["giftnumber"])
                presenter.incrementStar()
                val giftUserType = if (ClassroomUtils.isStateNone(user.role)) "teacher" else "monitor"
                TkClassroomEventReporter.reportGiftNumber(map["giftnumber"] as Int, giftUserType)
            }
        }
        if (map.containsKey("candraw") && user != null && ClassroomUtils.isAudioOrVideoState(user.role)) {
            if (ClassroomUtils.isSelfPeer(propertyUser.peerId)) {
                // The candraw flag is forwarded to presenter.onAudioOpenChanged and reported.
                val candraw = map["candraw"] as Boolean
                presenter.onAudioOpenChanged(candraw)
                TkClassroomEventReporter.reportCanDraw(candraw)
            }
        }

    }

    override fun onUserLeft(roomUser: RoomUser) {
        ExLog.v(TAG, "onUserLeft roomUser.role: " + roomUser.role)

        // Roles 0, 1 and 2 are reported as "teacher", "monitor" and "student"; any other role is
        // reported as its number. Only roles passing isStateNone trigger onTeacherLeave.
        val role = when (roomUser.role) {
            0 -> "teacher"
            1 -> "monitor"
            2 -> "student"
            else -> roomUser.role.toString()
        }
        TkClassroomEventReporter.reportUserLeft(role)

        if (ClassroomUtils.isStateNone(roomUser.role)) {
            presenter.onTeacherLeave(roomUser)
        }
    }

    override fun onUserVideoStatus(peerid: String, publishState: Int, cameraId: String?) {
        ExLog.v(TAG, "onUserVideoStatus peerid: $peerid publishState: $publishState cameraId: $cameraId")
    }

    override fun onUserVideoStatus(peerid: String, currentState: Int) {
        ExLog.v(TAG, "onUserVideoStatus peerid: $peerid currentState: $currentState")
        // A state above 0 binds the video and marks the camera as not off. A state of 0 or below
        // unbinds it and marks it off. The report labels the local peer "student" and any other
        // peer "teacher", with true meaning off.
        val selfPeer = ClassroomUtils.isSelfPeer(peerid)
        if (currentState > 0) {
            presenter.bindVideo(peerid, selfPeer)
            presenter.updateCameraStatus(selfPeer, false)
        } else {
            presenter.unbindVideo(peerid, selfPeer)
            presenter.updateCameraStatus(selfPeer, true)
        }
        TkClassroomEventReporter.reportUserVideoStatus(if (selfPeer) "student" else "teacher", currentState <= 0)
    }

    override fun onUserAudioStatus(peerid: String, currentState: Int) {
        ExLog.v(TAG, "onUserAudioStatus peerid: $peerid currentState: $currentState")
        // Same rule as video: a state above 0 plays the audio and shows the mic on, and 0 or below
        // mutes it and shows it off.
        val selfPeer = ClassroomUtils.isSelfPeer(peerid)
        if (currentState > 0) {
            presenter.playAudio(peerid, selfPeer)
            presenter.updateMicStatus(selfPeer, false)
        } else {
            presenter.muteAudio(peerid, selfPeer)
            presenter.updateMicStatus(selfPeer, true)
        }
        TkClassroomEventReporter.reportUserAudioStatus(if (selfPeer) "student" else "teacher", currentState <= 0)
    }

    override fun onShareMediaState(peerId: String, currentState: Int, attrs: Map<String, Any>?) {
        ExLog.v(TAG, "onShareMediaState peerId: $peerId currentState: $currentState attrs: $attrs")
        presenter.onShareMediaStateChanged(peerId, currentState, attrs)
    }

    override fun onShareFileState(peerId: String?, currentState: Int) {
        ExLog.v(TAG, "onShareFileState peerId: $peerId currentState: $currentState")

    }

    override fun onShareScreenState(peerid: String, currentState: Int) {
        ExLog.v(TAG, "onShareScreenState peerid: $peerid currentState: $currentState")
    }

    override fun onVideoStateChange(s: String?, s1: String?, tk_video_state: TK_VIDEO_STATE?) {
        ExLog.v(TAG, "onVideoStateChange s: $s s1: $s1 tk_video_state: $tk_video_state")

        s?.let {
            val user = ClassroomUtils.getUser(it)
            if (user != null && ClassroomUtils.isStateNone(user.role)) {
                if (tk_video_state == TK_VIDEO_STATE.TK_VIDEO_STATE_FROZEN) {
                    presenter.onStreamStart(it!!)
                } else {
                    presenter.onStreamStop(it!!)
                }
            }
        }
    }

    override fun onAudioStateChange(peerId: String, tk_audio_state: TK_AUDIO_STATE?) {
        ExLog.v(TAG, "onAudioStateChange s: $peerId tk_audio_state: $tk_audio_state")

    }

    override fun onFirstAudioFrame(peerId: String?, mediaType: Int) {

    }

    override fun onVideoDeviceStateChanged(deviceId: String?, state: Int) {

    }

    /**
     * Both first-frame overloads hand the peer id to presenter.onPeerRoleCheck; the second one may
     * pass a null id.
     */
    override fun onFirstVideoFrame(peerid: String, mediaType: Int, width: Int, height: Int) {
        ExLog.v(TAG, "onFirstVideoFrame $peerid $mediaType $width $height")
        presenter.onPeerRoleCheck(peerid)
    }

    override fun onFirstVideoFrame(peerid: String?, mediaType: Int, width: Int, height: Int, deviceId: String) {
        ExLog.v(TAG, "onFirstVideoFrame $peerid $mediaType $width $height $deviceId")
        presenter.onPeerRoleCheck(peerid)
    }


    override fun onUserJoined(roomUser: RoomUser, inList: Boolean) {
        ExLog.v(TAG, "onUserJoined roomUser: $roomUser inList: $inList")
        // The join is reported with its role name and inList for every user. Only users whose role
        // passes isStateNone continue: they are stored as teacherUser, their mic and camera state
        // is shown, and the presenter is told whether they lack a video publish.
        val role = when (roomUser.role) {
            0 -> "teacher"
            1 -> "monitor"
            2 -> "student"
            else -> roomUser.role.toString()
        }
        TkClassroomEventReporter.reportUserJoined(role, inList)

        if (!ClassroomUtils.isStateNone(roomUser.role)) {
            ExLog.w(TAG, "other user must teacher but get ${roomUser.role}")
            return
        }
        teacherUser = roomUser
        updatePublishState(roomUser)

        presenter.onTeacherEnter(roomUser, !ClassroomUtils.hasVideoPublish(roomUser.publishState))
    }

    override fun onRtcStatsReport(stats: RtcStats?) {

    }

    override fun onAudioStatsReport(peerid: String, statsReport: TkAudioStatsReport) {
        presenter.reportAudioStats(peerid, statsReport)
    }

    override fun onVideoStatsReport(peerId: String?, tkVideoStatsReport: TkVideoStatsReport?) {
        // Video stats are forwarded only when both arguments are non-null and the peer is known.
        // The first argument to updateNetworkSignal is whether that peer's role passes isStateTwo.
        if (peerId != null && tkVideoStatsReport != null) {
            ClassroomUtils.getUser(peerId)?.let {
                presenter.updateNetworkSignal(ClassroomUtils.isStateTwo(it.role), tkVideoStatsReport.video_net_level)
                presenter.reportVideoStats(peerId, tkVideoStatsReport)
            }
        }

    }

    /**
     * A lost connection is only logged and reported; it does not trigger a rejoin.
     */
    override fun onConnectionLost() {
        ExLog.v(TAG, "onConnectionLost")
        TkClassroomEventReporter.reportConnectionLost()
    }

    private fun handleSelectMouse(obj: JSONObject?) {
        obj?.let {
            // optBoolean reads a missing "selectMouse" as false, and a null object does nothing at
            // all.
            val selectMouse = it.optBoolean("selectMouse")
            presenter.setAudioEnabled(selectMouse)
            TkClassroomEventReporter.reportWhiteboardMarkTool(selectMouse)
        }
    }

    /**
     * 根据用户的发布状态更新麦克风和摄像头状态
     */
    private fun updatePublishState(roomUser: RoomUser) {
        // The first argument to both status calls is whether the role passes isStateTwo.
        val teacherState = ClassroomUtils.isStateTwo(roomUser.role)
        // A true second argument marks a device off. Any value outside the four known constants
        // falls to the last branch and is shown as fully off.
        if (roomUser.publishState == RoomUser.PUBLISH_STATE_NONE) {  // 音视频全关闭
            presenter.updateMicStatus(teacherState, true)
            presenter.updateCameraStatus(teacherState, true)
        } else if (roomUser.publishState == RoomUser.PUBLISH_STATE_AUDIOONLY) {  // 只允许音频
            presenter.updateMicStatus(teacherState, false)
            presenter.updateCameraStatus(teacherState, true)
        } else if (roomUser.publishState == RoomUser.PUBLISH_STATE_VIDEOONLY) {  // 只允许视频
            presenter.updateMicStatus(teacherState, true)
            presenter.updateCameraStatus(teacherState, false)
        } else if (roomUser.publishState == RoomUser.PUBLISH_STATE_BOTH) {  // 音视频全开
            presenter.updateMicStatus(teacherState, false)
            presenter.updateCameraStatus(teacherState, false)
        } else { // 未知
            presenter.updateMicStatus(teacherState, true)
            presenter.updateCameraStatus(teacherState, true)
        }
    }
}
