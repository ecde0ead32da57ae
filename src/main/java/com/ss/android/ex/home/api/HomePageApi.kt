/*
 * Extends IService with calls that open home-related screens, show the child-protection guide, and
 * read the home cell list and student summary. Both readers return nullable proto structs, so
 * callers must handle null.
 */
package com.ss.android.ex.home.api

import android.app.Activity
import android.content.Context
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary
import com.bytedance.news.common.service.manager.IService

interface HomePageApi : IService {
    /**
     * 拉起主页
     */
    fun launchMainActivity(context: Context, needScrollRecentClass: Boolean = false)

    /**
     * 拉起奖杯详情页
     */
    fun lunchMedalActivity(context: Context,
                           needShowDetail: Boolean = false,
                           medalGroup: Int = 0,
                           medalName: String = "")

    /**
     * 儿童模式引导流程UI
     */
    fun showChildProtectionGuide(activity: Activity)

    fun launchSpeakActivity(context: Context)

    /**
     * The return type is nullable, so a null result is part of this contract.
     */
    fun getCellList(): Pb_StudentClassV5HomeCellList.StudentV5HomeCellListStruct?

    fun getStudentInfo(): Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary?
}
