/*
 * Connects a Unity scene hosted by Unee3dActivity to backend calls and app services. Each
 * IUnee3dBridger method takes a JSON string and a seq number, turns it into a request or a local
 * action, and replies through sendMsgToUnity with that same seq. Network methods build a request
 * object and subscribe to the matching RequestDisposableFactory call. On success they forward
 * errNo, the whole response and errTips; on error they reply with status 1. sendMsgToUnity wraps
 * the reply in a ParamClass, serialises it with Gson and hands it to the Unity player.
 * notifyPageEnter pushes the activity onto ActivityTracker and PageLeave pops it.
 */
package com.ss.android.ex.unee3d

import android.app.Activity
import com.bytedance.ex.student_motivation_v1_unee_detail.proto.Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailRequest
import com.bytedance.ex.student_motivation_v1_unee_detail.proto.Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailResponse
import com.bytedance.ex.student_motivation_v1_unee_goods_exchange_submit.proto.Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitRequest
import com.bytedance.ex.student_motivation_v1_unee_goods_exchange_submit.proto.Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitResponse
import com.bytedance.ex.student_motivation_v1_unee_goods_list.proto.Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListRequest
import com.bytedance.ex.student_motivation_v1_unee_goods_list.proto.Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListResponse
import com.bytedance.ex.student_motivation_v1_unee_goods_to_entity_submit.proto.Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitRequest
import com.bytedance.ex.student_motivation_v1_unee_goods_to_entity_submit.proto.Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitResponse
import com.bytedance.ex.student_motivation_v1_unee_used_goods_update.proto.Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateRequest
import com.bytedance.ex.student_motivation_v1_unee_used_goods_update.proto.Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateResponse
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryRequest
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.common.lifecycle.AnalyticsReporter
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.network.RequestDisposableFactory
import java.io.Serializable
import org.json.JSONObject

/**
 * Holds a reference to the hosting activity for its whole life; the only shared state is that
 * activity and the static patch fields.
 */
class Unee3dPresenter(private val mainActivity: Unee3dActivity) : IUnee3dBridger {

