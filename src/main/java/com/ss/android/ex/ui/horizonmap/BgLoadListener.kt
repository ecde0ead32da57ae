package com.ss.android.ex.ui.horizonmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * Used only to prefetch background files into Glide's cache.
 */
class BgLoadListener : RequestListener<File> {

    /**
     * Returning false lets Glide report the failure to the target as usual.
     */
    override fun onLoadFailed(exception: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
        return false
    }

    // The file is only fetched into the cache; the target is not notified
    override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {

        return true
    }
}
