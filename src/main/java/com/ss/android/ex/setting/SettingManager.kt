/*
 * Loads app settings through ServerSettingHelper and passes local and server load events on to one
 * registered SettingsListener. It then uses the server data to decide whether to show an update
 * dialog, at most once per UTC day unless the update is forced. init must run first so that the
 * listener is stored before ServerSettingHelper reports the local load; server loads are started
 * separately by onApplogConfigUpdate. The update dialog opens Google Play and, failing that, the
 * Samsung store, and a separate one-time notice is guarded by a flag in AppPrefs. Each method
 * first passes changeQuickRedirect to PatchProxy and returns early when PatchProxy dispatches the
 * call.
 */
package com.ss.android.ex.setting

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.common.util.ProcessUtils
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.dialog.CommonDialog
import com.ss.android.exo.kid.R
import java.io.IOException

object SettingManager {
    /**
     * Callbacks fired by onLocalSettingLoaded and onServerSettingLoaded; neither receives any
     * data.
     */
    interface SettingsListener {
        fun onLocalSettingLoaded()
        fun onServerSettingLoaded()
    }

    /**
     * Handed to PatchProxy.isSupport and accessDispatch at the top of every method in this object.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Only one listener is held; each call to init replaces it, including with null.
     */
    var settingListener: SettingsListener? = null

