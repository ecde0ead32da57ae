/*
 * Runs one user's entry into a classroom and tracks whether both links are up: the signal channel
 * and the RTC engine. refreshRoom starts a chain of steps: a check-room request (retried once),
 * then a room-files request, then connectSignal and connectRtc, with a 20-second join timeout
 * armed just before the two connects. Signal and RTC callbacks reach onSignalStateChanged and
 * onRtcStateChanged, and both lead into onConnectionStateChanged. That method moves roomState only
 * through updateRoomState. Delayed work (join timeout, reconnect loop, class-end task) is queued
 * on mainHandler, and doLeave, onLeaved and destroy cancel all of it. Room, RTC and signal
 * observers are told of each step.
 */
package com.ss.android.ex.classroom.rtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom.CheckRoomData
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom.CheckRoomV1Request
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom.CheckRoomV1Response
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles.RoomFilesV1Response
import com.bytedance.ex.room_v1_room_users.proto.Pb_RoomV1RoomUsers.RoomUsersV1Response
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo.SyncInfoData
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo.WssConfigInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.contract.ChannelMsgSender
import com.ss.android.ex.classroom.dispatch.SignalDispatcher
import com.ss.android.ex.classroom.layout.getChannelProfile
import com.ss.android.ex.classroom.net.ClassroomNetConfig
import com.ss.android.ex.classroom.rtc.impl.RtcEngineImpl
import com.ss.android.ex.classroom.signal.ClassRoomSignalConnection
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.signal.NoOpChannelCallback
import com.ss.android.ex.log.ExLog
import com.tt.exkid.Common
import java.util.concurrent.TimeUnit
import com.ss.android.ex.classroom.rtc.event.RtcEventHandler
import com.ss.android.ex.classroom.signal.ChannelCommandListener

/**
 * Joins and leaves a classroom: checks the room, connects the signal channel and the RTC engine,
 * and tracks the combined connection state.
 */