    /**
     * Static patch slot read by every PatchProxy.isSupport check below. While it is null, no patch
     * applies and the plain method bodies run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * If the response has no data, no reply is sent for this seq. A failed request is answered
     * with status 1 and no payload.
     */
    override fun GetStudentAssetInfo(jsonStr: String, seq: Int) {
        // Each method and callback here starts with this guard. When a patch is installed for this
        // method id, accessDispatch runs the patch and the body is skipped. The error callbacks of
        // GetStudentAssetInfo and GetStudentInfo have no such guard.
        if (PatchProxy.isSupport(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36679, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36679, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        // The request is sent with no fields set, so jsonStr is not read here.
        val request = StudentMotivationV2AssetInfoRequest()
        RequestDisposableFactory.createWithoutDisposable()
                .getAssetInfo(request)
                .subscribe({ response ->
                    if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 36695, arrayOf<Class<*>>(StudentMotivationV2AssetInfoResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 36695, arrayOf<Class<*>>(StudentMotivationV2AssetInfoResponse::class.java), Void.TYPE)
                        return@subscribe
                    }
                    // Unlike most other network methods, a missing data block ends the call
                    // silently, even when errNo reports an error.
                    if (null == response.data) {
                        return@subscribe
                    }
                    // errNo is passed through unchanged. sendMsgToUnity turns 0 into status 0 and
                    // any other value into status 1.
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, response.errNo, response, response.errTips)
                }) {
                    // Any thrown error is reported as status 1. That routes to
                    // ContainMsgParamClass, so the reply carries the fixed err_msg text and no
                    // payload.
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, 1, null, "")
                }
    }

    /**
     * Same reply rules as GetStudentAssetInfo: a response with no data gets no reply, and a
     * failure gets status 1 with no payload.
     */
    override fun GetStudentInfo(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36680, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36680, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        val request = StudentUserV1InfoSummaryRequest()
        // Only the app channel constant is sent; jsonStr is not used.
        request.channel = AppConstants.CHANNEL

        RequestDisposableFactory.createWithoutDisposable()
                .getStudentInfoSummary(request)
                .subscribe({ response ->
                    if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 36697, arrayOf<Class<*>>(StudentUserV1InfoSummaryResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 36697, arrayOf<Class<*>>(StudentUserV1InfoSummaryResponse::class.java), Void.TYPE)
                        return@subscribe
                    }

                    if (null == response.data) {
                        return@subscribe
                    }

                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, response.errNo, response, response.errTips)
                }) {
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, 1, null, "")
                }
    }

    /**
     * Hides the Unity screen instead of finishing it, and sends no reply for seq.
     */
    override fun PageLeave(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36681, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36681, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        // Skipped while the activity is already finishing, so a late call during teardown neither
        // moves the task nor pops the tracker a second time.
        if (!mainActivity.isFinishing) {
            // With true, the task is moved back even if this activity is not its root.
            mainActivity.moveTaskToBack(true)
            // Balances the push done in notifyPageEnter.
            ActivityTracker.popActivity(mainActivity as Activity)
        }
    }

    /**
     * Expects JSON like {"event_name": "...", "data": {...}}. The event is logged only when both
     * keys are present, and Unity always gets a status 0 reply.
     */
    override fun SendLog(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36682, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36682, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
            return
        }

        try {
            // Gson parses into a map whose numbers become Double values. Any parse or cast failure
            // in this block is caught and dropped.
            val jsonParams = Gson().fromJson(jsonStr, MutableMap::class.java)
            jsonParams["event_name"]?.let { eventName ->

                jsonParams["data"]?.let {
                    // The data map is passed to JSONObject without checking its value types. A
                    // non-string event_name throws a ClassCastException, which is caught, so
                    // nothing is logged.
                    val dataJsonParams = jsonParams["data"] as Map<String, String>
                    AnalyticsReporter.logEvent(eventName as String, JSONObject(dataJsonParams))
                }
            }
        } catch (e: Exception) {
        } finally {
            // The reply runs in finally, so it is sent even after a failure. Its payload is the
            // empty string, which is non-null, so the payload key is present in the JSON.
            sendMsgToUnity(UnityMessageType.CALLBACK, seq, 0, "", "")
        }
    }

    /**
     * Unlike the detail calls, the reply is sent even when response data is null.
     */
    override fun UpdateEquipment(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36683, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36683, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        val request = StudentMotivationV1UneeUsedGoodsUpdateRequest()
        val params = Gson().fromJson(jsonStr, MutableMap::class.java)
        // toString is applied to whatever Gson parsed. A missing key becomes the text "null", and
        // an array becomes its list text, e.g. "[1, 2]".
        request.goodsIdList = params["goods_id_list"].toString()
        RequestDisposableFactory.createWithoutDisposable()
                .updateUsedUneeGoods(request)
                .subscribe({ response ->
                    if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 36714, arrayOf<Class<*>>(StudentMotivationV1UneeUsedGoodsUpdateResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 36714, arrayOf<Class<*>>(StudentMotivationV1UneeUsedGoodsUpdateResponse::class.java), Void.TYPE)
                        return@subscribe
                    }
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, response.errNo, response, response.errTips)
                }) { e ->
                    if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 36716, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 36716, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                        return@subscribe
                    }
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, 1, null, "")
                }

    }

    /**
     * Fetches the goods list in one call and forwards the full response.
     */
    override fun GetEquipmentList(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36684, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36684, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        val request = StudentMotivationV1UneeGoodsListRequest()
        // Requests page 1 with a page size of 2147483646, one less than Int.MAX_VALUE.
        request.pageCount = Integer.MAX_VALUE - 1
        request.pageNo = 1
        RequestDisposableFactory.createWithoutDisposable()
                .getUneeGoodsList(request)
                .subscribe({ response ->
                    if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 36691, arrayOf<Class<*>>(StudentMotivationV1UneeGoodsListResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 36691, arrayOf<Class<*>>(StudentMotivationV1UneeGoodsListResponse::class.java), Void.TYPE)
                        return@subscribe
                    }

                    // The response is forwarded even if its data is null; only errNo decides the
                    // status.
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, response.errNo, response, response.errTips)
                }) { e ->
                    if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 36693, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 36693, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                        return@subscribe
                    }
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, 1, null, "")
                }

    }

    /**
     * Expects JSON with a string goods_id.
     */
    override fun SubmitGoodExchange(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36685, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36685, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        val request = StudentMotivationV1UneeGoodsExchangeSubmitRequest()
        val params = Gson().fromJson(jsonStr, MutableMap::class.java)
        // An absent key gives null. A value Gson parsed as a number is a Double, so the cast
        // throws synchronously before any request is made.
        request.goodsId = params["goods_id"] as String?
        RequestDisposableFactory.createWithoutDisposable()
                .submitUneeGoodsExchange(request)
                .subscribe({ response ->
                    if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 36707, arrayOf<Class<*>>(StudentMotivationV1UneeGoodsExchangeSubmitResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 36707, arrayOf<Class<*>>(StudentMotivationV1UneeGoodsExchangeSubmitResponse::class.java), Void.TYPE)
                        return@subscribe
                    }
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, response.errNo, response, response.errTips)
                }) { e ->
                    if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 36709, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 36709, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                        return@subscribe
                    }
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, 1, null, "")
                }

    }

    /**
     * Not part of IUnee3dBridger; it is called from the Android side to tell Unity the page is
     * shown.
     */
    fun notifyPageEnter() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36686, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36686, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Uses seq 0 because this is a push message, not a reply. Code 0 gives status 0, and the
        // null payload is left out of the JSON.
        sendMsgToUnity(UnityMessageType.PAGEENTER, 0, 0, null, null)
        // Registers the activity with ActivityTracker until PageLeave pops it.
        ActivityTracker.pushActivity(mainActivity as Activity)
    }

    /**
     * Expects JSON with a string entity_goods_id and follows the same reply rules as
     * SubmitGoodExchange.
     */
    override fun SubmitEnitityGoodExchange(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36687, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36687, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        val request = StudentMotivationV1UneeGoodsToEntitySubmitRequest()
        val params = Gson().fromJson(jsonStr, MutableMap::class.java)
        // Like goods_id above, the value must be a JSON string or absent. An absent key sends a
        // null id.
        request.entityGoodsId = params["entity_goods_id"] as String?
        RequestDisposableFactory.createWithoutDisposable()
                .submitUneeGoodsToEntity(request)
                .subscribe({ response ->
                    if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 36703, arrayOf<Class<*>>(StudentMotivationV1UneeGoodsToEntitySubmitResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 36703, arrayOf<Class<*>>(StudentMotivationV1UneeGoodsToEntitySubmitResponse::class.java), Void.TYPE)
                        return@subscribe
                    }
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, response.errNo, response, response.errTips)
                }) { e ->
                    if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 36705, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 36705, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                        return@subscribe
                    }
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, 1, null, "")
                }
    }

    /**
     * Sends an empty detail request and forwards whatever comes back, whether or not it has data.
     */
    override fun GetStudentUneeDetail(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36688, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsonStr, Integer.valueOf(seq)), this, changeQuickRedirect, false, 36688, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        val request = StudentMotivationV1UneeDetailRequest()
        RequestDisposableFactory.createWithoutDisposable()
                .getUneeDetail(request)
                .subscribe({ response ->
                    if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 36699, arrayOf<Class<*>>(StudentMotivationV1UneeDetailResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 36699, arrayOf<Class<*>>(StudentMotivationV1UneeDetailResponse::class.java), Void.TYPE)
                        return@subscribe
                    }
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, response.errNo, response, response.errTips)
                }) { e ->
                    if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 36701, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 36701, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                        return@subscribe
                    }
                    sendMsgToUnity(UnityMessageType.CALLBACK, seq, 1, null, "")
                }
    }


    /**
     * Builds the JSON envelope for every message to Unity. Only statCode picks the status and the
     * envelope class, and the err_msg text is fixed.
     */
    fun sendMsgToUnity(msgType: UnityMessageType, seq: Int, statCode: Int, playload: Any?, errMsg: String?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(msgType, Integer.valueOf(seq), Integer.valueOf(statCode), playload, errMsg), this, changeQuickRedirect, false, 36689, arrayOf<Class<*>>(UnityMessageType::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(msgType, Integer.valueOf(seq), Integer.valueOf(statCode), playload, errMsg), this, changeQuickRedirect, false, 36689, arrayOf<Class<*>>(UnityMessageType::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, String::class.java), Void.TYPE)
            return
        }
        val pc: ParamClass
        // Only a code of exactly 1 takes the message-bearing class. For example, errNo 5 gives
        // status_code 1 but a plain ParamClass without err_msg, while a network failure (1)
        // carries err_msg.
        if (statCode != 1) {
            pc = ParamClass()
        } else {
            pc = ContainMsgParamClass()
            pc.err_msg = "没网了~"
        }
        pc.type = msgType.key
        pc.seq = seq
        // Collapses every code to 0 or 1: 0 stays 0, and anything else, including negatives,
        // becomes 1.
        pc.status_code = if (statCode == 0) 0 else 1

        // Left unset when null. Gson skips null fields by default, so the payload key is then
        // absent rather than null.
        if (null != playload) {
            pc.payload = playload
        }
        // The response object itself is serialised by reflection, so the JSON keys are its field
        // names.
        val msg = Gson().toJson(pc)
        val player = UnityFactory.getISUnityPlayer()
        // With no player, the message is only logged and then dropped by the safe call below; it
        // is not queued.
        if (null == player) {
            ExLog.e("plugin", "UnitySendMessage error $msg")
        }
        // Delivers the JSON to the BridgeCallBack method of the MessageHub object in the Unity
        // scene.
        player?.UnitySendMessage("MessageHub", "BridgeCallBack", msg)
    }

    /**
     * The key, not the enum name, goes into the type field, e.g. CALLBACK is sent as "callback".
     */
    enum class UnityMessageType(key: String) {
        CALLBACK("callback"),
        PAGEFINISH("pagefinish"),
        PAGEENTER("PageEnter");

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Starts as the constructor argument. The custom setter only adds the patch guard before
         * storing the value.
         */
        var key: String = key
            set(value) {
                if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 36710, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 36710, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                    return
                }
                field = value
            }

    }

    /**
     * Field names become the JSON keys of the envelope as written, e.g. status_code. The static
     * changeQuickRedirect is left out because Gson skips static fields by default.
     */
    open class ParamClass : Serializable {

        var type: String? = null
        var seq: Int? = null
        var status_code: Int? = null
        var payload: Any? = null
        /**
         * Static, so it is never part of the serialised envelope.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Used only when statCode is 1; it adds err_msg to the same envelope.
     */
    class ContainMsgParamClass : ParamClass() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        /**
         * Set by sendMsgToUnity to a fixed string, never to the errMsg argument.
         */
        var err_msg: String? = null
    }
}
