/*
 * Reacts to system memory pressure by shrinking Glide's caches for the application held in
 * AppEnvironment. On low memory it clears the in-memory cache on the calling thread, then clears
 * the disk cache on a PrekScheduler computation thread. On trim requests it passes the level to
 * Glide, first clearing memory outright when the UI has been hidden. Configuration changes are
 * ignored. Errors in the disk and trim paths are printed, not thrown.
 */
package com.ss.android.ex.kid.init

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.bumptech.glide.Glide
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.kid.application.AppEnvironment

class MemoryTrimCallbacks(private val appEnvironment: AppEnvironment) : ComponentCallbacks2{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 28351, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 28351, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            // Memory is cleared directly on this thread; only the disk clear is moved elsewhere.
            Glide.get(appEnvironment.application).clearMemory()
            // Glide requires clearing the disk cache off the main thread, hence the scheduled
            // task.
            PrekScheduler.computation().scheduleDirect(object : Runnable {
                override fun run() {
                    if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 28353, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 28353, arrayOfNulls<Class<*>>(0), Void.TYPE)
                    } else {
                        try {
                            Glide.get(appEnvironment.application).clearDiskCache()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    override fun onTrimMemory(level: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(level), this, changeQuickRedirect, false, 28352, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(level), this, changeQuickRedirect, false, 28352, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)
        } else {
            try {
                // TRIM_MEMORY_UI_HIDDEN empties the whole memory cache first; every level, this
                // one included, then goes to trimMemory.
                if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    Glide.get(appEnvironment.application).clearMemory()
                }
                Glide.get(appEnvironment.application).trimMemory(level)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
