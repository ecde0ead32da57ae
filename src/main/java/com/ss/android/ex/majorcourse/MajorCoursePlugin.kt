/*
 * Implements MajorCourseApi around MajorCourseActivity. changeNextUnit and
 * hadFetchCurrentUnitMedal act only when the given Context is that Activity, and
 * launchMajorCourseActivity opens the screen through the router path "//major_major_course". Each
 * method defers to PatchProxy when a patch is present.
 */
package com.ss.android.ex.majorcourse

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorcourse.api.MajorCourseApi

class MajorCoursePlugin : MajorCourseApi {
    override fun changeNextUnit(context: Context, unitInfo: Pb_StudentStudentCommon.UnitInfo) {
        if (PatchProxy.isSupport(arrayOf(context, unitInfo), this, changeQuickRedirect, false, 28774, arrayOf(Context::class.java, Pb_StudentStudentCommon.UnitInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, unitInfo), this, changeQuickRedirect, false, 28774, arrayOf(Context::class.java, Pb_StudentStudentCommon.UnitInfo::class.java), Void.TYPE)
            return
        }
        // Any other Context is ignored silently, so a call from outside MajorCourseActivity has no
        // effect.
        if (context is MajorCourseActivity) {
            context.loadUnit(unitInfo)
        }
    }

    override fun hadFetchCurrentUnitMedal(context: Context): Boolean {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 28775, arrayOf(Context::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 28775, arrayOf(Context::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        // Returns false for any Context that is not a MajorCourseActivity. Otherwise the result is
        // whatever isAllLessonsFinished reports.
        return (context as? MajorCourseActivity)?.isAllLessonsFinished() ?: false
    }

    override fun launchMajorCourseActivity(context: Context) {
        // Here the original body sits in the else branch rather than after an early return, which
        // has the same effect.
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 28776, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 28776, arrayOf(Context::class.java), Void.TYPE)
        } else {
            val route = h.q(context, "//major_major_course")
            val intent = route.CC()
            // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a
            // non-Activity Context such as an Application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            route.j(intent).open()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
