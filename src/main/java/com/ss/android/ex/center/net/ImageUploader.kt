/*
 * Uploads a JPEG file with a room id as a multipart request and returns the resulting image URL as
 * an RxJava Single. upload builds the part map and the call right away, but nothing is sent until
 * subscription. At that point UploadSubscriber runs the call synchronously on the subscribing
 * thread and parses the body with Gson. Disposing the Single cancels that same call through
 * CancelUploadAction.
 */
package com.ss.android.ex.center.net

import com.bytedance.f.annotation.PartMap
import com.bytedance.f.annotation.Url
import com.bytedance.http.Call
import com.bytedance.http.body.Body
import com.bytedance.http.body.FileBody
import com.bytedance.http.body.StringBody
import com.bytedance.ttnet.utils.ApiFactory
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import java.io.File

class ImageUploader(private val baseUrl: String) {

    fun upload(file: File, classroomId: String): Single<String> {
        // LinkedHashMap keeps room_id ahead of image in iteration order.
        val multi = LinkedHashMap<String, Body>()
        multi["room_id"] = StringBody(classroomId)
        multi["image"] = FileBody("image/jpeg", file)
        val call = ApiFactory.create(baseUrl, Api::class.java).uploadImage("/api/room/v1/image_upload/", multi)
        // Disposing the subscription cancels the running upload call.
        return Single.create(UploadSubscriber(call)).doOnDispose(CancelUploadAction(call))
    }

    private interface Api {
        fun uploadImage(@Url path: String, @PartMap body: Map<String, Body>): Call<String>
    }

    private class UploadSubscriber(private val call: Call<String>) : SingleOnSubscribe<String> {

        override fun subscribe(emitter: SingleEmitter<String>) {
            try {
                val response = call.execute()
                val body = Gson().fromJson(response.body, UploadResult::class.java)
                // A missing data object or url gives success with an empty string, not an error.
                val url = body.data?.url ?: ""
                // Emitting is skipped once the subscriber has disposed.
                emitter.apply { if (!isDisposed) onSuccess(url) }
            } catch (e: Exception) {
                // Any exception from execute or JSON parsing is passed on as onError.
                emitter.apply { if (!isDisposed) onError(e) }
            }
        }
    }

    private class CancelUploadAction(private val call: Call<String>) : Action {

        override fun run() {
            call.cancel()
        }
    }

    /**
     * Gson model of the upload response; only data.url is read.
     */
    private data class UploadResult(
        @SerializedName("data")
        val data: Data? = null,
        @SerializedName("err_no")
        val errNo: Int = 0,
        @SerializedName("err_tips")
        val errTips: String = "",
        @SerializedName("message")
        val message: String = ""
    )

    private data class Data(@SerializedName("url") val url: String? = null)
}
