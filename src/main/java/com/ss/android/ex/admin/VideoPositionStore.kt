package com.ss.android.ex.admin

import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * Where each video was left (milliseconds), so playback of the same video id resumes there. 0
 * means no saved position.
 */
object VideoPositionStore : KeyValueStore by StoreFactoryDelegator.getISharedPreferences(
    "com.ss.exkid.android.video_position.sp"
) {
    fun saveVideoPosition(videoId: String?, positionMs: Int) {
        videoId ?: return
        save(key(videoId), positionMs)
    }

    fun getVideoPosition(videoId: String?): Int {
        videoId ?: return 0
        return getInt(key(videoId), 0)
    }

    fun removeVideoPosition(videoId: String?) {
        videoId ?: return
        remove(key(videoId))
    }

    private fun key(videoId: String) = "video_position_$videoId"
}
