package com.dallaren.android.util

import android.os.Handler
import android.os.Looper
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.JvmStatic

object FileCopier {

    fun readText(path: String): String {
        val file = File(path)
        return readFileText(file)
    }

    /**
     * A missing file gives an empty string; read errors still propagate.
     */
    fun readFileText(file: File): String {
        if (!file.exists()) {
            return ""
        }
        return file.readText()
    }

    /**
     * 返回 Main Thread
     */
    @JvmStatic
    fun copyFile(
        source: File,
        destFile: File,
        callback: CopyCallback?
    ) {
        // The copy blocks the calling thread. Callbacks are posted to the main thread, except
        // onError from the catch below.
        val mainHandler = Handler(Looper.getMainLooper())
        // A missing or non-file source returns without any callback.
        if (!source.exists() || !source.isFile) {
            return
        }

        if (destFile.isDirectory) {
            mainHandler.post { callback?.onError() }
            return
        }

        if (destFile.exists()) {
            destFile.delete()
        }

        // This runs outside the try, so its IOException reaches the caller instead of onError.
        destFile.createNewFile()

        try {
            mainHandler.post { callback?.onStart() }
            val buffer = ByteArray(2048)
            var byteReaded: Int

            val bin = BufferedInputStream(FileInputStream(source))
            val bout = BufferedOutputStream(FileOutputStream(destFile))
            val size = source.length()

            while (bin.read(buffer).also {
                    byteReaded = it
                } != -1) {
                bout.write(buffer, 0, byteReaded)
                // destFile.length() ignores bytes still buffered in bout, so percent lags. For
                // example, after the first 2048-byte write it usually reads 0.
                val percent = (destFile.length().toFloat() / size * 100).toInt()
                mainHandler.post { callback?.onProgress(percent) }
            }

            bin.close()
            bout.flush()
            bout.close()
            mainHandler.post { callback?.onFinish() }
        } catch (e: Exception) {
            // This onError runs on the calling thread, not the main thread.
            callback?.onError()
        }
    }

    open class CopyCallback {
        open fun onStart() {}
        open fun onFinish() {}
        open fun onProgress(progress: Int) {}
        open fun onError() {}
    }
}
