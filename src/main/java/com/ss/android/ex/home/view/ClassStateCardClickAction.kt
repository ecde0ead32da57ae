/*
 * Handles a click on a class state card. On the first visit it shows the AI guide dialog; once
 * AppPrefs.hasShownHomeAiGuide is set, it fetches the AI-assist room info and launches the
 * classroom instead. Either way, the teacher-accompany-training click event is logged on every
 * invocation. That logging runs right after the dialog or fetch is started, not after it finishes.
 */
package com.ss.android.ex.home.view

import android.view.View
import com.dallaren.android.util.ActivityUtils
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.card.classcard.ClassRoomLauncher
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.monitor.event.AiAssistEventHelper
import com.ss.android.ex.monitor.event.AiAssistGuideEventHelper
import com.ss.android.ex.ui.dialog.AiGuideDialog

class ClassStateCardClickAction(
    val itemView: CardClassStateItemView,
    private val layout: ClassStateControllerLayout,
    val cardItem: CardItem
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // The single AppPrefs flag picks the branch, so the dialog path repeats on each click
        // until that flag changes.
        if (!AppPrefs.hasShownHomeAiGuide) {

            AiGuideDialog.create(itemView.context)
                .showWithCallbacks(EnterClassTask(this)) {
                    val activity = ActivityUtils.getActivityOf(itemView)
                    // The flag is marked and the animation played only when the host is
                    // MainActivity and the callback passed true. In any other host the close event
                    // is still logged.
                    if (activity is MainActivity) {
                        if (it) {
                            AppPrefs.markLearnAiFromHome()
                            activity.playPublicCourseAnim()
                        }
                    }
                    // Falls back to an empty string when either clazz or classId is null.
                    val classId = cardItem.cell.clazz?.classId?.toString() ?: ""
                    AiAssistGuideEventHelper.logClickAiAssistClassIntroduction(
                        classId,
                        "Android",
                        AppUtil.getStudentId(),
                        type = "close"
                    )
                }
        } else {
            // A missing class id is sent as 0L rather than skipping the fetch.
            ClassRoomLauncher.fetchAIAssistRoomInfo(cardItem.cell.clazz?.classId ?: 0L) {
                FakeFactory.obtain(ClassRoomApi::class.java)
                    .launchClassRoomAiAssist(itemView.context, it)
                // Runs inside the fetch callback, after the classroom launch call.
                AppPrefs.markLearnAiFromHome()
            }
        }

        val classId = cardItem.cell.clazz.classIdStr
        // Becomes an empty string when the student info or its id is null.
        val studentId =
            FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()?.studentId?.toString() ?: ""
        AiAssistEventHelper.logClickTeacherAccompanyTraining(
            classId,
            "Android",
            "home_main_card",
            "teacher_accompany_training",
            studentId
        )
    }

}
