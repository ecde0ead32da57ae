/*
 * Reads files as text and copies one file to another, reporting start, progress, finish and error
 * through a CopyCallback. readText and readFileText return an empty string when the file does not
 * exist. copyFile validates the source and destination, recreates the destination, and then
 * streams the data in 2048-byte chunks, posting a progress update after each chunk.
 */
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
        // The copy blocks the calling thread. Callbacks are posted to the main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        // A missing or non-file source reports onError.
        if (!source.exists() || !source.isFile) {
            mainHandler.post { callback?.onError() }
            return
        }

        if (destFile.isDirectory) {
            mainHandler.post { callback?.onError() }
            return
        }

        // Deleting first makes an existing destination be replaced; createNewFile below runs
        // outside the try, so an exception from it reaches the caller instead of onError.
        if (destFile.exists()) {
            destFile.delete()
        }

        destFile.createNewFile()

        try {
            mainHandler.post { callback?.onStart() }
            val buffer = ByteArray(2048)
            var byteReaded: Int

            BufferedInputStream(FileInputStream(source)).use { bin ->
                BufferedOutputStream(FileOutputStream(destFile)).use { bout ->
                    val size = source.length()
                    var written = 0L
                    while (bin.read(buffer).also { byteReaded = it } != -1) {
                        bout.write(buffer, 0, byteReaded)
                        written += byteReaded
                        // Percent of source bytes written so far, for example 4096 of 8192 gives
                        // 50; a zero-length source never enters the loop, so no division by zero
                        // occurs.
                        val percent = (written.toFloat() / size * 100).toInt()
                        mainHandler.post { callback?.onProgress(percent) }
                    }
                }
            }
            mainHandler.post { callback?.onFinish() }
        } catch (e: Exception) {
            // This onError is posted to the main thread.
            mainHandler.post { callback?.onError() }
        }
    }

    /**
     * Every hook is a no-op by default, so callers override only the ones they need.
     */
    open class CopyCallback {
        open fun onStart() {}
        open fun onFinish() {}
        open fun onProgress(progress: Int) {}
        open fun onError() {}
    }
}