    /**
     * 初始化设置
     */
    fun init(application: Application, settingListener: SettingsListener? = null) {
        // If PatchProxy reports support for this method, the call is forwarded with the same
        // arguments and the body below is skipped; the same guard opens every method here.
        if (PatchProxy.isSupport(arrayOf(application, settingListener), this, changeQuickRedirect, false, 32676, arrayOf(Application::class.java, SettingsListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(application, settingListener), this, changeQuickRedirect, false, 32676, arrayOf(Application::class.java, SettingsListener::class.java), Void.TYPE)
            return
        }
        this.settingListener = settingListener
        // Only the main process starts ServerSettingHelper, so other processes store the listener
        // but get no local-loaded callback from this method.
        if (ProcessUtils.isMainProcess(application)) {
            ServerSettingHelper.init {
                onLocalSettingLoaded(application)
            }
        }
    }

    @Throws(IOException::class)
    fun onApplogConfigUpdate(context: Context) {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 32678, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 32678, arrayOf(Context::class.java), Void.TYPE)
            return
        }
        // The listener hears onServerSettingLoaded only when ServerSettingHelper invokes this
        // callback.
        ServerSettingHelper.getServerSettings {
            onServerSettingLoaded(context)
        }
    }

    fun onLocalSettingLoaded(context: Context) {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 32679, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 32679, arrayOf(Context::class.java), Void.TYPE)
            return
        }
        // With no listener registered, the event is dropped.
        settingListener?.onLocalSettingLoaded()
    }

    fun onServerSettingLoaded(context: Context) {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 32680, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 32680, arrayOf(Context::class.java), Void.TYPE)
            return
        }
        settingListener?.onServerSettingLoaded()
    }

    /**
     * 显示 app 更新弹窗
     */
    fun showUpdateDialogIfNeed(context: Activity, checkUpdateEnd: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(context, checkUpdateEnd), this, changeQuickRedirect, false, 32681, arrayOf(Activity::class.java, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, checkUpdateEnd), this, changeQuickRedirect, false, 32681, arrayOf(Activity::class.java, Function0::class.java), Void.TYPE)
            return
        }

        ExLog.d("SettingManager", "showUpdateDialogIfNeed")
        val serverConfig = ServerSettingHelper.getServerSettingsData()
        // A null settings object, app or exkid_config skips the dialog entirely and falls to the
        // elvis branch at the end.
        serverConfig?.app?.exkid_config?.let { exKidConfigSettings ->
            val hasUpdate = exKidConfigSettings.has_new_version ?: false
            val forceUpdate = exKidConfigSettings.forced_upgrade ?: false
            ExLog.d("SettingManager", "showUpdateDialogIfNeed hasNew = $hasUpdate  forceUpdate = $forceUpdate")

            // Dialog building runs on the UI thread, and checkUpdateEnd is invoked there on each
            // path that calls it.
            context.runOnUiThread {
                // Example: with hasUpdate true, forceUpdate false and a hint already shown today,
                // needShowUpdateHint returns false, no dialog appears and checkUpdateEnd runs at
                // once. A forced update ignores the once-per-day limit.
                if (hasUpdate && (forceUpdate || needShowUpdateHint())) {
                    // The time is saved before the dialog is shown, so the once-per-day check
                    // counts this display.
                    ServerSettingSharedPreferences.saveAppUpdateHintTime(System.currentTimeMillis())
                    val versionDesc = exKidConfigSettings.version_desc
                    val newBuilder = CommonDialog.create(context)
                            .setLayoutRes(R.layout.dialog_ex_update)
                            .setContentRes(R.string.setting_update_finenewver)
                            .setSubContent(versionDesc ?: "")
                            .setRightButtonRes(R.string.setting_update_finenewver_update)
                            .setRightButtonListener(DialogInterface.OnClickListener { click_dialog, _ ->
                                if (!forceUpdate) {
                                    // In forced mode the dialog stays open after the store is
                                    // launched, so the user cannot get past it.
                                    click_dialog.dismiss()
                                }

                                // 先尝试 Google Play，失败再尝试三星应用商店
                                if (!goToMarket(context) && !goToSamsungMarket(context)) {
                                    ExLog.d("SettingManager", "go to app store all failed!")
                                }
                            })
                    // Forced mode removes every way out except updating or quitting: no cancel, no
                    // close button, and a quit button instead.
                    if (forceUpdate) {
                        newBuilder.setCancelable(false)
                                .hideCloseButton()
                                .setLeftButtonRes(R.string.global_quit)
                                .setLeftButtonListener(DialogInterface.OnClickListener { click_dialog, which ->
                                    ExLog.d("SettingManager", "choose exit!")
                                    // Ends the whole process.
                                    System.exit(0)
                                })
                    }
                    newBuilder.show()
                    // checkUpdateEnd waits until the dialog closes, so callers continue only after
                    // the user has dealt with it.
                    newBuilder.dialog.setOnDismissListener { checkUpdateEnd() }
                    // Leaves the UI-thread block so the immediate checkUpdateEnd call below does
                    // not also run.
                    return@runOnUiThread
                }

                // Reached only when no dialog is shown. When the settings or exkid_config are
                // null, the let block is skipped and checkUpdateEnd is called on the UI thread below.
                checkUpdateEnd()
            }
        } ?: context.runOnUiThread { checkUpdateEnd() }
    }

    // 判断是否需要显示更新提示：从未提示过，或上次提示不在今天
    fun needShowUpdateHint(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 32682, arrayOf(), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 32682, arrayOf(), Boolean::class.javaPrimitiveType) as Boolean
        }
        val oldTime = ServerSettingSharedPreferences.getAppUpdateHintTime()
        // A stored 0 counts as no stored value, so the hint is due.
        val set = oldTime != null && oldTime != 0L
        if (set) {
            val now = System.currentTimeMillis()
            // Integer division by 86,400,000 ms gives whole days since the epoch, so days are
            // split at UTC midnight. Example: oldTime 172,800,000 is day 2; now 259,199,999 is
            // still day 2, which gives 0 and no hint; now 259,200,000 is day 3, which gives 1 and
            // a hint. A clock set back gives a negative difference and no hint.
            val oldDays = ((oldTime!!) / (1000 * 60 * 60 * 24)).toInt()
            val nowDays = ((now) / (1000 * 60 * 60 * 24)).toInt()
            // 如果当前的时间跟上一次更新提示时间不在同一天，则提示
            return nowDays - oldDays > 0
        }
        return true
    }

    fun goToMarket(context: Context): Boolean {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 32683, arrayOf(Context::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 32683, arrayOf(Context::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        // Builds a Play Store details link for this app's own package and limits the intent to the
        // Play Store package, so a browser does not handle it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
        intent.setPackage("com.android.vending")
        // Checking resolution first avoids starting an intent no activity can handle; false lets
        // the caller try the Samsung store next.
        if (AppUtil.canResolveIntent(context, intent)) {
            ExLog.d("SettingManager", "google play safe!")
            context.startActivity(intent)
            return true
        }

        ExLog.d("SettingManager", "google play unsafe!")
        return false

    }

    fun goToSamsungMarket(context: Context): Boolean {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 32684, arrayOf(Context::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 32684, arrayOf(Context::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        // Targets the Samsung store's Main activity directly; FLAG_ACTIVITY_NEW_TASK allows
        // starting it from a non-Activity Context.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=${context.packageName}")
            setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (AppUtil.canResolveIntent(context, intent)) {
            ExLog.d("SettingManager", "SamsungMarket safe!")
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
            }
            return true
        }

        ExLog.d("SettingManager", "SamsungMarket unsafe!")
        return false

    }


    /**
     * 如果尚未提示过，显示支持平板的提示弹窗
     */
    fun showSupportDialogIfNeed(context: Activity) {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 32685, arrayOf(Activity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 32685, arrayOf(Activity::class.java), Void.TYPE)
            return
        }
        // The flag is set before the dialog is built, so the notice appears at most once for the
        // stored preferences, even if the user leaves without tapping.
        val hasNoticeSupportPad = AppPrefs.INSTANCE.hasNoticeSupportPad
        if (!hasNoticeSupportPad) {
            AppPrefs.INSTANCE.setHasNoticeSupportPad(true)
            // Only the left button is offered and the close button is hidden, so the button is the
            // dialog's visible way to close.
            CommonDialog.create(context)
                    .setContentRes(R.string.global_notice_padser)
                    .setLeftButtonRes(R.string.global_get)
                    .setLeftButtonListener(DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }).hideCloseButton()
                    .show()
        }

    }


}
