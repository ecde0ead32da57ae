/*
 * Drives the Oner RTC SDK as a live-broadcast broadcaster. initialize builds one MultiRoomEngine
 * with local audio and mirrored local video, and joinRoom creates and joins an RtcRoom on it. The
 * PreviewController methods create video surfaces, start preview and toggle volume reporting. SDK
 * callbacks go to a private RtcEventManager, whose listeners come from setPreviewListener.
 * initialize must run before joinRoom, setVideoEnabled, createSurfaceView or startPreview, because
 * these read the lateinit engine; publish, leaveRoom and destroy check for initialisation first.
 */
package com.ss.android.ex.classroom.rtc

import android.content.Context
import android.view.SurfaceView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.classroom.oner.event.RtcConfig
import com.ss.android.ex.log.ExLog
import com.ss.video.rtc.oner.OnerDefines
import com.ss.video.rtc.oner.OnerEngine
import com.ss.video.rtc.oner.RtcRoom
import com.ss.video.rtc.oner.multiengine.MultiRoomEngine
import com.ss.video.rtc.oner.video.OnerVideoCanvas

class RecordClassRtcEngine(private val context: Context) : PreviewController {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This owns the engine handler, room handler and audio-frame observer given to the SDK. It
     * also collects listeners registered through setPreviewListener.
     */
    private val rtcEventManager = RtcEventManager()
    /**
     * Set only by initialize. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why destroy checks isInitialized.
     */
    lateinit var engine: MultiRoomEngine
    /**
     * Set by joinRoom. leaveRoom, destroy and publish check isInitialized before touching it.
     */
    lateinit var classRoom: RtcRoom
    /**
     * This holds the last appId given to initialize and is compared against new calls to skip
     * rebuilding the engine.
     */
    private var appId = ""
    private var channelId = ""

    fun initialize(appId: String, isProduct: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(appId, (if (isProduct) 1 else 0).toByte()), this, changeQuickRedirect, false, 21236, arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(appId, (if (isProduct) 1 else 0).toByte()), this, changeQuickRedirect, false, 21236, arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE), Void.TYPE)
        } else {
            // A repeat call with the same appId returns at once and keeps the current engine, even
            // if isProduct differs from the earlier call.
            if (this.appId == appId) {
                return
            }
            this.appId = appId

            // When the appId changes after an engine exists, the static OnerEngine is destroyed
            // before a new multi-engine is created.
            if (this::engine.isInitialized) {
                OnerEngine.destroy()
            }

            // An environment mode is set only when isProduct is true; otherwise no mode is set
            // here.
            if (isProduct) {
                OnerEngine.setEnvironmentMode(2)
            }
            val deviceId = AppUtil.getDeviceId()
            // The device id is set on OnerEngine before the engine is created.
            OnerEngine.setDeviceId(deviceId)
            // The same rtcEventManager supplies the engine handler, room handler and audio
            // observer. Its listeners therefore see events from whichever engine is current.
            this.engine = OnerEngine.createMultiEngine(context, appId, rtcEventManager.engineHandler).apply {
                setOnerRtcRoomEventHandler(rtcEventManager.roomEventHandler)
                setChannelProfile(OnerDefines.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING)
                setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER)
                setVideoProfile(RtcConfig.videoProfile(), false)
                setLocalVideoMirrorMode(OnerDefines.MirrorMode.OPEN_MIRROR_MODE)
                enableLocalVideo(true)
                enableLocalAudio(true)
                registerAudioFrameObserver(rtcEventManager.audioFrameObserver)
            }
            ExLog.d("RecordClassRtcEngine", "init() called with: appId = [$appId]" + ",deviceId = [${AppUtil.getDeviceId()}]")
        }
    }

    fun joinRoom(token: String, channelId: String, userId: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(token, channelId, userId), this, changeQuickRedirect, false, 21237, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(token, channelId, userId), this, changeQuickRedirect, false, 21237, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java), Void.TYPE)
        } else {
            ExLog.d("RecordClassRtcEngine", "joinRoom() called with: token = [$token], channelId = [$channelId], userId = [$userId]")
            this.channelId = channelId
            // Each call creates a new RtcRoom and replaces classRoom; the previous room is not
            // left here.
            this.classRoom = engine.createRtcRoom(token, channelId, userId)
            classRoom.apply {
                setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER)
                // Remote audio streams start muted by default for this room.
                setDefaultMuteAllRemoteAudioStreams(true)
                joinChannel()
            }
        }
    }

    override fun setVideoEnabled(enable: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 21238, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 21238, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
        } else {
            // Only audio volume indication changes: true passes interval 200 and false passes -1.
            // The second argument, 5, stays the same in both cases.
            val interval = if (enable) 200 else -1
            engine.enableAudioVolumeIndication(interval, 5)
        }
    }

    override fun createSurfaceView(channelId: String, uid: String, isLocalView: Boolean): SurfaceView {
        if (PatchProxy.isSupport(arrayOf<Any>(channelId, uid, (if (isLocalView) 1 else 0).toByte()), this, changeQuickRedirect, false, 21239, arrayOf<Class<*>>(String::class.java, String::class.java, java.lang.Boolean.TYPE), SurfaceView::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(channelId, uid, (if (isLocalView) 1 else 0).toByte()), this, changeQuickRedirect, false, 21239, arrayOf<Class<*>>(String::class.java, String::class.java, java.lang.Boolean.TYPE), SurfaceView::class.java) as SurfaceView
        } else {
            // A new SurfaceView is made on every call and bound to channelId and uid through a
            // canvas. Local views go to setupLocalVideo and all others go to setupRemoteVideo.
            val video = SurfaceView(context)
            engine.apply {
                val canvas = OnerVideoCanvas(video, 1, channelId, uid)
                if (isLocalView) {
                    setupLocalVideo(canvas)
                } else {
                    setupRemoteVideo(canvas)
                }
            }
            return video
        }
    }

    override fun setPreviewListener(rtcEventHandler: RtcEventHandler) {
        if (PatchProxy.isSupport(arrayOf<Any>(rtcEventHandler), this, changeQuickRedirect, false, 21244, arrayOf<Class<*>>(RtcEventHandler::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(rtcEventHandler), this, changeQuickRedirect, false, 21244, arrayOf<Class<*>>(RtcEventHandler::class.java), Void.TYPE)
        } else {
            // Listeners accumulate across calls and are removed only by destroy.
            rtcEventManager.addListener(rtcEventHandler)
        }
    }


    fun leaveRoom() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21248, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21248, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // This is a no-op if joinRoom never ran.
            if (this::classRoom.isInitialized) {
                classRoom.leaveChannel()
            }
        }
    }

    fun destroy() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21249, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21249, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // Order matters here: leave the channel, destroy the room, detach the room handler and
            // audio observer, destroy OnerEngine, then clear listeners. The last step runs even if
            // the engine was never created.
            leaveRoom()
            if (this::classRoom.isInitialized) {
                classRoom.destroy()
            }
            if (this::engine.isInitialized) {
                engine.setOnerRtcRoomEventHandler(null)
                engine.registerAudioFrameObserver(null)
            }
            OnerEngine.destroy()
            rtcEventManager.clearListeners()
        }
    }

    override fun startPreview() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21250, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21250, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // This needs initialize first, and it also records an rtc_set_local_video event with
            // ClassRoomTrackManager.
            engine.startPreview()
            ClassRoomTrackManager.trackEvent("rtc_set_local_video")
        }
    }

    fun publish() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21251, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21251, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // Publishing is skipped silently when no room has been joined yet.
            if (this::classRoom.isInitialized) {
                classRoom.publish()
            }
        }
    }
}
