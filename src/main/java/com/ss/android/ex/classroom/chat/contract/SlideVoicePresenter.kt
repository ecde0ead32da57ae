/*
 * Builds a slide presenter from room info. When isAudioEnabled is true, it routes PPT voice
 * recording, page-load and connection events to a lazily built record handler instead of the base
 * class. Room, user and role queries read straight from RoomInfo, and slide URIs get extra
 * recording query parameters. The constructor registers the presenter as the view's callback.
 */
package com.ss.android.ex.classroom.chat.contract

import android.net.Uri
import com.bytedance.sdk.bridge.subscribe.BridgeHost
import com.ss.android.ex.classroom.audio.AudioRecordController
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.RoomInfo

class SlideVoicePresenter(
    view: ClassroomView,
    val classRoomManager: RoomInfo,
    private val salesLive1v1: Boolean
) : BaseSlidePresenter(view) {

    /**
     * The handler is created on first use, so it exists only once a large-class event arrives. It
     * takes the room id and class id at that moment.
     */
    private val slideVoiceRecordHandler by lazy {
        SlideVoiceRecordHandler(
            AudioRecordController(),
            view,
            classRoomManager.getRoomId(),
            classRoomManager.getClassId(),
            true
        )
    }

    init {
        view.setCallback(this)
    }

    override fun isWebViewIntercepting(): Boolean = classRoomManager.isTeacher()

    override fun isLargeClass(): Boolean = classRoomManager.isAudioEnabled()

    override fun canSwitchPptView(): Boolean {
        return classRoomManager.isReady()
    }

    override fun getRoomId(): String = classRoomManager.getRoomId()

    override fun getUserId(): String = classRoomManager.getClassId()

    override fun getUserRole(): Int = classRoomManager.getCourseType()

    override fun decorateUri(slideUriBuilder: Uri.Builder) {
        super.decorateUri(slideUriBuilder)
        // The recording parameters are appended after the base parameters on every call, and the
        // sales flag is added only when it is set.
        slideUriBuilder.appendQueryParameter("recordVersion", "v3")
        slideUriBuilder.appendQueryParameter("recordDelayTime", "200")
        if (salesLive1v1) {
            slideUriBuilder.appendQueryParameter("isSalesLive1v1", "true")
        }
    }

    override fun onPptVoiceRecordStart(
        bridgeContext: BridgeHost,
        timestamp: Long,
        pageId: String?,
        fileId: String?
    ) {
        if (!isLargeClass()) {
            super.onPptVoiceRecordStart(bridgeContext, timestamp, pageId, fileId)
            return
        }
        // In this mode the dedicated handler takes over voice recording
        slideVoiceRecordHandler.onPptVoiceRecordStart(bridgeContext, timestamp, pageId, fileId)
    }

    override fun onPptLoadStart(message: String?) {
        if (!isLargeClass()) {
            super.onPptLoadStart(message)
            return
        }
        slideVoiceRecordHandler.stopVoiceRecord(message)
    }

    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        // The base class sees every state change first, and the handler then receives only the new
        // state.
        super.onConnectionStateChanged(oldState, newState)
        if (!isLargeClass()) {
            return
        }
        slideVoiceRecordHandler.onRoomStateChanged(newState)
    }
}
