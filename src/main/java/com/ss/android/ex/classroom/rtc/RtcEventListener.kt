package com.ss.android.ex.classroom.rtc

interface RtcEventListener {
    fun setVolume(streamId: String, gain: Float)

    // Optional callbacks below are no-ops unless overridden.
    fun publish(rtcEngine: PreviewController, streamId: String?) {}
    fun publishWithCount(rtcEngine: PreviewController, streamId: String?, num: Int) {}
    fun publishWithFlag(rtcEngine: PreviewController, streamId: String?, flag: Boolean) {}
    /**
     * Unlike the other publish variants, this one has no default body and takes a non-null
     * streamId, so every implementer must override it along with setVolume.
     */
    fun publishWithOptions(rtcEngine: PreviewController, streamId: String, scope: String, publishByProxy: Boolean)
    fun unpublish(rtcEngine: PreviewController, streamId: String?) {}
    fun unpublishWithCount(rtcEngine: PreviewController, streamId: String?, num: Int) {}
    fun unpublishWithFlag(rtcEngine: PreviewController, streamId: String?, flag: Boolean) {}
}
