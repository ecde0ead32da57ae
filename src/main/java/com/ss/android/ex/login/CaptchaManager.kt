/*
 * Builds the captcha verification config and manager on an IO thread, then lets login screens ask
 * for a verification and release it. The constructor starts the async setup and reads the theme
 * URL and the on/off switch from the server performance settings. The worker calls buildConfig,
 * attaches the theme JSON from loadThemeConfig, and only then sets turingManager. Until then
 * verify and release find a null manager and do nothing, and when the switch is off they return at
 * once.
 */
package com.ss.android.ex.login

import android.app.Activity
import android.text.TextUtils
import com.bytedance.bdturing.BdTuringConfig
import com.bytedance.bdturing.a_2
import com.bytedance.bdturing.b_2
import com.dallaren.android.util.FileCopier
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.common.applog.TeaAgent
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.network.NetworkSettings
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import java.io.File
import java.util.Locale
import org.json.JSONObject

class CaptchaManager {
    private val turingEnabled: Boolean
    private var themeConfigUrl: String? = null
    lateinit var config: BdTuringConfig
        private set

    var turingManager: a_2? = null

    constructor() {
        initTuringAsync()
        themeConfigUrl = ServerSettingHelperDelegator.getPerfomanceModel().turingThemeConfigUrl
        turingEnabled = ServerSettingHelperDelegator.getPerfomanceModel().turingSwitch
    }

    private fun initTuringAsync() {
        if (turingManager != null) {
            return
        }

        PrekThreadPool.io().execute(object : Runnable {
            override fun run() {
                buildConfig()
                // buildConfig must run first, because config is lateinit and reading it earlier
                // throws.
                config.Y(loadThemeConfig())
                turingManager = a_2.nZ().b(config)
            }
        })
    }

    fun loadThemeConfig(): JSONObject? {
        if (TextUtils.isEmpty(themeConfigUrl)) {
            return null
        }
        // Keeps the text after the last '/', so "a/b/theme.json" gives "theme.json"; with no '/'
        // lastIndexOf is -1 and the whole URL becomes the name.
        val filename = themeConfigUrl!!.substring(themeConfigUrl!!.lastIndexOf('/') + 1, themeConfigUrl!!.length)
        val context = AppContext.getContext()
        val filePath = File(context.filesDir, filename)
        if (filePath.exists()) { // 本地文件已存在，直接读取
            try {
                val content = FileCopier.readFileText(filePath)
                return JSONObject(content)
            } catch (e: Exception) {
                // 读取异常
            }
        }
        // 本地文件不存在或读取失败，下载
        var json: JSONObject? = null
        val tmpFile = filePath.absolutePath
        // The download is synchronous and calls the listener before download() returns, so json is
        // already set when it is returned. It stays null if the request fails or the file does not
        // parse.
        ThemeConfigDownloader(themeConfigUrl!!, tmpFile, object : ThemeConfigDownloader.DownloadListener {
            override fun onSuccess(downloadFilePath: String, contentLength: Long) {
                try {
                    json = JSONObject(FileCopier.readText(downloadFilePath))
                } catch (e: Exception) {

                }
            }

            override fun onFailure() {
            }
        }).download()
        return json
    }

    fun buildConfig() {
        config = BdTuringConfig.Builder()
            .bp(1280.toString())
            .bq("ExampleApp学习端")
            .br(AppConstants.VERSION_NAME)
            .bs(AppContext.getContext().resources.configuration.locale.language)
            .bt(5127.toString())
            .b(BdTuringConfig.b_2.REGION_CHINA)
            .bv(TeaAgent.getServerDeviceId())
            .bu(TeaAgent.getInstallId())
            .O(AppContext.getContext())
        // Test environments get one extra flag set on the config after it is built.
        if (NetworkSettings.ApiEnvironment.isTestEnv()) {
            config.ab(true)
        }
    }

    fun verify(code: Int, activity: Activity, callback: b_2) {
        if (!turingEnabled) {
            return
        }
        // The safe calls do nothing while the async setup has not yet set turingManager.
        turingManager?.Yj?.aL(code)
        turingManager?.a(activity, 2, callback)
    }

    fun release() {
        if (!turingEnabled) {
            return
        }
        turingManager?.oa()
    }
}
