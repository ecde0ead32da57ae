/*
 * Drives the major course screen's state. Each load method builds a protobuf request, runs the
 * call on the PrekScheduler io scheduler, and hands each Async result to a reducer that copies it
 * into MajorState. Student info cached in HomeDataHolder decides whether loadData goes straight to
 * loadMajor or first fetches the info summary. loadMajor saves its request in majorRequest so
 * reloadMajor can repeat it, and switches to the trial course when no level is set or the course
 * is not purchased. The other methods send load errors, first render time and reactions to the
 * monitor helpers.
 */
package com.ss.android.ex.majorcourse.viewmodel

import android.os.SystemClock
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.bytedance.ex.StudentRefs
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_class_v1_major_learn_center_brow.proto.Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowRequest
import com.bytedance.ex.student_class_v1_unit_list_brow.proto.Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowRequest
import com.bytedance.ex.student_class_v1_unit_list_brow.proto.Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowResponse
import com.bytedance.ex.student_class_v2_trial_learn_center_brow.proto.Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowRequest
import com.bytedance.ex.student_class_v2_trial_learn_center_brow.proto.Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowResponse
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryRequest
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.home.api.HomeDataHolder
import com.ss.android.ex.monitor.event.ClassMapEventHelper
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

class MajorViewModel(majorState: MajorState) : MvRxViewModel<MajorState>(majorState) {
    /**
     * Holds the last request built by loadMajor. Until the first loadMajor call it keeps level
     * 0/0, so an early reloadMajor ends up loading the trial course.
     */
    var majorRequest = StudentV1MajorLearnCenterBrowRequest().apply {
        levelNo = 0
        levelType = 0
        hasAiAssist = 1
    }

    /**
     * With cached student info this goes straight to the course load. Otherwise it only fetches
     * the info summary into state, and nothing here calls loadMajor after that fetch.
     */
    fun loadData() {
        val studentInfo = HomeDataHolder.studentInfo

        if (studentInfo != null) {

            // Only purchaseStatus 1 counts as purchased on this path, so any other value shows the
            // trial course.
            loadMajor(
                studentInfo.levelNo,
                studentInfo.levelType,
                studentInfo.unitNo,
                studentInfo.purchaseStatus == 1)
        } else {
            val studentUserV1InfoSummaryRequest = StudentUserV1InfoSummaryRequest()
            studentUserV1InfoSummaryRequest.channel = AppConstants.CHANNEL

            StudentApi.fetchInfoSummary(studentUserV1InfoSummaryRequest).subscribeOn(PrekScheduler.io())
                .executeBiz(StudentInfoReducer)

        }


    }
    fun loadAssetInfo() {
        val request = StudentMotivationV2AssetInfoRequest()

        StudentRefs.getAssetInfo().invoke(request).subscribeOn(PrekScheduler.io())
            .executeBiz(AssetInfoReducer)
    }
    /**
     * isReload is passed on to loadTrialCourse only. start is taken before the request so that
     * reportLoadError can time the whole round trip.
     */
    fun loadMajor(levelNo: Int, levelType: Int, unitNo: Int, isPurchased: Boolean, isReload: Boolean = true) {
        val start = SystemClock.elapsedRealtime()
        val request = StudentV1MajorLearnCenterBrowRequest().also {
            it.levelNo = levelNo
            it.levelType = levelType
            it.unitNo = unitNo
            it.hasAiAssist = 1
        }
        // majorRequest is stored before the trial check, so reloadMajor repeats these values even
        // when the trial course was loaded.
        majorRequest = request
        // Without a level or without a purchase, the trial course is shown instead
        if ((levelNo == 0 && levelType == 0) ||
                !isPurchased) {
            loadTrialCourse(isReload)

            return
        }

        // The reducer logs any error and then stores both the Async and its value in the state.
        // Async.invoke() yields the response only on success and null otherwise.
        StudentApi.fetchMajorLearnCenter(request).subscribeOn(PrekScheduler.io()).executeBiz { async ->
            val state = this
            reportLoadError(async, levelNo, levelType, unitNo, start)
            state.copy(

                majorLessonRequest = async,
                majorLessonResponse = async.invoke()
            )
        }
    }

