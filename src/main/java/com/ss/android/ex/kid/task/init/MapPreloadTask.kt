/*
 * A LegoTask that logs its thread and calls PreloadManager.schedulePreload; it reads no init
 * params.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.horizonmap.PreloadManager

class MapPreloadTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "地图图片初始化 curThread=${currentThread.name}")

        PreloadManager.schedulePreload()
    }
}
