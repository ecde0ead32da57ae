/*
 * Relays a speaking test between a web page and the speech controller. The page's new-subject call
 * stores the subject's id, text and duration; a record start hands those stored values to the
 * controller; the final result or an error is sent back to the page as a score for the stored
 * subject id. The controller callback is set when the JS bridge is set up and released on destroy.
 */
package com.ss.android.ex.follow

import android.Manifest
import android.webkit.WebView
import com.bytedance.sdk.bridge.js.JsBridgeManager
import com.ss.android.ex.error.ErrorType
import com.ss.android.ex.follow.bridge.SpeakBridge
import com.ss.android.ex.follow.listener.SpeakEventListener
import com.ss.android.ex.follow.model.DubData
import com.ss.android.ex.follow.model.ErrorInfo
import com.ss.android.ex.follow.speech.SpeechLabController
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.ex.webview.bridge.WebViewJsCaller

/**
 * Host of the speaking test page (route "//speak_web_view", extras key_url and position): the web
 * page drives the test through SpeakBridge; each answer is recorded and scored on the device by
 * SpeechLabController and the score goes back to the page as "recv_score".
 */
class SpeakWebViewActivity : WebViewActivity(), SpeakEventListener, FollowRecordView {
    /**
     * Empty or zero until the page starts a subject; each new subject overwrites all three.
     */
    private var subjectId = ""
    private var subjectText = ""
    private var subjectDuration = 0

    override fun getPermissions(): Array<String>? = arrayOf(Manifest.permission.RECORD_AUDIO)

    override fun initJsBridge(webView: WebView) {
        super.initJsBridge(webView)
        JsBridgeManager.registerBridgeModule(SpeakBridge(this), lifecycle)
        // The controller keeps this activity as its callback, so it is released in onDestroy.
        SpeechLabController.setCallback(this)
    }

    override fun onNewSubjectStart(duration: Int, text: String, subjectId: String, style: Int, hasButton: Int) {
        this.subjectId = subjectId
        subjectText = text
        subjectDuration = duration
    }

    override fun onRecordStart() {
        // The engine is set up again for every recording, with the current subject's duration.
        SpeechLabController.initEngine(subjectDuration)
        SpeechLabController.startRecord(subjectText, subjectDuration)
    }

    override fun onResultLottieStart(stars: Int) {
    }

    override fun onChangeBtnStatus(canClick: Int) {
    }

    override fun onResultReceived(dubData: DubData, isFinal: Boolean) {
        // Only the final result is sent; interim results are ignored.
        if (isFinal) {
            WebViewJsCaller.getInstance().sendScore(subjectId, dubData.score, dubData.requestId ?: "",
                dubData.userVoiceUrl ?: "", 1)
        }
    }

    override fun onRecordError(errorType: ErrorType, vid: String?, errorInfo: ErrorInfo?) {
        // An error still reaches the page, as a score of 0 with an empty request id and voice URL.
        WebViewJsCaller.getInstance().sendScore(subjectId, 0, "", "", 1)
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onRecordEnd() {
    }

    override fun showMessage(message: String?) {
    }

    override fun onDestroy() {
        SpeechLabController.release()
        super.onDestroy()
    }
}
