/*
 * Backs the home screen as an MvRx view model. Construction fires the student info, asset, home
 * cell list and task box requests plus an AB-test refresh, each on the io scheduler. MvRx execute
 * hands every Async stage (Loading, Success, Fail) to a reducer that copies MainState. The stored
 * Loading stage is what lets later pulls of student info, assets and cells skip duplicates. A
 * successful cell list also fills the cached cardList through cardConverter, and a companion flag
 * limits first-frame timing reports.
 */
package com.ss.android.ex.home.viewmodel

import android.annotation.SuppressLint
import android.os.SystemClock
import android.util.Log
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.bytedance.ex.StudentRefs
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList.StudentV5HomeCellListRequest
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse
import com.bytedance.ex.student_motivation_v2_task_box_list.proto.Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListRequest
import com.bytedance.ex.student_motivation_v2_task_box_list.proto.Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse
import com.bytedance.ex.student_tools_v1_count_callback.proto.Pb_StudentToolsV1CountCallback.StudentToolsV1CountCallbackRequest
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryRequest
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.common.applog.TeaAgent
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.follow.abtest.ABTestManager
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.home.presenter.CardListLoader
import com.ss.android.ex.monitor.event.ClassMapEventHelper
import com.ss.android.ex.monitor.event.HomeRewardEventHelper
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

/*
    首页的ViewModel
 */
class MainViewModel(initState: MainState) : MvRxViewModel<MainState>(initState) {

    // 缓存首页的卡片列表
    var cardList: MutableList<CardItem> = mutableListOf()

    // 卡片转化器
    var cardConverter = CardListLoader()

    /**
     * Companion fields are static, so every MainViewModel instance shares them.
     */
    companion object {
        var shouldShowGuide = true

        // 是否需要上报第一帧的时间
        private var shouldReportFirstFrame = true

        // 设置是否需要上报第一帧的时间
        fun setReportFirstFrame(reportFirstFrame: Boolean) {
            // Setting true lets reportFirstFrame log once more after it has already reported.
            shouldReportFirstFrame = reportFirstFrame
        }
    }

    init {
        // Requests start during construction, so the guards in each pull read the request fields
        // of initState.
        loadAll()
    }

    /**
     * Passes the live cached list rather than a copy, so changes made by action stay in cardList.
     */
    fun withCardList(action: (list: MutableList<CardItem>) -> Unit) {
        action(cardList)
    }

    // 加载所有所需数据
    fun loadAll() {
        // All these calls only start async requests, so their results can arrive in any order.
        pullStudentInfo()
        pullAssetsInfo()
        pullHomeCellList()
        pullMotivationTaskBoxes()
        ABTestManager.refreshABTestConfig()
    }

    /**
     * 拉取学生信息
     */
    fun pullStudentInfo() = withState {
        // Skips when the last stage stored by UserInfoReducer is still Loading, which prevents
        // parallel duplicate fetches.
        if (it.studentInfoRequest is Loading) {
            return@withState
        }

        Log.d("exkid", "pullStudentInfo() now")
        StudentUserV1InfoSummaryRequest().apply {
            channel = AppConstants.CHANNEL

            needDevicePopUp = true

            version = 2

        }.let { request ->
            StudentApi.fetchInfoSummary(request)
                    .subscribeOn(PrekScheduler.io())
                    .execute(UserInfoReducer)
        }
    }


    /**
     * 获取任务箱列表
     */
    fun pullMotivationTaskBoxes() {
        // Has no Loading guard, so each call starts a new request.
        StudentV2TaskBoxListRequest().let { request ->
            StudentApi.fetchTaskBoxList(request)
                    .subscribeOn(PrekScheduler.io())
                    .execute(TaskBoxReducer)
        }
    }

    /**
     * The Disposable returned by execute is not kept here; MvRx disposes execute subscriptions
     * when the view model is cleared.
     */
    @SuppressLint("CheckResult")
    fun pullAssetsInfo(needPoint: Boolean = false) = withState {
        // 正在拉取中，防止重复触发
        if (it.assetsInfoRequest is Loading) {
            return@withState
        }
        // Logged before the request starts, including for pulls that later fail.
        HomeRewardEventHelper.logDevAutofeatherFetch()
        StudentRefs.getAssetInfo()
                .invoke(StudentMotivationV2AssetInfoRequest().apply {
                    // Defaults to false when callers pass nothing.
                    this.needTaskPointsIncrement = needPoint
                })
                .subscribeOn(PrekScheduler.io())
                .execute(AssetsInfoReducer)
    }


    // 按每组5个拆分任务列表
    fun chunkTasks(sourceData: List<StudentMotivationTask>): List<List<StudentMotivationTask>> {
        val resultList: MutableList<List<StudentMotivationTask>> = mutableListOf()

        val sourceListSize = sourceData.size

        if (sourceListSize > 0) {
            // Rounds up, e.g. 12 tasks give 2 + 1 = 3 chunks: [0,5), [5,10), [10,12); an empty
            // list returns an empty result.
            val chunkCount = sourceListSize / 5 + if (sourceListSize % 5 > 0) 1 else 0
            for (i in 0 until chunkCount) {
                val start = i * 5
                val end = start + 5
                if (end > sourceListSize) {
                    // The last chunk is cut at the list size instead of overrunning it; subList
                    // returns views of sourceData, not copies.
                    resultList.add(sourceData.subList(start, sourceListSize))
                } else {
                    resultList.add(sourceData.subList(start, end))
                }
            }
        }

        return resultList
    }

