package com.ss.android.ex.classroom.awardbox

import android.os.SystemClock
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.classroom.rtc.JoinState
import com.ss.android.ex.classroom.rtc.JoinStatus
import com.ss.android.ex.classroom.rtc.RtcEventHandler
import com.ss.android.ex.log.Logger2
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.ui.classroom.event.VideoResumePauseEvent
import com.ss.video.rtc.oner.audio.OnerAudioFrame
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats
import com.ss.video.rtc.oner.stats.RtcStats

class ClassRoomManager {

    /**
     * Receives RTC callbacks for two channels: the main one named by rtcChannelName and the team
     * one named by teamChannelId. It writes join flags and rtcState back into the owning manager.
     * A callback for any other channel name leaves that state unchanged. Every method starts with
     * the same patch guard, and when the guard dispatches, the body below it is skipped entirely.
     */
    private class RtcEventListener(private val classRoomManager: ClassRoomManager) : RtcEventHandler {
        companion object {
            /**
             * Shared by every guard in this class. While it is null no patch applies and each
             * method runs its own body. Each guard passes its arguments boxed, plus a type array,
             * both in the method's parameter order. If a signature changes, both arrays must
             * change with it, or a patch can no longer match that method.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onNetworkTypeChanged(type: Int) {
            //RTC网络状态变更回调
            if (PatchProxy.isSupport(arrayOf(type), this, changeQuickRedirect, false, 23386, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(type), this, changeQuickRedirect, false, 23386, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            // The type is stored on the track manager as well as sent with this event. It is
            // passed on without range checks.
            ClassRoomTrackManager.setNetworkType(type)
            val categoryData = linkedMapOf<String, String>(
                "type" to type.toString()
            )
            ClassRoomTrackManager.trackDevEvent("rtc_network_type_changed", categoryData)
        }

        /**
         * Sets INTERRUPTED, whereas onConnectionLost sets FAILED. Neither one clears isRtcJoined,
         * so that flag can stay true while the state is not JOINED.
         */
        override fun onConnectionInterrupted() {
            //当 SDK 和服务器失去连接时回调
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23387, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23387, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            classRoomManager.rtcState = JoinState.INTERRUPTED
            ClassRoomTrackManager.trackDevEvent("rtc_connection_interrupted")
        }

        /**
         * rtcChannel is never compared, so an error on the team channel also sets the main
         * rtcState to FAILED. The channel-less onError overload further down leaves the state
         * unchanged.
         */
        override fun onError(rtcChannel: String, error: Int) {
            //当 SDK 发生错误时回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, Integer.valueOf(error)), this, changeQuickRedirect, false, 23388, arrayOf(String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, Integer.valueOf(error)), this, changeQuickRedirect, false, 23388, arrayOf(String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            Logger2.d("ClassRoomManager", "RTC onError: $error")
            classRoomManager.rtcState = JoinState.FAILED
            ClassRoomTrackManager.trackDevEvent("rtc_error",
                linkedMapOf("errNo" to error.toString()))
        }

        override fun onWarning(rtcChannel: String, warning: Int) {
            //SDK 运行时出现的警告回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, Integer.valueOf(warning)), this, changeQuickRedirect, false, 23389, arrayOf(String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, Integer.valueOf(warning)), this, changeQuickRedirect, false, 23389, arrayOf(String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            Logger2.d("ClassRoomManager", "RTC onWarning: $warning")
            // Only the report is moved to the main thread. The log line above runs on whichever
            // thread delivered the callback.
            classRoomManager.runOnMainThread(WarnReportAction(this, warning))
        }

        override fun onLocalAudioStats(stats: LocalAudioStats?) {
            //本地音频流统计信息的回调
            if (PatchProxy.isSupport(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 23390, arrayOf(LocalAudioStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 23390, arrayOf(LocalAudioStats::class.java), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onLocalAudioStats(stats)
        }

        override fun onLocalVideoStats(stats: LocalVideoStats?) {
            //本地视频统计信息回调
            if (PatchProxy.isSupport(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 23391, arrayOf(LocalVideoStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 23391, arrayOf(LocalVideoStats::class.java), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onLocalVideoStats(stats)
        }

        override fun onRemoteAudioStats(rtcChannel: String, stats: RemoteAudioStats?) {
            //远端音频流统计信息回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23392, arrayOf(String::class.java, RemoteAudioStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23392, arrayOf(String::class.java, RemoteAudioStats::class.java), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onRemoteAudioStats(stats)
        }

        override fun onRemoteVideoStats(rtcChannel: String, stats: RemoteVideoStats?) {
            //远端video流回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23393, arrayOf(String::class.java, RemoteVideoStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23393, arrayOf(String::class.java, RemoteVideoStats::class.java), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onRemoteVideoStats(stats)
        }

        /**
         * Ends in FAILED, just as an SDK error does. isRtcJoined is left as it was.
         */
        override fun onConnectionLost() {
            //网络断开（停止重连）
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23394, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23394, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            classRoomManager.rtcState = JoinState.FAILED
            ClassRoomTrackManager.trackDevEvent("rtc_connection_lost")
        }

        override fun onJoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {
            //加入频道成功
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23395, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23395, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            // A start time of zero or less means no join start was recorded, so no latency is
            // reported. The flags and JOINED are still set. If both channel names are equal, only
            // this main-channel branch runs.
            if (rtcChannel == classRoomManager.rtcChannelName) {
                // rtc 连接成功打点
                if (classRoomManager.rtcJoinStartTime > 0) {
                    // The duration uses elapsedRealtime, so rtcJoinStartTime must come from the
                    // same clock. For example, a start of 10000 and a current value of 12500
                    // report 2500 ms.
                    DevExceptionReporter.reportBigTeamRtcConnect(
                        0,
                        SystemClock.elapsedRealtime() - classRoomManager.rtcJoinStartTime
                    )
                }
                classRoomManager.isRtcJoined = true
                classRoomManager.rtcState = JoinState.JOINED
                ClassRoomTrackManager.trackDevEvent("rtc_join_success")
            } else if (rtcChannel == classRoomManager.teamChannelId) {
                // 上报进班打点
                GroupClassRoomTracker.reportEnterTeam(classRoomManager.bigTeamId, classRoomManager.teamId, System.currentTimeMillis())

                // Same rule as the main channel, using teamRtcJoinStartTime and the
                // elapsedRealtime clock. The enter-team report above takes a wall-clock timestamp
                // instead of a duration.
                if (classRoomManager.teamRtcJoinStartTime > 0) {
                    DevExceptionReporter.reportTeamRtcConnect(
                        0,
                        SystemClock.elapsedRealtime() - classRoomManager.teamRtcJoinStartTime
                    )
                }
                // The flag is set before listeners are notified, so a listener reacting to SUCCESS
                // already sees isTeamJoined as true.
                classRoomManager.isTeamJoined = true
                classRoomManager.notifyTeamStatus(JoinStatus.SUCCESS)
            }
        }

        /**
         * Makes the same state changes as a first join but sends no latency or enter-team report,
         * so a rejoin is not counted as a new connection.
         */
        override fun onRejoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {
            //重新加入频道成功
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23396, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23396, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            if (rtcChannel == classRoomManager.rtcChannelName) {
                classRoomManager.isRtcJoined = true
                classRoomManager.rtcState = JoinState.JOINED
                ClassRoomTrackManager.trackDevEvent("rtc_join_success")
            } else if (rtcChannel == classRoomManager.teamChannelId) {
                classRoomManager.isTeamJoined = true
                classRoomManager.notifyTeamStatus(JoinStatus.SUCCESS)
            }
        }

        /**
         * The default handler runs first. Leaving the main channel here ends in FAILED, while
         * onLeaveChannel ends in LEAVED. The team channel gets a FAILED notification here but none
         * in onLeaveChannel.
         */
        override fun onChannelLeft(rtcChannel: String) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel), this, changeQuickRedirect, false, 23397, arrayOf(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel), this, changeQuickRedirect, false, 23397, arrayOf(String::class.java), Void.TYPE)
                return
            }
            super.onChannelLeft(rtcChannel)
            // isRtcJoined is cleared before rtcState changes, so anything observing the state sees
            // the flag already false.
            if (rtcChannel == classRoomManager.rtcChannelName) {
                classRoomManager.isRtcJoined = false
                classRoomManager.rtcState = JoinState.FAILED
            } else if (rtcChannel == classRoomManager.teamChannelId) {
                classRoomManager.isTeamJoined = false
                classRoomManager.notifyTeamStatus(JoinStatus.FAILED)
            }
        }

        /**
         * On the team side this only clears isTeamJoined, and no team status is sent. Code waiting
         * for a team notification therefore gets none from this path.
         */
        override fun onLeaveChannel(rtcChannel: String, stats: RtcStats) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23405, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23405, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)
                return
            }
            //用户离开频道
            if (rtcChannel == classRoomManager.rtcChannelName) {
                classRoomManager.isRtcJoined = false
                classRoomManager.rtcState = JoinState.LEAVED
            } else if (rtcChannel == classRoomManager.teamChannelId) {
                classRoomManager.isTeamJoined = false
            }
            Logger2.d("ClassRoomManager", "onLeaveChannel")
        }

