/*
 * Drives the public-course screen's lesson list paging and course booking through an MvRx view
 * model. loadPage requests one page of upcoming or history lessons, then updates the paging flags,
 * reports monitoring events, and copies the Async result and its payload into PublicState.
 * refreshList and reloadHistory reset the paging fields before loading page 1. loadPage never
 * advances pageNo or hasMore itself, so callers move paging forward through setPagingState.
 * reserveCourse submits a booking and relays the outcome to a listener on the main thread.
 */
package com.ss.android.ex.publiccourse.viewmodel

import android.os.SystemClock
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.classinfo.ClassInfoMapper
import com.bytedance.ex.student_class_v1_public_lesson_list.proto.Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListRequest
import com.bytedance.ex.student_class_v1_public_lesson_list.proto.Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListResponse
import com.bytedance.ex.student_public_class_v1_class_commit.proto.Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitRequest
import com.bytedance.ex.student_public_class_v1_class_commit.proto.Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.OldClassInfoStruct
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.MainHandler
import com.ss.android.ex.monitor.event.ClassMapEventHelper
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry.CoreScene
import com.ss.android.ex.monitor.scene.SceneRegistry.ListScene
import com.ss.android.ex.network.error.BizException
import com.ss.android.ex.publiccourse.PublicCourseAdapter
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

