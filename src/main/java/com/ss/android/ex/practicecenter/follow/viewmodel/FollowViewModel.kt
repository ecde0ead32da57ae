/*
 * Loads the two word-repeat lists from StudentApi, with subscription on the io scheduler, and
 * writes each request's Async progress into FollowState. levelUnitRequest holds the level and unit
 * list, and lessonListRequest holds the lessons of one chosen level and unit. loadLevelUnitList
 * needs no input. loadLessonList first gives the level and unit to practiceTracker and then builds
 * its request from the same three values. Both methods first ask PatchProxy whether to dispatch
 * the call elsewhere and return early if so. Only lesson list failures go to EventReporter.
 */
package com.ss.android.ex.practicecenter.follow.viewmodel

import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_practice_v1_word_repeat_level_unit_list.proto.Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListRequest
import com.bytedance.ex.student_practice_v1_word_repeat_level_unit_list.proto.Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListResponse
import com.bytedance.ex.student_practice_v2_word_repeat_lesson_list.proto.Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListRequest
import com.bytedance.ex.student_practice_v2_word_repeat_lesson_list.proto.Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListResponse
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.practicecenter.follow.FollowReadingFragment
import com.ss.android.ex.practicecenter.follow.mapper.LessonListMapper
import com.ss.android.ex.practicecenter.follow.mapper.UnitListMapper
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

/**
 * Both methods change state only through copy() inside their executeBiz reducers, so each load
 * overwrites just its own field.
 */
class FollowViewModel(initState: FollowState) : MvRxViewModel<FollowState>(initState) {
    @JvmField
    var viewTracker = UnitListMapper()
    @JvmField
    var practiceTracker = LessonListMapper()

    fun loadLevelUnitList() {
        // If isSupport answers true for this method's arguments, accessDispatch runs in its place
        // and the request below is never made.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 31309, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 31309, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // A fresh, empty request is sent each call. Subscribing on PrekScheduler.io() keeps the
        // network work off the calling thread.
        val mObservable =
            StudentApi.fetchWordRepeatLevelUnitList(StudentPracticeV1WordRepeatLevelUnitListRequest())
                .subscribeOn(PrekScheduler.io())
        mObservable.executeBiz({ response: Async<StudentPracticeV1WordRepeatLevelUnitListResponse> ->
            copy(levelUnitRequest = response)
        })
    }

    /**
     * The three ints are passed as given, with no range checks, to both practiceTracker and the
     * request.
     */
    fun loadLessonList(levelType: Int, levelNo: Int, unitNo: Int) {
        // The ints are boxed with Integer.valueOf, and Integer.TYPE gives their primitive types,
        // for the patch check.
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(levelType), Integer.valueOf(levelNo), Integer.valueOf(unitNo)), this, changeQuickRedirect, false, 31310, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(levelType), Integer.valueOf(levelNo), Integer.valueOf(unitNo)), this, changeQuickRedirect, false, 31310, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        // This runs before the request is built, so practiceTracker holds the new level and unit
        // even if the load later fails.
        practiceTracker.setLevelAndUnit(levelType, levelNo, unitNo)
        val request = StudentPracticeV2WordRepeatLessonListRequest()
        request.levelType = levelType
        request.levelNo = levelNo
        request.unitNo = unitNo
        val mObservable = StudentApi.fetchWordRepeatLessonList(request).subscribeOn(PrekScheduler.io())
        // The reducer sees every Async value that executeBiz delivers for this load, so the Fail
        // branch runs only for a failed one.
        mObservable.executeBiz({ response: Async<StudentPracticeV2WordRepeatLessonListResponse> ->
            // A failed load is reported for the word list scene
            if (response is Fail) {
                // The report is tagged with the word list scene and "Display". It also carries
                // whether AsyncStateHandler judges the error not network-related, plus any
                // errTips.
                EventReporter.reportEvent(SceneRegistry.CoreScene.PRACTICE_CENTER_WORD_LIST, "Display",
                    AsyncStateHandler.isNotNetworkError(response), response()?.errTips)
            }
            // The state is updated after any report, whatever the Async value.
            copy(lessonListRequest = response)
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Holds the canonical name of FollowReadingFragment, not of this view model.
         */
        @JvmField
        var TAG = FollowReadingFragment::class.java.canonicalName
    }
}
