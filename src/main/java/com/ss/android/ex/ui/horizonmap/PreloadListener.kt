/*
 * Receives the results of the file preloads started by PreloadManager and keeps no state.
 */
package com.ss.android.ex.ui.horizonmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

class PreloadListener : RequestListener<File> {
    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
        // False lets Glide run its usual failure handling.
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // True marks the ready file as handled, so the target is not notified.
        return true
    }

}
