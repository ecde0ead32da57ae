/*
 * Runs PreloadTask two seconds later on a computation scheduler and downloads each given URL
 * through Glide to its disk cache, without decoding or display.
 */
package com.ss.android.ex.ui.horizonmap

import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.image.GlideHelper
import java.util.concurrent.TimeUnit

object PreloadManager {

    private var delayMillis = 2L * 1000

    fun schedulePreload() {
        // Every call queues one more run of PreloadTask.
        PrekScheduler.computation().scheduleDirect(PreloadTask, delayMillis, TimeUnit.MILLISECONDS)
    }

    fun preloadImage(url: String?) {
        GlideHelper.with(AppContext.getContext()).downloadOnly().load(url).listener(PreloadListener()).preload()
    }
}
