/*
 * EnterClassTask hands this callback to fetchAIAssistRoomInfo. When room info arrives, it launches
 * the assisted classroom from the clicked item's context and then marks in AppPrefs that learning
 * began from home.
 */
package com.ss.android.ex.home.view

import com.bytedance.ex.student_module_v1_enter_ai_assist_room.proto.Pb_StudentEvalV2EvalVideoRoom
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory

class LaunchAiAssistCallback(val task: EnterClassTask) : ((Pb_StudentEvalV2EvalVideoRoom.AIAssistRoomInfo) -> Unit) {

    override fun invoke(info: Pb_StudentEvalV2EvalVideoRoom.AIAssistRoomInfo) {
        FakeFactory.obtain(ClassRoomApi::class.java).launchClassRoomAiAssist(task.clickAction.itemView.context, info)
        AppPrefs.markLearnAiFromHome();
    }
}