class ClassRoomManager(
    val context: Context,
    private val autoDisposable: ExAutoDisposable,
    val joinRoomConfig: JoinRoomConfig
    ) : RoomInfo {
    /**
     * Set from the check-room data in applyCheckRoomData and cleared in destroy.
     */
    private var channelInfo: Common.ChannelInfo? = null
    /**
     * Created on the first connectRtc and then reused on every later join until destroy sets it
     * back to null; before the first connect it is null, so every use goes through a safe call.
     */
    var rtcRoom: StickerManager? = null
    /**
     * The room block of the last successful check-room response. The join timeout reads it to
     * choose failure code 0 when it is still null.
     */
    var roomInfo: Common.RoomInfo? = null
    /**
     * Status block from the check-room data, stored by applyCheckRoomData.
     */
    private var roomStatusInfo: Common.RoomStatusInfo? = null
    /**
     * Config from the check-room data. isTeacher reads it, and destroy clears it to null.
     */
    private var syncInfoData: SyncInfoData? = null
    /**
     * Built once at construction from the join config, with userStatus fixed at 0.
     * applyCheckRoomData later rewrites classId, courseType and roomType on the config, but not
     * the fields copied here, so this object stays in step with the config.
     */
    private val selfUserInfo: Common.UserInfo = Common.UserInfo().apply {
        userId = joinRoomConfig.userId
        userRole = joinRoomConfig.userRole
        userStatus = 0
        userName = joinRoomConfig.userName
        userAvatar = joinRoomConfig.userAvatar
    }

    /**
     * Combined room state. updateRoomState is its only writer, so every change is logged, tracked
     * and sent to observers in one place.
     */
    private var roomState: RoomConnectionState = RoomConnectionState.UNKNOWN
    /**
     * -100 means no join failure has been reported in the current attempt. notifyJoinRoomFailed
     * forwards a failure only while it holds -100. CONNECTING, CONNECTED and LEAVED (via reset)
     * set it back.
     */
    private var joinFailCode = -100
    /**
     * Class status from the server: -1 before check-room and after a leave or destroy, otherwise
     * the value last passed to setRoomClassStatus. The status checks below compare it against 0 to
     * 3.
     */
    private var roomClassStatus = -1

    /**
     * Empty until applyCheckRoomData sets it from the room data. onUserInfoUpdate overwrites it
     * with any user of role 1 returned by fetchRoomUsers. isSameRoom and the sticker visibility
     * calls key on it.
     */
    var teacherUid: String = ""
    /**
     * Keyed by userId and filled from the room-users response. Entries are only added or replaced,
     * and the whole map is cleared in destroy.
     */
    var userInfoMap: MutableMap<String, Common.UserInfo> = mutableMapOf()

    /**
     * Last signal state seen. onSignalStateChanged writes it; doLeave may force CONNECT_CLOSED,
     * and reset sets it back to UNKNOWN.
     */
    var signalState =
        ConnectionState.UNKNOWN
    /**
     * Last RTC join state seen. onRtcStateChanged writes it, and reset sets it back to UNKNOWN.
     */
    var rtcState = JoinState.UNKNOWN

    /**
     * Copy-on-write, so an observer may add or remove observers from inside a callback while the
     * loops below iterate without a ConcurrentModificationException.
     */
    val roomObservers =
        java.util.concurrent.CopyOnWriteArrayList<com.ss.android.ex.classroom.rtc.RoomEventListener>()
    val rtcObservers =
        java.util.concurrent.CopyOnWriteArrayList<com.ss.android.ex.classroom.rtc.RtcObserver>()

    /**
     * All delayed work runs on the main looper through this handler: the join timeout, the
     * reconnect loop, roomEndTask and blocks posted by runOnMainThread.
     * removeCallbacksAndMessages(null) in doLeave, onLeaved and destroy drops every one of them,
     * including RTC callbacks posted but not yet run.
     */
    private val mainHandler =
        Handler(Looper.getMainLooper(), object : Handler.Callback {
            override fun handleMessage(message: Message): Boolean {
                // Each method begins with this guard. If PatchProxy reports a redirect for this
                // method id on changeQuickRedirect, accessDispatch runs it, its result is
                // returned, and the body below is skipped.
                if (PatchProxy.isSupport(
                        arrayOf(message),
                        this,
                        changeQuickRedirect,
                        false,
                        20701,
                        arrayOf<Class<*>>(Message::class.java),
                        Boolean::class.javaPrimitiveType
                    )
                ) {
                    return PatchProxy.accessDispatch(
                        arrayOf(message),
                        this,
                        changeQuickRedirect,
                        false,
                        20701,
                        arrayOf<Class<*>>(Message::class.java),
                        Boolean::class.javaPrimitiveType
                    ) as Boolean
                }
                // Returning true marks the message as handled here, so the Handler does not fall
                // back to handleMessage; unknown codes return false.
                when (message.what) {
                    // Fires JOIN_TIMEOUT_STRICT after onRoomInfoReady unless CONNECTED or a
                    // failure removed it first. The code is picked in this order: no room info
                    // gives 0, both links UNKNOWN gives 2, both up returns without failing, RTC
                    // not JOINED gives 3, otherwise 4. Example: RTC JOINED and signal still
                    // CONNECTING gives 4.
                    MSG_INNER_SCHEDULE_TIMEOUT -> {
                        val code = if (null == roomInfo) {
                            0
                        } else if (rtcState == com.ss.android.ex.classroom.rtc.JoinState.UNKNOWN && signalState ==
                            ConnectionState.UNKNOWN) {
                            2
                        } else if (rtcState == com.ss.android.ex.classroom.rtc.JoinState.JOINED && signalState ==
                            ConnectionState.CONNECTED) {
                            return true
                        } else if (rtcState != com.ss.android.ex.classroom.rtc.JoinState.JOINED) {
                            3
                        } else if (signalState == ConnectionState.CONNECTED) {
                            return true
                        } else {
                            4
                        }
                        // The RTC timeout is reported only when the RTC link is the one missing,
                        // so a signal-only timeout (code 4) does not raise it.
                        if (rtcState != com.ss.android.ex.classroom.rtc.JoinState.JOINED) {
                            DevExceptionReporter.reportRtcTimeout()
                        }
                        notifyJoinRoomFailed(code, "connection timeout")
                        return true
                    }
                    MSG_INNER_SCHEDULE_RECONNECT -> {
                        scheduleReconnect()
                        return true
                    }
                    else -> return false
                }
            }
        })

    /**
     * Called only when updateRoomState enters LEAVED. Clearing both link states here lets the next
     * join's onConnectionStateChanged start from UNKNOWN rather than from stale JOINED or
     * CONNECTED values.
     */
    private fun reset() {
        joinFailCode = -100
        signalState =
            ConnectionState.UNKNOWN
        rtcState = com.ss.android.ex.classroom.rtc.JoinState.UNKNOWN
    }

    /**
     * Runs the block inline when already on the main thread; otherwise it posts it to mainHandler,
     * so posted blocks are cancelled along with the handler's other work when the room is left.
     */
    fun runOnMainThread(function: () -> Unit) {
        if (PatchProxy.isSupport(
                arrayOf(function),
                this,
                changeQuickRedirect,
                false,
                20653,
                arrayOf<Class<*>>(Function0::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(function),
                this,
                changeQuickRedirect,
                false,
                20653,
                arrayOf<Class<*>>(Function0::class.java),
                Void.TYPE
            )
            return
        }

        val mainLooper = Looper.getMainLooper()
        if (mainLooper.isCurrentThread) {
            function.invoke()
        } else {
            mainHandler.post(function)
        }
    }

    /**
     * Both calls forward to the RTC engine and do nothing while it has not been created.
     */
    fun hideAll() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20654,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20654,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        rtcRoom?.hideAll()
    }

    fun resetStickers() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20655,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20655,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        rtcRoom?.resetStickers()
    }

    /**
     * Adding an observer that is already in the list is ignored, so each observer receives each
     * event once.
     */
    fun addRoomObserver(observer: com.ss.android.ex.classroom.rtc.RoomEventListener) {
        if (PatchProxy.isSupport(
                arrayOf(observer),
                this,
                changeQuickRedirect,
                false,
                20656,
                arrayOf<Class<*>>(com.ss.android.ex.classroom.rtc.RoomEventListener::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(observer),
                this,
                changeQuickRedirect,
                false,
                20656,
                arrayOf<Class<*>>(com.ss.android.ex.classroom.rtc.RoomEventListener::class.java),
                Void.TYPE
            )
            return
        }
        if (roomObservers.contains(observer)) {
            return
        }
        roomObservers.add(observer)
    }

    /**
     * Passing null removes every room observer; destroy uses this.
     */
    fun removeRoomObserver(observer: com.ss.android.ex.classroom.rtc.RoomEventListener?) {
        if (PatchProxy.isSupport(
                arrayOf(observer),
                this,
                changeQuickRedirect,
                false,
                20657,
                arrayOf<Class<*>>(com.ss.android.ex.classroom.rtc.RoomEventListener::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(observer),
                this,
                changeQuickRedirect,
                false,
                20657,
                arrayOf<Class<*>>(com.ss.android.ex.classroom.rtc.RoomEventListener::class.java),
                Void.TYPE
            )
            return
        }
        if (observer != null) {
            roomObservers.remove(observer)
        } else {
            roomObservers.clear()
        }
    }

    fun addRtcObserver(rtcObserver: com.ss.android.ex.classroom.rtc.RtcObserver) {
        if (PatchProxy.isSupport(
                arrayOf(rtcObserver),
                this,
                changeQuickRedirect,
                false,
                20658,
                arrayOf<Class<*>>(com.ss.android.ex.classroom.rtc.RtcObserver::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(rtcObserver),
                this,
                changeQuickRedirect,
                false,
                20658,
                arrayOf<Class<*>>(com.ss.android.ex.classroom.rtc.RtcObserver::class.java),
                Void.TYPE
            )
            return
        }
        if (rtcObservers.contains(rtcObserver)) {
            return
        }
        rtcObservers.add(rtcObserver)
    }

    /**
     * Same contract as removeRoomObserver: null clears every RTC observer.
     */
    fun removeRtcObserver(rtcObserver: com.ss.android.ex.classroom.rtc.RtcObserver?) {
        if (PatchProxy.isSupport(
                arrayOf(rtcObserver),
                this,
                changeQuickRedirect,
                false,
                20659,
                arrayOf<Class<*>>(com.ss.android.ex.classroom.rtc.RtcObserver::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(rtcObserver),
                this,
                changeQuickRedirect,
                false,
                20659,
                arrayOf<Class<*>>(com.ss.android.ex.classroom.rtc.RtcObserver::class.java),
                Void.TYPE
            )
            return
        }
        if (rtcObserver != null) {
            rtcObservers.remove(rtcObserver)
        } else {
            rtcObservers.clear()
        }
    }

    /**
     * Signal observers live in signalClient, which forwards incoming signal messages to them.
     */
    fun addSignalObserver(signalObserver: MessageHandler) {
        if (PatchProxy.isSupport(
                arrayOf(signalObserver),
                this,
                changeQuickRedirect,
                false,
                20660,
                arrayOf<Class<*>>(MessageHandler::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(signalObserver),
                this,
                changeQuickRedirect,
                false,
                20660,
                arrayOf<Class<*>>(MessageHandler::class.java),
                Void.TYPE
            )
            return
        }
        signalClient.addObserver(signalObserver)
    }

    fun removeSignalObserver(signalObserver: MessageHandler?) {
        if (PatchProxy.isSupport(
                arrayOf(signalObserver),
                this,
                changeQuickRedirect,
                false,
                20661,
                arrayOf<Class<*>>(MessageHandler::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(signalObserver),
                this,
                changeQuickRedirect,
                false,
                20661,
                arrayOf<Class<*>>(MessageHandler::class.java),
                Void.TYPE
            )
            return
        }
        signalClient.removeObserver(signalObserver)
    }

    /**
     * Class status checks compare against roomClassStatus. Status 2 and 3 stop the reconnect loop
     * (see scheduleReconnect and setRoomClassStatus).
     */
    fun isStatusZero(): Boolean = (roomClassStatus == 0)

    /**
     * True only in status 1. connectRtc uses it to choose whether remote streams start muted, and
     * handleJoinSuccess uses it for sticker visibility.
     */
    override fun isReady(): Boolean = (roomClassStatus == 1)

    fun isStatusTwo(): Boolean = (roomClassStatus == 2)

    fun isStatusThree(): Boolean = (roomClassStatus == 3)

    /**
     * Returns joinRoomConfig.classId, which holds the class id from the check-room response once
     * applyCheckRoomData has run.
     */
    override fun getUserName(): String {
        return joinRoomConfig.classId
    }

    /**
     * Returns joinRoomConfig.courseType, which applyCheckRoomData overwrites with the course type
     * from the server.
     */
    override fun getUserRole(): Int {
        return joinRoomConfig.courseType
    }

    override fun getRoomId(): String {
        return joinRoomConfig.roomId
    }

    /**
     * Reads the room type from the config, which applyCheckRoomData replaces with the server
     * value. Type 2 turns on isAudioEnabled and turns off isVideoEnabled.
     */
    override fun getRoomType(): Int {
        return joinRoomConfig.roomType
    }

    override fun isAudioEnabled(): Boolean {
        return joinRoomConfig.roomType == 2
    }

    override fun isVideoEnabled(): Boolean {
        return if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20662,
                arrayOf<Class<*>>(),
                Boolean::class.javaPrimitiveType
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20662,
                arrayOf<Class<*>>(),
                Boolean::class.javaPrimitiveType
            ) as Boolean
        } else {
            !isAudioEnabled()
        }
    }

    /**
     * Returns joinRoomConfig.userId.
     */
    override fun getClassId(): String {
        return joinRoomConfig.userId
    }

    /**
     * Returns joinRoomConfig.userRole.
     */
    override fun getCourseType(): Int {
        return joinRoomConfig.userRole
    }


    /**
     * Compares the argument with teacherUid. TextUtils.equals treats two nulls as equal, and
     * before check-room teacherUid is empty, so only an empty argument matches then.
     */
    override fun isSameRoom(s: String): Boolean {
        return if (PatchProxy.isSupport(
                arrayOf(s),
                this,
                changeQuickRedirect,
                false,
                20664,
                arrayOf<Class<*>>(String::class.java),
                Boolean::class.javaPrimitiveType
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(s),
                this,
                changeQuickRedirect,
                false,
                20664,
                arrayOf<Class<*>>(String::class.java),
                Boolean::class.javaPrimitiveType
            ) as Boolean
        } else {
            TextUtils.equals(s, teacherUid)
        }
    }

    /**
     * True only when the stored sync config has enableWebviewIntercept set to 1. It is false
     * before check-room and after destroy, when syncInfoData is null.
     */
    override fun isTeacher(): Boolean {
        return syncInfoData?.config?.enableWebviewIntercept == 1
    }

    /**
     * Entry point for a join or rejoin. reportRoomJoin runs first with the config values known
     * before check-room, and applyCheckRoomData reports again once the server values arrive.
     * Timing starts only after startConnect has sent the async check-room request.
     */
    fun refreshRoom(signalSessionChanged: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf(signalSessionChanged),
                this,
                changeQuickRedirect,
                false,
                20666,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(signalSessionChanged),
                this,
                changeQuickRedirect,
                false,
                20666,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }
        ExLog.d(
            TAG,
            "joinRoom refresh: $signalSessionChanged"
        )
        reportRoomJoin()
        startConnect()
        DevExceptionReporter.startTiming(signalSessionChanged)
    }


    /**
     * Sends the enter-room event. The last argument is true only for room type 2.
     */
    private fun reportRoomJoin() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20667,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20667,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        ClassRoomTrackManager.enterRoom(
            joinRoomConfig.userId,
            joinRoomConfig.classId,
            joinRoomConfig.roomId,
            joinRoomConfig.courseType,
            joinRoomConfig.userRole,
            joinRoomConfig.roomType == 2
        )
    }

    /**
     * The flag is passed to doLeave as signalSessionChanged: true leaves through REFRESH_LEAVING,
     * false through LEAVING.
     */
    override fun leaveRoom(muted: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf(muted),
                this,
                changeQuickRedirect,
                false,
                20668,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(muted),
                this,
                changeQuickRedirect,
                false,
                20668,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }
        ExLog.d(
            TAG,
            "leaveRoom refresh: $muted"
        )
        doLeave(muted)
    }

    /**
     * Leaves first if not already leaving, then tears everything down in order: pending handler
     * work, all observers, signal callbacks and connection, and the RTC engine. Tracking is then
     * stopped and logs uploaded, and last the cached room data is cleared so isTeacher, isSameRoom
     * and the status checks go back to their initial answers.
     */
    fun destroy() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20669,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20669,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        // After leaveRoom returns, roomState is already LEAVED, because doLeave finishes the leave
        // synchronously.
        if (!isLeaving) {
            leaveRoom(false)
        }
        mainHandler.removeCallbacksAndMessages(null)
        removeRoomObserver(null)
        removeRtcObserver(null)
        removeSignalObserver(null)
        ClassRoomSignalConnection.setCallbacks(null, null, null)
        ClassRoomSignalConnection.disconnect()
        rtcRoom?.destroy()
        rtcRoom = null
        ClassRoomTrackManager.requestStop()
        ClassRoomTrackManager.uploadLogs(joinRoomConfig.roomId, joinRoomConfig.userId)

        channelInfo = null
        teacherUid = ""
        roomInfo = null
        userInfoMap.clear()
        syncInfoData = null
        roomClassStatus = -1
    }

    /**
     * True in REFRESH_LEAVING, LEAVING and LEAVED. Because LEAVED stays until the next
     * startConnect sets CONNECTING, late network responses after a leave are dropped by the
     * isLeaving checks in the request callbacks.
     */
    val isLeaving: Boolean
        get() {
            if (PatchProxy.isSupport(
                    arrayOf(),
                    this,
                    changeQuickRedirect,
                    false,
                    20670,
                    arrayOf<Class<*>>(),
                    Boolean::class.javaPrimitiveType
                )
            ) {
                return PatchProxy.accessDispatch(
                    arrayOf(),
                    this,
                    changeQuickRedirect,
                    false,
                    20670,
                    arrayOf<Class<*>>(),
                    Boolean::class.javaPrimitiveType
                ) as Boolean
            }
            return when (roomState) {
                RoomConnectionState.REFRESH_LEAVING, RoomConnectionState.LEAVING, RoomConnectionState.LEAVED -> true
                else -> false
            }
        }

    /**
     * CONNECTING must be set before the request so that a failure reported during this attempt can
     * set joinFailCode again. The same step also lets onConnectionStateChanged promote the room to
     * CONNECTED once both links come up.
     */
    private fun startConnect() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20671,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20671,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        updateRoomState(RoomConnectionState.CONNECTING)
        checkRoom(false)
    }

    /**
     * Completes the whole leave before it returns. It resets the class status, cancels all handler
     * work and enters REFRESH_LEAVING or LEAVING, which sends the user-left message. It then
     * disconnects signal and calls onConnectionStateChanged, whose leaving branch calls onLeaved
     * to reach LEAVED and reset.
     */
    private fun doLeave(signalSessionChanged: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf(signalSessionChanged),
                this,
                changeQuickRedirect,
                false,
                20672,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(signalSessionChanged),
                this,
                changeQuickRedirect,
                false,
                20672,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }

        // reset status
        roomClassStatus = -1
        mainHandler.removeCallbacksAndMessages(null)
        if (signalSessionChanged) {
            ClassRoomTrackManager.trackDevEvent("lifecycle_refresh_room")
            updateRoomState(RoomConnectionState.REFRESH_LEAVING)
        } else {
            updateRoomState(RoomConnectionState.LEAVING)
        }
        rtcRoom?.initStickers(context.applicationContext)
        // disconnect signal
        ClassRoomSignalConnection.disconnect()
        // If the disconnect already took effect, the state is written directly rather than through
        // onSignalStateChanged, so no signal tracking event is sent for it.
        if (!ClassRoomSignalConnection.isConnected()) {
            signalState =
                ConnectionState.CONNECT_CLOSED
        }
        onConnectionStateChanged()
    }

    /**
     * Entering LEAVED runs reset(). The handler is cleared again so that nothing posted during the
     * leave steps runs after it.
     */
    private fun onLeaved() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20673,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20673,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        updateRoomState(RoomConnectionState.LEAVED)
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Does nothing in class status 2 or 3. Otherwise it sets RECONNECTING, which notifies
     * observers on every tick even though the state is unchanged, and re-posts itself JOIN_TIMEOUT
     * (8 s) later. It starts no connection itself. The loop ends when CONNECTED,
     * setRoomClassStatus(2 or 3), or a leave removes the message.
     */
    fun scheduleReconnect() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20674,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20674,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        // Returning here also ends the self-rescheduling loop, because no new message is posted.
        if (isStatusThree() || isStatusTwo()) {
            return
        }
        updateRoomState(RoomConnectionState.RECONNECTING)
        // Removing before sending keeps at most one reconnect message queued from this path.
        mainHandler.removeMessages(MSG_INNER_SCHEDULE_RECONNECT)
        mainHandler.sendEmptyMessageDelayed(MSG_INNER_SCHEDULE_RECONNECT, JOIN_TIMEOUT)
    }

    /**
     * Elapsed-realtime mark set in startRtc. -1 means no measurement is pending.
     * onJoinChannelSuccess reports the difference once and resets it, so rejoins are not timed.
     */
    var rtcConnectTime: Long = -1

    /**
     * Reacts to the combination of roomState, signalState and rtcState after either link changes
     * or a leave starts. Only CONNECTING can fail the join; RECONNECTING and CONNECTED only move
     * back to CONNECTED or schedule reconnects; the leaving states finish the leave.
     */
    private fun onConnectionStateChanged() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20675,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20675,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        ExLog.d(
            TAG,
            "eventConnectionStateChanged room: " + roomState + ", signal: " + signalState + ", rtc: " + rtcState
        )
        //更新房间状态
        when (roomState) {
            RoomConnectionState.CONNECTING -> {
                // Both links must be up. One alone keeps the room in CONNECTING until the other
                // arrives or the join timeout fires.
                if ((signalState == ConnectionState.CONNECTED) && (rtcState == com.ss.android.ex.classroom.rtc.JoinState.JOINED)) {
                    //  正在连接,且Broadcaster和信令都connect成功
                    updateRoomState(RoomConnectionState.CONNECTED)
                } else if (rtcState == com.ss.android.ex.classroom.rtc.JoinState.FAILED) {
                    //加入rtc 失败,释放rtc
                    rtcRoom?.initStickers(context)//销毁
                    // RTC failure is checked before signal failure, so if both have failed the
                    // code reported is 3.
                    notifyJoinRoomFailed(
                        3,
                        "rtc_connect_failed"
                    )
                } else if (signalState == ConnectionState.CONNECT_FAILED) {
                    notifyJoinRoomFailed(
                        4,
                        "signal_connect_failed"
                    )
                }
            }
            RoomConnectionState.RECONNECTING -> {
                // Returns to CONNECTED only when both links are up again; partial recovery leaves
                // RECONNECTING and its loop running.
                if (signalState == ConnectionState.CONNECTED) {
                    if (rtcState == com.ss.android.ex.classroom.rtc.JoinState.JOINED) {
                        updateRoomState(RoomConnectionState.CONNECTED)
                    }
                }
            }
            RoomConnectionState.CONNECTED -> {
                // In class status 2 or 3 the reconnect loop is stopped, even if a link is down.
                if (isStatusTwo() || isStatusThree()) {
                    mainHandler.removeMessages(MSG_INNER_SCHEDULE_RECONNECT)
                } else {
                    if (signalState == ConnectionState.CONNECTED && rtcState == com.ss.android.ex.classroom.rtc.JoinState.JOINED) {
                        mainHandler.removeMessages(MSG_INNER_SCHEDULE_RECONNECT)
                    } else {
                        // A drop while CONNECTED starts the loop after SCHEDULE_INTERVAL (2 s);
                        // the first tick switches the room to RECONNECTING.
                        mainHandler.sendEmptyMessageDelayed(MSG_INNER_SCHEDULE_RECONNECT, SCHEDULE_INTERVAL)
                    }
                }
            }
            RoomConnectionState.REFRESH_LEAVING, RoomConnectionState.LEAVING -> onLeaved()
            else -> {
            }
        }
    }

    /**
     * Logs every call and reports a join success whenever CONNECTED is requested, even if already
     * CONNECTED. The state is swapped and its side effects run only when the numeric value
     * changes. Observers hear of every real change, plus every RECONNECTING request, so each
     * reconnect tick reaches them as RECONNECTING to RECONNECTING.
     */
    private fun updateRoomState(newState: RoomConnectionState) {
        if (PatchProxy.isSupport(
                arrayOf(newState),
                this,
                changeQuickRedirect,
                false,
                20676,
                arrayOf<Class<*>>(RoomConnectionState::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(newState),
                this,
                changeQuickRedirect,
                false,
                20676,
                arrayOf<Class<*>>(RoomConnectionState::class.java),
                Void.TYPE
            )
            return
        }
        ExLog.d(
            TAG,
            "notifyRoomStateUpdated old: " + roomState + ", new: " + newState
        )
        if (newState == RoomConnectionState.CONNECTED) {
            DevExceptionReporter.reportJoinSuccess()
        }
        //新老一致时,且不是重回的情况下,不处理状态更新
        val oldState = roomState
        if (oldState.value != newState.value) {
            roomState = newState
            when (newState) {
                RoomConnectionState.CONNECTING -> joinFailCode =
                    -100
                // Reaching CONNECTED cancels the join timeout and the reconnect loop, clears the
                // failure marker and tells the channel that this user joined.
                RoomConnectionState.CONNECTED -> {
                    mainHandler.removeMessages(MSG_INNER_SCHEDULE_TIMEOUT)
                    mainHandler.removeMessages(MSG_INNER_SCHEDULE_RECONNECT)
                    joinFailCode = -100
                    ChannelMsgSender.sendUserJoin(
                        joinRoomConfig.roomId,
                        joinRoomConfig.userId,
                        true
                    )
                }
                // Both leaving states send the same user-join message with false, before the
                // signal connection is closed in doLeave.
                RoomConnectionState.REFRESH_LEAVING, RoomConnectionState.LEAVING -> {
                    ChannelMsgSender.sendUserJoin(
                        joinRoomConfig.roomId,
                        joinRoomConfig.userId,
                        false
                    )
                }
                // LEAVED is the only state that resets the link states; UNKNOWN, which a failure
                // sets, keeps them.
                RoomConnectionState.LEAVED -> this.reset()
                else -> {
                }
            }
            ClassRoomTrackManager.onRoomStateChanged(oldState, newState)
        }
        if (oldState.value != newState.value || newState == RoomConnectionState.RECONNECTING) {
            for (observer in roomObservers) {
                observer.onConnectionStateChanged(oldState, newState)
            }
        }
    }

    /**
     * Every call cancels the join timeout and reports to DevExceptionReporter. Codes map as 4 to 2
     * and 3 to 3, and anything else to 1. Observers, tracking and the switch to UNKNOWN happen
     * only for the first failure of an attempt. Example: code 3 then code 4 gives one
     * onLeaveRoom(3, ...), and the 4 is only reported. joinFailCode stays 3 until CONNECTING
     * clears it.
     */
    fun notifyJoinRoomFailed(code: Int, msg: String?) {
        if (PatchProxy.isSupport(
                arrayOf(code, msg),
                this,
                changeQuickRedirect,
                false,
                20677,
                arrayOf(
                    Int::class.javaPrimitiveType!!,
                    String::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(code, msg),
                this,
                changeQuickRedirect,
                false,
                20677,
                arrayOf(
                    Int::class.javaPrimitiveType!!,
                    String::class.java
                ),
                Void.TYPE
            )
            return
        }
        ExLog.d(
            TAG,
            "notifyJoinRoomFailed: $code, $msg"
        )
        mainHandler.removeMessages(MSG_INNER_SCHEDULE_TIMEOUT)
        when (code) {
            4 -> DevExceptionReporter.reportJoinFailure(
                2,
                msg
            )
            3 -> DevExceptionReporter.reportJoinFailure(
                3,
                msg
            )
            else -> DevExceptionReporter.reportJoinFailure(
                1,
                msg
            )
        }
        // A code of -100 is never forwarded, since it matches the marker for no failure yet.
        if (code != -100 && joinFailCode == -100) {
            joinFailCode = code
            ClassRoomTrackManager.onRoomError(code, msg ?: "")
            for (observer in roomObservers) {
                observer.onLeaveRoom(code, msg ?: "")
            }
            // reset room state
            updateRoomState(RoomConnectionState.UNKNOWN)
        }
    }

    /**
     * Called on the main thread through RoomEventListener. Repeats of the current state are
     * ignored, so each change runs onConnectionStateChanged once. The tracked status is "0" only
     * for CONNECTED and "1" for every other state.
     */
    fun onSignalStateChanged(state: ConnectionState) {
        if (PatchProxy.isSupport(
                arrayOf(state),
                this,
                changeQuickRedirect,
                false,
                20678,
                arrayOf<Class<*>>(ConnectionState::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(state),
                this,
                changeQuickRedirect,
                false,
                20678,
                arrayOf<Class<*>>(ConnectionState::class.java),
                Void.TYPE
            )
            return
        }
        ExLog.d(
            TAG,
            "notifySignalStateChanged old:" + signalState + ", new: " + state
        )
        if (signalState != state) {
            signalState = state
            onConnectionStateChanged()
            ClassRoomTrackManager.onConnectStateChanged(state)
            ClassRoomTrackManager.trackDevEvent("lifecycle_signal_connect", mapOf("status" to if (state == ConnectionState.CONNECTED) "0" else "1", "reason" to state.toString()))
        }
    }

    /**
     * Repeats are ignored just like signal changes. Only handleJoinSuccess calls this in the code
     * here, and only for the local user's uid.
     */
    fun onRtcStateChanged(state: JoinState) {
        if (PatchProxy.isSupport(
                arrayOf(state),
                this,
                changeQuickRedirect,
                false,
                20679,
                arrayOf<Class<*>>(JoinState::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(state),
                this,
                changeQuickRedirect,
                false,
                20679,
                arrayOf<Class<*>>(JoinState::class.java),
                Void.TYPE
            )
            return
        }
        ExLog.d(
            TAG,
            "notifyRtcStateChanged old: " + rtcState + ", new: " + state
        )
        if (rtcState != state) {
            rtcState = state
            onConnectionStateChanged()
            ClassRoomTrackManager.trackDevEvent("lifecycle_rtc_join", mapOf("status" to if (state == com.ss.android.ex.classroom.rtc.JoinState.JOINED) "0" else "1", "reason" to state.toString()))
        }
    }

    /**
     * Check room request.
     */
    fun checkRoom(retry: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf(retry),
                this,
                changeQuickRedirect,
                false,
                20680,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(retry),
                this,
                changeQuickRedirect,
                false,
                20680,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }
        // Built from the join config on each call, so the retry sends the same request as the
        // first attempt.
        val roomRequest = CheckRoomV1Request().apply {
            authCode = joinRoomConfig.authCode
            userAvatar = joinRoomConfig.userAvatar
            userId = joinRoomConfig.userId
            userName = joinRoomConfig.userName
            userRole = joinRoomConfig.userRole
            domain = "gogokid"
            roomId = joinRoomConfig.roomId
        }
        checkRoom(
            autoDisposable,
            roomRequest,
            { response ->
                if (PatchProxy.isSupport(
                        arrayOf(response),
                        this,
                        changeQuickRedirect,
                        false,
                        20694,
                        arrayOf<Class<*>>(CheckRoomV1Response::class.java),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(response),
                        this,
                        changeQuickRedirect,
                        false,
                        20694,
                        arrayOf<Class<*>>(CheckRoomV1Response::class.java),
                        Void.TYPE
                    )
                    return@checkRoom
                }
                // A response arriving after a leave has begun is dropped, so a late reply cannot
                // restart connecting or report a failure for a room already being left.
                if (isLeaving) {
                    return@checkRoom
                }
                ExLog.d(
                    TAG,
                    "checkRoom result: " + response.errNo + ", " + response.errTips
                )
                ClassRoomTrackManager.trackDevEvent("lifecycle_check_room", mapOf("errNo" to response.errNo.toString(), "reason" to response.errTips))
                // errNo 0 proceeds. 400102 and 610001 fail at once with code -2 and no retry. Any
                // other error, or a thrown error below, retries once with retry = true and then
                // fails with code 0. Example: errNo 500 twice gives checkRoom(true), then
                // notifyJoinRoomFailed(0, tips).
                when (response.errNo) {
                    0 -> {
                        response.data?.room?.courseInfo?.classId?.let {
                            ClassRoomTrackManager.setClassId(it)
                        }
                        // The user token is stored before the follow-up requests, because
                        // fetchRoomFiles, fetchRoomUsers and connectSignal come next in this
                        // success path.
                        ClassroomNetConfig.setUserToken(response.data.userToken)
                        // Room data is applied and observers are told before files are fetched, so
                        // observers get onCheckRoom before onRoomFilesLoaded.
                        applyCheckRoomData(response.data)
                        fetchRoomFiles(false, response.data)
                    }

                    400102, 610001 -> notifyJoinRoomFailed(
                        -2,
                        response.errTips
                    )

                    else -> if (retry) {
                        notifyJoinRoomFailed(0, response.errTips)
                    } else {
                        checkRoom(true)
                    }
                }
            },
            { e ->
                if (PatchProxy.isSupport(
                        arrayOf(e),
                        this,
                        changeQuickRedirect,
                        false,
                        20696,
                        arrayOf<Class<*>>(Throwable::class.java),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(e),
                        this,
                        changeQuickRedirect,
                        false,
                        20696,
                        arrayOf<Class<*>>(Throwable::class.java),
                        Void.TYPE
                    )
                    return@checkRoom
                }
                if (isLeaving) {
                    return@checkRoom
                }
                ClassRoomTrackManager.trackDevEvent("lifecycle_check_room", mapOf("errNo" to "-1", "reason" to (e.message ?: "checkRoom request error")))
                if (retry) {
                    notifyJoinRoomFailed(
                        0,
                        "check room error: " + e.message
                    )
                } else {
                    checkRoom(true)
                }
            })
    }

    /**
     * Files are requested by room id with the same retry-once rule as checkRoom, giving code 2 on
     * the second failure. Signal and RTC connect only after a successful files response, via
     * onRoomInfoReady. The users request at the end runs on every call, the retry included, and
     * does not wait for the files result.
     */
    fun fetchRoomFiles(retry: Boolean, data: CheckRoomData) {
        if (PatchProxy.isSupport(
                arrayOf(retry, data),
                this,
                changeQuickRedirect,
                false,
                20681,
                arrayOf(
                    Boolean::class.javaPrimitiveType,
                    CheckRoomData::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(retry, data),
                this,
                changeQuickRedirect,
                false,
                20681,
                arrayOf(
                    Boolean::class.javaPrimitiveType,
                    CheckRoomData::class.java
                ),
                Void.TYPE
            )
            return
        }
        fetchRoomFiles(autoDisposable, joinRoomConfig.roomId, { response ->
            if (PatchProxy.isSupport(
                    arrayOf(response),
                    this,
                    changeQuickRedirect,
                    false,
                    20703,
                    arrayOf<Class<*>>(RoomFilesV1Response::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(response),
                    this,
                    changeQuickRedirect,
                    false,
                    20703,
                    arrayOf<Class<*>>(RoomFilesV1Response::class.java),
                    Void.TYPE
                )
                return@fetchRoomFiles
            }
            if (isLeaving) {
                return@fetchRoomFiles
            }
            ExLog.d(
                TAG,
                "roomFilesRequest: " + response.errNo + ", " + response.errTips
            )
            ClassRoomTrackManager.trackDevEvent("lifecycle_room_files", mapOf("errNo" to response.errNo.toString(), "reason" to response.errTips))
            if (response.errNo != 0) {
                if (retry) {
                    notifyJoinRoomFailed(2, response.errTips)
                } else {
                    fetchRoomFiles(true, data)
                }
            } else {
                // Observers get the files before the connects start.
                dispatchRoomFiles(response)

                onRoomInfoReady(data)
            }
        }, { e ->
            if (PatchProxy.isSupport(
                    arrayOf(e),
                    this,
                    changeQuickRedirect,
                    false,
                    20705,
                    arrayOf<Class<*>>(Throwable::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(e),
                    this,
                    changeQuickRedirect,
                    false,
                    20705,
                    arrayOf<Class<*>>(Throwable::class.java),
                    Void.TYPE
                )
                return@fetchRoomFiles
            }
            if (isLeaving) {
                return@fetchRoomFiles
            }
            ClassRoomTrackManager.trackDevEvent("lifecycle_room_files", mapOf("errNo" to "-1", "reason" to (e.message ?: "roomFiles request error")))
            if (retry) {
                notifyJoinRoomFailed(2, "room files error: " + e.message)
            } else {
                fetchRoomFiles(true, data)
            }
        })
        fetchRoomUsers(data.room.roomId)
    }

    /**
     * Arms the 20-second (JOIN_TIMEOUT_STRICT) join timeout first, then starts both links. The two
     * connects run side by side, and their results come back through the signal and RTC callbacks.
     */
    private fun onRoomInfoReady(data: CheckRoomData) {
        if (PatchProxy.isSupport(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                20682,
                arrayOf<Class<*>>(CheckRoomData::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                20682,
                arrayOf<Class<*>>(CheckRoomData::class.java),
                Void.TYPE
            )
            return
        }
        mainHandler.sendEmptyMessageDelayed(MSG_INNER_SCHEDULE_TIMEOUT, JOIN_TIMEOUT_STRICT)
        connectSignal(
            data.msgChannelId,
            data.room.roomId,
            data.userToken,
            data.config.connOpt,
            data.config.frontier,
            data.msgMaxId
        )
        connectRtc(data.channel)
    }

    /**
     * Errors here only log and track. A failed or empty users response never fails the join. Each
     * returned user is stored, may update teacherUid, and the full list goes to observers in one
     * onUsersJoined call.
     */
    private fun fetchRoomUsers(roomId: String) {
        if (PatchProxy.isSupport(
                arrayOf(roomId),
                this,
                changeQuickRedirect,
                false,
                20683,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(roomId),
                this,
                changeQuickRedirect,
                false,
                20683,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
            return
        }
        ExLog.d("ClassRoomManager", "fetchRoomUsers")
        fetchRoomUsers(autoDisposable, roomId, { response ->
            if (PatchProxy.isSupport(
                    arrayOf(response),
                    this,
                    changeQuickRedirect,
                    false,
                    20698,
                    arrayOf<Class<*>>(RoomUsersV1Response::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(response),
                    this,
                    changeQuickRedirect,
                    false,
                    20698,
                    arrayOf<Class<*>>(RoomUsersV1Response::class.java),
                    Void.TYPE
                )
                return@fetchRoomUsers
            }
            if (isLeaving) {
                return@fetchRoomUsers
            }
            ClassRoomTrackManager.trackDevEvent("lifecycle_room_users", mapOf("errNo" to response.errNo.toString(), "reason" to response.errTips))
            // A response with errNo 0 but no users is treated like a failure in that nothing is
            // stored or dispatched.
            if (response.errNo == 0 && null != response.users && response.users.isNotEmpty()) {
                for (info in response.users) {
                    userInfoMap[info.userId] = info
                    onUserInfoUpdate(info)
                }
                for (observer in roomObservers) {
                    observer.onUsersJoined(response.users)
                }
            }
        }, { e ->
            if (PatchProxy.isSupport(
                    arrayOf(e),
                    this,
                    changeQuickRedirect,
                    false,
                    20700,
                    arrayOf<Class<*>>(Throwable::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(e),
                    this,
                    changeQuickRedirect,
                    false,
                    20700,
                    arrayOf<Class<*>>(Throwable::class.java),
                    Void.TYPE
                )
                return@fetchRoomUsers
            }
            if (isLeaving) {
                return@fetchRoomUsers
            }
            ClassRoomTrackManager.trackDevEvent("lifecycle_room_users", mapOf("errNo" to "-1", "reason" to (e.message ?: "roomUsers request error")))
            ExLog.e(
                TAG,
                e,
                "$roomId fetchRoomUsers error"
            )
        })
    }

    /**
     * Registers this manager's message listener on signalClient and opens the shared signal
     * connection. State changes go to signalListener, messages to signalClient.proxy, and the
     * default frontier URL is used as the endpoint.
     */
    private fun connectSignal(
        msgChannelId: String, roomId: String,
        userToken: String, connOpt: String?,
        frontier: Pb_RoomV1SyncInfo.WssConfigInfo, msgMaxId: String
    ) {
        if (PatchProxy.isSupport(
                arrayOf(
                    msgChannelId,
                    roomId,
                    userToken,
                    connOpt,
                    frontier,
                    msgMaxId
                ),
                this,
                changeQuickRedirect,
                false,
                20684,
                arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    WssConfigInfo::class.java,
                    String::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(
                    msgChannelId,
                    roomId,
                    userToken,
                    connOpt,
                    frontier,
                    msgMaxId
                ),
                this,
                changeQuickRedirect,
                false,
                20684,
                arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    WssConfigInfo::class.java,
                    String::class.java
                ),
                Void.TYPE
            )
            return
        }
        ExLog.d("ClassRoomManager", "connectSignal")
        signalClient.addObserver(signalObserver)
        ClassRoomSignalConnection.open(autoDisposable, NoOpChannelCallback, signalListener, signalClient.proxy,
            connOpt, msgMaxId, msgChannelId, frontier.default_.url, roomId, userToken)
    }

    /**
     * The engine is created and initialised only if none exists. A later join reuses the existing
     * engine with its first token, channel and mute default, and only startRtc runs again.
     */
    private fun connectRtc(channel: Common.ChannelInfo) {
        if (PatchProxy.isSupport(
                arrayOf(channel),
                this,
                changeQuickRedirect,
                false,
                20685,
                arrayOf<Class<*>>(Common.ChannelInfo::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(channel),
                this,
                changeQuickRedirect,
                false,
                20685,
                arrayOf<Class<*>>(Common.ChannelInfo::class.java),
                Void.TYPE
            )
            return
        }
        ExLog.d("ClassRoomManager", "connectRTC")
        val channelProfile = getChannelProfile(channel)
        rtcRoom = rtcRoom ?: RtcEngineImpl().apply {
            setEventListener(rtcListener)
            init(
                channel.accessToken, channel.channelName,
                channel.appId, joinRoomConfig.userId,
                joinRoomConfig.roomType,
                channel.env == 2,
                channelProfile
            )
            // Remote streams start unmuted only when the class status is already 1 at connect
            // time. applyCheckRoomData sets that status before this runs on the first join.
            if (isReady()) {
                setDefaultMuteAllRemoteStreams(false)
            } else {
                setDefaultMuteAllRemoteStreams(true)
            }
        }
        startRtc()
    }

    /**
     * Hands the engine to every RTC observer, starts the connect timer read by
     * onJoinChannelSuccess, and pauses stickers. Nothing happens while rtcRoom is null.
     */
    private fun startRtc() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20686,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20686,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        rtcRoom?.let { engine ->
            for (observer in rtcObservers) {
                observer.onEngineReady(engine)
            }
            rtcConnectTime = SystemClock.elapsedRealtime()
            engine.pauseStickers()
        }

    }

    /**
     * Declared before roomEndTask and signalClient. Kotlin runs property initializers and init
     * blocks in order of declaration, so this listener exists before connectRtc can use it.
     */
    private val rtcListener: RtcEventHandler = RoomRtcEventHandler()
    /**
     * Copies server values into joinRoomConfig so the getters and the repeated reportRoomJoin use
     * them, caches the room data, and informs observers. It then sets the class status, sends the
     * sync config, and re-arms roomEndTask for the class end time.
     */
    fun applyCheckRoomData(data: CheckRoomData) {
        if (PatchProxy.isSupport(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                20687,
                arrayOf<Class<*>>(CheckRoomData::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                20687,
                arrayOf<Class<*>>(CheckRoomData::class.java),
                Void.TYPE
            )
            return
        }
        val classId = data.room.courseInfo.classId
        joinRoomConfig.classId = classId
        joinRoomConfig.courseType = data.room.courseInfo.courseType
        joinRoomConfig.roomType = data.room.roomType
        reportRoomJoin()
        ClassRoomTrackManager.onRoomInfo(data.room)
        roomInfo = data.room
        teacherUid = data.room.teacherUid.toString()
        channelInfo = data.channel
        roomStatusInfo = data.status
        syncInfoData = data.config
        for (observer in roomObservers) {
            observer.onCheckRoom(selfUserInfo, data, data.room, data.status)
        }
        // Runs after onCheckRoom, so observers see the room data first and the status through the
        // onErrorCode call that follows.
        setRoomClassStatus(data.room.roomStatus)
        dispatchSyncInfo(data.config)
        mainHandler.removeCallbacks(roomEndTask)
        // The delay is the end time in seconds converted to milliseconds minus the response
        // timestamp. Example: endTime 1,000 s and timestamp 998,000 give 2,000 ms. A negative
        // result is treated by Handler as zero, so an already-ended class gets status 3 right
        // away.
        mainHandler.postDelayed(
            roomEndTask, TimeUnit.SECONDS.toMillis(data.room.endTime) - data.timestamp
        )
    }

    /**
     * Skips the call when either the data or its inner config is missing, so observers never get a
     * null config.
     */
    private fun dispatchSyncInfo(data: SyncInfoData?) {
        if (PatchProxy.isSupport(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                20688,
                arrayOf<Class<*>>(SyncInfoData::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                20688,
                arrayOf<Class<*>>(SyncInfoData::class.java),
                Void.TYPE
            )
            return
        }
        if (data?.config == null) {
            return
        }
        for (observer in roomObservers) {
            observer.onConfigInfo(data.config)
        }
    }

    fun dispatchRoomFiles(response: RoomFilesV1Response) {
        if (PatchProxy.isSupport(
                arrayOf(response),
                this,
                changeQuickRedirect,
                false,
                20689,
                arrayOf<Class<*>>(RoomFilesV1Response::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(response),
                this,
                changeQuickRedirect,
                false,
                20689,
                arrayOf<Class<*>>(RoomFilesV1Response::class.java),
                Void.TYPE
            )
            return
        }
        for (observer in roomObservers) {
            observer.onRoomFilesLoaded(response)
        }
    }

    /**
     * Sets class status 3 when the scheduled class end time is reached.
     */
    private val roomEndTask = Runnable { setRoomClassStatus(3) }

    /**
     * Status 2 or 3 always stops the class-end task, the signal connection, the reconnect loop and
     * the join timeout, even when the status is unchanged. After that, a repeated status returns
     * early. A new status is stored, tracked, applied to the teacher's sticker, and sent to
     * observers through onErrorCode.
     */
    fun setRoomClassStatus(status: Int) {
        if (PatchProxy.isSupport(
                arrayOf(status),
                this,
                changeQuickRedirect,
                false,
                20690,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(status),
                this,
                changeQuickRedirect,
                false,
                20690,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }
        if (status == 2 ||
            status == 3
        ) {
            mainHandler.removeCallbacks(roomEndTask)
            ClassRoomSignalConnection.disconnect()
            mainHandler.removeMessages(MSG_INNER_SCHEDULE_RECONNECT)
            mainHandler.removeMessages(MSG_INNER_SCHEDULE_TIMEOUT)
        }
        if (roomClassStatus == status) {
            return
        }
        ExLog.d(
            TAG,
            "notifyRoomClassStatusChanged: $status"
        )
        roomClassStatus = status
        ClassRoomTrackManager.setLifecycleState(status)
        // handle sticker
        if (status != 1) {
            // The teacher sticker is set visible in every status except 1. With no engine yet,
            // nothing happens and the later status change is the only one applied.
            rtcRoom?.setStickerVisible(teacherUid, true)
        } else {
            rtcRoom?.setStickerVisible(teacherUid, false)
        }
        for (observer in roomObservers) {
            observer.onErrorCode(status)
        }
    }

    /**
     * Only a user with role 1 and a non-empty id replaces teacherUid. Other users and null are
     * ignored.
     */
    fun onUserInfoUpdate(userInfo: Common.UserInfo?) {
        if (PatchProxy.isSupport(
                arrayOf(userInfo),
                this,
                changeQuickRedirect,
                false,
                20691,
                arrayOf<Class<*>>(Common.UserInfo::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(userInfo),
                this,
                changeQuickRedirect,
                false,
                20691,
                arrayOf<Class<*>>(Common.UserInfo::class.java),
                Void.TYPE
            )
            return
        }
        if (userInfo == null) {
            return
        }
        if (userInfo.userRole == 1 && userInfo.userId?.isNotEmpty() == true) {
            teacherUid = userInfo.userId
        }
    }

    /**
     * The message codes and delays are in milliseconds. JOIN_TIMEOUT is the reconnect-loop period,
     * JOIN_TIMEOUT_STRICT the join deadline after onRoomInfoReady, and SCHEDULE_INTERVAL the delay
     * before the first reconnect tick.
     */
    companion object {
        /**
         * Shared by every PatchProxy guard in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val MSG_INNER_SCHEDULE_TIMEOUT: Int = 1
        private const val MSG_INNER_SCHEDULE_RECONNECT: Int = 2
        private const val JOIN_TIMEOUT: Long = 8000
        private const val JOIN_TIMEOUT_STRICT: Long = 20000
        private const val SCHEDULE_INTERVAL: Long = 2000

        private const val TAG: String = "ClassRoomManager"
    }

    /**
     * Runs after the properties declared above it but before signalClient, signalListener and
     * signalObserver below are created, so nothing here may use those three.
     */
    init {
        ClassRoomSignalConnection.startFrontier()
        rtcConnectTime = -1
    }

    /**
     * The signal dispatcher behind addSignalObserver and removeSignalObserver. Its proxy receives
     * messages from the signal connection.
     */
    private val signalClient = SignalDispatcher(autoDisposable)
    /**
     * Unqualified RoomEventListener in this class means the inner class below, which is why the
     * observer list and its methods spell out the package name of the observer type.
     */
    private val signalListener = RoomEventListener()
    /**
     * Receives this manager during construction and is added to signalClient on each
     * connectSignal.
     */
    private val signalObserver = com.ss.android.ex.classroom.rtc.RoomMessageListener(this)

    /**
     * RTC engine callbacks. Those that touch room state or observers hop to the main thread
     * through runOnMainThread, so they run in order with the handler's work and are dropped if a
     * leave clears the handler first. Log-only and reporting callbacks run on whatever thread
     * delivers them.
     */
    inner class RoomRtcEventHandler : RtcEventHandler {
        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapse: Int) {
            ExLog.d(TAG, "onFirstLocalVideoFrame: $elapse, $width, $height")
        }

        override fun onFirstRemoteVideoFrame(uid: String?, width: Int, height: Int, elapsed: Int) {
            ExLog.d(
                TAG, "onFirstRemoteVideoFrame: $uid, $elapsed, $width, $height"
            )
        }

        // Observers are told on the main thread that the given remote uid's first video was
        // decoded.
        override fun onFirstRemoteVideoDecoded(
            uid: String?, width: Int, height: Int, elapsed: Int
        ) {
            runOnMainThread {
                ExLog.d(TAG, "onFirstRemoteVideoDecoded: $uid, $elapsed, $width, $height")
                rtcRoom?.let { engine -> rtcObservers.forEach { it.onRoomJoined(engine, uid) } }
            }
        }

        // The connect time is measured here on the callback thread, before the hop, so the
        // reported duration does not include the wait for the main thread.
        override fun onJoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) {
            if (rtcConnectTime > 0) {
                DevExceptionReporter.reportRtcConnect(
                    0, SystemClock.elapsedRealtime() - rtcConnectTime
                )
                rtcConnectTime = -1
            }
            runOnMainThread { handleJoinSuccess(uid, false) }
        }

        // Shared by first joins and rejoins. Only the local uid marks RTC as JOINED. Any uid,
        // local or remote, still reaches observers through onStreamToggled with the rejoin flag.
        // Nothing happens if the engine has already been destroyed.
        fun handleJoinSuccess(uid: String?, isRejoin: Boolean) {
            val rtcRoom = rtcRoom ?: return
            // In status 1 the teacher sticker is set to not visible on each join, matching
            // setRoomClassStatus for status 1.
            if (isReady()) {
                rtcRoom.setStickerVisible(teacherUid, false)
            }

            if (TextUtils.equals(
                    uid, joinRoomConfig.userId
                )
            ) {
                onRtcStateChanged(JoinState.JOINED)
            }
            for (observer in rtcObservers) {
                observer.onStreamToggled(rtcRoom, uid, isRejoin)
            }

            ClassRoomTrackManager.trackEvent("rtc_join_success")

        }

        // A rejoin follows the same path with isRejoin true, but skips the connect timing.
        override fun onRejoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) {
            runOnMainThread { handleJoinSuccess(uid, true) }

        }

        // The reason code is passed to observers unchanged.
        override fun onUserOffline(uid: String?, reason: Int) {
            runOnMainThread {
                ExLog.d(TAG, "onUserOffline: $uid, $reason")
                rtcRoom?.let { engine -> rtcObservers.forEach { it.onUserLeft(engine, uid, reason) } }
            }

        }

        override fun onEvent(eventId: Int, vararg data: Any?) {
            runOnMainThread {
                ExLog.d(TAG, "onEvent: $eventId, ${data.size}")
            }
        }

        override fun onUserJoined(uid: String?, elapsed: Int) {
            runOnMainThread {
                ExLog.d(TAG, "onUserJoined: $uid")
                rtcRoom?.let { engine -> rtcObservers.forEach { it.onUserJoined(engine, uid) } }
            }
        }

        override fun onUserEnableLocalVideo(uid: String?, enabled: Boolean) {
        }

        override fun onUserEnableVideo(uid: String?, enabled: Boolean) {
        }

        override fun onUserEnableLocalAudio(uid: String?, enabled: Boolean) {
        }

        override fun onUserEnableAudio(uid: String?, enabled: Boolean) {
        }

        // The error is reported to DevExceptionReporter at once on the callback thread; the posted
        // block only logs.
        override fun onError(error: Int) {
            DevExceptionReporter.reportRtcEngineError(error, RtcEngineIssue.Engine)
            ExLog.d(TAG, "RTC onError: $error")
            runOnMainThread {
                ExLog.d(TAG, "RTC error dispatched: $error")
            }
        }

        override fun onWarning(warn: Int) {
            DevExceptionReporter.reportRtcEngineWarning(warn, RtcEngineIssue.Engine)
            ExLog.d(TAG, "RTC onWarning: $warn")
            runOnMainThread {
                ExLog.d(TAG, "RTC warning dispatched: $warn")
            }

        }

        override fun onConfigureEngineSuccess() {
            ExLog.d(TAG, "onConfigureEngineSuccess")
        }

        override fun onConnectionInterrupted() {
            runOnMainThread {
                ExLog.d(TAG, "onConnectionInterrupted")
            }
        }

        override fun onVideoStopped() {

        }

        override fun onVideoSizeChanged(uid: String?, width: Int, height: Int, rotation: Int) {
            ExLog.d(
                TAG, "onVideoSizeChanged: $uid, $width, $height, $rotation"
            )
        }


        override fun onRemoteVideoStateChanged(uid: String?, state: Int) {
            runOnMainThread {
                ExLog.d(TAG, "onRemoteVideoStateChanged: $uid, $state")
            }
        }

        override fun onRemoteAudioTransportStats(
            uid: String?,
            delay: Int,
            lost: Int,
            rxKBitRate: Int
        ) {
        }

        override fun onRemoteVideoTransportStats(
            uid: String?,
            delay: Int,
            lost: Int,
            rxKBitRate: Int
        ) {
        }

        override fun onRtcProviderSwitchStart() {

        }

        // The network type is recorded on the tracker and sent as an event on the callback thread,
        // with no hop to the main thread.
        override fun onNetworkTypeChanged(type: Int) {
            ExLog.d(TAG, "onNetworkTypeChanged: $type")
            ClassRoomTrackManager.setNetworkType(type.toLong())
            val params = LinkedHashMap<String, String>()
            params["type"] = type.toString()
            ClassRoomTrackManager.trackEvent("rtc_network_type_changed", params)
        }

        override fun onLeaveChannel() {
            runOnMainThread {
                ExLog.d(TAG, "onLeaveChannel")
            }
        }

        override fun onFirstLocalAudioFrame(elapsed: Int) {

        }

        override fun onFirstRemoteAudioFrame(uid: String?, elapsed: Long) {

        }
    }

    /**
     * Receives signal connection state from ClassRoomSignalConnection and moves it onto the main
     * thread before onSignalStateChanged, so state changes are applied one at a time on the main
     * thread.
     */
    inner class RoomEventListener : ChannelCommandListener {
        override fun handleCommand(event: ConnectionState) {
            runOnMainThread {
                onSignalStateChanged(event)
            }
        }
    }
}
