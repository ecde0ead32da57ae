/*
 * Plays a teacher video and a student video as two segments of one class playback timeline. Each
 * segment is placed on that timeline by its start time and duration. setupTeacherVideo and
 * setupStudentVideo must run before play, seek, pause, stop or syncProgress, since those read the
 * lateinit segment and player fields behind the has-video flags. Player callbacks write the
 * per-side fields, then syncPlayback mirrors one side's state onto the other and updatePlayState
 * folds both into one state for the listener. A timeline position goes into a player as position
 * minus start time and comes back as start time plus play progress.
 */
package com.ss.android.ex.classroom.playback

import android.content.Context
import android.text.TextUtils
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.player.view.VideoRenderView

class PlaybackVideoManager : PlaybackControl {

    /**
     * Holds the teacher segment's start time and duration on the timeline; isInRange compares
     * positions against them.
     */
    private lateinit var teacherVideoInfo: VideoSegment
    /**
     * Created only when the teacher vid is non-empty and otherwise left uninitialized, so every
     * use in this class sits behind hasTeacherVideo or isTeacherActive.
     */
    lateinit var teacherVideoManager: ExVideoPlayManager
    private var hasTeacherVideo = false
    var teacherPrepared = false
    var teacherRenderStarted = false
    /**
     * Last value from the teacher player's playback state callback, starting at 0; syncPlayback,
     * updatePlayState and syncProgress branch on it.
     */
    var teacherPlaybackState = 0
    var teacherLoadState = 0

    private lateinit var studentVideoInfo: VideoSegment
    lateinit var studentVideoManager: ExVideoPlayManager
    private var hasStudentVideo = false
    var studentPrepared = false
    var studentRenderStarted = false
    var studentPlaybackState = 0
    var studentLoadState = 0

    private var stateListener: PlaybackControl.PlaybackListener? = null
    /**
     * True from play until pause or stop; decides whether a player that renders or is seeked keeps
     * running.
     */
    var playing = false
    private var lastPosition = 0L
    /**
     * Set only by the teacher completion callback and cleared by play, seek and every resume;
     * while set, syncProgress returns the teacher duration.
     */
    var completed = false
    /**
     * Starts at initial, which no fold in updatePlayState produces, so the first fold always
     * reaches the listener.
     */
    private var playState = PlaybackControl.PlaybackListener.PLAY_STATE.initial

