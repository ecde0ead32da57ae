/*
 * Fetches two lists on the io scheduler and passes each result through a reducer into MinorState
 * via executeBiz. The signed-list result goes to MinorSignedListReducer. The short-list result
 * goes to ShortListReducer, which also logs network timing measured from when loadShortMinorList
 * was called. reportFirstRender logs page-load cost once per view model instance.
 */
package com.ss.android.ex.minorcourse.viewmodel

import android.os.SystemClock

import com.airbnb.mvrx.Async
import com.bytedance.ex.StudentRefs
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_class_v1_short_minor_list.proto.Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListRequest
import com.bytedance.ex.student_class_v1_short_minor_list.proto.Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListResponse
import com.bytedance.ex.student_class_v3_minor_signed_list.proto.Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListRequest
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.ClassDetailsStruct
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.monitor.event.ClassMapEventHelper
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

class MinorViewModel(minorState: MinorState): MvRxViewModel<MinorState>(minorState) {

    /**
     * The first reportFirstRender call clears this flag, so later calls log nothing.
     */
    var isFirst = true

    var classDetails: List<ClassDetailsStruct>? = null

    fun loadSignedMinorList() {
        // Requests page 1 with up to 100 entries; no further pages are fetched here.
        val request = StudentV3MinorSignedListRequest().apply {
            pageNo = 1
            pageSize = 100
            hideNoScheduled = 1
        }
        StudentRefs.getMinorSignedList()
            .invoke(request)
            .subscribeOn(PrekScheduler.io())
            .executeBiz(MinorSignedListReducer)
    }

    fun loadShortMinorList(courseId: Long) {
        // Captured before the request is built, so the logged cost spans the whole round trip up
        // to the reducer call.
        val start = SystemClock.elapsedRealtime()
        val params = StudentClassV1ShortMinorListRequest().apply {
            this.courseId = courseId
        }
        StudentApi.fetchShortMinorList(params)
            .subscribeOn(PrekScheduler.io())
            .executeBiz(ShortListReducer(courseId, start))
    }

    // Reports the load result before storing the short list response in the state.
    private inner class ShortListReducer(private val courseId: Long, private val start: Long) : Function2<MinorState, Async<StudentClassV1ShortMinorListResponse>, MinorState> {
        override fun invoke(state: MinorState, async: Async<StudentClassV1ShortMinorListResponse>): MinorState {
            // Counts entries in listData, falling back to 0 when the Async has no value or the
            // list is absent.
            val classCount = async()?.data?.listData?.size ?: 0
            reportCourseLoad(async, courseId, classCount, start)
            return state.copy(minorShortListRequest = async, minorShortListResponse = async())
        }
    }

    fun reportCourseLoad(async: Any, courseId: Long, classCount: Int, start: Long) {
        // Nothing is logged when toResponse returns null.
        val response = AsyncStateHandler.toResponse(async)
        if (response != null){
            // Elapsed milliseconds since start. For example, a start of 1000 and a reduction at
            // 1350 gives 350.0.
            val cost = (SystemClock.elapsedRealtime() - start).toFloat()
            ClassMapEventHelper.logMinorClassNetworkLoad(
                null, courseId.toString(), classCount, response.errNo, response.errTips, cost, response.httpStatus
            )
        }
    }

    fun reportFirstRender(start: Long) {
        if (isFirst) {
            isFirst = false
            // Measured from the caller-supplied start, so the cost covers whatever span the caller
            // chose.
            val cost = (SystemClock.elapsedRealtime() - start).toFloat()
            ClassMapEventHelper.logMinorClassPageLoad(cost)
        }
    }
}
