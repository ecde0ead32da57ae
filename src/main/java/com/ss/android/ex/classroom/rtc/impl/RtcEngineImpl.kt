/*
 * Wraps one OnerEngine real-time call engine for the classroom: init creates and configures it,
 * the StickerManager overrides join and leave the channel and bind local and remote views, and
 * destroy tears it all down. Every engine call is guarded by rtcEngine, so calls before init or
 * after destroy do nothing. Info stickers arrive through addSticker and are tracked in
 * mappingItems. Each item's engine handle is obtained asynchronously through EffectHelper and
 * stored as cacheTime, and is then positioned by applyStickerTransform. Most steps also report a
 * tracking event.
 */
package com.ss.android.ex.classroom.rtc.impl

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.effect.EffectHelper
import com.ss.android.ex.classroom.effect.InfoStickerMappingItem
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.StickerManager
import com.ss.android.ex.classroom.oner.event.RtcConfig
import com.ss.android.ex.classroom.rtc.event.RtcEventDispatcher
import com.ss.android.ex.classroom.rtc.event.RtcEventHandler
import com.ss.android.ex.log.ExLog
import com.ss.android.ugc.effectmanager.DownloadableModelSupport
import com.ss.video.rtc.oner.OnerDefines
import com.ss.video.rtc.oner.OnerEngine
import com.ss.video.rtc.oner.video.OnerVideoCanvas
import com.tt.exkid.Common

class RtcEngineImpl : StickerManager {

    companion object {
        private const val TAG = "ExClassRoomRTC"
    }

    /**
     * Its engineHandler is handed to the engine at creation, and setEventListener only adds
     * handlers to this dispatcher, so listeners can be registered before or after init.
     */
    private val eventHandler = RtcEventDispatcher()

    /**
     * Null before init and after destroy; every use goes through a null-safe let.
     */
    private var rtcEngine: OnerEngine? = null

    private val effectManager = EffectHelper()

    /**
     * Holds one item per effectId and effectUniqueId pair; a cacheTime of 0 means the engine holds
     * no sticker for that item yet.
     */
    val mappingItems = mutableSetOf<InfoStickerMappingItem>()
    /**
     * Set by initStickers after it leaves the channel and cleared by pauseStickers, so only one
     * leaveChannel runs per join.
     */
    private var hasLeftChannel = false

    /**
     * Creates the engine only on the first call; later calls reuse it but apply the configuration
     * below again. isPublish 1 sets up a broadcaster with video, 2 sets up a silent audience with
     * local capture off, and any other value skips role setup. configureEngine runs last, after
     * role and profile are set.
     */
    fun init(token: String, channelName: String, appId: String, userId: String, isPublish: Int, isDebug: Boolean, channelProfile: OnerDefines.ChannelProfile) {
        ExLog.i(TAG, "init isRelease: ${!isDebug}")
        if (rtcEngine == null) {
            effectManager.init()
            if (isDebug) {
                OnerEngine.setEnvironmentMode(2)
            }
            rtcEngine = OnerEngine.create(AppContext.getContext(), appId, eventHandler.engineHandler, null)
            ClassRoomTrackManager.trackEvent("rtc_create")
        }
        rtcEngine?.let {
            // The video effect handle is set up only for the live broadcasting profile passed in,
            // whatever isPublish is.
            if (channelProfile == OnerDefines.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING) {
                val modelSupport = DownloadableModelSupport.getInstance()
                it.initVideoEffectWithHandle(modelSupport.aoy().createNativeResourceFinder(0))
            }
            if (ClassRoomServerSettings.isRtcUseGamingProfile) {
                it.setAudioProfile(OnerDefines.OnerAudioProfile.DEFAULT, OnerDefines.OnerAudioScenario.GAME_STREAMING)
            }
            if (isPublish == 1) {
                it.enableVideo()
                it.setVideoProfile(RtcConfig.videoProfile(), false)
                it.setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER)
                it.setChannelProfile(channelProfile)
                if (!ClassRoomServerSettings.isNotUltimateDevice) {
                    it.enableAudioVolumeIndication(200, 3)
                }
                if (ClassRoomServerSettings.isMiPad) {
                    it.adjustRecordingSignalVolume(400)
                }
            } else if (isPublish == 2) {
                it.setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_AUDIENCE_SILENT)
                it.setChannelProfile(OnerDefines.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING)
                // Local video and audio stay off for the silent audience; resetStickers turns them
                // back on only when isNotUltimateDevice is set.
                enableLocalStreams(false)
            }

