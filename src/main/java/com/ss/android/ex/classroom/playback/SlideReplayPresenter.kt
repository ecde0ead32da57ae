/*
 * Adapts the base slide presenter to replay. It returns a fixed room, user and role and marks the
 * slide URL as replay. When recordEnabled, voice-record start, load start and connection changes
 * go to a SlideVoiceRecordHandler, and every page-load result is passed to the ErrorListener. The
 * playback presenter passes isRecordMode as replayEnabled, isTeacher as recordEnabled and role 2.
 */
package com.ss.android.ex.classroom.playback

import android.net.Uri
import com.bytedance.sdk.bridge.subscribe.BridgeHost as e
import com.ss.android.ex.classroom.audio.AudioRecordController
import com.ss.android.ex.classroom.chat.contract.BaseSlidePresenter
import com.ss.android.ex.classroom.chat.contract.ClassroomView as SlideViewContract
import com.ss.android.ex.classroom.chat.contract.SlideVoiceRecordHandler
import com.ss.android.ex.classroom.rtc.RoomConnectionState

internal class SlideReplayPresenter(
    view: SlideViewContract,
    val replayEnabled: Boolean,
    val loadRoomId: String,
    val loadUserId: String,
    private val userRole: Int,
    val recordEnabled: Boolean,
    val recordClassUniqId: String,
    var errorListener: ErrorListener?
) : BaseSlidePresenter(view) {
    interface ErrorListener {
        fun onError(state: Int, msg: String)
    }

    /**
     * Built lazily, on first use in the recordEnabled branches.
     */
    private val slideVoiceRecordHandler: SlideVoiceRecordHandler by lazy {
        SlideVoiceRecordHandler(
                AudioRecordController(),
                view,
                loadRoomId,
                loadUserId,
                false
        )
    }

    /**
     * Registers itself so the slide view reports back to this presenter.
     */
    init {
        view.setCallback(this)
    }

    override fun isToolbarEnabled(): Boolean {
        return recordEnabled
    }

    override fun isLargeClass(): Boolean {
        return replayEnabled
    }

    override fun getRoomId(): String {
        return loadRoomId
    }

    override fun getUserId(): String {
        return loadUserId
    }

    override fun getUserRole(): Int {
        return userRole
    }

    /**
     * With recordEnabled the URL gets isReplay=true, isRecord=true and uniqId; otherwise only
     * isReplay=true is added.
     */
    override fun decorateUri(slideUriBuilder: Uri.Builder) {
        super.decorateUri(slideUriBuilder)
        slideUriBuilder.appendQueryParameter("isReplay", "true")
        if (recordEnabled) {
            slideUriBuilder.appendQueryParameter("isRecord", "true")
            slideUriBuilder.appendQueryParameter("uniqId", recordClassUniqId)
        }
    }

    /**
     * Every load state is forwarded; the playback presenter treats state 0 as loaded and starts
     * playback.
     */
    override fun onPptPageLoaded(state: Int, errTips: String) {
        super.onPptPageLoaded(state, errTips)
        errorListener?.onError(state, errTips)
    }

    override fun onPptVoiceRecordStart(
        bridgeContext: e,
        interval: Long,
        type: String?,
        operateId: String?
    ) {
        if (!recordEnabled) {
            super.onPptVoiceRecordStart(bridgeContext, interval, type, operateId)
            return
        }
        slideVoiceRecordHandler.onPptVoiceRecordStart(
            bridgeContext,
            interval,
            type,
            operateId
        )
    }

    /**
     * In record mode, a new slide load stops any voice recording instead of running the base
     * handling.
     */
    override fun onPptLoadStart(s: String?) {
        if (!recordEnabled) {
            super.onPptLoadStart(s)
            return
        }
        slideVoiceRecordHandler.stopVoiceRecord(s)
    }

    /**
     * The base handling always runs first; the handler hears the new state only when recording.
     */
    override fun onConnectionStateChanged(
        oldState: RoomConnectionState,
        newState: RoomConnectionState
    ) {
        super.onConnectionStateChanged(oldState, newState)
        if (!recordEnabled) {
            return
        }
        slideVoiceRecordHandler.onRoomStateChanged(newState)
    }

    override fun canSwitchPptView(): Boolean {
        return true
    }

    override fun isFullScreenEnabled(): Boolean {
        return false
    }

    override fun isTeamMode(): Boolean {
        return true
    }
}
