/*
 * Service contract extending IService that declares entry points to open the major-course
 * activity, report whether the current unit's medal was fetched, and move to another unit.
 */
package com.ss.android.ex.majorcourse.api

import android.content.Context

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.bytedance.news.common.service.manager.IService

interface MajorCourseApi: IService {
    fun launchMajorCourseActivity(context: Context)

    fun hadFetchCurrentUnitMedal(context: Context): Boolean

    fun changeNextUnit(context: Context, unit: Pb_StudentStudentCommon.UnitInfo)

}
