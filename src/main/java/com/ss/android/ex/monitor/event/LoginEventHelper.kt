/*
 * Reports login outcomes as development events through TrackerManagerDelegator.trackEvent,
 * building fresh JSONObjects on each call. Unlike the other event helpers, the tracking call sits
 * inside the try block. A JSONException from any put therefore skips the event and only logs a
 * debug message under TAG.
 */
package com.ss.android.ex.monitor.event

import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object LoginEventHelper {
    private val TAG = this::class.java.simpleName

    fun logVerifyCodeRequestResult(
        status: String,
        duration: Int
    ) {
        val prams = JSONObject()
        try {
            prams.put("status", status)
            prams.put("duration", duration)
            TrackerManagerDelegator.trackEvent("dev_login_verifycode_request_result", params = prams)
        } catch (tr: JSONException) {
            LogDelegator.d(TAG, "event dev_login_verifycode_request_result upload fail reason is ${tr.localizedMessage}")
        }
    }

    fun logLoginResult(
        status: String,
        errTips: String?,
        loginType: Int,
        duration: Int,
        errNo: Int
    ) {
        val prams = JSONObject()
        val params = JSONObject()
        val paramsCat = JSONObject()
        try {
            prams.put("status", status)
            prams.put("err_no", errNo)
            prams.put("duration", duration)
            params.put("login_type", loginType)
            // JSONObject.put with a null value removes the key, so when errTips is null the
            // err_tips key is absent rather than holding null.
            paramsCat.put("err_tips", errTips)
            // The named arguments route the objects: the one holding login_type goes as paramsCat,
            // and the one holding err_tips goes as paramsMet.
            TrackerManagerDelegator.trackEvent(
                "dev_login_login_result",
                paramsCat = params,
                params = prams,
                paramsMet = paramsCat
            )
        } catch (tr: JSONException) {
            LogDelegator.d(TAG, "event dev_login_login_result upload fail reason is ${tr.localizedMessage}")
        }
    }
}
