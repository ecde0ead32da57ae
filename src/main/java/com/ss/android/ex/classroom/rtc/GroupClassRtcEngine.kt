/*
 * Runs one class room and one team room side by side on a single multi-room RTC engine. initEngine
 * must be called first: it builds the engine, connects the shared RtcEventManager's handlers and
 * registers the internal listener; joinRoom and joinTeam then create rooms on that engine. The
 * channel ids saved at join time decide which room a mute call goes to. The internal listener
 * publishes local media once the team room join succeeds. destroy leaves and destroys both rooms,
 * detaches the handlers, tears down the global engine and clears appId so the next initEngine
 * rebuilds everything.
 */
package com.ss.android.ex.classroom.rtc

import android.content.Context
import android.view.SurfaceView
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.classroom.oner.event.RtcConfig
import com.ss.android.ex.log.ExLog
import com.ss.video.rtc.oner.OnerDefines
import com.ss.video.rtc.oner.OnerEngine
import com.ss.video.rtc.oner.RtcRoom
import com.ss.video.rtc.oner.multiengine.MultiRoomEngine
import com.ss.video.rtc.oner.video.OnerVideoCanvas

class GroupClassRtcEngine(private val context: Context) : PreviewController {

    /**
     * Shared event hub: the engine and room callbacks go through its handlers and reach every
     * listener added here; destroy clears all listeners.
     */
    private val engineHolder = RtcEventManager()
    /**
     * App id the current engine was built with; a repeat initEngine call with the same id does
     * nothing.
     */
    private var appId = ""
    lateinit var engine: MultiRoomEngine
    lateinit var classRoom: RtcRoom
    lateinit var teamRoom: RtcRoom

    private var classChannelId = ""
    /**
     * Compared in joinTeam to skip rejoining, and in eventHandler to decide whether to publish;
     * leaveTeam clears it.
     */
    var teamChannelId = ""
    private var teamUserId = ""

