/*
 * A LegoTask that loads debug tools and plugs LarkSsoProvider into the Lark SSO manager. It then
 * registers ConfigHolder and queues the broadcast hook on the common pool. Component callbacks are
 * registered through wrapRecordPerf. Last, it installs ErrorLoggingConsumer as the global RxJava
 * error handler.
 */
package com.ss.android.ex.kid.task.common

import com.bytedance.lego.init.config.InitConfig
import com.bytedance.lego.init.task.LegoTask
import com.bytedance.sso.lark.LarkSSOManager
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.sso.LarkSsoProvider
import com.ss.android.ex.center.ConfigHolder
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.DebugToolsLoader
import com.ss.android.ex.kid.init.ComponentCallbacksInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams
import io.reactivex.plugins.RxJavaPlugins

class AllProcessOnCreateAsyncTask : LegoTask() {
    override fun run() {
        ExLog.e("InitTask", "所有进程的onCreate同步初始化操作")
        val environment = getInitParams(InitConfig.INSTANCE)
        // Runs first, before the SSO dependency and the rest of this task.
        DebugToolsLoader.init(environment.application)
        //lark sso 依赖扩展
        LarkSSOManager.getInstance().depend = LarkSsoProvider()

        // The broadcast hook after this runs on a pool thread, so it may still be running after
        // this task returns.
        ConfigHolder.register()
        // 适配华为广播接收器
        PrekThreadPool.common().execute(NamedInitRunnable("hook_broadcast", environment))
        // register ComponentCallbacks
        wrapRecordPerf(ComponentCallbacksInitTask(), "ComponentCallbacksInit")
                .init(environment)

        // 未被消费的异常：debug 下直接抛出，否则上报并打印
        RxJavaPlugins.setErrorHandler(ErrorLoggingConsumer)
    }

}
