package com.ss.android.ex

import com.ss.android.ex.apputil.AppContext
import java.io.File

/**
 * Where the downloaded resource packages (lottie animations, audio) live on disk:
 * <files>/gecko/<package>/<type>/<file>. A type counts as ready once some package holds a
 * non-empty folder of it.
 */
class GeckoResources private constructor() {

    private val root: File
        get() = File(AppContext.getContext().filesDir, ROOT_DIR)

    val isAudioReady: Boolean
        get() = isReady(TYPE_AUDIO)

    fun isLottieReady(): Boolean = isReady(TYPE_LOTTIE)

    fun getFilePath(name: String, packageName: String, type: String): String =
        File(root, "$packageName/$type/$name").path

    fun resolveFile(name: String, packageName: String = DEFAULT_PACKAGE, dir: String): String =
        getFilePath(name, packageName, dir)

    private fun isReady(type: String): Boolean =
        root.listFiles()?.any { File(it, type).list()?.isNotEmpty() == true } == true

    companion object {
        const val ROOT_DIR = "gecko"
        const val DEFAULT_PACKAGE = "common"
        const val TYPE_LOTTIE = "lottie"
        const val TYPE_AUDIO = "audio"

        @JvmStatic
        val instance = GeckoResources()
    }
}
