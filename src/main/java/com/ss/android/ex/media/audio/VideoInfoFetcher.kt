package com.ss.android.ex.media.audio

import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Fetches a video's play info from the address VideoDataSource builds and returns the URL to
 * play (`play_url`, at the top level or under `data`), or null when the request or the answer
 * fails. Blocks: call it off the main thread.
 */
object VideoInfoFetcher {

    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    @JvmStatic
    fun fetchVideoUrl(playInfoUrl: String): String? {
        return try {
            client.newCall(Request.Builder().url(playInfoUrl).build()).execute().use { response ->
                val body = response.body()?.string()
                if (!response.isSuccessful || body.isNullOrEmpty()) {
                    null
                } else {
                    val json = JSONObject(body)
                    val data = json.optJSONObject("data") ?: json
                    data.optString("play_url").takeIf { it.isNotEmpty() }
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