    /**
     * Logs only when AsyncStateHandler.toResponse returns an error result. The cost is in
     * milliseconds since start: start 1000 and now 1350 give 350f.
     */
    fun reportLoadError(async: Any?, levelNo: Int, levelType: Int, unitNo: Int, start: Long) {
        val errorResult = AsyncStateHandler.toResponse(async)
        if (errorResult != null) {
            val cost = (SystemClock.elapsedRealtime() - start).toFloat()
            ClassMapEventHelper.logMajorClassNetworkLoad(levelNo, levelType, unitNo, errorResult.errNo, errorResult.errTips, cost, errorResult.httpStatus)
        }
    }



    /**
     * Lets reportFirstRender log the page load once per ViewModel instance. Later calls return
     * early.
     */
    var isFirst = true
    fun reportFirstRender(startTime: Long) {
        if (!isFirst) {
            return
        }
        isFirst = false
        val cost = (SystemClock.elapsedRealtime() - startTime).toFloat()
        ClassMapEventHelper.logMajorClassPageLoad(cost)
    }

    fun loadTrialCourse(isReload: Boolean) {
        StudentApi.fetchTrialLearnCenter(StudentV2TrialLearnCenterBrowRequest()).subscribeOn(PrekScheduler.io())
            .executeBiz(TrialCourseReducer)
    }

    /**
     * The callback runs only when cached student info exists. Without it neither the unit list
     * load nor the callback happens. Here isPurchased becomes true when purchaseStatus is 0.
     */
    fun checkPurchaseStatus(callBack: (Boolean) -> Unit) {



        val studentInfo = HomeDataHolder.studentInfo
        var isPurchased = true
        if (studentInfo != null) {

            loadUnitList(studentInfo.levelNo, studentInfo.levelType)
            isPurchased = studentInfo.purchaseStatus == 0
            callBack.invoke(isPurchased)
        }



    }

    fun reportReaction(content: String, isPositive: Boolean) {
        EventReporter.reportEvent(SceneRegistry.CoreScene.MAJOR_COURSE_LIST, "Reaction", isPositive, extra = content)
    }

    /**
     * Always passes isPurchased as true, so only a stored level of 0/0 leads to the trial course.
     * For example, levelNo 0 and levelType 0 load the trial course even for a buyer.
     */
    fun reloadMajor(isReload: Boolean) {
        majorRequest?.run {
            loadMajor(levelNo, levelType, unitNo, true, isReload)
        }
    }

    fun loadUnitList(levelNo: Int, levelType: Int) {
        val request = StudentV1UnitListBrowRequest().also {
            it.levelNo = levelNo
            it.levelType = levelType
        }
        StudentApi.fetchUnitListBrow(request).subscribeOn(PrekScheduler.io())
            .executeBiz(UnitListReducer)
    }

    /**
     * Stores the Async and the data of its value. userInfo becomes null whenever the Async holds
     * no value.
     */
    object StudentInfoReducer : Function2<MajorState, Async<StudentUserV1InfoSummaryResponse>, MajorState> {
        override fun invoke(state: MajorState, async: Async<StudentUserV1InfoSummaryResponse>): MajorState {
            return state.copy(userInfoRequest = async,
                userInfo = async.invoke()?.data)
        }
    }
    /**
     * Any Async that is not Success, including a loading one, clears assetInfo to null. A Success
     * keeps the response's data.
     */
    object AssetInfoReducer : Function2<MajorState, Async<StudentMotivationV2AssetInfoResponse>, MajorState> {
        override fun invoke(state: MajorState, async: Async<StudentMotivationV2AssetInfoResponse>): MajorState {
            var result = state
            if (async is Success){
                val assetInfo = async.invoke()
                result =  state.copy(assetInfo = assetInfo?.data)
            }else{
                result =   state.copy(assetInfo = null)
            }

            return result
        }
    }
    /**
     * Stores the Async and its value side by side, so the trial response is null until the call
     * succeeds.
     */
    object TrialCourseReducer : Function2<MajorState, Async<StudentV2TrialLearnCenterBrowResponse>, MajorState> {
        override fun invoke(state: MajorState, async: Async<StudentV2TrialLearnCenterBrowResponse>): MajorState {
            return state.copy(trialLessonRequest = async, trialLessonResponse = async.invoke())
        }
    }

    /**
     * Fills the state fields used when selecting a course unit. selectCourseResponse stays null
     * until the unit list call succeeds.
     */
    object UnitListReducer : Function2<MajorState, Async<StudentV1UnitListBrowResponse>, MajorState> {
        override fun invoke(state: MajorState, async: Async<StudentV1UnitListBrowResponse>): MajorState {
            return state.copy(selectCourseUnitRequest = async, selectCourseResponse = async.invoke())
        }

    }
}
