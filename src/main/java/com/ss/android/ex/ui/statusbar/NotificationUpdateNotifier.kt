/*
 * Shows update download progress as a status-bar notification. On each progress callback it checks
 * whether the updater's checker allows a reminder. It then points the updater's progress
 * notification factory back at the updater and builds a notification from the current progress.
 * The notification is posted under a fixed id, after making sure a low-importance channel exists
 * on Android O and later.
 */
package com.ss.android.ex.ui.statusbar

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.bytedance.update.AppUpdater
import com.bytedance.update.core.UpdateNotifier
import com.bytedance.net.request.RequestInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class NotificationUpdateNotifier(@JvmField val context: Context?) : UpdateNotifier(context) {

    override fun onProgress(progress: Int, updateInfo: RequestInfo?, appUpdater: AppUpdater?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(progress, updateInfo, appUpdater), this, changeQuickRedirect, false, 36135, arrayOf<Class<*>>(Integer.TYPE, RequestInfo::class.java, AppUpdater::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(progress, updateInfo, appUpdater), this, changeQuickRedirect, false, 36135, arrayOf<Class<*>>(Integer.TYPE, RequestInfo::class.java, AppUpdater::class.java), Void.TYPE)
            return
        }
        val updateChecker = appUpdater!!.updateChecker
        // With no checker it always notifies; with one, it notifies only when shouldRemind()
        // returns true.
        if (updateChecker == null || updateChecker.shouldRemind()) {
            // Without a progress notification factory nothing can be built, so the callback ends
            // silently.
            val factory = appUpdater.progressNotificationFactory ?: return
            factory.updater = appUpdater
            val manager = appUpdater.mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second one, so
                // repeating this on every progress tick is harmless. The description comes from
                // this notifier's own context and is null if that context is null.
                val channel = NotificationChannel("update", "update notification", NotificationManager.IMPORTANCE_LOW)
                channel.description = context?.getString(R.string.download_process_notification)
                manager.createNotificationChannel(channel)
            }
            // Id 1 is reused, so each progress value replaces the previous notification instead of
            // stacking new ones.
            manager.notify(1, factory.createNotification(appUpdater.mContext, updateInfo, progress))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
