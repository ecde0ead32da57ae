/*
 * Declares the callbacks through which a PPT page reports to its host: loading, page changes,
 * progress, errors, voice recording, video playback, bridge fetch results, tracking and size
 * changes. Implementers receive page indexes and URLs with each call, and nothing here keeps
 * state.
 */
package com.ss.android.ex.classroom.bridge

import com.bytedance.sdk.bridge.subscribe.BridgeHost as e
import org.json.JSONObject

/**
 * Only onPptVideoWaitPause, onPptVideoWaitResume, onPptVideoStart, onPptVideoEnd and onPptSizeChanged have empty defaults; every other
 * callback must be implemented.
 */
interface PptEventListener {
    /**
     * 页面加载完毕
     */
    fun onPptPageLoaded(pageIndex: Int, pageUrl: String)

    fun onPptPageChanged(pageIndex: Int, pageUrl: String)

    /**
     * pageUrl is nullable only here; the other page callbacks take a non-null URL.
     */
    fun onPptLoadStart(pageUrl: String?)

    fun onPptLoadEnd(pageUrl: String)

    /**
     * 页面错误
     */
    fun onPptError(pageUrl: String)

    /**
     * 页面警告
     */
    fun onPptWarning(pageUrl: String)

    /**
     * 翻页状态
     */
    fun onPptStateChanged(pageIndex: Int, tag: Int, isAdd: Boolean)

    /**
     * 当前课件的进度。当前第几页，一共多少页
     */
    fun onPptProgress(pageIndex: Int, curPage: Int, totalPage: Int)

    /**
     * bridgeHost has the type BridgeHost, imported under the alias e.
     */
    fun onPptVoiceRecordStart(bridgeHost: e, duration: Long, tag: String?, startId: String?)

    fun onBridgeFetchSuccess(pageUrl: String, json: JSONObject)

    fun onPptVideoWaitPause() {}

    fun onPptVideoWaitResume() {}

    /**
     * Unlike start and end, stop has no default body, so every implementer must provide it.
     */
    fun onPptVideoStop()

    fun onPptVideoStart() {}

    fun onPptVideoEnd() {}

    fun trackEvent(event: String, aryparams: MutableMap<String, String>?, itemParams: MutableMap<String, Long>?)

    fun monitorTrack(event: String, params: MutableMap<String, String>? = null)

    fun onPptSizeChanged(width: Int, height: Int) {}
}
