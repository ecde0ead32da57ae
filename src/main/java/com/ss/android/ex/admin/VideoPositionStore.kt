package com.ss.android.ex.admin

import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * Where each video was left, in ms, by video id; 0 means none saved.
 */
object VideoPositionStore : KeyValueStore by StoreFactoryDelegator.getISharedPreferences("ex.sp.video.position") {

    fun saveVideoPosition(videoId: String?, position: Int) {
        videoId?.let { save(it, position) }
    }

    fun getVideoPosition(videoId: String?): Int = videoId?.let { getInt(it, 0) } ?: 0

    fun removeVideoPosition(videoId: String?) {
        videoId?.let { remove(it) }
    }
}
