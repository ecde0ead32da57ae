package com.ss.android.ex.follow.bridge

import com.bytedance.sdk.bridge.a.b_2
import com.bytedance.sdk.bridge.a.c_2
import com.bytedance.sdk.bridge.a.d
import com.bytedance.sdk.bridge.subscribe.e
import com.ss.android.ex.log.Logger2
import com.ss.android.ex.follow.listener.SpeakEventListener

/**
 * Forwards each call to eventListener, logged under tag "SpeakBridge", with values unchanged; Int
 * flags are not converted or range-checked.
 */
class SpeakBridge(@JvmField val eventListener: SpeakEventListener) {
    /**
     * 发送开始录制事件
     */
    @c_2(
        value = "send_record_start",
        FA = "SYNC",
        Fz = "public"
    )
    fun sendRecordStart(@b_2 bridgeContext: e) {
        Logger2.d("SpeakBridge", "sendRecordStart ")
        eventListener.onRecordStart()
    }

    /**
     * 发送新题目事件
     */
    @c_2(
        value = "send_new_subject_start",
        FA = "SYNC",
        Fz = "public"
    )
    fun sendNewSubjectStart(
        @b_2 bridgeContext: e,
        @d("duration") duration: Int,
        @d("text") text: String,
        @d("subject_id") subject_id: String,
        @d("style") style: Int,
        @d("has_button") hasButton: Int
    ) {
        Logger2.d("SpeakBridge", "sendNewSubjectStart ")
        // Argument order must match onNewSubjectStart; text and subject_id are both Strings, so
        // swapping them would still compile.
        eventListener.onNewSubjectStart(duration, text, subject_id, style, hasButton)
    }

    @c_2(
        value = "send_result_lottie_start",
        FA = "SYNC",
        Fz = "public"
    )
    fun sendResultLottieStart(
        @b_2 bridgeContext: e,
        @d("stars") stars: Int
    ) {
        Logger2.d("SpeakBridge", "sendResultLottieStart ")
        // stars is passed on as received, with no bounds check.
        eventListener.onResultLottieStart(stars)
    }

    @c_2(
        value = "send_change_btn_status",
        FA = "SYNC",
        Fz = "public"
    )
    fun sendChangeBtnStatus(
        @b_2 bridgeContext: e,
        @d("can_click") canClick: Int
    ) {
        Logger2.d("SpeakBridge", "sendChangeBtnStatus ")
        // canClick stays a raw Int; the listener decides which values mean clickable.
        eventListener.onChangeBtnStatus(canClick)
    }

}
