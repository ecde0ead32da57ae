/*
 * Fetches a resource with a blocking POST that sends no headers and an empty body, streams the
 * response into a local file, and reports the result through a listener.
 */
package com.ss.android.ex.login

import com.ss.android.ex.network.RequestDisposableFactory
import java.io.File
import okio.buffer
import okio.sink

class ThemeConfigDownloader(private var resourceUrl: String, private var downloadFilePath: String,
                            private var downloadListener: DownloadListener) {
    interface DownloadListener {
        fun onSuccess(downloadFilePath: String, contentLength: Long)
        fun onFailure()
    }

    fun download() {
        try {
            val response = RequestDisposableFactory.getResponseHelper().post(resourceUrl, emptyMap(), ByteArray(0))!!
            // A non-success status closes the body and returns without calling either listener
            // method.
            if (!response.isSuccessful) {
                response.body()?.close()
                return
            }

            val file = File(downloadFilePath)
            if (!file.exists()) {
                file.createNewFile()
            }
            val sink = file.sink().buffer()
            // The content length is -1 when the server sends none, and it is passed to onSuccess
            // as read.
            val contentLength = response.body()!!.contentLength()
            sink.use { it.writeAll(response.body()!!.source()) }

            downloadListener.onSuccess(downloadFilePath, contentLength)
        } catch (e: Exception) {
            // Any exception, including one thrown from onSuccess, deletes the partial file before
            // onFailure is called.
            try {
                val file = File(downloadFilePath)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {

            }

            downloadListener.onFailure()
        }
    }
}
