/*
 * Runs a recorded class for the student. enterClassRoom checks the room, then starts fetching the
 * template, media, files and users into roomDataStore, opens the signalling channel and joins the
 * RTC room. Signal states arrive through EventListener and RTC events through RtcEventRelay. Both
 * feed setSignalState and setRtcState, which updateRoomState folds into one room state that
 * reaches the ClassRoomView on the main thread. The relay also tracks events and fans many RTC
 * callbacks out to rtcObservers. The teacher video plays through videoManager once
 * tryStartPlayback is called, and the left flag keeps late network callbacks from reaching the
 * view after leaveRoom.
 */
package com.ss.android.ex.classroom.connection

import android.os.SystemClock
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_class_template.proto.Pb_RoomV1ClassTemplate
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.playback.VideoSegment
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.RecordClassRtcEngine
import com.ss.android.ex.classroom.rtc.RtcEventListener
import com.ss.android.ex.classroom.rtc.checkRoom
import com.ss.android.ex.classroom.rtc.fetchClassTemplate
import com.ss.android.ex.classroom.rtc.fetchRoomFiles
import com.ss.android.ex.classroom.rtc.fetchRoomUsers
import com.bytedance.ex.class_media_brow.proto.Pb_ClassMediaBrow
import com.ss.android.ex.center.net.ApiProvider
import com.ss.android.ex.classroom.signal.ClassRoomSignalConnection
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.signal.NoOpChannelCallback
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.tt.exkid.Common
import java.util.concurrent.CopyOnWriteArrayList
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.rtc.JoinState
import com.ss.android.ex.classroom.rtc.PreviewController
import com.ss.android.ex.classroom.rtc.RtcEventHandler
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.log.ExLog
import com.ss.video.rtc.oner.audio.OnerAudioFrame
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats
import com.ss.video.rtc.oner.stats.RtcStats
import com.ss.android.ex.classroom.rtc.ConnectionState
import com.ss.android.ex.classroom.signal.ChannelCommandListener

/**
 * autoDisposable is passed to each request and to the signalling channel. roomView receives every
 * outcome: state changes, the data store, room and teacher info, and errors.
 */
