/*
 * Plays one classroom video in a full-screen activity. The Launcher companion opens the
 * "//classroom_video" route with either a video id or a source url. onCreate reads those same
 * extra keys back, then init wires the back button and builds an ExVideoPlayManager over the
 * layout's render view and media controls. The lifecycle callbacks pass pause and release on to
 * that manager, so playback stops when the screen leaves the foreground and the player is freed
 * before the activity goes away. Every method first gives a Robust patch the chance to take over
 * the call.
 */
package com.ss.android.ex.center.classroom

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.network.NetworkSettings
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.view.MediaControlsLayout
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.exo.kid.R

/**
 * Screen that plays one classroom video, given by its source url ("key_video_src_url") or looked up
 * by the "key_video_id" extra. It keeps the
 * screen on while shown and frees the player when destroyed.
 */
class ClassRoomVideoActivity : BaseActivity() {
    /**
     * Read from the "key_video_id" extra; used only when no source url was passed.
     */
    private var mVideoId: String? = null
    /**
     * Read from the "key_video_src_url" extra; a non-empty value takes priority over mVideoId.
     */
    private var mVideoSrcUrl: String? = null
    /**
     * Created in init and held until onDestroy; null-safe calls leave every lifecycle method
     * harmless if init was skipped.
     */
    private var videoPlayManager: ExVideoPlayManager? = null

    /**
     * Entry points for other screens, so callers never need the extra key strings themselves.
     */
    companion object Launcher {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The key "key_video_id" must match the one onCreate reads, or the video id is lost.
         */
        fun startVideo(context: Context, videoId: String) {
            if (PatchProxy.isSupport(arrayOf<Any>(context, videoId), this, changeQuickRedirect, false, 19302, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(context, videoId), this, changeQuickRedirect, false, 19302, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
                return
            }
            com.bytedance.router.h.q(context, "//classroom_video")
                    .aK("key_video_id", videoId)
                    .open()
        }

        /**
         * Uses "key_video_src_url", which onCreate also reads and init prefers over a video id.
         */
        fun startVideoBySrcUrl(context: Context, srcUrl: String) {
            if (PatchProxy.isSupport(arrayOf<Any>(context, srcUrl), this, changeQuickRedirect, false, 19303, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(context, srcUrl), this, changeQuickRedirect, false, 19303, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
                return
            }
            com.bytedance.router.h.q(context, "//classroom_video")
                    .aK("key_video_src_url", srcUrl)
                    .open()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 19293, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 19293, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomVideoActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        // Keeps the display from sleeping for as long as this window is shown, since the user may
        // watch without touching the screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_tk_class_video)
        // Both extras are read and either may be null; init decides which one to play.
        mVideoId = intent?.getStringExtra("key_video_id")
        mVideoSrcUrl = intent?.getStringExtra("key_video_src_url")
        init()
        ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomVideoActivity", "onCreate", false)
    }

    private fun init() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19294, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19294, arrayOfNulls(0), Void.TYPE)
            return
        }
        // The back icon just closes the activity, which then runs the usual onPause and onDestroy
        // steps.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            var changeQuickRedirect: ChangeQuickRedirect? = null
            public override fun onClick(view: View) {
                if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 19304, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 19304, arrayOf(View::class.java), Void.TYPE)
                    return
                }
                finish()
            }
        })
        // The layout must contain videoRenderView and mediaControlLayout; the manager also gets
        // AppDirs.mediaDir as its media directory.
        videoPlayManager = ExVideoPlayManager(this, findViewById<VideoRenderView>(R.id.videoRenderView), findViewById<MediaControlsLayout>(R.id.mediaControlLayout), AppDirs.mediaDir)
        // Only when the BOE API environment is switched on is enableBoeUrl called on the manager.
        if (NetworkSettings.ApiEnvironment.isBoeEnabled()) {
            videoPlayManager?.enableBoeUrl()
        }
        // A source url wins whenever it is non-empty; otherwise play gets mVideoId, which can be
        // null if neither extra was passed.
        if (!mVideoSrcUrl.isNullOrEmpty()) {
            videoPlayManager?.playSrcUrl(mVideoSrcUrl)
        } else {
            videoPlayManager?.play(mVideoId)
        }
    }

    public override fun onPause() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19295, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19295, arrayOfNulls(0), Void.TYPE)
            return
        }
        super.onPause()
        // Playback stops whenever the activity leaves the foreground; nothing here resumes it on
        // return.
        videoPlayManager?.pause()
    }

    public override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19296, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19296, arrayOfNulls(0), Void.TYPE)
            return
        }
        // The player is released before super.onDestroy, while the views it was built with still
        // belong to a live activity.
        videoPlayManager?.release()
        super.onDestroy()
    }

    public override fun onResume() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19300, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19300, arrayOfNulls(0), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomVideoActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomVideoActivity", "onResume", false)
    }

    public override fun onStart() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19299, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19299, arrayOfNulls(0), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomVideoActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomVideoActivity", "onStart", false)
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The Boolean is passed to PatchProxy as a byte, 1 for true and 0 for false, while the
        // declared parameter type stays Boolean.
        if (PatchProxy.isSupport(arrayOf<Any>((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 19301, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 19301, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomVideoActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
