/*
 * Implements HomePageApi by forwarding each call to home-module code: ChildProtectionBar,
 * HomeDataHolder, MedalActivity, router routes and ActivityTracker. Every method first asks
 * PatchProxy whether changeQuickRedirect supports its own constant and parameter types, and if so
 * dispatches there and skips its body. launchMainActivity is the one method with an order of
 * steps: it opens the main route first, then trims the tracked activity stack. The only state is
 * the shared companion field.
 */
package com.ss.android.ex.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.api.HomeDataHolder
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.home.reminder.ChildProtectionBar
import com.ss.android.ex.monitor.activity.ActivityTracker

class HomePagePlugin : HomePageApi {

    override fun showChildProtectionGuide(activity: Activity) {
        // The constant and the type array here must match this method's signature; when isSupport
        // is true, accessDispatch runs instead of the body.
        if (PatchProxy.isSupport(arrayOf<Any>(activity), this, changeQuickRedirect, false, 26360, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(activity), this, changeQuickRedirect, false, 26360, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
        } else {
            ChildProtectionBar.show(activity)
        }
    }

    override fun getCellList(): Pb_StudentClassV5HomeCellList.StudentV5HomeCellListStruct? {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 26361, arrayOf<Class<*>>(), Pb_StudentClassV5HomeCellList.StudentV5HomeCellListStruct::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26361, arrayOf<Class<*>>(), Pb_StudentClassV5HomeCellList.StudentV5HomeCellListStruct::class.java) as Pb_StudentClassV5HomeCellList.StudentV5HomeCellListStruct
        } else {
            // May be null, since the value comes straight from HomeDataHolder and the API type is
            // nullable.
            HomeDataHolder.cellList
        }
    }

    override fun lunchMedalActivity(context: Context, needShowDetail: Boolean, medalGroup: Int, medalName: String) {
        // The Boolean is boxed as a Byte, so true is passed as 1 and false as 0, while the type
        // array still lists Boolean.TYPE.
        if (PatchProxy.isSupport(arrayOf(context, java.lang.Byte.valueOf(if (needShowDetail) 1.toByte() else 0), Integer.valueOf(medalGroup), medalName), this, changeQuickRedirect, false, 26362, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE, Integer.TYPE, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, java.lang.Byte.valueOf(if (needShowDetail) 1.toByte() else 0), Integer.valueOf(medalGroup), medalName), this, changeQuickRedirect, false, 26362, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE, Integer.TYPE, String::class.java), Void.TYPE)
        } else {
            MedalActivity.launch(context, needShowDetail, medalGroup, medalName)
        }
    }

    override fun launchMainActivity(context: Context, needScrollRecentClass: Boolean) {
        if (PatchProxy.isSupport(arrayOf(context, java.lang.Byte.valueOf(if (needScrollRecentClass) 1.toByte() else 0)), this, changeQuickRedirect, false, 26363, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, java.lang.Byte.valueOf(if (needScrollRecentClass) 1.toByte() else 0)), this, changeQuickRedirect, false, 26363, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE), Void.TYPE)
            // Needed because there is no else branch; without it a patched call would also open
            // the route and trim the stack.
            return
        }
        val route = h.q(context, "//homepage_main")
        val intent: Intent = route.CC()
        // Clear any default flags before handing the intent back to the route
        intent.flags = 0
        route.x("need_scroller_recent_class", needScrollRecentClass).j(intent).open()
        // Runs only after open(), so the main route is requested before the older activities are
        // finished.
        removeActivitiesExceptLast()
    }

    override fun launchSpeakActivity(context: Context) {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 26364, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 26364, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else {
            // The context is the only input here; both extras are constants.
            h.q(context, "//speak_web_view").aK("key_url", "https://www.baidu.com").x("key_need_back", true).open()
        }
    }

    override fun getStudentInfo(): Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary? {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 26365, arrayOf<Class<*>>(), Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26365, arrayOf<Class<*>>(), Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary::class.java) as Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary
        } else {
            // May be null, since the value comes straight from HomeDataHolder and the API type is
            // nullable.
            HomeDataHolder.studentInfo
        }
    }

    // Finishes every tracked activity except the topmost one and any MainActivity
    private fun removeActivitiesExceptLast() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 26366, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26366, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val activityStack = ActivityTracker.getActivityStack()
        // With zero or one tracked activity, nothing is finished.
        if (activityStack.size > 1) {
            activityStack.forEachIndexed { index, activity ->
                if (index != activityStack.size - 1 && activity !is MainActivity) {
                    activity.finish()
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