class PublicViewModel(
        initState: PublicState
) : MvRxViewModel<PublicState>(initState) {

    /**
     * Set on every loadPage call, even one that returns early because hasMore is false.
     */
    var showingHistory: Boolean = false
    var isEmptyList: Boolean = false
    var pageNo: Int = 1
    var hasMore: Boolean = true
    /**
     * Lets reportFirstScreen log the page-load time only once per view model instance.
     */
    var isFirst = true
    fun refreshList() {
        // The reset must come before loadPage, since loadPage returns without a request while
        // hasMore is false.
        pageNo = 1
        hasMore = true
        isEmptyList = false
        loadPage(pageNo, false)
    }

    /**
     * The only place pageNo and hasMore move forward; loadPage reads them but never updates them.
     */
    fun setPagingState(pageNo: Int, hasMore: Boolean) {
        this.pageNo = pageNo
        this.hasMore = hasMore
    }

    fun reloadHistory() {
        pageNo = 1
        hasMore = true
        isEmptyList = false
        loadPage(pageNo, true)
    }

    fun reserveCourse(classId: Long, listener: PublicCourseAdapter.ResponseCallback<StudentPublicClassV1ClassCommitResponse>?) {
        val request = StudentPublicClassV1ClassCommitRequest()
        request.classId = classId.toString()
        val observable = StudentApi.submitPublicClassCommit(request).subscribeOn(PrekScheduler.io())
        observable.executeBiz { asyncResponse: Async<StudentPublicClassV1ClassCommitResponse> ->

            if (asyncResponse is Success) {
                val response = asyncResponse()
                if (response != null) {
                    // 回调到监听者
                    MainHandler.mainHandler.post {
                        listener?.onSuccess(response)
                    }
                }
            } else if (asyncResponse is Fail) {
                // The event and the listener both depend on this flag: network errors only show
                // the toast, while other failures also call onFailure.
                val notNetworkError: Boolean = AsyncStateHandler.isNotNetworkError(asyncResponse)
                EventReporter.reportEvent(CoreScene.BOOKING_PLULICCOURSE, "Display", notNetworkError, asyncResponse()?.errTips
                        ?: "reserve public course error")
                MainHandler.mainHandler.post {
                    ToastUtils.showToast(asyncResponse()?.errTips ?: "reserve public course fail")
                    if (notNetworkError) {
                        listener?.onFailure()
                    }
                }
            }

            // Runs for every Async state. It stores the Async itself plus its value, which is null
            // for a Fail.
            copy(classCommitRequest = asyncResponse, classCommitResponse = asyncResponse())
        }
    }

    fun reportRecentListDisplay(errorTip: String?, success: Boolean) {
        EventReporter.reportEvent(CoreScene.RECENT_PUBLICCOURSE_LIST, "Display", success, errorTip ?: "")
    }

    /**
     * The start time is taken before the hasMore guard. When hasMore is false, nothing is
     * requested, reported or copied into state.
     */
    fun loadPage(pageNo: Int, isHistory: Boolean = false) {
        showingHistory = isHistory
        val requestStartTime = SystemClock.elapsedRealtime()
        if (!hasMore) {
            return
        }

        val request = StudentV1PublicLessonListRequest()
        request.pageNo = pageNo
        // Each request asks for up to 50 lessons per page.
        request.pageCount = 50
        // History mode asks only for past lessons in reversed order; upcoming mode asks only for
        // upcoming ones with reversed off.
        if (isHistory) {
            request.needUpcoming = 0
            request.needHistory = 1
            request.reversed = 1
        } else {
            request.needUpcoming = 1
            request.needHistory = 0
            request.reversed = 0
        }
        EventReporter.reportSceneSafely(ListScene.RECENT_PUBLIC_LIST)
        val observable = StudentApi.fetchPublicLessonList(request).subscribeOn(PrekScheduler.io())
        observable.executeBiz { asyncResponse: Async<StudentV1PublicLessonListResponse> ->
            if (asyncResponse is Success) {
                // Uses the pageNo argument captured by this call. For example, page 2 returning no
                // classes leaves isEmptyList false.
                asyncResponse()?.data?.also {
                    // the list is empty only when the first page has no classes
                    isEmptyList = (pageNo <= 1 && (it.classes == null || it.classes.size == 0))
                }
                if (isHistory) {
                    EventReporter.reportSceneSafelyCompat(ListScene.HISTORY_PUBLIC_LIST)
                } else {
                    EventReporter.reportSceneSafelyCompat(ListScene.RECENT_PUBLIC_LIST)
                }
            } else if (asyncResponse is Fail) {
                if (isHistory) {
                    // The success flag passed is true unless the error is a BizException.
                    reportHistoryListDisplay(asyncResponse()?.errTips, asyncResponse.error !is BizException)
                } else {
                    reportRecentListDisplay(asyncResponse()?.errTips, asyncResponse.error !is BizException)
                }
            }
            // Called for every result; type 1 marks history and 0 marks upcoming.
            reportLoadFailure(asyncResponse, if (isHistory) 1 else 0, requestStartTime)
            copy(publicLessonRequest = asyncResponse, publicLessonInfo = asyncResponse())
        }
    }

    fun reportLoadFailure(crb: Any?, type: Int, requestStartTime: Long) {
        // Logs only when AsyncStateHandler.toResponse yields a response, using that response's
        // errNo, errTips and httpStatus.
        AsyncStateHandler.toResponse(crb)?.also {
            // Milliseconds since the request started; for example, a start at 1000 and a current
            // time of 1350 gives 350f.
            val costTime = (SystemClock.elapsedRealtime() - requestStartTime).toFloat()
            ClassMapEventHelper.logPublicClassNetworkLoad(type, it.errNo, it.errTips, costTime, it.httpStatus)
        }
    }

    fun reportFirstScreen(viewStartTime: Long) {
        if (!isFirst) {
            return
        }
        // Cleared before logging, so later calls return at the guard above.
        isFirst = false
        val costTime = (SystemClock.elapsedRealtime() - viewStartTime).toFloat()
        ClassMapEventHelper.logPublicClassPageLoad(costTime)
    }

    fun reportHistoryListDisplay(errorTip: String?, success: Boolean) {
        EventReporter.reportEvent(CoreScene.HISTORY_PUBLICCOURSE_LIST, "Display", success, errorTip ?: "")
    }

    fun convertOldClasses(originList: List<OldClassInfoStruct>): MutableList<ClassDetail> {
        // Converts each old struct through ClassInfoMapper in order; an empty input gives an empty
        // list.
        return originList.map {
            ClassInfoMapper.convertOldClassInfo(it)
        } as MutableList<ClassDetail>
    }
}
