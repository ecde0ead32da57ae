/*
 * Sends events from native code into the page shown in a WebView by evaluating
 * window.JSBridge.trigger scripts. A single process-wide instance, created by InstanceHolder,
 * keeps only a weak reference to the most recently attached WebView. So attachWebView must be
 * called before any trigger has an effect, and the calls silently do nothing once that view has
 * been collected. Every public method builds a script string and passes it to evaluateJs, and any
 * value the script returns is only logged by JsResultCallback.
 */
package com.ss.android.ex.webview.bridge

import android.annotation.SuppressLint
import android.webkit.ValueCallback
import android.webkit.WebView
import com.ss.android.ex.log.ExLog
import java.lang.ref.WeakReference
import org.json.JSONObject

class WebViewJsCaller private constructor() {

    companion object {
        private val instance = InstanceHolder.getInstance()

        fun getInstance(): WebViewJsCaller {
            return instance
        }
    }

    /**
     * Replaced on each attach, and weak so this singleton does not keep a destroyed WebView alive.
     */
    private var webViewRef: WeakReference<WebView>? = null

    fun attachWebView(webView: WebView) {
        webViewRef = WeakReference(webView)
    }

    /**
     * 重试作业
     */
    fun retryHomework() {
        evaluateJs("javascript:window.JSBridge.trigger(\"new_homework_retry\")")
    }

    /**
     * 再来一次作业
     */
    fun doAgainHomework() {
        evaluateJs("javascript:window.JSBridge.trigger(\"new_homework_do_again\")")
    }

    /**
     * 通知 Web 开始录音
     */
    fun recvRecordStart() {
        ExLog.d("lwc", "recvRecordStartMsg")
        evaluateJs("javascript:window.JSBridge.trigger(\"recv_record_start_msg\")")
    }

    /**
     * 通知 Web 打分结果
     */
    fun sendScore(subjectId: String, score: Int, audioVid: String, audioUrl: String, evaluationWay: Int) {
        ExLog.d("lwc", "recvScore $subjectId" + " score= " + score)
        val json = JSONObject()
        json.put("subject_id", subjectId)
        json.put("score", score)
        json.put("audio_vid", audioVid)
        json.put("audio_url", audioUrl)
        json.put("evaluation_way", evaluationWay)
        // The JSON text is spliced into the script as an object literal, which JavaScript accepts
        // as the trigger argument.
        callJsFunction("recv_score", json.toString())
    }

    /**
     * 通过 JSBridge 触发指定的 js 事件，可附带参数
     */
    fun callJsFunction(functionName:String, param:String?) {
        // With param "{\"a\":1}" the script is trigger("name" , {"a":1}), and with a null param it
        // is trigger("name" ) with no second argument.
        evaluateJs("javascript:window.JSBridge.trigger(\"${functionName}\" ${param?.let { ", $it" } ?: ""})")
    }

    private fun evaluateJs(script: String) {
        // WebView calls such as evaluateJavascript are expected on the UI thread, so callers
        // should invoke these methods from the main thread.
        webViewRef?.get()?.evaluateJavascript(script, JsResultCallback)
    }

    object JsResultCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            onJsResult(value)
        }

        fun onJsResult(result:String?) {
            ExLog.e("lwc", "js 执行结果$result")
        }
    }

    @SuppressLint("StaticFieldLeak")
    private object InstanceHolder {
        private val INSTANCE = WebViewJsCaller()
        fun getInstance() = INSTANCE
    }
}
