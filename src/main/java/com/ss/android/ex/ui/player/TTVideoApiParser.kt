/*
 * Builds the address from a fixed host chosen by isBoe, the path video/play and query parameters.
 * The class keeps no state.
 */
package com.ss.android.ex.ui.player

import android.net.Uri

/**
 * Builds the play-info address the video engine fetches for a video id (VideoDataSource).
 */
class TTVideoApiParser {

  fun urlWithVideoId(videoId: String, params: Map<String, String>?, isBoe: Boolean): String {
    val builder = Uri.parse(if (isBoe) BOE_HOST else HOST).buildUpon()
        .appendPath("video").appendPath("play")
        .appendQueryParameter("video_id", videoId)
    // A null map adds nothing, and a repeated key such as video_id is appended again rather than
    // replaced.
    params?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    return builder.build().toString()
  }

  companion object {
    private const val HOST = "https://vod.service.example"
    private const val BOE_HOST = "https://vod.boe.service.example"
  }
}
