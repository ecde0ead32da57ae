/*
 * Turns successful bridge fetch results into slide page events. When the fetched URL is the file
 * status endpoint, dispatchBridgeFetchSuccess reads the page number from the response and
 * publishes a SlidePageChangeEvent to EventPool; other URLs are ignored.
 */
package com.ss.android.ex.classroom.bridge

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.event.SlidePageChangeEvent
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.eventpool.EventPool
import org.json.JSONObject

class BridgeDispatcher {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun dispatchBridgeFetchSuccess(url: String, json: JSONObject) {

        // When PatchProxy.isSupport matches the arguments, changeQuickRedirect and this method's
        // numeric id, accessDispatch handles the call and the body below does not run.
        if (PatchProxy.isSupport(arrayOf(url, json), this, changeQuickRedirect, false, 25217,
                        arrayOf(String::class.java, JSONObject::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(url, json), this, changeQuickRedirect, false, 25217,
                    arrayOf(String::class.java, JSONObject::class.java), Void.TYPE);
        } else {
            try {
                // The URL is matched by substring. Example: {"data":{"page_no":3}} publishes
                // SlidePageChangeEvent(3); a missing data or page_no throws, is logged with the
                // whole JSON, and no event is sent.
                if (url.contains("api/room/v1/file_status")) {
                    val data = json.getJSONObject("data")
                    val pageIndex = data.getInt("page_no")
                    EventPool.publish(SlidePageChangeEvent(pageIndex))
                }
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeDispatcher", e, "dispatchBridgeFetchSuccess: $json")
            }
        }
    }

}
