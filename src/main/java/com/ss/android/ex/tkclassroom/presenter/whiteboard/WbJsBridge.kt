/*
 * Receives calls from the whiteboard web page through @JavascriptInterface methods and turns each
 * JSON string argument into calls on the TKRoomManager singleton, the presenter and its model, or
 * ClassroomStore. Most handlers parse the argument with JSONObject and read fields with optString,
 * which yields an empty string for a missing key. Most catch only JSONException and print it, so
 * malformed input is dropped after logging. sendActionCommand routes by its "action" field to
 * private handlers, and work that touches the view, such as page numbers and script callbacks, is
 * posted through presenter.runOnUiThread.
 */
package com.ss.android.ex.tkclassroom.presenter.whiteboard

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.tkclassroom.doc.ClassroomStore
import com.ss.android.ex.tkclassroom.doc.ClassroomUtils
import com.ss.android.ex.tkclassroom.doc.CommandSerializer
import com.ss.android.ex.tkclassroom.doc.PageIdChecks
import com.velmeren.room.TKRoomManager
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * Each handler reaches the model, the view and the board operations through the presenter passed
 * in here.
 */
class WbJsBridge(val presenter: WhiteboardPresenter) {

    @JavascriptInterface
    fun pubMsg(js: String?) {
        ExLog.i("TkWBJsBridgeObserver", "pubMsg $js")
        try {
            val jsonObject = JSONObject(js)
            val name = jsonObject.optString("name")
            val id = jsonObject.optString("id")
            val toID = jsonObject.optString("toID")
            val `data` = jsonObject.optString("data")
            val associatedMsgID = jsonObject.optString("associatedMsgID")
            val associatedUserID = jsonObject.optString("associatedUserID")
            // isSave turns false whenever the key "do_not_save" is present, whatever its value, so
            // {"do_not_save":false} also yields false.
            val isSave = !jsonObject.has("do_not_save")
            // data must itself be a JSON object string. If it is missing, optString gives "" and
            // JSONObject("") throws JSONException, so nothing is published for any id.
            val jsonData = JSONObject(data)
            // Only for ids that PageIdChecks accepts, the model's current document is replaced and
            // the document list rebuilt before the message is forwarded.
            if (PageIdChecks.isDocumentFilePageShowPage(id)) {
                val fileDoc = CommandSerializer.parseDocumentInfo(jsonData)
                presenter.model.updateCurrentFileDoc(fileDoc)
                presenter.model.buildDocList()
            }
            // A missing expandParams reaches parseJsonToMap as an empty string.
            TKRoomManager.getInstance().pubMsg(name, id, toID, data, isSave, associatedMsgID, associatedUserID, ClassroomUtils.parseJsonToMap(jsonObject.optString("expandParams")))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun delMsg(js: String?) {
        ExLog.d("TkWBJsBridgeObserver", "delMsg js: $js")
        try {
            val jsonObject = JSONObject(js)
            val name = jsonObject.optString("name")
            val id = jsonObject.optString("id")
            val toID = jsonObject.optString("toID")
            val `data` = jsonObject.optString("data")
            // Missing fields are forwarded as empty strings rather than rejected.
            TKRoomManager.getInstance().delMsg(name, id, toID, data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun onPageFinished(temp: String?) {
        ExLog.d("TkWBJsBridgeObserver", "onPageFinished")
        val jsonObject = JSONObject()
        try {
            // The view must have an activity here; a null throws NullPointerException, which the
            // JSONException catch does not handle.
            if (ClassroomUtils.isLargeScreen(presenter.view.getActivity()!!)) {
                jsonObject.put("deviceType", "pad")
            } else {
                jsonObject.put("deviceType", "phone")
            }
            jsonObject.put("clientType", "android")
            jsonObject.put("isSendLogMessage", true)
            jsonObject.put("playback", presenter.ready)
            jsonObject.put("debugLog", true)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Sent even if a put failed, carrying whichever fields were set before the failure.
        presenter.sendSdkInitInfo(jsonObject)
    }

    @JavascriptInterface
    fun printLogMessage(msg: String) {
        ExLog.d("TkWBJsBridgeObserver", "printLogMessage $msg")
    }

    @JavascriptInterface
    fun changeWebPageFullScreen(isFull: String?) {
        ExLog.d("TkWBJsBridgeObserver", "changePageFullScreen $isFull")
        // A null or empty argument is ignored, so neither fullscreen nor onResume runs.
        if (!TextUtils.isEmpty(isFull)) {
            try {
                val jsonObject = JSONObject(isFull)
                // A missing or non-boolean fullScreen reads as false and leads to onResume;
                // optBoolean also accepts the string "true".
                if (jsonObject.optBoolean("fullScreen")) {
                    presenter.enterFullscreen()
                } else {
                    presenter.onResume()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    @JavascriptInterface
    fun unpublishNetworkMedia(jsonObject: String) {
        ExLog.d("TkWBJsBridgeObserver", "unpublishNetworkMedia $jsonObject")
    }

    @JavascriptInterface
    fun publishNetworkMedia(videoData: String) {
        ExLog.d("TkWBJsBridgeObserver", "publishNetworkMedia $videoData")
        // Sharing is stopped before parsing, so even invalid or rejected input ends the current
        // share.
        TKRoomManager.getInstance().stopShareMedia()
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(videoData)
            val url = jsonObject.optString("url")
            val attributes = jsonObject.optJSONObject("attributes")
            val source = jsonObject.optString("source")
            // fileid must be a JSON number. A missing attributes object or a string id such as
            // "12" returns here with nothing shared.
            val fileid = attributes?.opt("fileid") as? Number ?: return
            val fileId = fileid.toLong()
            val isVideo = ClassroomUtils.toBoolean(jsonObject.opt("video"))
            val param = HashMap<String, Any>()
            param["filename"] = ""
            param["fileid"] = fileId
            param["source"] = source
            // While presenter.loading is true the share targets "__all"; otherwise it targets this
            // client's own peerId.
            if (presenter.loading) {
                TKRoomManager.getInstance().startShareMedia(url, isVideo, "__all", param)
            } else {
                TKRoomManager.getInstance().startShareMedia(url, isVideo, TKRoomManager.getInstance()
                        .mySelf.peerId, param)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun sendActionCommand(jsonObject: String) {
        ExLog.d("TkWBJsBridgeObserver", "sendActionCommand $jsonObject")
        try {
            val actionObject = JSONObject(jsonObject)
            // The action is compared by exact string, and unknown actions fall through with no
            // effect.
            if (actionObject.optString("action") == "viewStateUpdate") {
                receiveActionCommand(actionObject.optString("cmd"))
            } else if (actionObject.optString("action") == "preloadingFished") {
                onPreloadingFinished()
            } else if (actionObject.optString("action") == "documentLoadSuccessOrFailure") {
                onDocumentLoadResult(actionObject.optString("cmd"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    private fun receiveActionCommand(s: String?) {
        ExLog.d("TkWBJsBridgeObserver", "receiveJSActionCommand "
                + s
                + " currentFileDoc: "
                + presenter.model.currentFileDoc.converting)
        // An empty cmd passes this check and makes JSONObject(s) below throw JSONException, which
        // is caught in sendActionCommand.
        if (s == null) {
            return
        }
        val fileDoc = presenter.model.currentFileDoc
        // The page bean built from the current document supplies the dynamic-PPT and H5 checks
        // below.
        val lastCurrentPageCommand = CommandSerializer.toShowPageBean(fileDoc)
        // View state is only forwarded when the current document or its page allows it
        if (fileDoc.converting || fileDoc.loaded || lastCurrentPageCommand.isDynamicPpt() || lastCurrentPageCommand.isH5Document()) {
            val viewStateJSONObject = JSONObject(s)
            presenter.updateBoardState(viewStateJSONObject)
            if (viewStateJSONObject.has("page")) {
                // getJSONObject throws JSONException if "page" is not an object, after the board
                // state has already been updated.
                val pageObject = viewStateJSONObject.getJSONObject("page")
                updatePageNumber(pageObject)
            }
        }
    }

    private fun updatePageNumber(pageObject: JSONObject) {
        // Both keys are required; a non-numeric value still passes and optInt turns it into 0.
        if (pageObject.has("currentPage") && pageObject.has("totalPage")) {
            presenter.runOnUiThread(object : Runnable {
                override fun run() {
                    presenter.setPageIndicator(pageObject.optInt("currentPage"), pageObject.optInt("totalPage"))
                }
            })
        }
    }

    @JavascriptInterface
    fun setProperty(jsonProperty: String?) {
        ExLog.d("TkWBJsBridgeObserver", "setProperty $jsonProperty")
        try {
            val jsonObject = JSONObject(jsonProperty)
            val id = jsonObject.optString("id")
            val toID = jsonObject.optString("toID")
            val properties = jsonObject.optJSONObject("properties")

            val params = ClassroomUtils.toMap(properties)
            // changeUserProperty takes a HashMap, so the map from toMap is cast to that type.
            TKRoomManager.getInstance().changeUserProperty(id, toID, params as HashMap<String, Any>)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun saveValueByKey(data: String?) {
        ExLog.d("TkWBJsBridgeObserver", "saveValueByKey $data")
        if (!TextUtils.isEmpty(data)) {
            try {
                val jsonObject = JSONObject(data)
                val key = jsonObject.optString("key")
                val value = jsonObject.optString("value")
                // A missing key or value is stored as an empty string.
                ClassroomStore.save(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    @JavascriptInterface
    fun getValueByKey(data: String?) {
        ExLog.d("TkWBJsBridgeObserver", "getValueByKey $data")
        if (!TextUtils.isEmpty(data)) {
            try {
                val jsonObject = JSONObject(data)
                val key = jsonObject.optString("key")
                // A missing callbackID reads as 0, so the reply still goes to callback 0.
                val callbackId = jsonObject.optInt("callbackID")
                val value = ClassroomStore.getString(key)
                // The stored value is quoted as a string literal so it cannot break out of the script
                val quotedValue = JSONObject.quote(value.toString())
                presenter.runOnUiThread(object : Runnable {
                    override fun run() {
                        // callbackId is an Int and goes in unquoted. With callbackID 7 and value
                        // abc, the script is JsSocket.JsSocketCallback(7,"abc").
                        presenter.view
                                .runScript("javascript:JsSocket.JsSocketCallback($callbackId,$quotedValue)")
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    private fun onPreloadingFinished() {
        ExLog.d("TkWBJsBridgeObserver", "documentPreLoadingEnd")
        // The end of document preloading is what starts the SDK through the presenter.
        presenter.startSdk()
    }

    private fun onDocumentLoadResult(s: String?) {
        // The load result is only logged; no state changes.
        ExLog.d("TkWBJsBridgeObserver", "documentLoadSuccessOrFailure $s")
    }

    companion object
}
