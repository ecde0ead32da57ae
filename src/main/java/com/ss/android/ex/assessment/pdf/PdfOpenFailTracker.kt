/*
 * Reports a failed PDF open as a pdf_open_fail tracking event, passing the error code as an
 * argument and again in a JSON payload.
 */
package com.ss.android.ex.assessment.pdf

import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONObject

/**
 * PDFOpenFail埋点
 */
object PdfOpenFailTracker {

    fun reportOpenFailure(errorCode: Int) {
        val data = JSONObject()
        data.put("errorCode", errorCode)
        TrackerManagerDelegator.trackEvent("pdf_open_fail", errorCode, null, null, data)
    }
}
