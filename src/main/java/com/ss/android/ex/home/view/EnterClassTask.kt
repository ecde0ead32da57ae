/*
 * When run, asks for assisted-room info for the click action's class and logs the introduction
 * click. Entering the room is left to LaunchAiAssistCallback.
 */
package com.ss.android.ex.home.view

import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.card.classcard.ClassRoomLauncher
import com.ss.android.ex.monitor.event.AiAssistGuideEventHelper

class EnterClassTask(val clickAction: ClassStateCardClickAction) : (() -> Unit) {

    override fun invoke() {
        // If clazz is missing, the request uses class id 0, but the logged value below falls back
        // to an empty string.
        val classId = clickAction.cardItem.cell.clazz?.classId ?: 0L
        ClassRoomLauncher.fetchAIAssistRoomInfo(classId, LaunchAiAssistCallback(this))
        val value = clickAction.cardItem.cell.clazz?.classId?.toString() ?: ""
        AiAssistGuideEventHelper.logClickAiAssistClassIntroduction(value,
                "Android",
                AppUtil.getStudentId(),
                "enter_class")
    }
}
