/*
 * Exposes four synchronous, public bridge methods that a web page calls by their annotated names.
 * Each one writes a debug log line and then passes its parameters unchanged to the
 * SpeakEventListener given at construction. None of them reads the BridgeHost context parameter,
 * and none returns a value.
 */
package com.ss.android.ex.follow.bridge

import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.annotation.ContextParam
import com.bytedance.sdk.bridge.subscribe.BridgeHost
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.follow.listener.SpeakEventListener

class SpeakBridge(@JvmField val eventListener: SpeakEventListener) {
    /**
     * 发送开始录制事件
     */
    @BridgeMethod(value = "send_record_start", sync = "SYNC", privilege = "public")
    fun sendRecordStart(@ContextParam bridgeContext: BridgeHost) {
        ExLog.d("SpeakBridge", "sendRecordStart ")
        eventListener.onRecordStart()
    }

    /**
     * 发送新题目事件
     */
    @BridgeMethod(value = "send_new_subject_start", sync = "SYNC", privilege = "public")
    fun sendNewSubjectStart(
        @ContextParam bridgeContext: BridgeHost,
        @BridgeParam("duration") duration: Int,
        @BridgeParam("text") text: String,
        @BridgeParam("subject_id") subject_id: String,
        @BridgeParam("style") style: Int,
        @BridgeParam("has_button") hasButton: Int
    ) {
        ExLog.d("SpeakBridge", "sendNewSubjectStart ")
        // The arguments are positional, so this order must match the listener's signature, where
        // subject_id becomes subjectId.
        eventListener.onNewSubjectStart(duration, text, subject_id, style, hasButton)
    }

    @BridgeMethod(value = "send_result_lottie_start", sync = "SYNC", privilege = "public")
    fun sendResultLottieStart(
        @ContextParam bridgeContext: BridgeHost,
        @BridgeParam("stars") stars: Int
    ) {
        ExLog.d("SpeakBridge", "sendResultLottieStart ")
        eventListener.onResultLottieStart(stars)
    }

    @BridgeMethod(value = "send_change_btn_status", sync = "SYNC", privilege = "public")
    fun sendChangeBtnStatus(
        @ContextParam bridgeContext: BridgeHost,
        @BridgeParam("can_click") canClick: Int
    ) {
        ExLog.d("SpeakBridge", "sendChangeBtnStatus ")
        // The flag stays a raw Int, and the listener decides its meaning.
        eventListener.onChangeBtnStatus(canClick)
    }

}
