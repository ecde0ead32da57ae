/*
 * Wires device registration, logging, crash, memory and APM monitoring into one start-up sequence.
 * configure stores the caller's callbacks and device sender, builds a SlardarAppConfig, starts
 * TeaAgent with DeviceConfigListener registered, and loads the device id. When the listener sees a
 * non-empty server device id, startOnce runs doInitSlardar a single time. That step registers the
 * cloud-message log provider, sets up log collection, and posts initApm and initApmConfig to the
 * main thread. All steps share the object's private fields, so configure must run before any
 * listener event can reach startOnce.
 */
package com.dallaren.android.slardar

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.common.utility.RequestSender
import com.bytedance.crash.k_2
import com.bytedance.memory.MemoryWidget
import com.bytedance.tailor.Tailor
import com.dallaren.android.appcontext.AppConfigDelegate
import com.dallaren.android.log.LogDelegator
import com.dallaren.android.slardar.appLog.AppLogConfig
import com.dallaren.android.slardar.appLog.DeviceInfoManager
import com.dallaren.android.slardar.crashinfo.CrashInfoProvider
import com.dallaren.android.threadpool.runOnMainThread
import com.ss.android.common.applog.AppLog
import com.ss.android.common.applog.NetUtil
import com.ss.android.common.applog.TeaAgent
import com.ss.android.common.applog.TeaConfigBuilder
import com.ss.android.common.applog.UrlConfig
import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.agilelogger.AgileLogger
import org.json.JSONObject
import java.io.File

/**
 * 此类负责 Slardar 及附属监控服务的集成与初始化
 */
object SlardarHelper {

    /**
     * Only read in initApmConfig, where true adds config.E(true).
     */
    private var sdkDebugEnabled = false

    /**
     * Read once, when the object is first initialized. Later changes to
     * AppConfigDelegate.application are not seen here.
     */
    private var application = AppConfigDelegate.application

    /**
     * Stays null until configure runs. initTeaAgent does nothing while it is null.
     */
    private var appConfig: SlardarAppConfig? = null
    /**
     * A single instance, so every registration reuses the same listener.
     */
    private val deviceConfigListener = DeviceConfigListener()

    private var deviceIdCallback: DeviceIdCallback? = null

    /**
     * Check-and-set flag for startOnce, read and written only under the class lock.
     */
    private var initialized = false
    private var enableNetLog = false

    /**
     * Handed to RequestSender.setImpl in initTeaAgent and may be null.
     */
    private var deviceInfo: RequestSender? = null

    private var initCallback: InitFinishedCallback? = null
    /**
     * Fed by the memory-monitor hook in initMemoryMonitor. When it is null, those strings are
     * dropped.
     */
    private var crashCallback: CrashLogListener? = null

    fun configure(
        deviceInfo: RequestSender?,
        enableNetLog: Boolean,
        deviceIdCallback: DeviceIdCallback? = null,
        initCallback: InitFinishedCallback? = null,
        crashCallback: CrashLogListener? = null,
    ) {
        // manifestVersion and manifestVersionCode reuse versionName and versionCode, so each pair
        // always holds the same value.
        val config = SlardarAppConfig(
            pid = AppConfigDelegate.pid,
            aid = AppConfigDelegate.aid,
            appName = AppConfigDelegate.appName,
            feedBackAppKey = AppConfigDelegate.feedBackAppKey,
            versionName = AppConfigDelegate.versionName,
            versionCode = AppConfigDelegate.versionCode,
            updateVersionCode = AppConfigDelegate.updateVersionCode,
            manifestVersion = AppConfigDelegate.versionName,
            manifestVersionCode = AppConfigDelegate.versionCode,
            channel = AppConfigDelegate.channel
        )

        // These fields are assigned before initTeaAgent because it reads appConfig and deviceInfo.
        // A later listener-driven startOnce also reads the callbacks.
        appConfig = config
        this.enableNetLog = enableNetLog
        this.deviceInfo = deviceInfo
        this.deviceIdCallback = deviceIdCallback
        this.initCallback = initCallback
        this.crashCallback = crashCallback

        //register device
        initTeaAgent()
        // Runs after initTeaAgent has registered deviceConfigListener.
        DeviceInfoManager.loadDeviceId()
    }

