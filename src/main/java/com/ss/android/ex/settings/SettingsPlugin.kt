/*
 * Implements SettingsApi by toggling an eye protection mask, passing class lists to
 * ClassReminderManager and opening SettingsActivity. The on/off flag lives in a companion field
 * shared by every instance. It is read from AppPrefs when the companion loads and written back on
 * each toggle.
 */
package com.ss.android.ex.settings

import android.app.Activity
import android.content.Context
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.settings.api.SettingsApi
import com.ss.android.ex.settings.classreminder.ClassReminderManager
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.toast.ToastUtils

class SettingsPlugin : SettingsApi {
    companion object {
        var eyeProtectMode = AppPrefs.settingsEyeProtectMode
    }

    /**
     * Only a BaseActivity is handled. The mask and toast follow the old flag before it flips: true
     * removes the mask, shows the off tip and stores false.
     */
    override fun switchEyeProtectMode(activity: Activity) {
        if (activity is BaseActivity) {
            if (eyeProtectMode) {
                activity.removeMaskWindow()
            } else {
                activity.addMaskWindow()
            }
            val tips = if (eyeProtectMode) {
                "已关闭护眼模式"
            } else {
                "已开启护眼模式"
            }
            ToastUtils.showToast(activity, tips, duration = 2000)
            eyeProtectMode = !eyeProtectMode
            AppPrefs.settingsEyeProtectMode = eyeProtectMode
        }
    }

    override fun isEyeProtectModeEnable(): Boolean = eyeProtectMode

    override fun updateLessonAlarm(classList: List<Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct>) {
        ClassReminderManager.setClassList(classList)
    }

    override fun launchSettingsActivity(context: Context) {
        SettingsActivity.open(context)
    }

}