    /*
    * 核心卡片
    * */
    fun pullHomeCellList() = withState {
        // Local to this call, so it only stops a second Success from the same request; each new
        // pull loads cards into cardList again.
        var isFirst = true
        // Taken before the Loading check, so the measured cost includes the time before the
        // request starts.
        val startTime = SystemClock.elapsedRealtime()
        Log.d("exkid", "pullCourseInfos()")
        // 正在拉取中，防止重复触发
        if (it.cellListRequest is Loading) {
            return@withState
        }
        EventReporter.reportSceneSafely(SceneRegistry.ListScene.HOME_LIST)
        StudentV5HomeCellListRequest().apply {
            evalEdition = 1
        }.let { request ->
            StudentRefs.getHomeCellList().invoke(request)
                    .subscribeOn(PrekScheduler.io())
                    .execute {
                        // Null while Loading; on Fail it may also be null, in which case
                        // reportHomeDisplay falls back to its default message.
                        val response = it.invoke()
                        val status = response?.data
                        if (it is Fail) {
                            this@MainViewModel.reportHomeDisplay(response?.errTips, true)
                        } else if (it is Success) {
                            EventReporter.reportSceneSafelyCompat(SceneRegistry.ListScene.HOME_LIST)
                            if (response != null && isFirst) {

                                // Cards are loaded inside the reducer, so cardList is updated
                                // alongside the state copy and not in a separate step.
                                cardConverter.loadCards(cardList, response)
                            }
                            isFirst = false
                        }

                        // Runs for every stage, including Loading; the cost is only logged when
                        // AsyncStateHandler.toResponse returns a response.
                        this@MainViewModel.reportRequestCost(it, startTime)
                        // cellList is null during Loading and on failure, so earlier cells are
                        // cleared while a new pull is in flight.
                        copy(cellListRequest = it, cellList = status)
                    }
        }
    }

    fun reportRequestCost(async: Any?, startTime: Long) {

        AsyncStateHandler.toResponse(async)?.let {
            // 请求耗时
            val costTime = (SystemClock.elapsedRealtime() - startTime).toFloat()
            ClassMapEventHelper.logHomepageClassNetworkLoad(
                    it.errNo, it.errTips, costTime, it.httpStatus
            )
        }
    }


    fun uploadServerDeviceId() {
        StudentToolsV1CountCallbackRequest().apply {
            // A missing server device id is sent as an empty string.
            countKey = TeaAgent.getServerDeviceId() ?: ""
            countType = 1
        }.let { request ->
            StudentApi.submitCountCallback(request)
                    .subscribeOn(PrekScheduler.io())
                    .subscribe()
        }
    }

    // 上报进入首页的第一帧的时间
    fun reportFirstFrame(startTime: Long) {
        // A startTime of 0 counts as unset. The flag is cleared before logging, so only the first
        // valid call reports, e.g. start 2000 at now 2600 logs 600.0.
        if (shouldReportFirstFrame && startTime != 0L) {
            shouldReportFirstFrame = false
            val duration = (SystemClock.elapsedRealtime() - startTime).toFloat()
            ClassMapEventHelper.logHomepageClassPageLoad(duration)
        }
    }

    fun reportHomeDisplay(errorMessage: String?, isError: Boolean) {
        // The message falls back to the fixed text when errorMessage is null.
        EventReporter.reportEvent(
                SceneRegistry.CoreScene.HOME,
                "Display", isError, errorMessage ?: "request course infos error"
        )
    }

    /*
        Redux 核心
     */
    object UserInfoReducer : Function2<MainState, Async<StudentUserV1InfoSummaryResponse>, MainState> {
        // 获取学生信息2

        override fun invoke(state: MainState, async: Async<StudentUserV1InfoSummaryResponse>): MainState {
            // Loading and Fail both clear studentInfo while still storing the stage, which
            // pullStudentInfo's guard reads.
            return when (async) {
                is Success -> {
                    val student = async.invoke()
                    state.copy(
                            studentInfoRequest = async,
                            studentInfo = student?.data
                    )
                }
                else -> {
                    state.copy(studentInfoRequest = async, studentInfo = null)
                }
            }
        }
    }


    /**
     * Stores no Async stage, so boxList becomes null during Loading and on failure, and nothing
     * records that a request is in flight.
     */
    object TaskBoxReducer : Function2<MainState, Async<StudentV2TaskBoxListResponse>, MainState> {

        override fun invoke(
                state: MainState,
                async: Async<StudentV2TaskBoxListResponse>
        ): MainState {
            val taskBoxListResponse = async.invoke()
            return state.copy(
                    boxList = taskBoxListResponse?.data
            )
        }
    }


    object AssetsInfoReducer : Function2<MainState, Async<StudentMotivationV2AssetInfoResponse>, MainState> {

        override fun invoke(
                state: MainState,
                async: Async<StudentMotivationV2AssetInfoResponse>
        ): MainState {
            // Same stage handling as UserInfoReducer; assetsInfoRequest is what the guard in
            // pullAssetsInfo checks.
            return when (async) {
                is Success -> {
                    val info = async.invoke()
                    state.copy(
                            assetsInfoRequest = async,
                            assetsInfo = info?.data
                    )
                }
                else -> {
                    state.copy(assetsInfoRequest = async, assetsInfo = null)
                }
            }
        }
    }

}