    // 条件不满足时延迟 10s 再尝试初始化 ALogCollector
    private fun initALogWhenReady() {
        // Retries only once, 10000 ms later on the main looper. initALogCollector checks again and
        // does nothing if the logger is still not ready.
        if (AgileLogger.isInitialized()) {
            initALogCollector()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                initALogCollector()
            }, 10000L)
        }
    }

    fun initALogCollector() {
        // Both conditions must hold; otherwise the call has no effect.
        if (AgileLogger.isInitialized() && k_2.qz()) {
            LogDelegator.d("SlardarHelper", "ALogCollector initALogCollectorImpl enableALogCollector")
            k_2.a(AgileLogger.getConfig().logDir, object : com.bytedance.crash.a.c_2 {
                // The callback flushes the logger in order: flush, then flushPending.
                override fun hx() {
                    AgileLogger.flush()
                    AgileLogger.flushPending()
                }
            }, com.bytedance.crash.a.b_2())
        }
    }

    /**
     * 初始化 TeaAgent 并监听设备注册回调
     */
    private fun initTeaAgent() {
        // A local copy lets the mutable property be smart-cast to non-null.
        val appConfig = appConfig
        if (appConfig != null) {
            RequestSender.setImpl(deviceInfo)
            DeviceRegisterManager.addOnDeviceConfigUpdateListener(deviceConfigListener)

            val config = TeaConfigBuilder.create(
                AppConfigDelegate.context,
                true,
                UrlConfig.CHINA,
                AppLogConfig.getOrCreate(AppConfigDelegate.context, appConfig)
            ).setEncryptConfig(object : AppLog.ILogEncryptConfig {
                // Encryption is switched off while admin mode is on.
                override fun getEncryptSwitch(): Boolean {
                    return !AppConfigDelegate.isAdminMode
                }

                override fun getEventV3Switch(): Boolean {
                    return true
                }

                override fun getRecoverySwitch(): Boolean {
                    return true
                }
            }).build()
            TeaAgent.init(config)
        }
    }

    /**
     * 初始化APM相关
     */
    fun initApm() {
        // Setup runs inside try. In debug builds any Throwable is rethrown; otherwise only its
        // message is logged.
        try {
            val pageLoadConfig = com.bytedance.apm.trace.d()
                .Z(true)
                .aH(1200)
            val apmBuilder = com.bytedance.apm.config.b_2.iQ()
                .a(
                    com.bytedance.apm.f.c_2.a_2()
                        .kf()
                        .ke()
                        .kg()
                        .ab(10000L)
                        .kh()
                )
            apmBuilder.av(1000)
            apmBuilder.aw(1)
            apmBuilder.T(30000L)
            apmBuilder.B(true)
            apmBuilder.S(1000L)
            apmBuilder.C(AppConfigDelegate.isDebug)

            val memoryConfig = com.bytedance.apm.config.a_2.iN()
                .y(false)
                .z(false)
                .R(60000L)
                .A(true)
                .a(object : com.bytedance.apm.perf.a.b_2 {
                    // The leak report is sent only in admin mode. It carries the version, channel
                    // and leaked class name.
                    override fun n(activity: Activity) {
                        // 仅在管理员模式下上报 Activity 泄漏
                        if (AppConfigDelegate.isAdminMode) {
                            com.bytedance.services.apm.api.a_2.ensureNotReachHere(
                                AppConfigDelegate.versionName + "-" + AppConfigDelegate.channel + " onActivityLeaked:  " + activity.javaClass.name
                            )
                        }
                    }
                })
            // The memory config must be attached before iR builds the final config.
            apmBuilder.a(memoryConfig.iO())

            val config = apmBuilder.iR()
            // 启动APM服务
            com.bytedance.apm.a_2.gY()
                .a(pageLoadConfig)
                .a(application as Context, config)
        } catch (e: Throwable) {
            if (AppConfigDelegate.isDebug) {
                throw e
            } else {
                // A null message is logged as an empty string.
                LogDelegator.e("SlardarHelper", "${e.message.orEmpty()}")
            }
        }
    }

    /**
     * 初始化 crash 监控
     */
    fun initCrashMonitor(){
        // Not called anywhere in this object, so callers must invoke it themselves.
        k_2.a(
            AppConfigDelegate.context, CrashInfoProvider(), true, true, true
        )
    }

    /**
     * 将 ALog 日志接入 BDCloudMessage
     */
    private fun registerCloudMessage() {
        // The provider keeps the file list from its last fetch between calls.
        com.monitor.cloudmessage.a_2.b(object : com.monitor.cloudmessage.a.c_2 {

            // 最近一次拉取到的 ALog 日志文件
            private var logFiles: List<String>? = null

            // 根据是否拉取到日志文件返回结果
            override fun IA(): com.monitor.cloudmessage.b.b_2 {
                // This is true only when the last fetch returned at least one file; the error text
                // is sent only when it returned none.
                val result = !logFiles.isNullOrEmpty()
                return com.monitor.cloudmessage.b.b_2.a(result, if (result) "" else "本地未找到该时间段的ALog日志文件", null)
            }

            // 刷新 ALog 后拉取指定时间段内的日志文件
            override fun b(startTime: Long, endTime: Long, jsonObject: JSONObject): List<String>? {
                // With an empty or reversed range, such as start 5000 and end 5000, no fetch runs
                // and the previous list is returned, which may still be null.
                if (startTime < endTime) {
                    AgileLogger.flush()
                    AgileLogger.flushPending()
                    try {
                        // Blocks the calling thread for one second after flushing and before
                        // listing files. An interrupt is only printed, and the fetch still
                        // proceeds.
                        Thread.sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    logFiles = AgileLogger.getLogFiles(startTime, endTime)
                }
                return logFiles
            }
        })
    }

    /**
     * 初始化 apm 服务的相关配置
     */
    fun initApmConfig() {
        // 1、初始化配置
        val config = com.bytedance.apm.config.d.iU()

        // 初始化请求头
        config.f(AppLog.getHeaderCopy())

        // app_id
        config.m("aid", "${AppLog.getAppId()}")

        // Both values come from AppConfigDelegate rather than AppLog.
        config.m("app_version", AppConfigDelegate.versionName)
        config.m("update_version_code", AppConfigDelegate.updateVersionCode.toString())

        config.a(com.monitor.cloudmessage.b_2())

        // 设置 Server 端 DeviceId
        config.ak(AppLog.getServerDeviceId())

        config.D(true)

        config.U(2500L)

        config.F(true)

        if (sdkDebugEnabled) {
            config.E(true)
        }

        // 2、注册 AppLog 服务访问接口，提供 userId、sessionId 和公共参数
        config.b(object : com.bytedance.apm.core.b_2 {
            override fun getSessionId(): String? {
                return AppLog.getSessionKey()
            }

            override fun jk(): Long {
                // The user id is widened to Long on every call.
                return AppLog.getUserId().toLong()
            }

            override fun jj(): Map<String, String> {
                // A fresh map is built on each call, so callers never share it.
                val commonParams: MutableMap<String, String> = HashMap<String, String>()
                NetUtil.putCommonParams(commonParams, true)
                return commonParams
            }
        })

        // Passes the inverse of admin mode, the same rule as the encrypt switch.
        config.G(AppConfigDelegate.isAdminMode.not())

        // 内存监控
        initMemoryMonitor(config)

        // 3、将配置注册到 APM
        com.bytedance.apm.a_2.gY().a(config.iV())
    }

    /**
     * 初始化内存监控
     */
    private fun initMemoryMonitor(config: com.bytedance.apm.config.d.a_2) {
        val lineProfilerConfig = com.bytedance.memory.e.a_2.newBuilder()

        if (AppConfigDelegate.isDebug) {
            lineProfilerConfig.buildDebug(true)
        }

        lineProfilerConfig.dumpAndShrinkConfig(object : com.bytedance.memory.e.a_2.b_2 {
            override fun at(file: File): Boolean {
                // Returns true when the dump succeeds and false on any Throwable.
                return try {
                    // Tailor dump
                    Tailor.dumpHprofData(file.absolutePath, true)
                    true
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    false
                }
            }
        })

        val memoryWidget = MemoryWidget(lineProfilerConfig.build(), null)
        config.a(memoryWidget)
        config.a(object : com.bytedance.apm.g.c_2 {
            override fun az(s: String) {
                // The string reaches crashCallback only if one was given to configure.
                crashCallback?.onCrashLog(s)
            }
        })
    }

    /**
     * Sets the flag under the lock but runs doInitSlardar outside it. A second caller returns at
     * once. If initialization throws, the flag stays set and nothing retries.
     */
    fun startOnce() {
        var needInit = false
        synchronized(SlardarHelper::class.java) {
            if (!initialized) {
                initialized = true
                needInit = true
            }
        }
        if (!needInit) {
            return
        }
        doInitSlardar()
    }

    private fun doInitSlardar() {
        LogDelegator.d("SlardarHelper", "initSlardar start in thread " + Thread.currentThread().name)

        // Reports the server device id before any monitor is set up.
        deviceIdCallback?.onServerDeviceId(AppLog.getServerDeviceId())

        registerCloudMessage()
        initALogWhenReady()

        // Net logging is enabled only when configure was given enableNetLog = true.
        if (enableNetLog) {
            com.ss.android.common.util.a_2.Lu().bp(true)
        }

        // APM setup runs through runOnMainThread, and initApm must come before initApmConfig.
        runOnMainThread {
            initApm()
            initApmConfig()
        }

        // Fires right after handing the APM work to runOnMainThread, so it does not wait for that
        // work unless it ran inline.
        initCallback?.onInitFinished()

        LogDelegator.d("SlardarHelper", "initSlardar end")
    }

    private class DeviceConfigListener : DeviceRegisterManager.DeviceConfigUpdateListener {
        override fun onRemoteConfigUpdate(success: Boolean, noPreviousDid: Boolean) {
            LogDelegator.d(
                "SlardarHelper",
                "onRemoteConfigUpdate success = $success,noPreviousDid = $noPreviousDid"
            )
        }

        override fun onDidLoadLocally(success: Boolean) {
            LogDelegator.d("SlardarHelper", "onDidLoadLocally success = $success")
            val serverDeviceId = TeaAgent.getServerDeviceId()
            // Initialization needs both a successful local load and a non-empty server device id.
            if (success.not() || serverDeviceId.isNullOrEmpty()) {
                return
            }

            startOnce()
        }

        override fun onDeviceRegistrationInfoChanged(did: String?, iid: String?) {
            LogDelegator.d("SlardarHelper", "onDeviceRegistrationInfoChanged did = $did, iid = $iid")
            // The did and iid arguments are only logged; the decision depends solely on TeaAgent's
            // server device id.
            if (TeaAgent.getServerDeviceId().isNullOrEmpty()) {
                return
            }

            startOnce()
        }
    }

    /**
     * Receives the server device id once, during doInitSlardar.
     */
    interface DeviceIdCallback {
        fun onServerDeviceId(deviceId: String)
    }

    /**
     * Called at the end of doInitSlardar.
     */
    interface InitFinishedCallback {
        fun onInitFinished()
    }

    /**
     * Receives the strings passed to the APM hook registered in initMemoryMonitor.
     */
    interface CrashLogListener {
        fun onCrashLog(log: String)
    }

}
