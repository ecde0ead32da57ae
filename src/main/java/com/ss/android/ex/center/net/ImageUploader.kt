package com.ss.android.ex.center.net

import com.bytedance.http.b_2
import com.bytedance.f.annotation.t
import com.bytedance.f.e.d
import com.bytedance.f.e.f
import com.bytedance.f.e.h
import com.bytedance.f.e.i
import com.bytedance.frameworks.baselib.network.http.client.converter.gson.a_2
import com.bytedance.ttnet.g.e
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import java.io.File

/**
 * Each upload() builds its own call, and that call cannot be shared between uploads.
 */
class ImageUploader(private val baseUrl: String) {

    fun upload(file: File, classroomId: String): Single<String> {
        val multi = d()
        multi.a("room_id", i(classroomId))
        multi.a("image", f("image/jpeg", file))
        // The call is built eagerly, once per upload(). The subscriber and the dispose action hold
        // this same instance, so dispose cancels exactly the request that subscribe runs.
        val call = e.a(baseUrl, null, a_2.vd()).H(Api::class.java).uploadImage(multi)
        // Disposing the subscription cancels the running upload call.
        return Single.create(UploadSubscriber(call)).doOnDispose(CancelUploadAction(call))
    }

    private interface Api {
        @t("/api/room/v1/image_upload/")
        fun uploadImage(@com.bytedance.f.c.b_2 body: h): b_2<UploadResult>
    }

    private class UploadSubscriber(private val call: b_2<UploadResult>) : SingleOnSubscribe<String> {

        override fun subscribe(emitter: SingleEmitter<String>) {
            try {
                val response = call.BG()
                val body = response.aLl
                // A reply with no data or no url still succeeds with an empty string. err_no is
                // not checked here.
                val url = body.data?.url ?: ""
                // After dispose the result is dropped instead of delivered.
                emitter.apply { if (!isDisposed) onSuccess(url) }
            } catch (e: Exception) {
                // Failures, including those caused by cancelling, surface only while still
                // subscribed.
                emitter.apply { if (!isDisposed) onError(e) }
            }
        }
    }

    private class CancelUploadAction(private val call: b_2<UploadResult>) : Action {

        override fun run() {
            call.cancel()
        }
    }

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
