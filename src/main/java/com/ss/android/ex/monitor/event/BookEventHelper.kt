/*
 * Reports book-related request and load timings to TrackerManagerDelegator.logEvent, one method
 * per fixed event name. Each method copies its non-null arguments into three JSON objects before
 * sending them. Durations go into paramsMet, and err_no and http_status go into paramsCat. Action,
 * err_tips and total_duration go into params. Null arguments are left out. Callers may pass their
 * own objects, which are changed in place. Default objects are created fresh on each call, so the
 * methods share no state and can be called in any order.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object BookEventHelper {
    /**
     * Used only inside the log message text; the Log.e tag is the literal string "TAG".
     */
    private val TAG = BookEventHelper::class.java.simpleName

    /**
     * 监控书籍完结请求
     */
    fun logDevBookCompleteRequest(
        action: Int? = null,
        duration: Float? = null,
        errNo: Int? = null,
        errTips: String? = null,
        httpStatus: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        // JSONObject.put throws JSONException for a NaN or infinite number. If the duration is
        // NaN, err_no, err_tips and http_status are never added.
        try {
            action?.let { params.put("action", it) }
            // Float is boxed here. A Float.NaN duration is what makes this put throw.
            duration?.let { paramsMet.put("duration", it) }
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            httpStatus?.let { paramsCat.put("http_status", it) }
        } catch (e: JSONException) {
            // The failure is only logged. Keys added before the exception stay, and the event
            // below is still sent.
            Log.e("TAG", "error in $TAG logDevBookCompleteRequest ${e.localizedMessage}")
        }

        // This call runs whether or not the keys were added, so an event can go out with only part
        // of its keys.
        TrackerManagerDelegator.logEvent(
            "dev_book_complete_request",
            paramsCat = paramsCat,
            paramsMet = paramsMet,
            params = params
        )
    }
    /**
     * 监控书籍收藏加载
     */
    fun logDevBookCollectionLoad(
        duration: Float ? = null,
        errNo: Int ? = null,
        errTips: String ? = null,
        httpStatus: Int ? = null,
        totalDuration: Int ? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        // The keys are the same as in the complete-request method, minus action, plus
        // total_duration. Here total_duration is an Int, so only a NaN or infinite duration can
        // throw.
        try {
            duration?.let { paramsMet.put("duration", it) }
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            httpStatus?.let { paramsCat.put("http_status", it) }
            // total_duration goes into params, not paramsMet, even though it is a timing. Code
            // that reads the event must look for it there.
            totalDuration?.let { params.put("total_duration", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logDevBookCollectionLoad ${e.localizedMessage}")
        }

        // The event is sent even after a caught exception, carrying whatever keys were set before
        // it.
        TrackerManagerDelegator.logEvent(
            "dev_book_collection_load",
            paramsCat = paramsCat,
            paramsMet = paramsMet,
            params = params
        )
    }

    /**
     * 监控收藏操作
     */
    fun logDevBookCollectAction(
        action: Int ? = null,
        duration: Float ? = null,
        errNo: Int ? = null,
        errTips: String ? = null,
        httpStatus: Int ? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        // The layout matches logDevBookCompleteRequest; only the event name differs. A NaN
        // duration again skips the keys that follow it.
        try {
            action?.let { params.put("action", it) }
            duration?.let { paramsMet.put("duration", it) }
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            httpStatus?.let { paramsCat.put("http_status", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logDevBookCollectAction ${e.localizedMessage}")
        }

        TrackerManagerDelegator.logEvent(
            "dev_book_collect_action",
            paramsCat = paramsCat,
            paramsMet = paramsMet,
            params = params
        )
    }

    /**
     * 监控书籍详情加载
     */
    fun logDevBookDetailFetchInfo(
        duration: Float ? = null,
        errNo: Int ? = null,
        errTips: String ? = null,
        httpStatus: Int ? = null,
        totalDuration: Int ? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        // The keys match logDevBookCollectionLoad, including total_duration in params. Only the
        // event name differs.
        try {
            duration?.let { paramsMet.put("duration", it) }
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            httpStatus?.let { paramsCat.put("http_status", it) }
            totalDuration?.let { params.put("total_duration", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logDevBookDetailFetchInfo ${e.localizedMessage}")
        }

        TrackerManagerDelegator.logEvent(
            "dev_book_detail_fetch_info",
            paramsCat = paramsCat,
            paramsMet = paramsMet,
            params = params
        )
    }

    /**
     * 监控书籍列表加载
     */
    fun logDevBookListLoad(
        totalDuration: Int ? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        // Only total_duration is added here, and an Int cannot trigger the non-finite check. With
        // a null total_duration, the three objects are sent exactly as passed.
        totalDuration?.let {
            try {
                params.put("total_duration", it)
            } catch (e: JSONException) {
                Log.e("TAG", "error in $TAG logDevBookListLoad ${e.localizedMessage}")
            }
        }

        // paramsCat and paramsMet pass through untouched, so they stay empty unless the caller
        // filled them.
        TrackerManagerDelegator.logEvent(
            "dev_book_list_load",
            paramsCat = paramsCat,
            paramsMet = paramsMet,
            params = params
        )
    }

    /**
     * 监控书籍首页加载
     */
    fun logDevBookHomeFetchList(
        duration: Float ? = null,
        errNo: Int ? = null,
        errTips: String ? = null,
        httpStatus: Int ? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        // The home list and home level methods add the same four keys, in the same order, with the
        // same stop-on-throw behaviour.
        try {
            duration?.let { paramsMet.put("duration", it) }
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            httpStatus?.let { paramsCat.put("http_status", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logDevBookHomeFetchList ${e.localizedMessage}")
        }

        TrackerManagerDelegator.logEvent(
            "dev_book_home_fetch_list",
            paramsCat = paramsCat,
            paramsMet = paramsMet,
            params = params
        )
    }

    /**
     * 监控书籍首页level加载
     */
    fun logDevBookHomeFetchLevel(
        duration: Float ? = null,
        errNo: Int ? = null,
        errTips: String ? = null,
        httpStatus: Int ? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        // The body is the same as in logDevBookHomeFetchList; only the event name sent below
        // differs.
        try {
            duration?.let { paramsMet.put("duration", it) }
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            httpStatus?.let { paramsCat.put("http_status", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logDevBookHomeFetchLevel ${e.localizedMessage}")
        }

        // The event is sent even if the catch above ran.
        TrackerManagerDelegator.logEvent(
            "dev_book_home_fetch_level",
            paramsCat = paramsCat,
            paramsMet = paramsMet,
            params = params
        )
    }
}