        /**
         * The first-frame timing ends on every decoded first frame, whatever the channel or uid.
         * Repeated calls reach endClassing each time.
         */
        override fun onFirstRemoteVideoDecoded(rtcChannel: String, uid: String, elapsed: Int) {
            //第一帧视频解码回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23398, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23398, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            // 结束首帧打点
            ClassRoomTrackManager.endClassing()
            ClassRoomTrackManager.trackDevEvent("rtc_first_remote_video_decoded")
        }

        /**
         * Users going offline are reported for any channel. The tracked event carries only the
         * uid.
         */
        override fun onUserOffline(rtcChannel: String, uid: String, reason: Int) {
            //对方离开
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(reason)), this, changeQuickRedirect, false, 23399, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(reason)), this, changeQuickRedirect, false, 23399, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onUserLeft(uid)
            ClassRoomTrackManager.trackDevEvent("rtc_user_leave",
                linkedMapOf("other_peerid" to uid))
        }

        /**
         * Every joined uid is passed to onTeacherActivity, with no channel or role check here.
         */
        override fun onUserJoined(rtcChannel: String, uid: String, elapsed: Int) {
            //对方加入
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23400, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23400, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onTeacherActivity(uid)
            ClassRoomTrackManager.trackDevEvent("rtc_user_join",
                linkedMapOf("other_peerid" to uid))
        }

        override fun onRemoteVideoStateChanged(rtcChannel: String, uid: String, state: Int, reason: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(state), Integer.valueOf(reason), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23401, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(state), Integer.valueOf(reason), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23401, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            // 向当前页面推送远端视频是否已恢复（状态为2）
            Logger2.d("ClassRoomManager", "onRemoteVideoStateChanged: $uid, $state")
            // Only a uid the manager treats as the same room triggers the UI event, which is
            // published on the main thread. The kadun update and tracking below run for every uid.
            if (classRoomManager.isSameRoom(uid)) {
                EventPool.asyncPublishInMain(VideoResumePauseEvent(state == 2))
            }
            // This receives the raw state value, not the boolean sent to the page, so every state
            // is recorded.
            ClassRoomTrackManager.updateKadun(uid, state)
            ClassRoomTrackManager.trackDevEvent("rtc_remote_video_state",
                linkedMapOf("other_peerid" to uid, "type" to state.toString()))
        }

        /**
         * The muted flag appears only in the log. The tracked event carries the uid, so muting and
         * unmuting produce the same event.
         */
        override fun onUserMuteVideo(rtcChannel: String, uid: String, muted: Boolean) {
            //对方视频禁用
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 23402, arrayOf(String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 23402, arrayOf(String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)
                return
            }
            Logger2.d("ClassRoomManager", "userVideoMuted: $uid, $muted")
            ClassRoomTrackManager.trackDevEvent("rtc_user_video_mute",
                linkedMapOf("other_peerid" to uid))
        }

        /**
         * Same as onUserMuteVideo: the event does not say whether audio was muted or unmuted.
         */
        override fun onUserMuteAudio(rtcChannel: String, uid: String, muted: Boolean) {
            // 对方音频禁用
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 23403, arrayOf(String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 23403, arrayOf(String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)
                return
            }
            Logger2.d("ClassRoomManager", "userAudioMuted: $uid, $muted")
            ClassRoomTrackManager.trackDevEvent("rtc_user_audio_mute",
                linkedMapOf("other_peerid" to uid))
        }

        /**
         * The channel and uid are ignored, so the latest report from any user overwrites the
         * stored quality pair.
         */
        override fun onNetworkQuality(rtcChannel: String, uid: String, txQuality: Int, rxQuality: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(txQuality), Integer.valueOf(rxQuality)), this, changeQuickRedirect, false, 23404, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(txQuality), Integer.valueOf(rxQuality)), this, changeQuickRedirect, false, 23404, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            ClassRoomTrackManager.setKadunQuality(txQuality, rxQuality)
        }

        /**
         * This and the overrides below only call the interface default. Their sole effect beyond
         * the default is the patch guard in front of it.
         */
        override fun onRemoteVolumeChanged(rtcChannel: String, uid: Int, volume: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, Integer.valueOf(uid), Integer.valueOf(volume)), this, changeQuickRedirect, false, 23407, arrayOf(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, Integer.valueOf(uid), Integer.valueOf(volume)), this, changeQuickRedirect, false, 23407, arrayOf(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            super.onRemoteVolumeChanged(rtcChannel, uid, volume)
        }

        override fun onRemoteAudioStateChanged(rtcChannel: String, uid: Int, state: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, Integer.valueOf(uid), Integer.valueOf(state)), this, changeQuickRedirect, false, 23408, arrayOf(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, Integer.valueOf(uid), Integer.valueOf(state)), this, changeQuickRedirect, false, 23408, arrayOf(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            super.onRemoteAudioStateChanged(rtcChannel, uid, state)
        }

        override fun onChannelJoined(rtcChannel: String) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel), this, changeQuickRedirect, false, 23406, arrayOf(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel), this, changeQuickRedirect, false, 23406, arrayOf(String::class.java), Void.TYPE)
                return
            }
            super.onChannelJoined(rtcChannel)
        }

        override fun onRtcStats(rtcChannel: String, stats: RtcStats?) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23409, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23409, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)
                return
            }
            super.onRtcStats(rtcChannel, stats)
        }

        override fun onFirstRemoteVideoFrame(rtcChannel: String, uid: String, width: Int, height: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23410, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23410, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstRemoteVideoFrame(rtcChannel, uid, width, height, elapsed)
        }

        override fun onFirstRemoteAudioFrame(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23412, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23412, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstRemoteAudioFrame(rtcChannel, uid, elapsed)
        }

        override fun onFirstRemoteAudioDecoded(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23411, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23411, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstRemoteAudioDecoded(rtcChannel, uid, elapsed)
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23414, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23414, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstLocalVideoFrame(width, height, elapsed)
        }

        override fun onFirstLocalAudioFrame(elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23413, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23413, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstLocalAudioFrame(elapsed)
        }

        override fun onAudioRouteChanged(route: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(route)), this, changeQuickRedirect, false, 23415, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(route)), this, changeQuickRedirect, false, 23415, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            super.onAudioRouteChanged(route)
        }

        override fun onAudioVolumeIndication(uid: String, speaking: Float) {
            if (PatchProxy.isSupport(arrayOf(uid, java.lang.Float.valueOf(speaking)), this, changeQuickRedirect, false, 23416, arrayOf(String::class.java, java.lang.Float.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, java.lang.Float.valueOf(speaking)), this, changeQuickRedirect, false, 23416, arrayOf(String::class.java, java.lang.Float.TYPE), Void.TYPE)
                return
            }
            super.onAudioVolumeIndication(uid, speaking)
        }

        /**
         * Reached once per delivered audio frame, so the guard runs at that rate too.
         */
        override fun onLocalAudioFrame(frame: OnerAudioFrame) {
            if (PatchProxy.isSupport(arrayOf(frame), this, changeQuickRedirect, false, 23417, arrayOf(OnerAudioFrame::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(frame), this, changeQuickRedirect, false, 23417, arrayOf(OnerAudioFrame::class.java), Void.TYPE)
                return
            }
            super.onLocalAudioFrame(frame)
        }

        /**
         * The channel-less error only goes to the default handler. Unlike onError(rtcChannel,
         * error), it leaves rtcState and the join flags unchanged.
         */
        override fun onError(error: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(error)), this, changeQuickRedirect, false, 23418, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(error)), this, changeQuickRedirect, false, 23418, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            super.onError(error)
        }

        /**
         * The channel-less warning only goes to the default handler. Unlike onWarning(rtcChannel,
         * warning), nothing is posted to the main thread or logged.
         */
        override fun onWarning(warning: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(warning)), this, changeQuickRedirect, false, 23419, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(warning)), this, changeQuickRedirect, false, 23419, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            super.onWarning(warning)
        }
    }
}
