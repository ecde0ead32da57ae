/*
 * Plays back a recorded classroom. A replay URL supplies a room id and auth code for a
 * playback-info request, and the message URI in that response is used to load channel messages.
 * Only after both loads succeed does the code build the video players, the PlaybackTimer and the
 * message sync. The teacher render view must be set before setup or leaving, because both use it
 * without a check. The timer reports back through onTimelineUpdate, while video state events drive
 * the recording indicator and a 10-second watchdog that can mark playback as failed.
 */
package com.ss.android.ex.classroom.playback

import android.content.Context
import android.text.TextUtils
import com.bytedance.ex.room_v1_playback_info.proto.Pb_RoomV1PlaybackInfo
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.classroom.net.ClassRoomNetHelper
import com.ss.android.ex.classroom.net.ReplayClassUri
import com.ss.android.ex.classroom.playback.PlaybackControl.PlaybackListener
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.util.MainThreadHandler
import com.ss.android.ex.classroom.util.runOnMainThread
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.ui.player.view.VideoRenderView

class PlaybackManager(val context: Context, private val view: ClassroomView, val autoStart: Boolean) :
        TimelineCallback {

    var playbackCallback: RoomSyncListener? = null        // 连接UI的回调
    /**
     * Gets its listener in setPlaybackCallbacks and loses it in leavePlaybackRoom. It is loaded
     * with messages during setup and advanced on every timeline update.
     */
    private val channelManager = ChannelMessageSync()     // 互动消息

    /**
     * Set in the playback-info success handler. fetchChannelInfo's success path reads it back, so
     * that step must run after the info request succeeds.
     */
    lateinit private var playbackInfo: Pb_RoomV1PlaybackInfo.PlaybackInfoData
    lateinit private var teacherRenderView: VideoRenderView

    internal var playbackPlayer: PlaybackTimer? = null       // 回放时间轴控制
    lateinit var studentRenderView: VideoRenderView  // 学生视图显示窗口，可不设置
        private set
    /**
     * Created once on first setup and reused on retries, because of the elvis assignment in
     * setupVideoPlayers.
     */
    private var playbackVideoPlayers: PlaybackVideoManager? = null   // 老师、学生播放控制器

    /**
     * Treated as milliseconds: it is divided by 1000 for the message load and for
     * getCurrentPositionSeconds.
     */
    private var startTime: Long = 0                 // 回放开始时间
    /**
     * Never assigned in this class, so the timer always receives 0.
     */
    private var playbackOffset: Long = 0            // 保留字段
    private var durationMs: Long = 0                // 回放的持续时间
    var progressMs: Long = 0                        // 回放进度

    /**
     * Set only at the end of a successful setupPlaybackRoom and cleared on leave. startReplay,
     * pause and both seeks do nothing while it is false.
     */
    var isRoomSetUp: Boolean = false                // 已成功setup，可以进行开始播放操作
    var isPlaying: Boolean = false                  // 进度播放状态

    /**
     * This flag and isTimerPosted are shared between retryRunnable and the video state listener.
     */
    @Volatile
    var isPlaybackFailed: Boolean = false           // 是否出现了playback失败
    @Volatile
    var isTimerPosted: Boolean = false              // 虚警时检测是否已post

    fun setPlaybackCallbacks(playbackCallback: RoomSyncListener, channelMessageCallback: MessageHandler) {
        this.playbackCallback = playbackCallback
        this.channelManager.setListener(channelMessageCallback)
    }

    fun setTeacherRenderView(videoRenderView: VideoRenderView) {
        this.teacherRenderView = videoRenderView
    }

    fun setStudentRenderView(videoRenderView: VideoRenderView) {
        this.studentRenderView = videoRenderView
    }

    /**
     * Does not cancel retryRunnable; onDestroy does that. It throws if the teacher view was never
     * set.
     */
    fun leavePlaybackRoom() {
        ExLog.d(TAG, "leavePlaybackRoom")
        isRoomSetUp = false
        teacherRenderView.releaseSurfaceView()
        // The student view is optional, so it is released only if it was set.
        if (::studentRenderView.isInitialized) {
            studentRenderView.releaseSurfaceView()
        }

        playbackPlayer?.stop()
        channelManager.setListener(null)
    }

    fun enterPlaybackRoom(replayClassUrl: String) {
        ExLog.d(TAG, "enterPlaybackRoom: $replayClassUrl")
        fetchPlaybackInfo(replayClassUrl)
    }

    /*******************************************************************
                    Playback Setup
     ******************************************************************/
    fun fetchPlaybackInfo(replayClassUrl: String) {
        // An empty URL never reaches the network. The UI gets the buffering state instead, and the
        // room stays unset.
        if (TextUtils.isEmpty(replayClassUrl)) {
            ClassRoomDevLogger.reportPlaybackError("empty replayClassUrl")
            playbackCallback?.onBufferStart()
            return
        }

        // Shown through view.onReplayFinished when the request fails. It restores the controls and
        // repeats the whole fetch chain from the start.
        val retry: () ->Unit = {
            view.setControlsVisible(true)
            fetchPlaybackInfo(replayClassUrl)
        }

        ExLog.d(TAG, "fetchPlaybackInfo")
        val replayUri = ReplayClassUri(replayClassUrl)
        val request = Pb_RoomV1PlaybackInfo.PlaybackInfoV1Request().apply {
            roomId = replayUri.getRoomId()
            authCode = replayUri.getAuthCode()
        }
        ClassRoomNetHelper.fetchPlaybackInfo(request, view, handlePlaybackInfo = {
            playbackInfo = it.data
            fetchChannelInfo(playbackInfo.msgUri)
        }, errorHandler = {
            view.setControlsVisible(false)
            view.onReplayFinished(function = retry)
        })
    }

    fun fetchChannelInfo(msgUri: String) {
        // Repeats only the channel step and reuses the playbackInfo stored by the earlier success.
        val retry: () -> Unit = {
            view.setControlsVisible(true)
            fetchChannelInfo(msgUri)
        }

        ExLog.d(TAG, "fetchChannelInfo")
        ClassRoomNetHelper.loadChannelMsgInfo(msgUri, view.autoDisposable, handleMsgInfo = {
            setupPlaybackRoom(playbackInfo, it)
        }, errorHandler = {
            view.setControlsVisible(false)
            view.onReplayFinished(function = retry)
        })
    }

    fun setupPlaybackRoom(playbackInfo: Pb_RoomV1PlaybackInfo.PlaybackInfoData, channelInfo: String) {
        ExLog.d(TAG, "setupPlaybackRoom")
        val roomInfo = playbackInfo.room
        val videos = playbackInfo.videos

        // The teacher's video is matched by comparing its userId string with teacherUid as a
        // string. Without it there is no timeline to play, so setup stops with the buffering state
        // and isRoomSetUp stays false.
        val teacherVideo = videos.firstOrNull { TextUtils.equals(it.userId, roomInfo.teacherUid.toString()) }
        if (teacherVideo == null) {
            playbackCallback?.onBufferStart()
            return
        }
        startTime = teacherVideo.startTime
        durationMs = teacherVideo.durationMs.toLong()

        // The video players must exist before the timer, because the timer is handed
        // playbackVideoPlayers, which is non-null once setupVideoPlayers has run.
        setupVideoPlayers()
        playbackPlayer = PlaybackTimer(startTime, playbackOffset, durationMs, this, playbackVideoPlayers as PlaybackControl)
        channelManager.loadMessages(startTime / 1000, channelInfo, false)

        isRoomSetUp = true

        playbackCallback?.onSyncStart(roomInfo, channelManager.findTeacher(), playbackInfo.config)

        val studentUid = roomInfo.studentUid.toString()
        // A student with no recorded video is still announced to the UI, using the student found
        // in the channel messages.
        if (!videos.any { it.userId == studentUid }) {
            playbackCallback?.onUserJoined(channelManager.findStudent())
        }

        playbackCallback?.onRoomReady()
    }

    private fun setupVideoPlayers() {
        ExLog.d(TAG, "setupVideoPlayers")
        val room = playbackInfo.room
        val videos = playbackInfo.videos

        // Every video is checked. Teacher videos always get a player, but a student video is
        // skipped when no student render view has been set.
        playbackVideoPlayers = playbackVideoPlayers?: PlaybackVideoManager()
        videos.forEach {
            if (TextUtils.equals(it.userId, room.teacherUid.toString())) {
                playbackVideoPlayers?.setupTeacherVideo(context, teacherRenderView,
                        VideoSegment(it.vid, it.startTime, it.durationMs))

            } else if (TextUtils.equals(it.userId, room.studentUid.toString()) && ::studentRenderView.isInitialized) {
                playbackVideoPlayers?.setupStudentVideo(context, studentRenderView,
                        VideoSegment(it.vid, it.startTime, it.durationMs))
            }
        }
        playbackVideoPlayers?.setPlaybackListener(PlaybackVideoStateListener())
    }

    /*******************************************************************
                        Replay Control
     ******************************************************************/
    fun startReplay() {
        ExLog.d(TAG, "startReplay")
        // The isPlaying check stops a second resume. A zero duration, such as a teacher video with
        // durationMs 0, never starts.
        if (isRoomSetUp && !isPlaying && durationMs > 0) {
            playbackPlayer?.resume()
            isPlaying = true
            playbackCallback?.onEnterRoom()
        }
    }

    fun pause() {
        ExLog.d(TAG, "pause")
        if (!isRoomSetUp)
            return

        // Unlike startReplay, this does not check isPlaying, so onLeaveRoom is sent on every call
        // once set up.
        playbackPlayer?.pause()
        isPlaying = false
        playbackCallback?.onLeaveRoom()
    }

    /**
     * percent: [0, 100]
     */
    fun seekProgressPercent(percent : Int) {
        ExLog.d(TAG, "seekProgressPercent: $percent")
        if (!isRoomSetUp || percent < 0 || percent > 100) {
            ExLog.w(TAG, "updateProgress param error: $percent")
            return
        }
        if (durationMs <= 0)
            return
        // For example, durationMs 120000 and percent 25 give 0.25 × 120000 = 30000 ms.
        seekProgressMillis((durationMs * (percent.toFloat() / 100)).toLong())
    }

    /**
     * millis: [0, durationMs]
     */
    fun seekProgressMillis(millis: Long) {
        ExLog.d(TAG, "seekProgressMills: $millis")
        if (!isRoomSetUp || millis < 0 || millis > durationMs) {
            ExLog.w(TAG, "updateProgress param error: $millis")
            return
        }
        // Reached only with millis 0 when the duration is 0, because the range check above already
        // limits millis to durationMs.
        if (durationMs <= 0)
            return
        // The timer seeks to whatever time channelManager returns, not to the requested millis.
        val adjustedMillis = channelManager.skipAdjustedTime(millis)
        playbackPlayer?.seekTo(adjustedMillis)
    }

    /*******************************************************************
                    TimelineCallback
     ******************************************************************/
    override fun onTimelineUpdate(realtimeMs: Long, totalMs: Long, progressMs: Long) {
        this.progressMs = progressMs

        // UI进度回调
        playbackCallback?.onProgress(progressMs, totalMs)
        // 更新消息
        channelManager.updateProgress(progressMs, false)

        // The end is reported on every update at or past the total. Only the flag is cleared here;
        // the timer is not paused.
        if (progressMs >= totalMs) {
            // 播放结束
            isPlaying = false
            playbackCallback?.onRoomClosed()
        }
    }

    /*******************************************************************
                        Property
     ******************************************************************/
    fun getCurrentPositionSeconds() = (startTime + progressMs) / 1000

    /*******************************************************************
                    播放虚警检测
     ******************************************************************/
    val retryRunnable = Runnable {
        // Runs if 10 s pass after a buffering event with no ready event to cancel it. It marks
        // playback failed, so later buffering and playing events are ignored.
        isPlaybackFailed = true
        playbackCallback?.setRecording(false)
        playbackCallback?.onBufferStart()
    }

    inner class PlaybackVideoStateListener : PlaybackListener {
        /**
         * Starts at 0, so the first playing event always counts as at least 1 s after the previous
         * one.
         */
        var lastStateChangeTime = 0L

        override fun onVideoStateChanged(newState: Int) {
            runOnMainThread {
                ExLog.d(TAG, "onVideoState: $newState")
                ClassRoomDevLogger.reportPlaybackVideoState(newState)

                // PlaybackVideoManager reports ready once its videos can play, and its "playing"
                // state when a video fails (a player error or a player in state 3).
                when (newState) {
                    PlaybackListener.PLAY_STATE.buffering -> {
                        if (isPlaybackFailed)
                            return@runOnMainThread

                        playbackCallback?.setRecording(true)

                        // Only one watchdog is posted at a time, until a ready event or a detected
                        // failure clears the flag.
                        if (!isTimerPosted) {
                            isTimerPosted = true
                            MainThreadHandler.postDelayed(retryRunnable, 10000L)
                        }
                    }

                    PlaybackListener.PLAY_STATE.ready -> {
                        MainThreadHandler.removeCallbacks(retryRunnable)
                        isTimerPosted = false

                        val callback = playbackCallback?: return@runOnMainThread
                        callback.setRecording(false)
                        // Brings the UI back in line with the manager's own play state once the
                        // players are ready. Once a failure has been flagged, each ready event
                        // also sends onBufferEnd.
                        if (isPlaying)
                            callback.onEnterRoom()
                        else
                            callback.onLeaveRoom()

                        if (isPlaybackFailed)
                            callback.onBufferEnd()
                    }

                    PlaybackListener.PLAY_STATE.playing -> {
                        if (isPlaybackFailed)
                            return@runOnMainThread

                        val currentStamp = System.currentTimeMillis()
                        // For example, with the network connected, two playing events 400 ms apart
                        // give deltaMillis 400, which is below 1000, so playback is marked failed.
                        // Events 1500 ms apart resume the timer instead.
                        val deltaMillis = currentStamp - lastStateChangeTime
                        lastStateChangeTime = System.currentTimeMillis()

                        // 无网络或距上次卡顿不少于1秒时继续播放，否则判定回放失败
                        if (!AppUtil.isNetworkConnected(context) || deltaMillis >= 1000) {
                            // 显示正在记录
                            playbackCallback?.setRecording(true)
                            playbackPlayer?.resume()
                        } else {
                            // Cancels the watchdog, because the failure is already known and the
                            // UI is sent the buffering state directly.
                            isPlaybackFailed = true
                            isTimerPosted = false
                            MainThreadHandler.removeCallbacks(retryRunnable)

                            val callback = playbackCallback ?: return@runOnMainThread
                            callback.setRecording(false)
                            callback.onBufferStart()
                        }
                    }
                }
            }
        }
    }

    fun onDestroy() {
        // Stops a pending watchdog from firing callbacks after the screen is gone.
        MainThreadHandler.removeCallbacks(retryRunnable)
    }

    companion object {
        private const val TAG = "PlaybackManager"
    }
}