            it.configureEngine(token, channelName, userId)
            ClassRoomTrackManager.trackEvent("rtc_init")
        }
    }

    private fun enableLocalStreams(enable: Boolean) {
        rtcEngine?.let {
            ExLog.d(TAG, "enableRtcLocalVideo: $enable")
            it.enableLocalVideo(enable)
            it.enableLocalAudio(enable)
        }
    }

    /**
     * Mapping items are cleared because their cacheTime handles belonged to the engine being
     * destroyed; a later init creates a fresh engine.
     */
    override fun destroy() {
        ExLog.d(TAG, "destroy")
        OnerEngine.destroy()
        rtcEngine = null
        mappingItems.clear()
        ClassRoomTrackManager.trackEvent("rtc_destroy")
        effectManager.destroy()
    }

    /**
     * Joins the channel despite the name. The flag is cleared even without an engine, so the next
     * initStickers call is allowed to leave.
     */
    override fun pauseStickers() {
        ExLog.d(TAG, "joinChannel")
        hasLeftChannel = false
        rtcEngine?.let {
            it.joinChannel(null)
            ClassRoomTrackManager.trackEvent("rtc_join_channel")
        }
    }

    /**
     * Leaves the channel despite the name; a repeat call returns early until pauseStickers
     * rejoins. The flag is set only when an engine exists.
     */
    override fun initStickers(context: Context?) {
        if (hasLeftChannel) return

        ExLog.d(TAG, "leaveChannel")
        rtcEngine?.let {
            it.leaveChannel()
            hasLeftChannel = true
            ClassRoomTrackManager.trackEvent("rtc_leave_channel")
        }
    }

    fun setEventListener(handler: RtcEventHandler) {
        eventHandler.addHandler(handler)
    }

    fun setDefaultMuteAllRemoteStreams(isMuted : Boolean) {
        rtcEngine?.let {
            ExLog.d(TAG, "setDefaultMuteAllRemoteStreams: $isMuted")
            it.setDefaultMuteAllRemoteAudioStreams(isMuted)
            it.setDefaultMuteAllRemoteVideoStreams(isMuted)

            ClassRoomTrackManager.trackEvent("rtc_set_default_mute_remote", mutableMapOf("reason" to isMuted.toString()))
        }
    }

    /**
     * Binds renderView as the mirrored local preview and starts it.
     */
    override fun attachSticker(renderView: View?, uid: String) {
        rtcEngine?.let {
            ExLog.d(TAG, "startPreviewRenderView")
            it.setLocalVideoMirrorMode(OnerDefines.MirrorMode.OPEN_MIRROR_MODE)
            it.setupLocalVideo(createVideoCanvas(renderView, uid))
            it.startPreview()
            ClassRoomTrackManager.trackEvent("rtc_set_local_video")
        }
    }

    /**
     * Binds renderView as the remote view for uid. Returns true exactly when an engine exists.
     */
    override fun isAttached(renderView: View?, uid: String): Boolean {
        rtcEngine?.let { engine ->
            engine?.let {
                ExLog.d(TAG, "setupRemoteRenderView")
                it.setupRemoteVideo(createVideoCanvas(renderView, uid))
                ClassRoomTrackManager.trackEvent("rtc_set_remote_video", mutableMapOf("other_peerid" to uid))
            }
            return true
        }
        return false
    }

    /**
     * visible is passed straight on as the mute flag for uid's streams. For example, visible=false
     * first unmutes all remote audio and video, then unmutes uid; visible=true mutes only uid.
     */
    override fun setStickerVisible(uid: String, visible: Boolean) {
        rtcEngine?.let {
            ExLog.d(TAG, "muteRemoteVideoAudioStreams: $uid, $visible")
            if (!visible) {
                it.muteAllRemoteAudioStreams(false)
                it.muteAllRemoteVideoStreams(false)
            }
            it.muteRemoteVideoStream(uid, visible)
            it.muteRemoteAudioStream(uid, visible)
            ClassRoomTrackManager.trackEvent("rtc_set_mute_remote", mapOf("reason" to visible.toString() , "other_peerid" to uid))
        }
    }

    /**
     * The event is tracked even without an engine. The callback sets the effect path on the engine
     * captured here, not on whatever rtcEngine holds when it fires.
     */
    override fun showSticker(context: Context, reason: String?) {
        ClassRoomTrackManager.trackEvent("rtc_switch_effect", mutableMapOf("reason" to (reason ?: "")))
        rtcEngine?.let { engine ->
            effectManager.loadEffectList(context, reason){
                engine.setVideoEffectPath(it)
            }
        }
    }

    override fun clearStickers() {
        ExLog.d(TAG, "closeEffect")
        effectManager.removeEffects(rtcEngine)
        ClassRoomTrackManager.trackEvent("rtc_close_effect")
    }

    override fun hideAll() {

    }

    override fun resetStickers() {
        if (ClassRoomServerSettings.isNotUltimateDevice) {
            enableLocalStreams(true)
        }
    }

    /**
     * view must be a SurfaceView or a TextureView; any other value, null included, fails the cast.
     */
    private fun createVideoCanvas(view: View?, peerId: String): OnerVideoCanvas {
        if (view is SurfaceView) {
            return OnerVideoCanvas(view, 1, "", peerId)
        } else {
            return OnerVideoCanvas(view as TextureView, 1, "", peerId)
        }
    }

    /**
     * Returns early when there is no engine or no sticker. Items are matched on both ids. Actions
     * other than 1, 2 and 3 change nothing.
     */
    override fun addSticker(roomId: String, userId: String, infoSticker: Common.InfoSticker?) {
        val engine = rtcEngine?: return
        infoSticker ?: return
        var item = mappingItems.find { it.effectId == infoSticker.effectId && it.effectUniqueId == infoSticker.effectUniqueId }
        // action 1 and 2 add or update the sticker, 3 removes it
        when (infoSticker.action) {
            1,2 -> {
                if (item == null) {
                    item = InfoStickerMappingItem(infoSticker.effectId, infoSticker.effectUniqueId).also {
                        mappingItems.add(it)
                    }
                }
                // The sticker is stored before loading so that both the immediate transform and
                // the later fetch callback read the newest values.
                item.sticker = infoSticker
                // Returns at once when the item already has a handle, so the transform on the next
                // line moves the existing sticker; otherwise that transform is skipped because
                // cacheTime is 0, and the fetch callback applies it later.
                loadEffectForItem(item)
                applyStickerTransform(engine, item)
            }
            3 -> {
                if (item == null) return
                item.sticker = null
                // Removing the item before the engine call makes a pending fetch callback fail its
                // contains check, so it will not add a sticker for a removed item.
                mappingItems.remove(item)
                val cacheTime = item.cacheTime
                if (cacheTime != 0L) {
                    item.cacheTime = 0L
                    engine.infoStickerRemove(cacheTime)
                }
            }
        }
    }

    private fun loadEffectForItem(item: InfoStickerMappingItem) {
        if (item.cacheTime != 0L) return
        rtcEngine?.let { engine ->
            effectManager.fetchEffectPath(item.effectId, fun(effectPath: String, success: Boolean) {
                // Adds only on success, only if no earlier fetch already set a handle, and only if
                // the item was not removed while the fetch ran.
                if (success && item.cacheTime == 0L && mappingItems.contains(item)) {
                    val cacheTime = engine.infoStickerAdd(effectPath)
                    engine.infoStickerSetVisible(cacheTime, true)
                    item.cacheTime = cacheTime
                }
                // Runs on failure too, but then it returns early because cacheTime is still 0.
                applyStickerTransform(engine, item)
            })
        }
    }

    fun applyStickerTransform(engine: OnerEngine, item: InfoStickerMappingItem) {
        // A null sticker means no transform.
        if (item.cacheTime == 0L) return
        val sticker = item.sticker
        if (sticker != null) {
            // Each string goes through toFloatOrNull, which gives null when it doesn't parse, and
            // then through firstNonNull with 0 for position and rotation and 1 for scale. For
            // example, positionX "abc" with positionY "0.5" passes 0F and 0.5F.
            engine.infoStickerSetPosition(item.cacheTime, sticker.positionX.toFloatOrNull().firstNonNull(0F), sticker.positionY.toFloatOrNull().firstNonNull(0F))
            engine.infoStickerSetScale(item.cacheTime, sticker.scaleX.toFloatOrNull().firstNonNull(1F), sticker.scaleY.toFloatOrNull().firstNonNull(1F))
            engine.infoStickerSetRotation(item.cacheTime, sticker.rotation.toFloatOrNull().firstNonNull(0F))
            engine.infoStickerSetZOrder(item.cacheTime, sticker.zOrder)
        }
    }
}
