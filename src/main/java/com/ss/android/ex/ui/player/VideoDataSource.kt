/*
 * Supplies the video engine's fetch URL for one fixed video id, built by the replaceable apiParser
 * with an isBoe flag that defaults to false.
 */
package com.ss.android.ex.ui.player

import com.ss.ttvideoengine.DataSource

class VideoDataSource : DataSource {

  var apiParser: TTVideoApiParser = TTVideoApiParser()
  private val videoId: String
  private var isBoe = false

  constructor(videoId: String) {
    this.videoId = videoId
  }

  constructor(videoId: String, isBoe: Boolean) {
    this.videoId = videoId
    this.isBoe = isBoe
  }


  override fun apiForFetcher(params: Map<String, String>?, apiVersion: Int): String {
    // 参数为空时以 null 继续拼接地址
    val map = try {
      // A null params makes this cast throw, and the catch turns that into a null map.
      params as Map<String, String>
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }

    return apiParser.urlWithVideoId(videoId, map, isBoe)
  }
}
