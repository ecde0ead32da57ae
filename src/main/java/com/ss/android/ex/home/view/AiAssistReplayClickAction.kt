/*
 * Handles a tap on a card's replay control. It starts playback of the replay video carried in
 * aiAssist, using the item view's context, and then logs the click with the class and student ids.
 */
package com.ss.android.ex.home.view

import android.view.View
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.card.classcard.ClassRoomLauncher
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.monitor.event.AiAssistEventHelper

class AiAssistReplayClickAction(private val itemView: CardClassStateItemView, private val aiAssist: Pb_StudentStudentCommon.AIAssistCellInfo,
                      private val layout: ClassStateControllerLayout, private val cardItem: CardItem) :
    ((View) -> Unit) {

    operator override fun invoke(v: View) {
        ClassRoomLauncher.playVideo(itemView.context, aiAssist.replayVideoId)

        val classId = cardItem.cell.clazz.classIdStr
        // If the student record or its id is missing, the id becomes an empty string, so the event
        // is still logged with a blank student.
        val studentId = FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()?.studentId?.toString() ?: ""
        AiAssistEventHelper.logClickTeacherAccompanyTraining(classId,
                "Android",
                "home_main_card",
                "replay",
                studentId)
    }
}
