/*
 * Builds and sends monitoring events through TrackerManagerDelegator for network loads and page
 * loads of the homepage, public, minor and major class screens. Every method follows the same
 * path: it copies optional values into three JSON objects, with error number and HTTP status in
 * paramsCat, duration in paramsMet and the rest in params, and then sends one event with a fixed
 * name. If a JSONException stops the puts partway, the event is still sent with whatever was
 * already added. Callers may pass their own JSON objects, which are filled in place; the defaults
 * create fresh empty ones for each call.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object ClassMapEventHelper {

    /**
     * Simple name of this object's class, used only inside the error message text.
     */
    private val TAG: String = this.javaClass.simpleName

    /**
     * A null argument adds nothing, so a call with no arguments still sends the event with empty
     * or caller-supplied JSON objects.
     */
    fun logHomepageClassNetworkLoad(
        networkLoadResult: Int? = null,
        errTips: String? = null,
        duration: Float? = null,
        code: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            networkLoadResult?.apply { paramsCat.put("err_no", this) }
            // the http status is only recorded together with an error code
            networkLoadResult?.apply { paramsCat.put("http_status", code) }
            errTips?.apply { params.put("err_tips", this) }
            // A NaN or infinite duration makes put throw JSONException, which the catch below
            // logs; keys put before it stay in place.
            duration?.apply { paramsMet.put("duration", this) }
        } catch (je: JSONException) {
            Log.e("TAG", "error in $TAG logHomepageClassNetworkLoad ${je.localizedMessage}")
        }


        // This call sits outside the try so a failed put never suppresses the event; the objects
        // are passed in the order paramsCat, paramsMet, params.
        TrackerManagerDelegator.event("dev_mainpage_network_load", 0, paramsCat, paramsMet, params)
    }

    /**
     * Page load events add at most a duration to paramsMet; any other data must already be in the
     * objects the caller passes.
     */
    fun logHomepageClassPageLoad(
        duration: Float? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            duration?.apply { paramsMet.put("duration", this) }
        } catch (je: JSONException) {
            Log.e("TAG", "error in $TAG logHomepageClassPageLoad ${je.localizedMessage}")
        }
        TrackerManagerDelegator.event("dev_mainpage_page_load", 0, paramsCat, paramsMet, params)
    }

    fun logPublicClassNetworkLoad(
        lessonId: Int? = null,
        networkLoadResult: Int? = null,
        errTips: String? = null,
        duration: Float? = null,
        code: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            networkLoadResult?.apply { paramsCat.put("err_no", this) }
            // When networkLoadResult is set but code is null, JSONObject.put with a null value
            // removes http_status instead of storing null, so a prefilled paramsCat loses that
            // key.
            networkLoadResult?.apply { paramsCat.put("http_status", code) }
            errTips?.apply { params.put("err_tips", this) }
            duration?.apply { paramsMet.put("duration", this) }
            // The lesson id is stored unchanged in params under the is_history key.
            lessonId?.apply { params.put("is_history", this) }
        } catch (je: JSONException) {
            Log.e("TAG", "error in $TAG logPublicClassNetworkLoad ${je.localizedMessage}")
        }
        TrackerManagerDelegator.event("dev_publicmap_network_load", 0, paramsCat, paramsMet, params)
    }

    fun logPublicClassPageLoad(
        duration: Float? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            duration?.apply { paramsMet.put("duration", this) }
        } catch (je: JSONException) {
            Log.e("TAG", "error in $TAG logPublicClassPageLoad ${je.localizedMessage}")
        }
        TrackerManagerDelegator.event("dev_publicmap_page_load", 0, paramsCat, paramsMet, params)
    }

    fun logMinorClassNetworkLoad(
        curLevelId: Int? = null,
        curLevelIdStr: String? = null,
        minorCardCount: Int? = null,
        networkLoadResult: Int? = null,
        errTips: String? = null,
        duration: Float? = null,
        code: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            networkLoadResult?.apply { paramsCat.put("err_no", this) }
            networkLoadResult?.apply { paramsCat.put("http_status", code) }
            errTips?.apply { params.put("err_tips", this) }
            duration?.apply { paramsMet.put("duration", this) }
            // The level id, its string form and the card count go into params only when given; a
            // null argument leaves any existing key untouched.
            curLevelId?.apply { params.put("course_id", this) }
            curLevelIdStr?.apply { params.put("curese_id_str", this) }
            minorCardCount?.apply { params.put("minor_card_count", this) }
        } catch (je: JSONException) {
            Log.e(TAG, "error in $TAG logMinorClassNetworkLoad ${je.localizedMessage}")
        }
        TrackerManagerDelegator.event("dev_minormap_network_load", 0, paramsCat, paramsMet, params)
    }

    fun logMinorClassPageLoad(
        duration: Float? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            duration?.apply { paramsMet.put("duration", this) }
        } catch (je: JSONException) {
            Log.e(TAG, "error in $TAG logMinorClassPageLoad ${je.localizedMessage}")
        }
        TrackerManagerDelegator.event("dev_minormap_page_load", 0, paramsCat, paramsMet, params)
    }

    fun logMajorClassNetworkLoad(
        curLevelId: Int? = null,
        levelType: Int? = null,
        digressLevelId: Int? = null,
        networkLoadResult: Int? = null,
        errTips: String? = null,
        duration: Float? = null,
        code: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            networkLoadResult?.apply { paramsCat.put("err_no", this) }
            networkLoadResult?.apply { paramsCat.put("http_status", code) }
            errTips?.apply { params.put("err_tips", this) }
            duration?.apply { paramsMet.put("duration", this) }
            // The major map's level number, level type and digress level are all stored in params,
            // not in paramsCat.
            curLevelId?.apply { params.put("cur_level_no", this) }
            levelType?.apply { params.put("cur_level_type", this) }
            digressLevelId?.apply { params.put("cur_until_no", this) }
        } catch (je: JSONException) {
            Log.e(TAG, "error in $TAG logMinorClassNetworkLoad ${je.localizedMessage}")
        }
        TrackerManagerDelegator.event("dev_majormap_network_load", 0, paramsCat, paramsMet, params)
    }

    /**
     * This method has the same shape as the other page load methods and differs only in the event
     * name it sends.
     */
    fun logMajorClassPageLoad(
        duration: Float? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            duration?.apply { paramsMet.put("duration", this) }
        } catch (je: JSONException) {
            Log.e(TAG, "error in $TAG logMajorClassPageLoad ${je.localizedMessage}")
        }
        TrackerManagerDelegator.event("dev_majormap_page_load", 0, paramsCat, paramsMet, params)
    }

}
