/*
 * Holds splash video fields that Gson fills from the JSON keys named in the annotations.
 */
package com.ss.android.ex.splash

import com.google.gson.annotations.SerializedName

class SplashVideoInfo{
    @SerializedName("video_path")
    var videoPath: String = ""
        
    /**
     * If a key is missing from the JSON, Gson keeps the initializer value, so that field reads as
     * zero.
     */
    @SerializedName("effect_time_start")
    var effectTimeStart: Long = 0L
    @SerializedName("effect_time_end")
    var effectTimeEnd: Long = 0L
    @SerializedName("video_size")
    var videoSize: Long = 0L
}
