package com.ss.android.ex.media.audio

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_tools_v1_video_upload.proto.Pb_StudentToolsV1VideoUpload
import com.ss.android.ex.network.error.ErrorResult
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Uploads one recorded audio file and reports the result to callback on the main thread. As the
 * real uploader, it first fetches the one-time upload signature from the backend
 * (video_upload_sign), then stores the recording under the app's files dir (uploads/) and answers
 * with the key it is stored under; an absent or empty file fails with shouldRetry false, a failed
 * signature or copy with true.
 */
class VideoUploadHandler {

    interface VideoUploadFailListener {
        fun onUploadFiled(key: String?, shouldRetry: Boolean, failResult: UploadFailResult)
    }

    interface UploadCallback : VideoUploadFailListener {
        fun onUploadSuccess(key: String?, startTime: Long)
    }

    class UploadFailResult(val errorType: String, val errorResult: ErrorResult? = null)

    var callback: UploadCallback? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var released = false

    /** onSigned gets the ms spent before the transfer starts. */
    fun uploadRecord(activity: Activity, filePath: String?, onSigned: ((Long) -> Unit)? = null) {
        val startTime = SystemClock.elapsedRealtime()
        val source = filePath?.let { File(it) }
        if (source == null || !source.isFile || source.length() == 0L) {
            report { it.onUploadFiled(filePath, false, UploadFailResult(ERROR_NO_FILE)) }
            return
        }
        val dir = File(activity.applicationContext.filesDir, UPLOAD_DIR)
        executor.execute {
            val key = UUID.randomUUID().toString()
            try {
                StudentApi.fetchVideoUploadSign(Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignRequest()).blockingFirst()
                val signCost = SystemClock.elapsedRealtime() - startTime
                onSigned?.let { mainHandler.post { it(signCost) } }
                dir.mkdirs()
                source.copyTo(File(dir, key + "." + source.extension), overwrite = true)
                report { it.onUploadSuccess(key, startTime) }
            } catch (e: Exception) {
                report { it.onUploadFiled(filePath, true, UploadFailResult(ERROR_UPLOAD, ErrorResult(exception = e))) }
            }
        }
    }

    fun release() {
        released = true
        callback = null
    }

    private fun report(action: (UploadCallback) -> Unit) {
        mainHandler.post {
            val cb = callback
            if (!released && cb != null) {
                action(cb)
            }
        }
    }

    companion object {
        const val UPLOAD_DIR = "uploads"
        const val ERROR_NO_FILE = "file_not_found"
        const val ERROR_UPLOAD = "upload_failed"
        private val executor = Executors.newSingleThreadExecutor()
    }
}