    fun setupTeacherVideo(context: Context, teacherRenderView: VideoRenderView, teacherVideoInfo: VideoSegment) {
        this.teacherVideoInfo = teacherVideoInfo
        // A null or empty vid leaves this side with no player, and every later call skips it.
        hasTeacherVideo = !TextUtils.isEmpty(teacherVideoInfo.vid)
        if (hasTeacherVideo) {
            teacherRenderView.isReuseSurfaceTexture = true
            teacherRenderView.enableStatusView(false)
            teacherVideoManager = ExVideoPlayManager(context,
                    teacherRenderView, null, AppDirs.mediaDir)
            teacherVideoManager.setImageLayoutAspectFill()
            teacherVideoManager.setPlayerEventListener(object : DefaultPlayerEventListener() {
                override fun onPrepare(mediaPlayer: IMediaPlayer?) {
                    ExLog.d(TAG, "teacher onPrepare")
                    // Cleared here and set again in onPrepared, so the flag only covers a finished
                    // prepare of the current source.
                    teacherPrepared = false
                }

                override fun onPrepared(mediaPlayer: IMediaPlayer?) {
                    ExLog.d(TAG, "teacher onPrepared")
                    teacherPrepared = true
                }

                override fun onPlaybackStateChanged(mediaPlayer: IMediaPlayer?, playbackState: Int) {
                    teacherPlaybackState = playbackState
                    ExLog.d(TAG, "teacher onPlaybackStateChanged: $teacherPlaybackState")
                    // Syncing runs before folding, so the student player is already paused or
                    // resumed when the listener hears the new state.
                    syncPlayback()
                    updatePlayState()
                }

                override fun onLoadStateChanged(mediaPlayer: IMediaPlayer?, loadState: Int) {
                    teacherLoadState = loadState
                    ExLog.d(TAG, "teacher onLoadStateChanged: $teacherLoadState")
                    updatePlayState()
                }

                override fun onRenderStart(mediaPlayer: IMediaPlayer?) {
                    teacherRenderStarted = true
                    ExLog.d(TAG, "teacher onRenderStart")
                    // A player that renders while playing is false, as after setup, is paused at
                    // once.
                    if (!playing) {
                        pauseManager(teacherVideoManager)
                    }
                }

                override fun onError(mediaPlayer: IMediaPlayer?, code: Int, description: String?) {
                    ExLog.d(TAG, "teacher onError: $code, $description")
                    // Pauses both sides together rather than leaving the other video running
                    // alone.
                    onError()
                    ClassRoomDevLogger.reportPlaybackError("teacher video error: $code-$description")
                }

                override fun onSeekComplete(successful: Boolean) {
                    ExLog.d(TAG, "teacher onSeekComplete: $successful")
                }

                override fun onCompletion(mediaPlayer: IMediaPlayer?) {
                    ExLog.d(TAG, "teacher onCompletion")
                    completed = true
                }
            })
            if (ApiEnvironment.isBoeEnv()) {
                teacherVideoManager.enableBoeUrl()
            }
            // Loading starts right away at setup; play later seeks, prepares and resumes the
            // player within its segment.
            teacherVideoManager.play(teacherVideoInfo.vid)
        } else {
            ExLog.i(TAG, "teacher no video")
        }
    }

    fun setupStudentVideo(context: Context, studentRenderView: VideoRenderView, studentVideoInfo: VideoSegment) {
        this.studentVideoInfo = studentVideoInfo
        // Same rule as the teacher side: no vid means no student player and every student branch
        // is skipped.
        hasStudentVideo = !TextUtils.isEmpty(studentVideoInfo.vid)
        if (hasStudentVideo) {
            studentRenderView.isReuseSurfaceTexture = true
            studentRenderView.enableStatusView(false)
            studentVideoManager = ExVideoPlayManager(context,
                    studentRenderView, null, AppDirs.mediaDir)
            studentVideoManager.setImageLayoutAspectFill()
            studentVideoManager.setPlayerEventListener(object : DefaultPlayerEventListener() {
                override fun onPrepare(mediaPlayer: IMediaPlayer?) {
                    ExLog.d(TAG, "student onPrepare")
                    studentPrepared = false
                }

                override fun onPrepared(mediaPlayer: IMediaPlayer?) {
                    ExLog.d(TAG, "student onPrepared")
                    studentPrepared = true
                }

                override fun onPlaybackStateChanged(mediaPlayer: IMediaPlayer?, playbackState: Int) {
                    studentPlaybackState = playbackState
                    ExLog.d(TAG, "student onPlaybackStateChanged: $studentPlaybackState")
                    syncPlayback()
                    updatePlayState()
                }

                override fun onLoadStateChanged(mediaPlayer: IMediaPlayer?, loadState: Int) {
                    studentLoadState = loadState
                    ExLog.d(TAG, "student onLoadStateChanged: $studentLoadState")
                    updatePlayState()
                }

                override fun onRenderStart(mediaPlayer: IMediaPlayer?) {
                    studentRenderStarted = true
                    ExLog.d(TAG, "student onRenderStart")
                    if (!playing) {
                        pauseManager(studentVideoManager)
                    }
                }

                override fun onError(mediaPlayer: IMediaPlayer?, what: Int, extra: String?) {
                    ExLog.d(TAG, "student onError: $what, $extra")
                    // Shares onError with the teacher side, so a student failure pauses the
                    // teacher too.
                    onError()
                    ClassRoomDevLogger.reportPlaybackError("student video error: $what-$extra")
                }

                override fun onSeekComplete(successful: Boolean) {
                    ExLog.d(TAG, "student onSeekComplete: $successful")
                }
            })
            if (ApiEnvironment.isBoeEnv()) {
                studentVideoManager.enableBoeUrl()
            }
            studentVideoManager.play(studentVideoInfo.vid)
        } else {
            ExLog.i(TAG, "student no video")
        }
    }