class RecordClassManager(
    private val context: Context,
    val joinRoomConfig: JoinRoomConfig,
    private val autoDisposable: ExAutoDisposable,
    private val roomView: ClassRoomView
) {
    /**
     * Carries posts to the main looper. onDestroy clears it, so view updates still queued do not
     * run after teardown.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Observers of the RTC events the relay hands on (the record class's RTC presenter). */
    val rtcObservers = CopyOnWriteArrayList<RtcEventListener>()

    /** The RTC engine of the student's camera and microphone; made on first use. */
    var rtcManager: RecordClassRtcEngine? = null
    /**
     * Returns the current engine, or creates one and keeps it in rtcManager. After onDestroy nulls
     * rtcManager, the next read builds a fresh engine.
     */
    val rtcEngine: RecordClassRtcEngine
        get() = rtcManager ?: RecordClassRtcEngine(context).also { rtcManager = it }

    /** When the RTC join started (elapsedRealtime), for the join-time report; -1 before. */
    var rtcConnectStartTime = -1L

    /**
     * Filled by the fetches started in enterClassRoom and handed to the view by bindRoomDataStore
     * once room files arrive. tryStartPlayback reads the template and check data from it.
     */
    val roomDataStore = RoomDataStore()
    /**
     * Plays the teacher video. It is built from joinRoomConfig once and released by
     * destroyPlaybackRoom.
     */
    private val videoManager = RecordClassVideoManager(joinRoomConfig)
    /**
     * connectRtc registers it with the engine as its preview listener. It turns RTC callbacks into
     * JoinState updates, tracking events and observer calls.
     */
    private val rtcRelay = RtcEventRelay(this)
    /**
     * Given to the signalling connection in connectSignal. It moves each connection state onto the
     * main thread before setSignalState.
     */
    private val signalListener = EventListener(this)
    /**
     * The handler for channel messages. connectSignal opens no channel while it is null, so
     * setChannelMessageCallback must come before enterClassRoom, or the room can never reach
     * CONNECTED.
     */
    private var channelMessageCallback: MessageHandler? = null
    /**
     * Where the teacher video is drawn. tryStartPlayback does nothing while it is null.
     */
    private var teacherRenderView: VideoRenderView? = null

    /**
     * The combined state reported to the view. Only setRoomState changes it, apart from the final
     * LEAVED that leaveRoom stores without notifying anyone.
     */
    private var roomState = RoomConnectionState.UNKNOWN
    /**
     * The last signal state and RTC join state. updateRoomState needs signal CONNECTED and RTC
     * JOINED together to call the room connected.
     */
    private var signalState = ConnectionState.UNKNOWN
    private var rtcState = JoinState.UNKNOWN
    /**
     * True from leaveRoom until the next enterClassRoom. Async callbacks and updateRoomState check
     * it, so nothing more reaches the view after leaving.
     */
    private var left = false

    /** Set by the presenter while an inserted feedback video plays instead of the teacher video. */
    var isVideoPlaying = false
    /**
     * Set once tryStartPlayback has started the teacher video, so a second call does not start it
     * again. setPlaybackFlag(false) and destroyPlaybackRoom clear it.
     */
    private var playbackFlag = false
    /**
     * Written by videoManager's progress callback and by seek. currentPositionSec truncates it, so
     * 95400 ms reads as 95.
     */
    private var progressMs = 0L

    /** Where the teacher video is, in ms. */
    val playbackProgressMs: Long
        get() = progressMs

    /** Where the teacher video is, in whole seconds. */
    val currentPositionSec: Long
        get() = progressMs / 1000

    /**
     * On the main looper the function runs at once, keeping its order with the caller's code. From
     * any other thread it is posted to mainHandler and runs later.
     */
    fun runOnMainThread(function: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function()
        } else {
            mainHandler.post(function)
        }
    }

    fun setChannelMessageCallback(callback: MessageHandler) {
        channelMessageCallback = callback
    }

    fun setTeacherRenderView(view: VideoRenderView?) {
        teacherRenderView = view
    }

    /**
     * A second add of the same observer is ignored, so no observer gets an event twice. The
     * copy-on-write list lets the relay iterate a snapshot while observers are added or cleared.
     */
    fun addRtcObserver(observer: RtcEventListener) {
        if (!rtcObservers.contains(observer)) {
            rtcObservers.add(observer)
        }
    }

    /**
     * Checks the room, then connects the signalling channel and joins the RTC room with what the
     * check returns. A failed check ends in onEnterClassRoomError.
     */
    fun enterClassRoom() {
        // Reset, so that entering again after leaveRoom lets callbacks through once more.
        left = false
        // The view sees a change to CONNECTING. From here updateRoomState can only move the state
        // to CONNECTED, because RECONNECTING needs an earlier CONNECTED.
        setRoomState(RoomConnectionState.CONNECTING)
        // The check request carries the caller's identity, role, auth code and room, all from
        // joinRoomConfig.
        val request = Pb_RoomV1CheckRoom.CheckRoomV1Request().apply {
            authCode = joinRoomConfig.authCode
            userAvatar = joinRoomConfig.userAvatar
            userId = joinRoomConfig.userId
            userName = joinRoomConfig.userName
            userRole = joinRoomConfig.userRole
            roomId = joinRoomConfig.roomId
        }
        // Both the result and the error callback return without effect once leaveRoom has run.
        checkRoom(autoDisposable, request, { result ->
            if (left) return@checkRoom
            // Success needs errNo 0 and data. The data goes into the store first, because
            // bindRoomDataStore and tryStartPlayback read checkRoomData from there.
            if (result.errNo == 0 && result.data != null) {
                roomDataStore.checkRoomData = result.data
                // These four steps are only started here. Each reports back through its own
                // callback, and none of them uses another's result.
                fetchTemplate()
                fetchRoomData(result.data)
                connectSignal(result.data)
                connectRtc(result.data.channel)
            } else {
                // A non-zero errNo or missing data ends the same way as a thrown error below:
                // onEnterClassRoomError, which in the presenter detaches the view.
                ExLog.e(TAG, "checkRoom failed: ${result.errNo} ${result.errTips}")
                roomView.onEnterClassRoomError()
            }
        }, { error ->
            if (left) return@checkRoom
            ExLog.e(TAG, error, "checkRoom error")
            roomView.onEnterClassRoomError()
        })
    }

    /**
     * Stores the template only on errNo 0 with data, and only while not left. A failure is just
     * logged, and tryStartPlayback then returns early for lack of a template.
     */
    private fun fetchTemplate() {
        val request = Pb_RoomV1ClassTemplate.ClassTemplateV1Request().apply { roomId = joinRoomConfig.roomId }
        fetchClassTemplate(autoDisposable, request, { response ->
            if (!left && response.errNo == 0 && response.data != null) {
                roomDataStore.classTemplateData = response.data
            }
        }, { error -> ExLog.e(TAG, error, "classTemplate error") })
    }

    /**
     * Loads the class's pre-class media, the room's files (its feedback videos) and its users, then
     * hands the data store and the room with its teacher to the view. Without the files the room
     * cannot run: a failed fetch ends in onEnterClassRoomError.
     */
    private fun fetchRoomData(data: Pb_RoomV1CheckRoom.CheckRoomData) {
        // Stored on errNo 0 for the presenter's syncMediaBrowse. An error is only logged, and
        // classMediaStruct stays null.
        ApiProvider.withDisposable(autoDisposable)
            .browseClassMedia(Pb_ClassMediaBrow.ClassMediaBrowRequest().apply { classId = data.room.courseInfo.classId })
            .subscribe({ if (it.errNo == 0) roomDataStore.classMediaStruct = it.data }, { ExLog.e(TAG, it, "classMedia error") })
        // Room files gate the rest. Users are fetched only after the files arrive, so onSyncInfo
        // always comes after bindRoomDataStore.
        fetchRoomFiles(autoDisposable, joinRoomConfig.roomId, { files ->
            if (left) return@fetchRoomFiles
            // A non-zero errNo counts as a failed load, just like a request error.
            if (files.errNo != 0) {
                roomView.onEnterClassRoomError()
                return@fetchRoomFiles
            }
            roomDataStore.roomFilesResponse = files
            // At this point the store holds check data and files. The template and the media may
            // still be on their way.
            roomView.bindRoomDataStore(roomDataStore)
            fetchRoomUsers(autoDisposable, joinRoomConfig.roomId, { response ->
                val teacher = response.users?.firstOrNull { it.userRole == 1 }
                if (!left) roomView.onSyncInfo(data.room, teacher ?: Common.UserInfo().apply { userId = ""; userName = "" })
            }, { error ->
                ExLog.e(TAG, error, "roomUsers error")
                if (!left) roomView.onSyncInfo(data.room, Common.UserInfo().apply { userId = ""; userName = "" })
            })
        }, { error ->
            ExLog.e(TAG, error, "roomFiles error")
            if (!left) roomView.onEnterClassRoomError()
        })
    }

    /**
     * Without a message handler this returns silently. The signal state then stays UNKNOWN and the
     * room never reports CONNECTED.
     */
    private fun connectSignal(data: Pb_RoomV1CheckRoom.CheckRoomData) {
        val callback = channelMessageCallback ?: return
        ClassRoomSignalConnection.open(autoDisposable, NoOpChannelCallback, signalListener, callback, data.config.connOpt,
            data.msgMaxId, data.msgChannelId, data.config.frontier.default_.url, data.room.roomId, data.userToken)
    }

    /**
     * Initializes the engine with the channel's app id, passing false only when env is 2. It then
     * registers the relay and stamps the start time just before joining, so onJoinChannelSuccess
     * can report how long the join took.
     */
    private fun connectRtc(channel: Common.ChannelInfo) {
        val engine = rtcEngine
        engine.initialize(channel.appId, channel.env != 2)
        engine.setPreviewListener(rtcRelay)
        rtcConnectStartTime = SystemClock.elapsedRealtime()
        engine.joinRoom(channel.accessToken, channel.channelName, joinRoomConfig.userId)
    }

    /**
     * EventListener calls this on the main thread with each channel state. Every call re-evaluates
     * the room state.
     */
    fun setSignalState(newState: ConnectionState) {
        signalState = newState
        updateRoomState()
    }

    /**
     * The relay calls this from its callbacks, sometimes twice for one event. Repeats are
     * harmless, because setRoomState drops an unchanged CONNECTED.
     */
    fun setRtcState(newState: JoinState) {
        rtcState = newState
        updateRoomState()
    }

    /** The room is connected once both the signal and the RTC room are; a drop of either reconnects. */
    private fun updateRoomState() {
        // Once left is set, no signal or RTC change moves the room state, including the callbacks
        // caused by leaving itself.
        if (left) return
        // For example, signal CONNECTED with RTC INTERRUPTED is not connected, while signal
        // CONNECTED with RTC JOINED is.
        val connected = signalState == ConnectionState.CONNECTED && rtcState == JoinState.JOINED
        when {
            connected -> setRoomState(RoomConnectionState.CONNECTED)
            // A drop becomes RECONNECTING only after the room has been CONNECTED. In CONNECTING,
            // UNKNOWN or LEAVED the state stays as it is. Example: from CONNECTED, RTC INTERRUPTED
            // gives CONNECTED to RECONNECTING, and every further update while still down sends
            // RECONNECTING to RECONNECTING again.
            roomState == RoomConnectionState.CONNECTED || roomState == RoomConnectionState.RECONNECTING ->
                setRoomState(RoomConnectionState.RECONNECTING)
        }
    }

    private fun setRoomState(newState: RoomConnectionState) {
        val old = roomState
        // Unchanged states are dropped, except RECONNECTING, which is reported every time. The
        // presenter reads a repeated RECONNECTING to RECONNECTING as the cue to run its reconnect
        // timeout task.
        if (old == newState && newState != RoomConnectionState.RECONNECTING) return
        // The field is written before the post, so the next updateRoomState sees the new state at
        // once, even if the view hears of it later.
        roomState = newState
        runOnMainThread { roomView.onRoomStateChanged(old, newState) }
    }

    /**
     * Starts the teacher video of the class at the class progress, unless it already plays or a
     * feedback video holds the screen.
     */
    fun tryStartPlayback() {
        val renderView = teacherRenderView ?: return
        // playbackFlag blocks a second start, and isVideoPlaying gives way to a feedback video. A
        // missing template also returns, and nothing here retries later.
        if (playbackFlag || isVideoPlaying || !roomDataStore.hasClassTemplateData()) return
        val video = roomDataStore.classTemplateData.teacherVideo ?: return
        if (video.vid.isNullOrEmpty()) return
        // The class progress is in seconds: progress 95 starts the video at 95000 ms. Without
        // check data it starts at 0.
        val startMs = if (roomDataStore.hasCheckRoomData()) roomDataStore.checkRoomData.status.progress.toLong() * 1000 else 0L
        // Progress reports from the player land in progressMs, which playbackProgressMs and
        // currentPositionSec expose.
        videoManager.setOnProgressChanged { progressMs = it }
        videoManager.startPlayback(context, renderView, VideoSegment(video.vid, video.startTime, video.durationMs), startMs)
        // startPlayback holds the first frame until play is asked for
        videoManager.play()
        playbackFlag = true
    }

    /**
     * The presenter clears it when a feedback video ends. Once it is clear, tryStartPlayback may
     * start the teacher video again.
     */
    fun setPlaybackFlag(playing: Boolean) {
        playbackFlag = playing
    }

    /**
     * The position (ms) of courseware step nqcIndex on the class timeline. The template carries no
     * step times, so this is -1 (unknown) and the caller does not seek.
     */
    fun getTimelinePosition(nqcIndex: Int): Long = -1L

    fun seek(positionMs: Long) {
        // progressMs takes the target before the player seeks, so readers see the new position at
        // once.
        progressMs = positionMs
        videoManager.seek(positionMs)
    }

    fun pause() {
        videoManager.pause()
    }

    fun resume() {
        // While a feedback video holds the screen, the teacher video stays paused.
        if (!isVideoPlaying) {
            videoManager.resume()
        }
    }

    fun leaveRoom() {
        // A second call returns at once. The view is told LEAVING before left is set. Setting left
        // then stops the RTC and signal callbacks caused by leaving from changing the state.
        // LEAVED is stored at the end without a view update.
        if (left) return
        setRoomState(RoomConnectionState.LEAVING)
        left = true
        videoManager.pause()
        rtcManager?.leaveRoom()
        ClassRoomSignalConnection.disconnect()
        roomState = RoomConnectionState.LEAVED
    }

    /**
     * Releases only the teacher video and clears the flag. The RTC room and the signal are left as
     * they are.
     */
    fun destroyPlaybackRoom() {
        videoManager.release()
        playbackFlag = false
    }

    /**
     * leaveRoom runs first, so it can still reach the engine before the engine is destroyed. Then
     * queued main-thread work is dropped, the engine is destroyed and forgotten, and the observer
     * list is emptied.
     */
    fun onDestroy() {
        leaveRoom()
        mainHandler.removeCallbacksAndMessages(null)
        rtcManager?.destroy()
        rtcManager = null
        rtcObservers.clear()
    }

    companion object {
        private const val TAG = "RecordClassManager"
    }


    /**
     * Takes RTC engine callbacks, turns connection events into JoinState updates on the manager,
     * sends tracking events and forwards a subset to rtcObservers, casting rtcManager to
     * PreviewController for them. Every handler first asks PatchProxy.isSupport whether
     * changeQuickRedirect takes the call. If it does, PatchProxy.accessDispatch gets the same
     * arguments and parameter types, and the handler's own body is skipped.
     */
    class RtcEventRelay(private val manager: RecordClassManager) : RtcEventHandler {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onNetworkTypeChanged(type: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(type), this, changeQuickRedirect, false, 24406,
                            arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(type), this, changeQuickRedirect, false,
                        24406, arrayOf<Class<*>>(Int::class.java), Void.TYPE);
                return
            }
            // The type is stored as a long for tracking and logged as a dev event. Room state is
            // not touched.
            ClassRoomTrackManager.setNetworkType(type.toLong())
            ClassRoomTrackManager.trackDevEvent("rtc_network_type_changed", mutableMapOf("type" to type.toString()))
        }

        override fun onAudioVolumeIndication(uid: String, volume: Float) {
            if (PatchProxy.isSupport(arrayOf<Any>(uid, volume), this, changeQuickRedirect, false,
                            24407, arrayOf<Class<*>>(String::class.java, Float::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(uid, volume), this, changeQuickRedirect, false,
                        24407, arrayOf<Class<*>>(String::class.java, Float::class.java), Void.TYPE);
                return
            }
            // Volume reports go straight to each observer, without tracking.
            for (observer in manager.rtcObservers) {
                observer.onAudioVolumeIndication(uid, volume)
            }
        }

        override fun onConnectionInterrupted() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 24408,
                            arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 24408,
                        arrayOf<Class<*>>(), Void.TYPE);
                return
            }
            // An interruption marks RTC INTERRUPTED, which turns a CONNECTED room into
            // RECONNECTING.
            manager.setRtcState(JoinState.INTERRUPTED)
            ClassRoomTrackManager.trackDevEvent("rtc_connection_interrupted")
        }

        override fun onLocalVideoStateChanged(rtcChannel: String, state: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, state), this, changeQuickRedirect,
                            false, 24409, arrayOf(String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, state), this, changeQuickRedirect,
                        false, 24409, arrayOf(String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            ExLog.d("RecordClassManager", "RTC onError: $state")
            // Any local video state change is handled as an RTC failure here. The state goes to
            // FAILED, and the state value is tracked under errNo.
            manager.setRtcState(JoinState.FAILED)
            ClassRoomTrackManager.trackDevEvent("rtc_error", mutableMapOf("errNo" to state.toString()))
        }

        override fun onChannelStateChanged(rtcChannel: String, state: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, state), this, changeQuickRedirect,
                            false, 24410, arrayOf(String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, state), this, changeQuickRedirect,
                        false, 24410, arrayOf(String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            ExLog.d("RecordClassManager", "RTC onWarning: $state")
            // This is the only handler that posts its tracking call to the main thread. It logs a
            // warning event and leaves the room state alone.
            manager.runOnMainThread {
                val tags = mutableMapOf<String, String>()
                tags["warnCode"] = state.toString()
                ClassRoomTrackManager.trackDevEvent("rtc_warn", tags)
            }
        }

        override fun onLocalAudioStats(stats: LocalAudioStats?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 24411,
                            arrayOf<Class<*>>(LocalAudioStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 24411,
                        arrayOf<Class<*>>(LocalAudioStats::class.java), Void.TYPE);
                return
            }
            // This and the three stats handlers below pass their possibly null stats to
            // ClassRoomTrackManager unchanged.
            ClassRoomTrackManager.onLocalAudioStats(stats)
        }

        override fun onLocalVideoStats(stats: LocalVideoStats?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 24412,
                            arrayOf<Class<*>>(LocalVideoStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 24412,
                        arrayOf<Class<*>>(LocalVideoStats::class.java), Void.TYPE);
                return
            }
            ClassRoomTrackManager.onLocalVideoStats(stats)
        }

        override fun onRemoteAudioStats(rtcChannel: String, stats: RemoteAudioStats?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(rtcChannel, stats), this, changeQuickRedirect,
                            false, 24413, arrayOf(String::class.java, RemoteAudioStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(rtcChannel, stats), this, changeQuickRedirect,
                        false, 24413, arrayOf(String::class.java, RemoteAudioStats::class.java), Void.TYPE);
                return
            }
            ClassRoomTrackManager.onRemoteAudioStats(stats)
        }

        override fun onRemoteVideoStats(rtcChannel: String, stats: RemoteVideoStats?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(rtcChannel, stats), this, changeQuickRedirect,
                            false, 24414, arrayOf(String::class.java, RemoteVideoStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(rtcChannel, stats), this, changeQuickRedirect,
                        false, 24414, arrayOf(String::class.java, RemoteVideoStats::class.java), Void.TYPE);
                return
            }
            ClassRoomTrackManager.onRemoteVideoStats(stats)
        }

        override fun onConnectionLost() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 24415,
                            arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 24415,
                        arrayOf<Class<*>>(), Void.TYPE);
                return
            }
            // A lost connection counts as FAILED, which turns a CONNECTED room into RECONNECTING.
            manager.setRtcState(JoinState.FAILED)
            ClassRoomTrackManager.trackDevEvent("rtc_connection_lost")
        }

        override fun onJoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                            false, 24416, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                        false, 24416, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            manager.setRtcState(JoinState.JOINED)
            ClassRoomTrackManager.trackDevEvent("rtc_join_success")
            // The join time is reported only when connectRtc stamped a start. For example, a start
            // at 5000 ms and a join at 6200 ms report 1200, while the initial -1 skips the report.
            if (manager.rtcConnectStartTime > 0) {
                DevExceptionReporter.reportRtcConnect(0,
                        SystemClock.elapsedRealtime() - manager.rtcConnectStartTime)
            }
            // For the local user, JOINED is set a second time. When the room is already CONNECTED,
            // setRoomState drops that repeat.
            if (TextUtils.equals(uid, manager.joinRoomConfig.userId)) {
                manager.setRtcState(JoinState.JOINED)
            }
            for (observer in manager.rtcObservers) {
                observer.onJoinChannelSuccess(manager.rtcManager as PreviewController, rtcChannel, uid, false)
            }
        }

        override fun onRejoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                            false, 24417, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                        false, 24417, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            // A rejoin restores JOINED and tracks the same event as a first join. It reports no
            // join time and calls no observers.
            manager.setRtcState(JoinState.JOINED)
            ClassRoomTrackManager.trackDevEvent("rtc_join_success")
        }

        override fun onChannelLeft(rtcChannel: String) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel), this, changeQuickRedirect, false,
                            24418, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel), this, changeQuickRedirect, false,
                        24418, arrayOf<Class<*>>(String::class.java), Void.TYPE);
                return
            }
            // After the base handler runs, leaving the channel counts as FAILED. Once leaveRoom
            // has set left, this no longer changes the room state.
            super.onChannelLeft(rtcChannel)
            manager.setRtcState(JoinState.FAILED)
        }

        override fun onFirstRemoteVideoDecoded(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                            false, 24419, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                        false, 24419, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            // Tracking hears of the first decoded remote video before any observer does.
            ClassRoomTrackManager.endClassing()
            ClassRoomTrackManager.trackDevEvent("rtc_first_remote_video_decoded")
            for (observer in manager.rtcObservers) {
                observer.onFirstRemoteVideoDecoded(manager.rtcManager as PreviewController, uid)
            }
        }

        override fun onUserOffline(rtcChannel: String, uid: String, reason: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, reason), this, changeQuickRedirect,
                            false, 24420, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, reason), this, changeQuickRedirect,
                        false, 24420, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            // Tracking learns of the departure first. Observers then get the uid and reason
            // exactly as the engine gave them.
            ClassRoomTrackManager.onUserLeft(uid)
            for (observer in manager.rtcObservers) {
                observer.onUserOffline(manager.rtcManager as PreviewController, uid, reason)
            }
            ClassRoomTrackManager.trackDevEvent("rtc_user_leave", mutableMapOf("other_peerid" to uid))
        }

        override fun onUserJoined(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                            false, 24421, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                        false, 24421, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            // Every joining uid goes to onTeacherActivity, with no role check, before observers
            // hear of it.
            ClassRoomTrackManager.onTeacherActivity(uid)
            for (observer in manager.rtcObservers) {
                observer.onUserJoined(manager.rtcManager as PreviewController, uid)
            }
            ClassRoomTrackManager.trackDevEvent("rtc_user_join", mutableMapOf("other_peerid" to uid))
        }

        override fun onRemoteVideoStateChanged(rtcChannel: String, uid: String, state: Int, reason: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, state, reason, elapsed), this, changeQuickRedirect,
                            false, 24422, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, state, reason, elapsed), this,
                        changeQuickRedirect, false, 24422, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            ExLog.d("RecordClassManager", "onRemoteVideoStateChanged: $uid, $state")
            // Remote video state changes feed only tracking, through updateKadun and a dev event.
            // Observers never see them.
            ClassRoomTrackManager.updateKadun(uid, state)
            ClassRoomTrackManager.trackDevEvent("rtc_remote_video_state", mutableMapOf("other_peerid" to uid, "type" to state.toString()))
        }

        override fun onUserMuteVideo(rtcChannel: String, uid: String, muted: Boolean) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false,
                            24423, arrayOf(String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect,
                        false, 24423, arrayOf(String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            ExLog.d("RecordClassManager", "userVideoMuted: $uid, $muted")
            // Observers hear of the mute before it is tracked. The tracked event carries only the
            // uid, not whether the user was muted or unmuted.
            for (observer in manager.rtcObservers) {
                observer.onUserMuteVideo(manager.rtcManager as PreviewController, uid, muted)
            }
            ClassRoomTrackManager.trackDevEvent("rtc_user_video_mute", mutableMapOf("other_peerid" to uid))
        }

        override fun onUserMuteAudio(rtcChannel: String, uid: String, muted: Boolean) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false,
                            24424, arrayOf(String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect,
                        false, 24424, arrayOf(String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            ExLog.d("RecordClassManager", "userAudioMuted: $uid, $muted")
            // Handled the same way as onUserMuteVideo, for audio.
            for (observer in manager.rtcObservers) {
                observer.onUserMuteAudio(manager.rtcManager as PreviewController, uid, muted)
            }
            ClassRoomTrackManager.trackDevEvent("rtc_user_audio_mute", mutableMapOf("other_peerid" to uid))
        }

        override fun onNetworkQuality(rtcChannel: String, uid: String, txQuality: Int, rxQuality: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, txQuality, rxQuality), this, changeQuickRedirect,
                            false, 24425, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, txQuality, rxQuality), this,
                        changeQuickRedirect, false, 24425, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            // Both qualities go to tracking, but only the uplink value decides the level observers
            // get: txQuality 3 gives 1, and 6 gives 0.
            ClassRoomTrackManager.setKadunQuality(txQuality, rxQuality)

            // map the uplink quality to a signal level: 1 and 2 are good, 3 is weak, the rest is none
            val level = when (txQuality) {
                0x1, 0x2 -> 2
                0x3 -> 1
                else -> 0
            }
            for (observer in manager.rtcObservers) {
                observer.onNetworkQuality(manager.rtcManager as PreviewController, uid, level)
            }
        }

        override fun onLastmileStats(rtcChannel: String, stats: RtcStats) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, stats), this, changeQuickRedirect,
                            false, 24426, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, stats), this, changeQuickRedirect,
                        false, 24426, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE);
                return
            }
            // Each last-mile stats callback sets the RTC state to LEAVED. As that is not JOINED, a
            // CONNECTED room turns into RECONNECTING.
            manager.setRtcState(JoinState.LEAVED)
            ExLog.d("RecordClassManager", "onLeaveChannel")
        }

        override fun onRemoteVolumeChanged(rtcChannel: String, id: Int, volumeLevel: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, id, volumeLevel), this, changeQuickRedirect,
                            false, 24428, arrayOf(String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, id, volumeLevel), this, changeQuickRedirect,
                        false, 24428, arrayOf(String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            // This handler and the rest below only call the base implementation once the redirect
            // check passes. They change no state and call no observers.
            super.onRemoteVolumeChanged(rtcChannel, id, volumeLevel)
        }


        override fun onRemoteAudioStateChanged(rtcChannel: String, uid: Int, reason: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, reason), this, changeQuickRedirect,
                            false, 24429, arrayOf(String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, reason), this, changeQuickRedirect,
                        false, 24429, arrayOf(String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            super.onRemoteAudioStateChanged(rtcChannel, uid, reason)
        }

        override fun onChannelJoined(rtcChannel: String) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel), this, changeQuickRedirect, false, 24427,
                            arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel), this, changeQuickRedirect, false, 24427,
                        arrayOf<Class<*>>(String::class.java), Void.TYPE);
                return
            }
            super.onChannelJoined(rtcChannel)
        }

        override fun onAudioRouteChanged(routing: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(routing), this, changeQuickRedirect, false, 24436,
                            arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(routing), this, changeQuickRedirect, false, 24436,
                        arrayOf<Class<*>>(Int::class.java), Void.TYPE);
                return
            }
            super.onAudioRouteChanged(routing)
        }

        override fun onWarning(warn: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(warn), this, changeQuickRedirect, false, 24439,
                            arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(warn), this, changeQuickRedirect, false,
                        24439, arrayOf<Class<*>>(Int::class.java), Void.TYPE);
                return
            }
            super.onWarning(warn)
        }

        override fun onError(err: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(err), this, changeQuickRedirect, false, 24438,
                            arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(err), this, changeQuickRedirect, false,
                        24438, arrayOf<Class<*>>(Int::class.java), Void.TYPE);
                return
            }
            super.onError(err)
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(width, height, elapsed), this, changeQuickRedirect,
                            false, 24435, arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(width, height, elapsed), this, changeQuickRedirect,
                        false, 24435, arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE);
                return

            }
            super.onFirstLocalVideoFrame(width, height, elapsed)
        }

        override fun onFirstLocalAudioFrame(elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(elapsed), this, changeQuickRedirect, false, 24434,
                            arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(elapsed), this, changeQuickRedirect, false, 24434,
                        arrayOf<Class<*>>(Int::class.java), Void.TYPE);
                return

            }
            super.onFirstLocalAudioFrame(elapsed)
        }

        override fun onFirstRemoteAudioFrame(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, elapsed), this,
                            changeQuickRedirect, false, 24433, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                        false, 24433, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            super.onFirstRemoteAudioFrame(rtcChannel, uid, elapsed)
        }

        override fun onFirstRemoteAudioDecoded(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, elapsed), this,
                            changeQuickRedirect, false, 24432, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, elapsed), this, changeQuickRedirect,
                        false, 24432, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            super.onFirstRemoteAudioDecoded(rtcChannel, uid, elapsed)
        }

        override fun onFirstRemoteVideoFrame(rtcChannel: String, uid: String, width: Int, height: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, width, height, elapsed), this,
                            changeQuickRedirect, false, 24431, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, width, height, elapsed), this,
                        changeQuickRedirect, false, 24431, arrayOf(String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE);
                return
            }
            super.onFirstRemoteVideoFrame(rtcChannel, uid, width, height, elapsed)
        }

        override fun onRtcStats(rtcChannel: String, stats: RtcStats?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(rtcChannel, stats), this, changeQuickRedirect,
                            false, 24430, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(rtcChannel, stats), this, changeQuickRedirect, false,
                        24430, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE);
                return
            }
            super.onRtcStats(rtcChannel, stats)
        }

        override fun onLocalAudioFrame(audioFrame: OnerAudioFrame) {
            if (PatchProxy.isSupport(arrayOf<Any>(audioFrame), this, changeQuickRedirect, false,
                            24437, arrayOf<Class<*>>(OnerAudioFrame::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(audioFrame), this, changeQuickRedirect, false,
                        24437, arrayOf<Class<*>>(OnerAudioFrame::class.java), Void.TYPE);
                return
            }
            super.onLocalAudioFrame(audioFrame)
        }

        private class WarnReportAction(private val relay: RtcEventRelay, private val warn: Int): () -> Unit{
            override fun invoke() {
                when(warn){
                    -2004, -2003 -> {
                        ClassRoomTrackManager.reportSubpubStopped()
                        relay.manager.setRtcState(JoinState.FAILED)
                    }
                    -2002 -> {
                        ClassRoomTrackManager.reportSubpubStarted()
                        relay.manager.setRtcState(JoinState.FAILED)
                    }
                    -2001,-2000 -> relay.manager.setRtcState(JoinState.FAILED)
                }
                // every warning except 1031 is tracked
                if (warn != 1031){
                    ClassRoomTrackManager.trackDevEvent("rtc_warn", mutableMapOf(
                        "errNo" to warn.toString()
                    ))
                }
            }
        }
    }

    /**
     * Forwards each channel connection state to setSignalState after moving it onto the main
     * thread through the manager's runOnMainThread.
     */
    private class EventListener(private val manager: RecordClassManager): ChannelCommandListener{
        override fun handleCommand(event: ConnectionState) {
            manager.runOnMainThread {
                manager.setSignalState(event)
            }
        }

    }
}
