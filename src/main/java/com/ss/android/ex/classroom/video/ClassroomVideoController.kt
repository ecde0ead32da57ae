/*
 * Shows a looping classroom video inside the given container and tears it down again, reporting
 * state to an optional listener. playVideo inflates the video layout into the container on first
 * use, lazily builds one player manager bound to its render and control views, then starts
 * playback. release stops and frees that manager and removes the layout, so a later playVideo
 * rebuilds both. Control clicks and playing-state changes go to the listener, and player errors go
 * to the dev logger.
 */
package com.ss.android.ex.classroom.video

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.network.NetworkSettings
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.player.PlayerEventListener
import com.ss.android.ex.ui.player.view.MediaControlsLayout
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.ex.ui.utils.show
import com.ss.android.exo.kid.R

class ClassroomVideoController(val context: Context,
                               val videoContainer: ViewGroup,
                               var listener: VideoActionListener? = null) {
    /**
     * Changed only through updatePlaying, so the listener sees each transition once.
     */
    var isPlaying = false

    /**
     * Null before the first playVideo and after release; between them it is reused, so a second
     * playVideo switches videos without a new player.
     */
    private var mExVideoPlayManager : ExVideoPlayManager? = null

    // Notifies the listener only when the playing state actually changes
    private fun updatePlaying(playing: Boolean) {
        if (playing != isPlaying) {
            isPlaying = playing
            listener?.onPlayingChanged(playing)
        }
    }

    fun playVideo(videoId: String) {
        // An empty id leaves the container, player and playing state untouched.
        if (TextUtils.isEmpty(videoId)) {
            return
        }

        videoContainer.show()

        // Finding the root by id means the layout is inflated and its control listener wired only
        // once, until release removes it.
        var root = videoContainer.findViewById<View>(R.id.videoRoot)
        if(root == null) {
            root = LayoutInflater.from(context).inflate(R.layout.layout_classroom_video,
                    videoContainer,false)
            videoContainer.addView(root)

            videoContainer.findViewById<MediaControlsLayout>(R.id.mediaControlLayout).setOnControlViewListener(
                    object : MediaControlsLayout.OnControlViewListener {
                        override fun onVideoPauseBtnClick() {
                            listener?.onVideoPauseBtnClick()
                        }

                        override fun onVideoPlayBtnClick() {
                            listener?.onVideoPlayBtnClick()
                        }
                    })
        }

        val videoRenderView = root.findViewById<VideoRenderView>(R.id.videoRenderView)
        val mediaControlLayout = root.findViewById<MediaControlsLayout>(R.id.mediaControlLayout)

        // The manager keeps the views found here, which stay valid because release clears the
        // manager and the layout together.
        if (mExVideoPlayManager == null) {
            mExVideoPlayManager = ExVideoPlayManager(context, videoRenderView, mediaControlLayout, AppDirs.mediaDir)
            mExVideoPlayManager?.setPlayerEventListener(PlayerErrorListener())
        }
        root.visibility = View.VISIBLE

        // Switch to BOE video URLs when the network runs in the BOE environment
        if (NetworkSettings.isBoeEnv()) {
            mExVideoPlayManager?.enableBoeUrl()
        }

        mExVideoPlayManager?.setLooping(true)
        mExVideoPlayManager?.play(videoId)

        updatePlaying(true)

        // Every programmatic start is also reported as a play-button click.
        listener?.onVideoPlayBtnClick()
    }

    fun release() {
        // Nulling the field after stop and release makes the next playVideo create a fresh
        // manager.
        mExVideoPlayManager?.stop()
        mExVideoPlayManager?.release()
        mExVideoPlayManager = null

        var root = videoContainer.findViewById<View>(R.id.videoRoot)
        if(root != null) {
            root.visibility = View.GONE
            videoContainer.removeView(root)
        }

        updatePlaying(false)
    }

    interface VideoActionListener {
        fun onVideoPlayBtnClick()

        fun onVideoPauseBtnClick()

        fun onPlayingChanged(playing: Boolean)
    }

    /**
     * Only errors are overridden; other player events keep the DefaultPlayerEventListener
     * behaviour.
     */
    class PlayerErrorListener : DefaultPlayerEventListener() {
        override fun onError(mediaPlayer: IMediaPlayer?, errorCode: Int, msg: String?) {
            ClassRoomDevLogger.reportVideoPlayFailed(errorCode, msg)
        }
    }
}
