/*
 * Declares the settings service contract: scheduling lesson alarms from a list of home cells,
 * opening the settings screen, and reading and toggling eye-protect mode for an activity.
 */
package com.ss.android.ex.settings.api

import android.app.Activity
import android.content.Context

import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.news.common.service.manager.IService

interface SettingsApi : IService {

    /**
     * 闹钟提醒
     */
    fun updateLessonAlarm(classList: List<Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct>)

    fun launchSettingsActivity(context: Context)

    // 护眼模式
    fun isEyeProtectModeEnable(): Boolean

    // 护眼模式开关
    fun switchEyeProtectMode(activity: Activity)

}
