/*
 * Runs one update check. checkUpdate builds query parameters that identify this install and wires
 * a fresh listener, dialog, notifier, installer and parser into an AppUpdater, then calls
 * update(). needTips controls both whether a no-update tip appears and whether the parser accepts
 * an empty data object. The server response is turned into a RequestInfo by UpdateInfoParser,
 * which also stores it in the shared latestUpdateInfo. UpdateTipChecker then acts as the filter
 * that decides whether that result counts as an update.
 */
package com.ss.android.ex.ui.statusbar

import android.content.Context
import com.bytedance.update.AppUpdater
import com.bytedance.update.core.ApkChecker
import com.bytedance.update.core.FileDownloader
import com.bytedance.update.core.NetworkFetcher
import com.bytedance.update.core.ProgressNotificationBuilder
import com.bytedance.update.core.ResponseParser
import com.bytedance.net.request.HttpRequestBuilder
import com.bytedance.net.request.RequestInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.apputil.ExApkConfig
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class UpdateManager {

    fun checkUpdate(context: Context, needTips: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, needTips), this, changeQuickRedirect, false, 36138, arrayOf(Context::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, needTips), this, changeQuickRedirect, false, 36138, arrayOf(Context::class.java, java.lang.Boolean.TYPE), Void.TYPE)
            return
        }

        // Install and device ids fall back to empty strings when null, so every key is always
        // sent.
        val params = HashMap<String, String>()
                .apply {
                    put("iid", AppUtil.getInstallId().orEmpty())
                    put("device_id", AppUtil.getDeviceId().orEmpty())
                    put("channel", ExApkConfig.CHANNEL)
                    put("aid", 1280.toString())
                    put("app_name", "SampleApp")
                    put("version_code", ExApkConfig.VERSION_CODE.toString())
                    put("version_name", ExApkConfig.VERSION_NAME)
                    put("device_platform", "android")
                    put("update_version_code", ExApkConfig.UPDATE_VERSION_CODE.toString())
                }

        val listener = UpdateDialogListener(context, needTips)
        val dialog = UpdateDialogFactory()
        val notificationUpdate = NotificationUpdateNotifier(context)
        val notificationUpdateBuilder = ProgressNotificationBuilder()
        val installer = ExternalLinkOpener()
        // This first half of the builder configures the version-check request and how its response
        // is parsed, filtered and shown.
        val updaterBuilder = AppUpdater.Builder(context)
            .setConfig(
                HttpRequestBuilder()
                        .setUrl("https://update.example/check_version/v6/")
                        .setParams(params)
            )
            .setResponseTaskClass(NetworkFetcher::class.java)
            .setCallback(listener)
            .setFileValidator(ApkChecker())
            .setResponseParser(UpdateInfoParser(needTips))
            .setUpdateFilter(UpdateTipChecker())
            .setDialog(dialog)

        // This second half configures the download into update.apk under the app's private files
        // directory, plus install, progress listener and notification factory. It then builds the
        // updater and starts it.
        updaterBuilder
                .setUrl(context.filesDir.absolutePath + "/update.apk")
                .setInstaller(installer)
                .setDownloadTaskClass(FileDownloader::class.java)
                .setDownloadListener(notificationUpdate)
                .setProgressNotificationFactory(notificationUpdateBuilder)
                .build()
                .update()
    }

    /**
     * allowEmpty receives checkUpdate's needTips.
     */
    class UpdateInfoParser(private val allowEmpty: Boolean) : ResponseParser {

        override fun parse(content: String?): RequestInfo? {
            if (PatchProxy.isSupport(arrayOf<Any?>(content), this, changeQuickRedirect, false, 36140, arrayOf(String::class.java), RequestInfo::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any?>(content), this, changeQuickRedirect, false, 36140, arrayOf(String::class.java), RequestInfo::class.java) as RequestInfo?
            }
            var response: JSONObject? = null
            try {
                response = JSONObject(content)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Content that is not valid JSON is logged by the catch above and yields null.
            if (response == null) {
                return null
            }
            val data: JSONObject?
            if (!allowEmpty) {
                data = response.optJSONObject("data")
                if (data == null || data.length() <= 0) {
                    return null
                }
            } else {
                // With allowEmpty, an empty data object still produces a RequestInfo with empty
                // strings and zero codes, which UpdateTipChecker rejects because its name is
                // empty.
                data = response.optJSONObject("data")
            }

            // Missing fields fall back to optString's empty string and optInt's 0, so an absent
            // force_update means flags 0, which is not forced.
            val info = RequestInfo()
            info.name = data!!.optString("download_url")
            info.code = data.optInt("tip_version_code")
            info.key = data.optString("tip_version_name")
            info.token = data.optString("title")
            info.region = data.optString("whats_new")
            info.flags = data.optInt("force_update")
            // Every successful parse overwrites the shared value, whatever the outcome of the
            // later filter.
            latestUpdateInfo = info
            return latestUpdateInfo
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * The most recent RequestInfo produced by any UpdateInfoParser; it stays null until a
         * parse succeeds.
         */
        @JvmField
        var latestUpdateInfo: RequestInfo? = null
    }
}
