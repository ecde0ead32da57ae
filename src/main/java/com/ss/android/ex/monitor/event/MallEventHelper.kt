/*
 * Builds and sends four mall monitoring events through TrackerManagerDelegator.teaTrackEvent:
 * goods list load, goods detail load, buy goods and revenue page load. Each method sorts its
 * nullable arguments into three JSONObjects. err_no and http_status go into paramsCat, duration
 * goes into paramsMet, and the other fields go into params. A null argument leaves its key out.
 * The objects are then passed in the order paramsCat, paramsMet, params. Callers may pass their
 * own objects to add extra keys, and those objects are written into directly.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

/**
 * Monitoring events for the mall pages.
 */
object MallEventHelper {

    /**
     * Simple name of this object, used only inside the text of the error messages.
     */
    private val TAG = this::class.java.simpleName

    /**
     * Example: logDevGoodslistLoad(duration = 1.5f, errNo = 0) sends paramsCat {"err_no":0},
     * paramsMet {"duration":1.5} and an empty params. duration is a Float while totalDuration is
     * an Int.
     */
    fun logDevGoodslistLoad(
            duration:Float? = null,
            errNo:Int? = null,
            errTips:String? = null,
            httpStatus:Int? = null,
            totalDuration:Int? = null,
            params:JSONObject = JSONObject(),
            paramsCat:JSONObject = JSONObject(),
            paramsMet:JSONObject = JSONObject()
    ) {
        // If one put throws, the puts after it are skipped. The event below is still sent with
        // whatever keys were already written.
        try {
            duration?.let { paramsMet.put("duration", duration) }
            errNo?.let { paramsCat.put("err_no", errNo) }
            errTips?.let { params.put("err_tips", errTips) }
            httpStatus?.let { paramsCat.put("http_status", httpStatus) }
            totalDuration?.let { params.put("total_duration", totalDuration) }
        }catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logDevGoodslistLoad ${e.localizedMessage}")
        }

        // The send sits outside the try, so a failed put never drops the event.
        TrackerManagerDelegator.teaTrackEvent("dev_goodslist_load", paramsCat, paramsMet, params)

    }

    /**
     * Same split as the list event, with goods_id added to params.
     */
    fun logDevGoodsDetailLoad(
            duration:Float? = null,
            errNo:Int? = null,
            errTips:String? = null,
            goodsId:String? = null,
            httpStatus:Int? = null,
            totalDuration:Int? = null,
            params:JSONObject = JSONObject(),
            paramsCat:JSONObject = JSONObject(),
            paramsMet:JSONObject = JSONObject()
    ) {
        try {
            duration?.let { paramsMet.put("duration", duration) }
            errNo?.let { paramsCat.put("err_no", errNo) }
            errTips?.let { params.put("err_tips", errTips) }
            goodsId?.let { params.put("goods_id", goodsId) }
            httpStatus?.let { paramsCat.put("http_status", httpStatus) }
            totalDuration?.let { params.put("total_duration", totalDuration) }
        }catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logDevGoodsDetailLoad ${e.localizedMessage}")
        }

        TrackerManagerDelegator.teaTrackEvent("dev_goods_detail_load", paramsCat, paramsMet, params)

    }

    /**
     * There is no totalDuration parameter, so a buy event carries total_duration only if the
     * caller put it into params beforehand.
     */
    fun logDevBuyGoods(
            duration:Float? = null,
            errNo:Int? = null,
            errTips:String? = null,
            goodsId:String? = null,
            httpStatus:Int? = null,
            params:JSONObject = JSONObject(),
            paramsCat:JSONObject = JSONObject(),
            paramsMet:JSONObject = JSONObject()
    ) {
        try {
            duration?.let { paramsMet.put("duration", duration) }
            errNo?.let { paramsCat.put("err_no", errNo) }
            errTips?.let { params.put("err_tips", errTips) }
            goodsId?.let { params.put("goods_id", goodsId) }
            httpStatus?.let { paramsCat.put("http_status", httpStatus) }
        }catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logDevBuyGoods ${e.localizedMessage}")
        }

        TrackerManagerDelegator.teaTrackEvent("dev_buy_goods", paramsCat, paramsMet, params)

    }

    /**
     * Same split as the list event, with fetch_type added to params.
     */
    fun logDevRevenuePageLoad(
            duration:Float? = null,
            errNo:Int? = null,
            errTips:String? = null,
            fetchType:String? = null,
            httpStatus:Int? = null,
            totalDuration:Int? = null,
            params:JSONObject = JSONObject(),
            paramsCat:JSONObject = JSONObject(),
            paramsMet:JSONObject = JSONObject()
    ) {
        try {
            duration?.let { paramsMet.put("duration", duration) }
            errNo?.let { paramsCat.put("err_no", errNo) }
            errTips?.let { params.put("err_tips", errTips) }
            fetchType?.let { params.put("fetch_type", fetchType) }
            httpStatus?.let { paramsCat.put("http_status", httpStatus) }
            totalDuration?.let { params.put("total_duration", totalDuration) }
        }catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logDevRevenuePageLoad ${e.localizedMessage}")
        }

        TrackerManagerDelegator.teaTrackEvent("dev_revenue_page_load", paramsCat, paramsMet, params)

    }

}
