/*
 * Downloads one URL straight to a file on disk when run, for example on a worker thread. run
 * fetches the response and, if it succeeded, streams the body into downloadFilePath through an
 * Okio buffered sink. It then reports the byte count from the body's contentLength to the
 * listener. Any exception removes the file and reports onFailure.
 */
package com.ss.android.ex.network.download

import com.ss.android.ex.network.RequestDisposableFactory
import okio.buffer
import okio.sink
import java.io.File

/**
 * desc: 资源下载工具,将资源直接写入磁盘
 */
class ResourceDownloader(
    val resourceUrl: String,
    val downloadFilePath: String,
    val downloadListener: DownloadListener
) : Runnable {
    interface DownloadListener {
        fun onSuccess(filePath : String, size : Long)
        fun onFailure()
    }

    override fun run() {
        try {
            // A null response fails the !! check, and that exception is caught below, deleting the
            // file and reporting onFailure.
            val response = RequestDisposableFactory.getResponseHelper().get(resourceUrl)!!
            // A non-successful response reports onFailure.
            try {
                if (response.isSuccessful) {
                    val assetFile = File(downloadFilePath)
                    // 创建文件
                    if (!assetFile.exists()) {
                        assetFile.createNewFile()
                    }
                   // Okio's File.sink() opens the file for overwrite rather than append.
                   val sink =  assetFile.sink().buffer()
                   val size = response.body()!!.contentLength()
                   val source = response.body()!!.source()
                   try {
                       sink.writeAll(source)
                   } finally {
                       sink.close()
                   }

                   // If onSuccess itself throws, control reaches the outer catch, which deletes
                   // the file it just reported and then calls onFailure as well.
                   downloadListener.onSuccess(downloadFilePath, size)
                } else {
                    downloadListener.onFailure()
                }
            } finally {
                // The response body is closed on both the success and failure paths, even when
                // writing throws.
                response.body()?.close()
            }
        } catch (e : Exception) {
            // 删除创建文件
            try {
                val assetFile = File(downloadFilePath)
                if (assetFile.exists()) {
                    assetFile.delete()
                }
            } catch (e : Exception) {

            }
            downloadListener.onFailure()
        }
    }
}