    // Keeps each video in step with the other one's playback state
    fun syncPlayback() {
        // Example: teacher start 10000 with play progress 2500 gives a teacher position of 12500.
        // If the student segment covers 12500, teacher state 1 resumes the student and 2 or 3
        // pauses it, and any other value leaves it alone.
        when (teacherPlaybackState) {
            1 -> {
                if (isStudentActive(getTeacherPosition())) {
                    resumeManager(studentVideoManager)
                }
            }
            2, 3 -> {
                if (isStudentActive(getTeacherPosition())) {
                    pauseManager(studentVideoManager)
                }
            }
        }
        // Both blocks run on every playback callback from either side, so after the teacher drives
        // the student, the student's stored state may then drive the teacher.
        when (studentPlaybackState) {
            1 -> {
                if (isTeacherActive(getStudentPosition())) {
                    resumeManager(teacherVideoManager)
                }
            }
            2, 3 -> {
                if (isTeacherActive(getStudentPosition())) {
                    pauseManager(teacherVideoManager)
                }
            }
        }
    }

    fun updatePlayState() {
        // Either video in state 3 counts as playing. Ready needs load state 1 on the teacher and
        // on the student, each when present. Anything else is buffering.
        if (teacherPlaybackState == 3 || (hasStudentVideo && studentPlaybackState == 3)) {
            setPlayState(PlaybackControl.PlaybackListener.PLAY_STATE.playing)
            return
        }
        // With only a teacher video, teacher load state 1 is enough. With neither video, both
        // clauses hold and the state is ready.
        if ((!hasTeacherVideo || teacherLoadState == 1) && (!hasStudentVideo || studentLoadState == 1)) {
            setPlayState(PlaybackControl.PlaybackListener.PLAY_STATE.ready)
            return
        }
        setPlayState(PlaybackControl.PlaybackListener.PLAY_STATE.buffering)
    }

    /**
     * Drops repeats, so callbacks that fold to the same state send nothing.
     */
    private fun setPlayState(playState: Int) {
        if (playState != this.playState) {
            this.playState = playState
            stateListener?.onVideoStateChanged(playState)
        }
    }

    /**
     * Pauses each existing player, student first, whichever side reported the error.
     */
    fun onError() {
        if (hasStudentVideo) {
            pauseManager(studentVideoManager)
        }
        if (hasTeacherVideo) {
            pauseManager(teacherVideoManager)
        }
        setPlayState(PlaybackControl.PlaybackListener.PLAY_STATE.playing)
    }

    private fun resumeManager(videoManager: ExVideoPlayManager) {
        // Every resume clears completed, so syncProgress goes back to reading player positions.
        completed = false
        videoManager.resume()
    }

    fun pauseManager(videoManager: ExVideoPlayManager) {
        videoManager.pause()
    }

    private fun stopManager(videoManager: ExVideoPlayManager) {
        videoManager.stop()
    }

    private fun seekManager(position: Long, videoInfo: VideoSegment, videoManager: ExVideoPlayManager) {
        // Example: start 5000 and duration 60000 with position 8000 gives a player position of
        // 3000. Position 65000 equals the end and is outside, so that player is rewound to 0 and
        // stopped.
        if (isInRange(position, videoInfo)) {
            val videoPosition = position - videoInfo.startTime
            // While playing, the source is prepared and resumed before the seek; when paused, only
            // the seek is applied.
            if (playing) {
                videoManager.prepare(videoInfo.vid)
                resumeManager(videoManager)
            }
            videoManager.seekTo(videoPosition.toInt())
        } else {
            // A stopped player is restarted by syncProgress only when its playback state is 0 and
            // the position enters its segment while playing.
            videoManager.seekTo(0)
            stopManager(videoManager)
        }
    }