    fun initEngine(appId: String, testMode: Boolean) {
        if (this.appId == appId) {
            return
        }
        this.appId = appId
        // Switching to a different app id destroys the old global engine before the new one is
        // created.
        if (this::engine.isInitialized) {
            OnerEngine.destroy()
        }
        if (testMode) {
            OnerEngine.setEnvironmentMode(2)
        }
        OnerEngine.setDeviceId(AppUtil.getDeviceId())
        engine = OnerEngine.createMultiEngine(context, appId, engineHolder.engineHandler)
        engine.setOnerRtcRoomEventHandler(engineHolder.roomEventHandler)
        engine.setChannelProfile(OnerDefines.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING)
        engine.setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER)
        engine.setVideoProfile(RtcConfig.videoProfile(), false)
        engine.setLocalVideoMirrorMode(OnerDefines.MirrorMode.OPEN_MIRROR_MODE)
        engine.enableLocalVideo(true)
        engine.enableLocalAudio(true)
        engine.registerAudioFrameObserver(engineHolder.audioFrameObserver)
        // eventHandler is a property initialised at construction, so it is already set here even
        // though it is declared further down.
        engineHolder.addListener(eventHandler)
        ExLog.d(TAG, "init() called with: appId = [$appId],deviceId = [${AppUtil.getDeviceId()}]")
    }

    fun joinRoom(token: String, channelId: String, userId: String) {
        ExLog.d(TAG, "joinRoom() called with: channelId = [$channelId], userId = [$userId]")
        classChannelId = channelId
        // Throws if initEngine has not run, because engine is lateinit.
        classRoom = engine.createRtcRoom(token, channelId, userId)
        classRoom.setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER)
        classRoom.joinChannel()
    }

    fun joinTeam(token: String, channelId: String, userId: String) {
        ExLog.d(
            TAG,
            "joinTeam() called with: channelId = [$channelId], userId = [$userId]"
        )
        // Calling joinTeam("t1") twice keeps the existing room; after leaveTeam clears the id, the
        // same call joins again.
        if (channelId == teamChannelId) {
            return
        }
        // The previous team room is left and destroyed before it is replaced.
        if (this::teamRoom.isInitialized) {
            teamRoom.leaveChannel()
            teamRoom.destroy()
        }
        teamChannelId = channelId
        teamUserId = userId
        teamRoom = engine.createRtcRoom(token, channelId, userId)
        teamRoom.setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER)
        // All remote audio in the team room starts muted; muteRemoteAudioStream can unmute
        // individual users.
        teamRoom.setDefaultMuteAllRemoteAudioStreams(true)
        teamRoom.joinChannel()
    }

    override fun setVideoEnabled(enabled: Boolean) {
        // Despite the name, this only turns volume indication on or off: 200 ms reports when
        // enabled, -1 to stop them.
        val interval = if (enabled) { //true开启音量检测,false关闭音量检测
            200 //interval<=0 关闭监测. interval>0 监测时间间隔
        } else {
            -1
        }
        engine.enableAudioVolumeIndication(interval, 5)
    }

    override fun createSurfaceView(channelId: String, uid: String, local: Boolean): SurfaceView {
        val surfaceView = SurfaceView(context)
        val onerVideoCanvas = OnerVideoCanvas(
            surfaceView, 1, channelId, uid
        )
        // The canvas ties the new view to this channel and uid; local views go to the engine's
        // local preview setup.
        if (local) {
            engine.setupLocalVideo(onerVideoCanvas)
        } else {
            engine.setupRemoteVideo(onerVideoCanvas)
        }
        return surfaceView
    }

    fun clearRemoteVideo(channelId: String, uid: String) {
        // A canvas with a null view detaches rendering for that remote user.
        val onerVideoCanvas = OnerVideoCanvas(
            null as android.view.View?, 1, channelId, uid
        )
        engine.setupRemoteVideo(onerVideoCanvas)
    }

    fun muteRemoteVideoStream(rtcChannel: String, uid: String, muted: Boolean) {
        // Routes by channel id; a channel matching neither room is ignored, and the class room
        // takes precedence if both ids are equal.
        if (rtcChannel == classChannelId) {
            classRoom.muteRemoteVideoStream(uid, muted)
        } else if (rtcChannel == teamChannelId) {
            teamRoom.muteRemoteVideoStream(uid, muted)
        }
    }

    fun muteRemoteAudioStream(rtcChannel: String, uid: String, muted: Boolean) {
        if (rtcChannel == classChannelId) {
            classRoom.muteRemoteAudioStream(uid, muted)
        } else if (rtcChannel == teamChannelId) {
            teamRoom.muteRemoteAudioStream(uid, muted)
        }
    }

    override fun setPreviewListener(rtcEventHandler: RtcEventHandler) {
        engineHolder.addListener(rtcEventHandler)
    }

    fun enableLocalVideo(enable: Boolean) {
        // Does nothing until initEngine has created the engine.
        if (!this::engine.isInitialized) {
            return;
        }
        engine.enableLocalVideo(enable)
    }

    fun enableLocalAudio(enable: Boolean) {
        if (!this::engine.isInitialized) {
            return;
        }
        engine.enableLocalAudio(enable);
    }

    /**
     * Leaves without destroying; clearing the id lets joinTeam reuse the same channel.
     */
    fun leaveTeam() {
        if (this::teamRoom.isInitialized) {
            teamRoom.leaveChannel()
        }
        teamChannelId = ""
    }

    fun leaveRoom() {
        if (this::classRoom.isInitialized) {
            classRoom.leaveChannel()
        }
    }

    /**
     * Rooms are left and destroyed, then the handlers are detached, before the global engine is
     * destroyed.
     */
    fun destroy() {
        leaveTeam()
        leaveRoom()
        if (this::classRoom.isInitialized) {
            classRoom.destroy()
        }
        if (this::teamRoom.isInitialized) {
            teamRoom.destroy()
        }
        if (this::engine.isInitialized) {
            engine.setOnerRtcRoomEventHandler(null)
            engine.registerAudioFrameObserver(null)
        }
        OnerEngine.destroy()
        appId = ""
        engineHolder.clearListeners()
    }

    override fun startPreview() {
        engine.startPreview()
    }

    companion object {
        private const val TAG = "GroupClassRtcEngine"
    }

    private val eventHandler: RtcEventHandler = object : RtcEventHandler {
        override fun onJoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {
            // 加入频道成功
            ExLog.d(
                TAG,
                "onJoinChannelSuccess() called with: rtcChannel = [$rtcChannel], uid = [$uid], elapsed = [$elapsed]"
            )
            // Only a team room join triggers publish here; a class room join only logs.
            if (rtcChannel == teamChannelId) {
                teamRoom.publish()
            }
        }
    }
}
