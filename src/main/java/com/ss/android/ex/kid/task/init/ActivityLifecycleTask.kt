/*
 * A LegoTask that logs the name of the thread it runs on. It then registers the application with
 * ActivityTracker, ActivityStack and SubWindowLifecycle, so that each of them can follow activity
 * lifecycles from startup on.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.config.InitConfig
import com.bytedance.lego.init.task.LegoTask
import com.dallaren.android.activity.ActivityStack
import com.dallaren.android.subwindow.host.status.SubWindowLifecycle
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.task.getInitParams
import com.ss.android.ex.monitor.activity.ActivityTracker

class ActivityLifecycleTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "订阅Activity生命周期 curThread=${currentThread.name}")

        //监听全局Activity生命周期
        val environment = getInitParams(InitConfig.INSTANCE)
        // 埋点相关操作
        ActivityTracker.init(environment.application)
        //记录栈信息
        ActivityStack.init(environment.application)
        // Reached through the instance from getInstance, unlike the two static init calls above;
        // it takes the same application object.
        SubWindowLifecycle.getInstance().register(environment.application)
    }
}
