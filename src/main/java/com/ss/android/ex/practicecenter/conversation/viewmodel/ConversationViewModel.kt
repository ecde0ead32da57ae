/*
 * Loads the two conversation practice lists from StudentApi and stores each request's progress in
 * ConversationState. Each fetch builds a protobuf request, runs it on the io scheduler and hands
 * it to executeBiz. The executeBiz block receives the current state as receiver plus the request's
 * Async value, and returns a copy with only that request's slot replaced. The two fetches write
 * separate fields, so neither overwrites the other's result.
 */
package com.ss.android.ex.practicecenter.conversation.viewmodel

import com.airbnb.mvrx.Fail
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_practice_v1_conversation_repeat_level_unit_list.proto.Pb_StudentPracticeV1ConversationRepeatLevelUnitList.StudentPracticeV1ConversationRepeatLevelUnitListRequest
import com.bytedance.ex.student_practice_v2_conversation_repeat_lesson_list.proto.Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListRequest
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.monitor.scene.SceneRegistry.CoreScene
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

class ConversationViewModel(initState: ConversationState) : MvRxViewModel<ConversationState>(initState){
    /**
     * The three numbers are copied unchanged into the request and choose the unit whose lessons
     * are listed.
     */
    fun fetchLessonList(levelType : Int,levelNo : Int,unitNo : Int){
        val req = StudentPracticeV2ConversationRepeatLessonListRequest()
        req.levelNo = levelNo
        req.levelType = levelType
        req.unitNo = unitNo
        // subscribeOn moves the network call onto the io scheduler, off the thread that called the
        // fetch.
        val observable = StudentApi.fetchConversationRepeatLessonList(req).subscribeOn(PrekScheduler.io())

        observable.executeBiz { newRequest ->
            val oldState = this
            // Failed requests are reported to the monitor for the dialog list scene
            if (newRequest is Fail<*>) {
                // A failed request sends a Display event for this scene, with the
                // isNotNetworkError result for the Fail value and any error tips it carries.
                EventReporter.reportEvent(
                    CoreScene.PRACTICE_CENTER_DIALOG_LIST,
                    "Display",
                    AsyncStateHandler.isNotNetworkError(newRequest),
                    newRequest()?.errTips
                )
            }
            oldState.copy(
                lessonListRequest = newRequest
            )
        }
    }


    /**
     * No arguments are needed, because the request is sent with its default fields.
     */
    fun fetchLevelUnitList(){
        val req = StudentPracticeV1ConversationRepeatLevelUnitListRequest()
        val observable = StudentApi.fetchConversationRepeatLevelUnitList(req).subscribeOn(PrekScheduler.io())

        observable.executeBiz { newRequest ->
            val oldState = this
            oldState.copy(
                levelUnitRequest = newRequest
            )
        }
    }
}
