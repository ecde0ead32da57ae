package com.ss.android.ex.media.preload

import com.ss.android.ex.ui.player.TTVideoApiParser
import com.ss.ttvideoengine.PreloaderVidItemListener

/**
 * Gives the video engine's preloader the play-info address of a video id.
 */
class PreloadApiListener(private val isBoe: Boolean = false) : PreloaderVidItemListener {

    private val apiParser = TTVideoApiParser()

    override fun apiStringForFetchVideoModel(params: Map<String, String>?, videoId: String, apiVersion: Int): String {
        return apiParser.urlWithVideoId(videoId, params, isBoe)
    }
}
