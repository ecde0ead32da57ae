package com.ss.android.ex.classroom.rtc

import android.view.SurfaceView

/**
 * Preview controller
 */
interface PreviewController {
    /**
     * Set preview listener
     */
    fun setPreviewListener(listener: RtcEventHandler)

    /**
     * Enable or disable video
     */
    fun setVideoEnabled(videoEnabled: Boolean)

    /**
     * Create surface view for rtc
     */
    fun createSurfaceView(userId: String, roomId: String, isPreview: Boolean): SurfaceView

    /**
     * Takes no arguments and returns nothing, so its outcome is not reported to the caller.
     */
    fun startPreview()
}
