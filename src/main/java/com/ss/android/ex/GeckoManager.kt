package com.ss.android.ex

import android.app.Application
import com.bytedance.geckox.GeckoClient
import com.bytedance.geckox.listener.a_2
import com.bytedance.geckox.model.UpdatePackage
import com.dallaren.android.log.LogDelegator
import java.io.File
import java.util.concurrent.Executors

/**
 * Holds the app's resource-package client, built by [init] once the device is registered. The
 * packages are unpacked where [GeckoResources] reads them (files/gecko). They come from the
 * package source the system property "gecko.source" names (a folder); without it none is offered.
 */
class GeckoManager private constructor() {

    fun getGeckoClient(): GeckoClient? = geckoClient

    /** Asks for the package of [channel] now and logs how its download went. */
    fun reportDownload(channel: String) {
        geckoClient?.a(channel, object : a_2() {
            override fun c(updatePackage: UpdatePackage?) {
                LogDelegator.d(TAG, "download succeeded: $updatePackage")
            }

            override fun b(updatePackage: UpdatePackage?, e: Throwable?) {
                LogDelegator.d(TAG, "download failed: $updatePackage $e")
            }
        })
    }

    companion object {
        private const val TAG = "GeckoManager"
        const val SOURCE_PROPERTY = "gecko.source"

        @JvmStatic
        val instance = GeckoManager()

        var geckoClient: GeckoClient? = null
            private set

        @JvmStatic
        fun init(application: Application) {
            if (geckoClient != null) {
                return
            }
            val source = System.getProperty(SOURCE_PROPERTY)?.takeIf { it.isNotBlank() }?.let { File(it) }
            val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "gecko").apply { isDaemon = true } }
            geckoClient = GeckoClient(source, File(application.filesDir, GeckoResources.ROOT_DIR), executor)
            LogDelegator.d(TAG, "client ready, source=$source")
        }
    }
}
