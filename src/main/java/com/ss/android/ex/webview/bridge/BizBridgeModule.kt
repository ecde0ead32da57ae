/*
 * Handles calls from web pages through JSBridge. Each annotated method is bound to the name in its
 * value and marked SYNC. The two homework-result calls pack the page's counts, timing and ids into
 * an UpdateHomeWorkInfo and post it on RxBus, and the new-style call also opens the result page
 * route first. The slide-back call turns an integer flag from the page into a SlideBackInfo event
 * on RxBus. Finishing homework logs a dev event and publishes a home asset refresh through
 * EventPool instead of RxBus.
 */
package com.ss.android.ex.webview.bridge

import android.util.Log
import com.bytedance.router.Router
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.annotation.ContextParam
import com.bytedance.sdk.bridge.subscribe.BridgeHost
import com.ss.android.ex.bus.RxBus
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.majorcourse.api.model.UpdateHomeWorkInfo
import com.ss.android.ex.monitor.event.HomeRewardEventHelper
import com.ss.android.ex.router.homerefresh.HomeRefreshAssetEvent
import com.ss.android.ex.webview.slideback.SlideBackInfo

/**
 * JSBridge **/
class BizBridgeModule {

    /**
     * 新作业结果：打开结果页并发送作业更新事件
     *
     * @param bridgeContext
     * @param lessonId
     */
    @BridgeMethod(sync = "SYNC", privilege = "public", value = "new_homework_result")
    fun newHomeworkResult(@ContextParam bridgeContext: BridgeHost,
                          @BridgeParam("rightNo") rightNo: Int,
                          @BridgeParam("errorNo") errorNo: Int,
                          @BridgeParam("level") level: Int,
                          @BridgeParam("duration") duration: Long,
                          @BridgeParam("classId") classId: String?,
                          @BridgeParam("lessonId") lessonId: Long) {
        // The info object is built first so the same values go to the log and to RxBus
        // subscribers, while the route gets the raw parameters.
        val updateHomeWorkInfo = UpdateHomeWorkInfo(rightNo, errorNo, level, duration, classId, lessonId)
        // With no Activity on the host, no result page opens, but the log and the RxBus post still
        // happen.
        bridgeContext.getActivity()?.let { context ->
            Router.buildRoute(context, "//major_course_result")
                    .withInt("rightNo", rightNo)
                    .withInt("errorNo", errorNo)
                    .withParam("lessonId", lessonId)
                    .withInt("level", level)
                    .withParam("duration", duration)
                    .withString("classId", classId)
                    .open(1)
        }
        ExLog.d(TAG, "newHomeworkResult $updateHomeWorkInfo")
        // Posted after the route has been requested, so subscribers run once the result page is
        // already asked to open.
        RxBus.post(updateHomeWorkInfo)
    }

    /**
     * 旧作业结果：发送作业更新事件
     *
     * @param bridgeContext
     * @param lessonId
     */
    @BridgeMethod(sync = "SYNC", privilege = "public", value = "old_homework_result")
    fun oldHomeworkResult(@ContextParam bridgeContext: BridgeHost,
                          @BridgeParam("rightNo") rightNo: Int,
                          @BridgeParam("errorNo") errorNo: Int,
                          @BridgeParam("duration") duration: Long,
                          @BridgeParam("classId") classId: String?,
                          @BridgeParam("lessonId") lessonId: Long) {
        // Old-style results carry no level, so null takes its place, and no result page is opened
        // here.
        val updateHomeWorkInfo = UpdateHomeWorkInfo(rightNo, errorNo, null, duration, classId, lessonId)
        ExLog.d(TAG, "oldHomeworkResult $updateHomeWorkInfo")
        RxBus.post(updateHomeWorkInfo)
    }

    /**
     * 设置滑动返回
     *
     * @param bridgeContext
     * @param enable
     */
    @BridgeMethod(sync = "SYNC", privilege = "public", value = "set_slide_back")
    fun setSlideBack(@ContextParam bridgeContext: BridgeHost,
                          @BridgeParam("enable") enable: Int) {
        // Only exactly 1 enables slide back, so 0, 2 or any other integer from the page disables
        // it.
        val slideBackInfo = SlideBackInfo(enable == 1)
        ExLog.d(TAG, "setSlideBack $slideBackInfo")
        RxBus.post(slideBackInfo)
    }

    @BridgeMethod(sync = "SYNC", privilege = "public", value = "finish_homework")
    fun finishHomeWork(@ContextParam bridgeContext: BridgeHost) {
        // The dev event is logged before the refresh event is published, so it is recorded even if
        // a refresh listener fails.
        HomeRewardEventHelper.logDevAutofeatherHide("finish_homework")
        Log.d("BizBridgeModule", "finish homework would called")
        EventPool.publish(HomeRefreshAssetEvent())
    }

    companion object {
        /**
         * Log tag used by the ExLog calls in this class.
         */
        private const val TAG = "BizBridgeModule"
    }
}
