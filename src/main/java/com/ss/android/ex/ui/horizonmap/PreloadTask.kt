/*
 * Requests the four course-map backgrounds inside a launch trace span and prints any thrown error
 * instead of passing it on.
 */
package com.ss.android.ex.ui.horizonmap

import com.ss.android.ex.monitor.slardar.LaunchTraceHelper

object PreloadTask : Runnable {
    override fun run() {
        try {
            LaunchTraceHelper.startPreLoadAllCourseMapSpan()
            PreloadManager.preloadImage(MapClipBuilder.getPublicCourseBg())
            PreloadManager.preloadImage(MapClipBuilder.getMajorCourseBg())
            PreloadManager.preloadImage(MapClipBuilder.getMinorCourseBg())
            PreloadManager.preloadImage(MapClipBuilder.getTrialCourseBg())
            // Each preload() call returns before its download ends, so the span times issuing the
            // requests.
            LaunchTraceHelper.endPreLoadAllCourseMapSpan()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
