/*
 * Sends two tracking events about lottie handling, each built from fresh JSON objects. The
 * trackEvent call sits inside the same try block as the puts, so a JSONException skips the send
 * and leaves only a debug log.
 */
package com.ss.android.ex.monitor.event

import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object GeckoEventHelper {

    private val TAG = this.javaClass.simpleName

    fun logLottieDownloadResult(status: String, duration: Int,) {
        val params = JSONObject()
        try {
            params.put("status", status)
            // Both status and duration are passed as paramsMet, and no paramsCat or params are
            // given.
            params.put("duration", duration)

            TrackerManagerDelegator.trackEvent(
                "dev_gecko_lottie_download_result",
                paramsMet = params,
            )
        } catch (e: JSONException) {
            LogDelegator.d(TAG, "event dev_gecko_lottie_download_result upload fail reason is ${e.localizedMessage}")
        }
    }

    fun logLottieShowResult(status: String, lottieName: String) {
        val params = JSONObject()
        val paramsCat = JSONObject()
        try {
            params.put("status", status)
            // lottie_name goes to paramsCat, while status travels in paramsMet through the local
            // named params.
            paramsCat.put("lottie_name", lottieName)

            TrackerManagerDelegator.trackEvent(
                "dev_gecko_lottie_show_result",
                paramsCat = paramsCat,
                paramsMet = params,
            )
        } catch (e: JSONException) {
            LogDelegator.d(TAG, "event dev_gecko_lottie_show_result upload fail reason is ${e.localizedMessage}")
        }
    }
}
