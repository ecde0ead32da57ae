/*
 * Drives the teacher video area, the local network and voice indicators, and info-sticker delivery
 * from two event streams: engine callbacks that carry a StickerManager, and signalling messages
 * that carry Common payloads. Both streams update one shared set of teacher flags (joined, camera
 * off, camera error, evicted) plus teacherState. Each flag change ends in refreshTeacherVideo,
 * which chooses between full-screen teacher video and one placeholder. teacherUid comes from
 * onCheckRoom, onUsersJoined or onUserJoin, and it decides which callbacks count as the teacher.
 * Stickers go to rtcEngine once onStreamToggled has stored it; stickers that arrive earlier wait
 * in pendingStickerActions for a delayed flush, which destroy cancels.
 */
package com.ss.android.ex.classroom.chat.contract

import android.text.TextUtils
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.google.gson.reflect.TypeToken
import com.dallaren.android.format.GsonHolder
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.RoomInfo
import com.ss.android.ex.classroom.rtc.StickerManager
import com.ss.android.ex.classroom.layout.PlatformPositionView
import com.ss.android.ex.classroom.layout.RewardStarPresenter
import com.ss.android.ex.classroom.rtc.RtcObserver
import com.ss.android.ex.classroom.util.MainThreadHandler
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.exo.kid.R
import com.ss.video.rtc.oner.audio.AudioVolumeInfo
import com.tt.exkid.Common

/**
 * 包括教室内音视频能力（RTC），信令等
 */
