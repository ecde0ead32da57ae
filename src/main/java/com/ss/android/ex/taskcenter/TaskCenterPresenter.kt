/*
 * Drives the task center screen: it fetches the task box list, the asset info and the class task
 * list through the student RPC client, hands each result to the TaskCenterActivity view, and logs
 * load time and error code for every request. loadTaskCenter starts the box list and asset
 * requests side by side. The class list is requested only from the box list success handler, and
 * only when that response has errNo 0 and data. The success handlers check view.isDestroyed before
 * updating the view. Two flags give once-only behavior: isFirstResume makes the first
 * onResumeRefresh call a no-op, and firstLoadUnreported limits the page load event to one report.
 * Each method opens with a PatchProxy guard that, when isSupport answers true, hands the call to
 * accessDispatch and skips the body.
 */
package com.ss.android.ex.taskcenter

import android.os.SystemClock
import android.view.View
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.bytedance.ex.student_motivation_v2_task_box_list.proto.Pb_StudentMotivationV2TaskBoxList
import com.bytedance.ex.student_motivation_v3_task_class_list.proto.Pb_StudentMotivationV3TaskClassList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.center.withStudentRpc
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.integralmall.api.IntegralMallApi
import com.ss.android.ex.monitor.event.TaskCenterEventHelper
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.error.ErrorResult
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.utils.DebounceClickListener
import com.ss.android.exo.kid.R

/**
 * 任务中心  presenter
 */
class TaskCenterPresenter : BasePresenter<TaskCenterActivity>{

    /**
     * Redirect handle that every PatchProxy guard in this class passes to isSupport and
     * accessDispatch.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Starts true and is cleared by the first onResumeRefresh call; only resumes after that one
     * reload the page.
     */
    private var isFirstResume = true

    /**
     * 标记是否执行统计上报，只上报一次
     */
    private var firstLoadUnreported = true

    /**
     * Debounced click handler that asks the IntegralMallApi obtained from FakeFactory to show the
     * exchange tip window for the clicked view.
     */
    class ExchangeTipClickListener : DebounceClickListener() {

        /**
         * Separate redirect handle for the nested listener, used only by the guard in
         * onSingleClick.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onSingleClick(v: View?) {
            if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 33337, arrayOf(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 33337, arrayOf(View::class.java), Void.TYPE)
                return
            }
            // v may be null per the signature and is passed on unchanged.
            FakeFactory.obtain(IntegralMallApi::class.java).showExchangeTipWindow(v)
        }
    }

    /**
     * The activity goes to BasePresenter, and the methods below reach it through view.
     */
    constructor(view: TaskCenterActivity) : super(view)

    /**
     * 加载活动任务宝箱
     */
    fun loadTaskCenter() {
        // Same guard as in every method here: if PatchProxy reports support, the call goes to
        // accessDispatch with the same arguments and the body below is skipped.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 33303, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33303, arrayOf(), Void.TYPE)
            return
        }
        //加载宝箱任务，宝箱任务加载完后才加载课时任务
        loadTaskBoxList()
        // Issued right after the box list request without waiting for it, so the two responses can
        // arrive in either order; the class list is chained from the box list success handler
        // instead of from here.
        loadAssetInfo()
    }