    /**
     * Start is inclusive and end exclusive, so back-to-back segments never both claim the boundary
     * time.
     */
    private fun isInRange(position: Long, videoInfo: VideoSegment) =
            position >= videoInfo.startTime && position < videoInfo.startTime + videoInfo.durationMs

    private fun isStudentActive(position: Long) =
            hasStudentVideo && isInRange(position, studentVideoInfo)

    private fun isTeacherActive(position: Long) =
            hasTeacherVideo && isInRange(position, teacherVideoInfo)

    override fun setPlaybackListener(stateListener: PlaybackControl.PlaybackListener?) {
        this.stateListener = stateListener
    }

    /**
     * playing is set before seeking so seekManager prepares and resumes each in-range player.
     */
    override fun play(position: Long, offset: Long) {
        ExLog.d(TAG, "play")
        completed = false
        playing = true
        seek(position, offset)
    }

    override fun seek(position: Long, offset: Long) {
        completed = false
        // The offset is added once here; both players work on this combined timeline position.
        val pos = position + offset
        if (hasTeacherVideo) {
            seekManager(pos, teacherVideoInfo, teacherVideoManager)
        }
        if (hasStudentVideo) {
            seekManager(pos, studentVideoInfo, studentVideoManager)
        }
        lastPosition = pos
    }

    override fun pause() {
        ExLog.d(TAG, "pause")
        playing = false
        pauseVideo()
    }

    private fun pauseVideo() {
        if (hasTeacherVideo) {
            pauseManager(teacherVideoManager)
        }
        if (hasStudentVideo) {
            pauseManager(studentVideoManager)
        }
    }

    /**
     * Unlike pause, this stops both players; a later play seeks, prepares and resumes them again.
     */
    override fun stop() {
        ExLog.d(TAG, "stop")
        playing = false
        lastPosition = 0L
        stopVideos()
    }

    private fun stopVideos() {
        if (hasTeacherVideo) {
            stopManager(teacherVideoManager)
        }
        if (hasStudentVideo) {
            stopManager(studentVideoManager)
        }
    }

    /**
     * Returns 0 when there is no student player, so callers check isStudentActive before relying
     * on it.
     */
    private fun getStudentPosition() =
            if (hasStudentVideo) {
                studentVideoInfo.startTime + studentVideoManager.playProgress
            } else 0L

    /**
     * Adds the segment start back to the player's progress to give a timeline position, the
     * inverse of seekManager.
     */
    private fun getTeacherPosition() =
            if (hasTeacherVideo) {
                teacherVideoInfo.startTime + teacherVideoManager.playProgress
            } else 0L

    // Returns the offset of the video clock from the given position
    override fun syncProgress(position: Long, offset: Long): Long {
        // Example: position 20000 with offset 500 gives pos 20500. If the teacher is active at
        // start 10000 with progress 10400, pos becomes 20400 and the result is 400. With neither
        // side active, the result equals offset.
        var pos = position + offset
        if (completed) return teacherVideoInfo.durationMs.toLong()
        val teacherActive = isTeacherActive(pos)
        val studentActive = isStudentActive(pos)
        // Resumes an in-segment player whose state is 0 while playing, which restarts players that
        // seekManager stopped out of range.
        if (teacherActive && playing && teacherPlaybackState == 0) {
            resumeManager(teacherVideoManager)
        }
        if (studentActive && playing && studentPlaybackState == 0) {
            resumeManager(studentVideoManager)
        }
        when {
            // The teacher clock wins when both segments cover the position; the student clock is
            // used only outside the teacher segment.
            teacherActive -> pos = getTeacherPosition()
            studentActive -> pos = getStudentPosition()
        }
        lastPosition = pos
        return (pos - position)
    }

    companion object {

        private const val TAG = "PlaybackVideoManager"

    }
}