class ClassRoomRtcPresenter(
        view: PlayerView,
        classRoomManager: RoomInfo
) : BaseClassRoomPresenter<PlayerView>(view, classRoomManager), RtcObserver {


    /**
     * Last code passed to onErrorCode. refreshTeacherVideo reads 1 as "decide from the flags", 2
     * or 3 as class over, and any other value, including the starting 0, as teacher in or on the
     * way.
     */
    private var teacherState = 0
    private var roomJoined = false
    private var teacherJoined = false
    private var teacherCameraOff = false
    private var teacherCameraError = false
    private var teacherEvicted = false
    /**
     * Stays empty until a check-room or join event fills it, so until then isTeacherUid matches
     * only an empty uid.
     */
    var teacherUid = ""

    /**
     * Lazy, so the PlatformPositionView cast and the controller are built on the first read of
     * showPlatformController. The lambdas read teacherUid and the class id at call time, so later
     * teacherUid changes are seen.
     */
    private val presenterLazy = lazy {
        RewardStarPresenter(
                view as PlatformPositionView,
                { teacherUid },
                { classRoomManager.getClassId() }
        )
    }

    /**
     * Set by onStreamToggled. While it is null, incoming stickers are queued through sendSticker
     * rather than added.
     */
    var rtcEngine: StickerManager? = null

    private fun isTeacherUid(uid: String?) = TextUtils.equals(uid, teacherUid)
    private fun isLocalUid(uid: String?) = TextUtils.equals(uid, classRoomManager.getClassId())

    companion object {
        private const val TAG = "ClassRoomRTCPresenter"
    }

    /**
     * When showTitle is false the ids are ignored and the placeholder is hidden, so callers pass
     * -1 for both.
     */
    private fun showPlaceholder(textRes: Int, iconRes: Int, showTitle: Boolean) {
        if (showTitle) {
            view.showTeacherStatus(textRes, iconRes)
            view.setVisible(true)
        } else {
            view.setVisible(false)
        }
    }

    /**
     * True only when the teacher has joined and none of camera-off, camera-error or evicted is
     * set.
     */
    private fun canShowTeacherVideo() =
            !teacherCameraOff && !teacherCameraError && teacherJoined && !teacherEvicted

    /**
     * Leaves exactly one of teacher video or a placeholder visible and keeps the platform
     * controller enabled only while video shows. Example: teacherState 1, joined true, camera off
     * true gives no full screen, controller disabled and the camera-off placeholder.
     */
    private fun refreshTeacherVideo() {
        if (teacherState == 1) {
            val showTeacherVideo = canShowTeacherVideo()
            showPlatformController.setEnabled(showTeacherVideo)
            Logger.d(TAG, "showTeacherVideo: $showTeacherVideo")
            view.setFullScreen(showTeacherVideo)

            if (showTeacherVideo) {
                showPlaceholder(-1, -1, false)
            } else {
                // The order of branches sets precedence: not joined beats camera error, which
                // beats camera off, which beats evicted.
                when {
                    !teacherJoined -> showPlaceholder(
                            R.string.classroom_teacheronway,
                            R.drawable.bg_classroom_teacher_onway,
                            true
                    )
                    teacherCameraError -> showPlaceholder(
                            R.string.classroom_erro_camera,
                            R.drawable.bg_classroom_cameraoff,
                            true
                    )
                    teacherCameraOff -> showPlaceholder(
                            R.string.classroom_camera_off,
                            R.drawable.bg_classroom_cameraoff,
                            true
                    )
                    teacherEvicted -> showPlaceholder(
                            R.string.classroom_classover,
                            R.drawable.bg_classroom_classover,
                            true
                    )
                }
            }
        } else if (teacherState == 2 || teacherState == 3) {
            Logger.d(TAG, "updateTeacherVideoStatus finish showTeacherVideo: false")
            view.setFullScreen(false)
            showPlaceholder(
                    R.string.classroom_classover,
                    R.drawable.bg_classroom_classover,
                    true
            )
            showPlatformController.setEnabled(false)
        } else {
            Logger.d(TAG, "updateTeacherVideoStatus showTeacherVideo: false")
            view.setFullScreen(false)
            showPlaceholder(
                    if (teacherJoined) R.string.classroom_teacherin else R.string.classroom_teacheronway,
                    if (teacherJoined) R.drawable.bg_classroom_teacher_in else R.drawable.bg_classroom_teacher_onway,
                    true
            )
            showPlatformController.setEnabled(false)
        }
    }

    /**
     * Merges a teacher attribute map into the flags. Example: {"attr_av_mode":"0"} sets
     * teacherCameraOff, refreshes, and because video then cannot show, enables the view once the
     * room is ready.
     */
    private fun applyTeacherAttributes(attrs: Map<String, String>) {
        Logger.d(TAG, "updateTeacherAttrs: $attrs")
        var dirty = false
        if (attrs.containsKey("cameraError")) {
            // Only the value "1" counts as an error. A present key always overwrites the flag, so
            // "0" clears an earlier error.
            teacherCameraError = attrs["cameraError"]?.toInt() == 1
            dirty = true
        }
        if (attrs.containsKey("attr_av_mode")) {
            teacherCameraOff = attrs["attr_av_mode"]?.toInt() == 0
            dirty = true
        }
        // Refresh runs only when one of the two video keys was present. A map carrying only
        // "visibility" changes no flag.
        if (dirty) {
            refreshTeacherVideo()
        }
        // While teacher video can show, "visibility" equal to "1" enables the view and any other
        // value disables it. Otherwise the view is forced enabled, but in both cases only after
        // the room is ready.
        if (canShowTeacherVideo()) {
            if (attrs.containsKey("visibility")) {
                if (classRoomManager.isReady()) {
                    view.setEnabled(TextUtils.equals(attrs["visibility"], "1"))
                }
            }
        } else {
            if (classRoomManager.isReady()) {
                view.setEnabled(true)
            }
        }
    }

    private val showPlatformController by presenterLazy

    /**
     * Codes 2 and 3 also reset the platform controller after the class-over placeholder is shown.
     */
    override fun onErrorCode(code: Int) {
        teacherState = code
        refreshTeacherVideo()

        if (code == 2 || code == 3) {
            showPlatformController.reset()
        }
    }

    /**
     * Only the three leaving states react here, dropping full screen. Every other state is
     * ignored.
     */
    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        if (newState == RoomConnectionState.REFRESH_LEAVING || newState == RoomConnectionState.LEAVING
                || newState == RoomConnectionState.LEAVED) {
            roomJoined = false
            Logger.d(TAG, "onRoomStateChanged showTeacherVideo: false")
            view.setFullScreen(false)
        }
    }

    /**
     * The local preview is attached to the left view only when video is enabled and the course
     * type is 2. The view is muted first.
     */
    override fun onEngineReady(engine: StickerManager) {
        if (classRoomManager.isVideoEnabled()) {
            if (classRoomManager.getCourseType() == 2) {
                val uid = classRoomManager.getClassId()
                Logger.d(TAG, "startPreviewRenderView: $uid")
                view.setMuted(true)
                engine.attachSticker(view.getLeftView(), uid)
            }
        }
    }

    override fun onCheckRoom(
            localUserInfo: Common.UserInfo,
            checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
            roomInfo: Common.RoomInfo,
            roomStatusInfo: Common.RoomStatusInfo) {
        // teacherUid is set here from the room info, before any join events refine it.
        teacherUid = roomInfo.teacherUid.toString()
        // Passes whether the channel rtcMode equals 1.
        ChannelMsgSender.setEffectSupported(checkRoomData.channel.rtcMode == 1)
    }

    /**
     * Acts only for the teacher uid. It refreshes the display state and calls isAttached on the
     * right view with teacherUid.
     */
    override fun onRoomJoined(engine: StickerManager, uid: String?) {
        if (isTeacherUid(uid)) {
            Logger.d(TAG, "onRtcFirstRemoteVideoDecoded: $teacherUid")
            refreshTeacherVideo()
            engine.isAttached(view.getRightView(), teacherUid)
        }
    }

    /**
     * Any user with role 1 is treated as the teacher. If the list holds several, the last one's
     * uid and name win.
     */
    override fun onUsersJoined(users: List<Common.UserInfo>) {
        users.forEach { user ->
            if (user.userRole == 1) { // teacher
                teacherUid = user.userId
                applyTeacherAttributes(user.attributes)
                view.setTitle(user.userName)
            }
        }

        // The local user's "attr_user_info_sticker" attribute holds a JSON map of stickers. A
        // parse failure is swallowed by runCatching and adds nothing.
        users.find { it.userId == classRoomManager.getClassId() }?.run {
            attributes["attr_user_info_sticker"]?.let {
                runCatching {
                    GsonHolder.gson.fromJson<Map<String, Common.InfoSticker>>(
                            it,
                            object : TypeToken<Map<String, Common.InfoSticker>>() {}.type
                    )
                }.getOrNull()?.run {
                    // Each restored sticker is marked with action 2 before it is added now or
                    // queued.
                    values.forEach { sticker ->
                        sticker.action = 2
                        rtcEngine?.run {
                            addSticker(classRoomManager.getRoomId(), classRoomManager.getClassId(), sticker)
                        } ?: run {
                            sendSticker(sticker)
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the room joined and stores the engine, so later stickers skip the queue. Queued
     * stickers flush 2000 ms later.
     */
    override fun onStreamToggled(engine: StickerManager, uid: String?, muted: Boolean) {
        roomJoined = true

        this.rtcEngine = engine

        // 表情贴纸需要在房间内才能发
        MainThreadHandler.postDelayed(stickerFlushRunnable, 2000L)
    }

    /**
     * Runs each queued action with the current engine and then clears the list, so repeated posts
     * from several stream toggles do not replay stickers. With no engine, the queue is kept.
     */
    private val stickerFlushRunnable = Runnable {
        rtcEngine?.run {
            pendingStickerActions.forEach {
                it(this)
            }
            pendingStickerActions.clear()
        }
    }

    override fun onAudioToggled(engine: StickerManager, uid: String?, muted: Boolean) {
    }

    /**
     * For the teacher, a muted video stream counts as camera off.
     */
    override fun onVideoToggled(engine: StickerManager, uid: String?, muted: Boolean) {
        if (uid != null && isTeacherUid(uid)) {
            teacherCameraOff = muted
            Logger.d(TAG, "UserVideoAudioMuted: $uid, $muted")
            refreshTeacherVideo()
        }
    }

    override fun onUserJoined(engine: StickerManager, uid: String?) {
        if (isTeacherUid(uid)) {
            Logger.d(TAG, "onRtcUserJoined teacherJoined: $uid")
            teacherJoined = true
            refreshTeacherVideo()
        }
    }

    override fun onLeaveRoom(errCode: Int, message: String) {
    }

    /**
     * Clears joined and both camera flags but leaves teacherEvicted, so a class-over eviction
     * survives the teacher going offline.
     */
    override fun onUserLeft(engine: StickerManager, uid: String?, resaon: Int) {
        if (isTeacherUid(uid)) {
            Logger.d(TAG, "onRtcUserOffline teacherOffline: $uid")
            teacherJoined = false
            teacherCameraOff = false
            teacherCameraError = false
            refreshTeacherVideo()
        }
    }

    /**
     * Quality 0 shows the weak icon, 2 the strong icon, and any other value the normal icon, for
     * the local uid only.
     */
    override fun onNetworkQuality(engine: StickerManager, uid: String?, quality: Int) {
        if (isLocalUid(uid)) {
            val resId = when (quality) {
                0 -> R.drawable.ic_wifi_weak
                2 -> R.drawable.ic_wifi_strong
                else -> R.drawable.ic_wifi_normal
            }
            view.showWifiIcon(resId)
        }
    }

    /**
     * The first speaker with a null uid or the local class id drives the level. alpha = volume/255
     * + 0.1, so volume 128 gives about 0.602, which picks voice10, and volume 0 gives 0.1, which
     * picks voice01.
     */
    override fun onAudioVolumeReport(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
        speakers?.find { it.uid == null || it.uid == classRoomManager.getClassId() }?.run {
            val alpha = volume / 255f + 0.1f
            val resId = when {
                alpha > 0.7 -> R.drawable.ic_classroom_voice11
                alpha > 0.6 -> R.drawable.ic_classroom_voice10
                alpha > 0.5 -> R.drawable.ic_classroom_voice09
                alpha > 0.4 -> R.drawable.ic_classroom_voice08
                alpha > 0.35 -> R.drawable.ic_classroom_voice07
                alpha > 0.3 -> R.drawable.ic_classroom_voice06
                alpha > 0.25 -> R.drawable.ic_classroom_voice05
                alpha > 0.2 -> R.drawable.ic_classroom_voice04
                alpha > 0.15 -> R.drawable.ic_classroom_voice03
                alpha > 0.1 -> R.drawable.ic_classroom_voice02
                else -> R.drawable.ic_classroom_voice01
            }
            view.setMaxWidth(resId)
            view.setAlpha(alpha)
        }
    }

    override fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) {
        if (isTeacherUid(userAttrsMsg.userId)) {
            applyTeacherAttributes(userAttrsMsg.attrs)
        }
    }

    /**
     * Ignores users without an attribute map. Role 1 updates teacherUid, the title and the flags.
     */
    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        if (userJoinMsg.user != null && userJoinMsg.user.attributes != null) {
            if (userJoinMsg.user.userRole == 1) {
                teacherUid = userJoinMsg.user.userId
                view.setTitle(userJoinMsg.user.userName)
                applyTeacherAttributes(userJoinMsg.user.attributes)
            }
        }
    }

    /**
     * Clears the camera flags and title but neither changes teacherJoined nor refreshes the
     * display. Those happen in onUserLeft.
     */
    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
        if (userLeaveMsg.user != null) {
            if (userLeaveMsg.user.userRole == 1) {
                teacherCameraOff = false
                teacherCameraError = false
                view.setTitle("")
            }
        }
    }

    override fun onConfigInfo(commonConfigInfo: Pb_RoomV1SyncInfo.CommonConfigInfo) {
    }

    override fun onRoomFilesLoaded(filesV1Response: Pb_RoomV1RoomFiles.RoomFilesV1Response) {
    }

    /**
     * avMode 0 means camera off. Any other mode clears it.
     */
    override fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
        if (isTeacherUid(switchAvModeMsg.userId)) {
            Logger.d(TAG, "receiveSwitchAvModeMsg: " + switchAvModeMsg.avMode)
            teacherCameraOff = switchAvModeMsg.avMode == 0
            refreshTeacherVideo()
        }
    }

    override fun onRoomStatus(message: Common.Message, roomStatusInfo: Common.RoomStatusInfo?) {
        // Reading the controller first builds it even when roomStatusInfo is null.
        val controller = showPlatformController
        roomStatusInfo?.run {
            controller.onHeartBeat(this)
        }
    }

    override fun onShowPlatform(msg: Common.Message, info: Common.ShowPlatformMsg) {
        showPlatformController.onShowPlatform(msg, info)
    }

    /**
     * teacherEvicted is only ever set, never cleared, so once set, every later refresh keeps video
     * off.
     */
    override fun onEvictUser(msg: Common.Message, info: Common.EvictUserMsg) {
        if (info.reason == 4) { // class over
            teacherEvicted = true
            refreshTeacherVideo()
            showPlatformController.reset()
        }
    }

    /**
     * Defers the add until stickerFlushRunnable supplies an engine. Room and class ids are read
     * when the action runs, not when it is queued.
     */
    private fun sendSticker(sticker: Common.InfoSticker) {
        pendingStickerActions.add {
            it.addSticker(classRoomManager.getRoomId(), classRoomManager.getClassId(), sticker)
        }
    }

    override fun onInfoSticker(msg: Common.Message, info: Common.InfoSticker) {
        // "0" and the local class id are the only accepted values, checked separately for the
        // target id and the sticker's user id.
        val validIds = arrayOf("0", classRoomManager.getClassId())
        if (validIds.contains(msg.toId) && validIds.contains(info.userId)) { // 不是群发或发给自己的容错
            rtcEngine?.run {
                addSticker(classRoomManager.getRoomId(), classRoomManager.getClassId(), info)
            } ?: run {
                sendSticker(info)
            }
        }
    }

    /**
     * Actions waiting for an engine. They are only drained by stickerFlushRunnable.
     */
    val pendingStickerActions = ArrayList<(StickerManager) -> Unit>()

    /**
     * Removing the pending flush stops a posted runnable from touching the engine after teardown.
     */
    override fun destroy() {
        super.destroy()
        MainThreadHandler.removeCallbacks(stickerFlushRunnable)
    }
}