    /**
     * 加载资产信息  (包含魔法石)
     */
    private fun loadAssetInfo() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 33304, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33304, arrayOf(), Void.TYPE)
            return
        }
        // Taken before the request so the report covers the full round trip; a start of 10000 and
        // a callback at 10350 log 350.0 ms.
        val startTime = SystemClock.elapsedRealtime()
        val request = Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest()
        RequestDisposableFactory.withStudentRpc(view as BaseActivity).getAssetInfo(request)
                .subscribe({ response: Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse ->
                    if (PatchProxy.isSupport(arrayOf(response), this, changeQuickRedirect, false, 33330, arrayOf(Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 33330, arrayOf(Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse::class.java), Void.TYPE)
                        return@subscribe
                    }
                    // Once the activity is destroyed the response is dropped entirely, and not
                    // even the load event is reported.
                    if (view.isDestroyed) {
                        return@subscribe
                    }
                    // A non-zero errNo or missing data skips the display but is still reported
                    // below, and no error message is shown for it.
                    if (response.errNo == 0 && response.data != null) {
                        showAssetInfo(response)
                    }
                    reportAssetInfoLoad(response, startTime, null)
                }, { e: Throwable ->
                    if (PatchProxy.isSupport(arrayOf(e), this, changeQuickRedirect, false, 33332, arrayOf(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(e), this, changeQuickRedirect, false, 33332, arrayOf(Throwable::class.java), Void.TYPE)
                        return@subscribe
                    }
                    // With no response the report records errNo -1 together with the exception;
                    // this failure shows no error on the page.
                    reportAssetInfoLoad(null, startTime, e)
                })
    }

    /**
     * 加载礼盒任务列表
     */
    private fun loadTaskBoxList() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 33305, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33305, arrayOf(), Void.TYPE)
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        val request = Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListRequest()
        RequestDisposableFactory.withStudentRpc(view).getTaskBoxList(request)
                .subscribe({ response: Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse ->
                    if (PatchProxy.isSupport(arrayOf(response), this, changeQuickRedirect, false, 33326, arrayOf(Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 33326, arrayOf(Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse::class.java), Void.TYPE)
                        return@subscribe
                    }
                    // Runs before the destroyed check, so the loading indicator is stopped for
                    // every delivered response, error codes included.
                    view.stopLoading()
                    if (view.isDestroyed) {
                        return@subscribe
                    }
                    // Only a successful box list chains loadTaskClassList; with an error code the
                    // class list is never requested and the outcome is only logged.
                    if (response.errNo == 0 && response.data != null) {
                        showTaskBoxes(response)
                        //加载完宝箱任务再进行课时操作
                        loadTaskClassList()
                    }
                    reportTaskBoxLoad(response, startTime, null)
                }, { e: Throwable ->
                    if (PatchProxy.isSupport(arrayOf(e), this, changeQuickRedirect, false, 33328, arrayOf(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(e), this, changeQuickRedirect, false, 33328, arrayOf(Throwable::class.java), Void.TYPE)
                        return@subscribe
                    }
                    // This failure path reports, then stops loading and shows the error message.
                    reportTaskBoxLoad(null, startTime, e)
                    showLoadError()
                })
    }

    /**
     * 加载课时任务（宝箱任务加载完之后才加载）
     */
    fun loadTaskClassList() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 33306, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33306, arrayOf(), Void.TYPE)
            return
        }
        // Turns the loading indicator back on for the class list. The success handler turns it off
        // after reporting, and the failure path turns it off through showLoadError.
        view.startLoading()
        val requestTime = SystemClock.elapsedRealtime()
        val classListRequest = Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListRequest()
        RequestDisposableFactory.withStudentRpc(view).getTaskClassList(classListRequest)
                .subscribe({ response: Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse ->
                    if (PatchProxy.isSupport(arrayOf(response), this, changeQuickRedirect, false, 33334, arrayOf(Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 33334, arrayOf(Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse::class.java), Void.TYPE)
                        return@subscribe
                    }
                    if (view.isDestroyed) {
                        return@subscribe
                    }
                    if (response.errNo == 0 && response.data != null) {
                        showTaskClasses(response)
                    }
                    reportTaskClassLoad(response, requestTime, null)
                    // Also runs for error codes, but not when the view was destroyed, because that
                    // branch returns above.
                    view.stopLoading()
                }, { throwable: Throwable ->
                    if (PatchProxy.isSupport(arrayOf(throwable), this, changeQuickRedirect, false, 33336, arrayOf(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 33336, arrayOf(Throwable::class.java), Void.TYPE)
                        return@subscribe
                    }
                    reportTaskClassLoad(null, requestTime, throwable)
                    // showLoadError stops the indicator started above and shows the common error
                    // string.
                    showLoadError()
                })
    }

    /**
     * 用来区分第一次加载：首次调用时跳过，之后重新加载任务中心
     */
    fun onResumeRefresh() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 33307, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33307, arrayOf(), Void.TYPE)
            return
        }
        // The first call only clears the flag. Every later call reloads the boxes and assets, and
        // the class list too once the box list succeeds.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        loadTaskCenter()
    }
    fun bindExchangeTip(touchView: View, anchorView: View) {
        if (PatchProxy.isSupport(arrayOf(touchView, anchorView), this, changeQuickRedirect, false, 33308, arrayOf(View::class.java, View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(touchView, anchorView), this, changeQuickRedirect, false, 33308, arrayOf(View::class.java, View::class.java), Void.TYPE)
            return
        }
        // Each call installs a new ExchangeTipClickListener; the tip window receives the clicked
        // view, which is touchView.
        touchView.setOnClickListener(ExchangeTipClickListener())
    }

    /**
     * 打开徽章页
     */
    fun openMedalPage() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 33309, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33309, arrayOf(), Void.TYPE)
            return
        }
        FakeFactory.obtain(HomePageApi::class.java).lunchMedalActivity(view)
    }

    /**
     * 显示任务宝箱
     */
    fun showTaskBoxes(response: Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse) {
        if (PatchProxy.isSupport(arrayOf(response), this, changeQuickRedirect, false, 33313, arrayOf(Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 33313, arrayOf(Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse::class.java), Void.TYPE)
            return
        }
        // Null data yields an empty list, which chunkTasks turns into zero pages.
        val taskList = response.data?.taskList ?: emptyList()
        //分页展示，每页 5 条
        view.setTreasureChestList(chunkTasks(taskList))
    }

    /**
     * 显示课时任务卡片列表
     */
    fun showTaskClasses(response: Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse) {
        if (PatchProxy.isSupport(arrayOf(response), this, changeQuickRedirect, false, 33314, arrayOf(Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 33314, arrayOf(Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse::class.java), Void.TYPE)
            return
        }
        // Null data gives an empty class list; unlike the boxes, these items go to the view
        // without paging.
        val classTaskList = response.data?.singleClassTaskList ?: emptyList()
        view.setLessTaskList(classTaskList)
    }

    /**
     * 显示资产信息
     */
    fun showAssetInfo(response: Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse) {
        if (PatchProxy.isSupport(arrayOf(response), this, changeQuickRedirect, false, 33315, arrayOf<Class<*>>(Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 33315, arrayOf<Class<*>>(Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse::class.java), Void.TYPE)
            return
        }
        // points falls back to 0 only when data is null, which loadAssetInfo rules out before
        // calling; the data object itself is then passed on as is.
        view.setMagicStoneCount(response.data?.points ?: 0)
        view.showAssetInfo(response.data)
    }

    /**
     * 将宝箱任务按每页 5 个分页
     */
    private fun chunkTasks(tasks: List<StudentMotivationTask>): List<List<StudentMotivationTask>> {
        // This guard returns the dispatched value cast to the page list type, because this method
        // has a result.
        if (PatchProxy.isSupport(arrayOf(tasks), this, changeQuickRedirect, false, 33316, arrayOf<Class<*>>(MutableList::class.java), MutableList::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(tasks), this, changeQuickRedirect, false, 33316, arrayOf<Class<*>>(MutableList::class.java), MutableList::class.java) as List<List<StudentMotivationTask>>
        }
        val result = ArrayList<List<StudentMotivationTask>>()
        val tasksSize = tasks.size
        // Empty input returns the empty page list without entering the loop.
        if (tasksSize <= 0) {
            return result
        }
        val pageSize = 5
        // Ceiling division: 12 tasks give 12 / 5 = 2, plus 1 for the remainder of 2, so 3 pages;
        // 10 tasks give exactly 2.
        val pageCount = tasksSize / pageSize + if (tasksSize % pageSize > 0) 1 else 0
        for (i in 0 until pageCount) {
            val fromIndex = i * pageSize
            val toIndex = fromIndex + pageSize
            // Only the last page can run past the end: for 12 tasks, page 2 has fromIndex 10 and
            // toIndex 15, so it is cut to subList(10, 12) with 2 items.
            if (toIndex > tasksSize) {
                result.add(tasks.subList(fromIndex, tasksSize))
            } else {
                result.add(tasks.subList(fromIndex, toIndex))
            }
        }
        return result
    }

    /**
     * 页面加载错误
     */
    fun showLoadError() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 33317, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33317, arrayOf(), Void.TYPE)
            return
        }
        // Stopping the indicator here lets both failure paths end the loading state with a single
        // call.
        view.stopLoading()
        val msg = AppContext.getString(R.string.cmu_common_error_message)
        view.showError(msg)
    }

    private fun reportTaskBoxLoad(response: Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse?, startTime: Long, e: Throwable?) {
        if (PatchProxy.isSupport(arrayOf(response, startTime, e), this, changeQuickRedirect, false, 33318, arrayOf(Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse::class.java, Long::class.javaPrimitiveType, Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(response, startTime, e), this, changeQuickRedirect, false, 33318, arrayOf(Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse::class.java, Long::class.javaPrimitiveType, Throwable::class.java), Void.TYPE)
            return
        }
        val errorResult = ErrorResult()
        // A thrown error has no response, so errNo becomes -1 and errTips null; when a response
        // exists, its own errNo and errTips are used, even when errNo is 0.
        errorResult.errNo = response?.errNo ?: -1
        errorResult.exception = e
        errorResult.errTips = response?.errTips
        // resolveError runs before the fields are read for logging, so the event carries whatever
        // errNo and errTips it leaves.
        errorResult.resolveError()
        // Milliseconds from startTime to now as a float; 10000 to 10350 gives 350.0.
        val costTime = (SystemClock.elapsedRealtime() - startTime).toFloat()
        TaskCenterEventHelper.logDevTaskcenterBoxListLoad(costTime, errorResult.errNo, errorResult.errTips)
    }

    private fun reportAssetInfoLoad(response: Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse?, startTime: Long, e: Throwable?) {
        if (PatchProxy.isSupport(arrayOf(response, startTime, e), this, changeQuickRedirect, false, 33320, arrayOf(Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse::class.java, Long::class.javaPrimitiveType, Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(response, startTime, e), this, changeQuickRedirect, false, 33320, arrayOf(Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse::class.java, Long::class.javaPrimitiveType, Throwable::class.java), Void.TYPE)
            return
        }
        val errorResult = ErrorResult()
        // Same error mapping as reportTaskBoxLoad; only the logged event differs.
        errorResult.errNo = response?.errNo ?: -1
        errorResult.exception = e
        errorResult.errTips = response?.errTips
        errorResult.resolveError()
        val costTime = (SystemClock.elapsedRealtime() - startTime).toFloat()
        TaskCenterEventHelper.logDevTaskcenterAssetInfoLoad(costTime, errorResult.errNo, errorResult.errTips)
    }

    private fun reportTaskClassLoad(response: Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse?, startTime: Long, e: Throwable?) {
        if (PatchProxy.isSupport(arrayOf(response, startTime, e), this, changeQuickRedirect, false, 33322, arrayOf(Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse::class.java, Long::class.javaPrimitiveType, Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(response, startTime, e), this, changeQuickRedirect, false, 33322, arrayOf(Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse::class.java, Long::class.javaPrimitiveType, Throwable::class.java), Void.TYPE)
            return
        }
        val errorResult = ErrorResult()
        // Same mapping again, logged below as the class list event.
        errorResult.errNo = response?.errNo ?: -1
        errorResult.exception = e
        errorResult.errTips = response?.errTips
        errorResult.resolveError()
        val costTime = (SystemClock.elapsedRealtime() - startTime).toFloat()
        TaskCenterEventHelper.logDevTaskcenterClassListLoad(costTime, errorResult.errNo, errorResult.errTips)
    }

    /**
     * 确保这个方法只上报一次
     */
    fun reportFirstLoadTime(start: Long) {
        if (PatchProxy.isSupport(arrayOf(start), this, changeQuickRedirect, false, 33324, arrayOf(Long::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(start), this, changeQuickRedirect, false, 33324, arrayOf(Long::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // The flag is cleared before logging, so only the first call reports; every later call
        // returns here, whatever start it passes.
        if (!firstLoadUnreported) {
            return
        }
        firstLoadUnreported = false
        // start comes from the caller, so the measured span begins wherever the caller took it,
        // not at any request made in this class.
        val costTime = (SystemClock.elapsedRealtime() - start).toFloat()
        TaskCenterEventHelper.logDevTaskcenterPageLoad(costTime)
    }
}
