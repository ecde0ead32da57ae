/*
 * Uploads one image file as a multipart POST to the student picture-upload endpoint and passes the
 * parsed reply to a callback. The request and the callback both run on the caller's thread. Gson
 * maps the JSON reply onto StudentV1PictureUploadResponse, which nests
 * StudentV1PictureUploadResult for the stored image's md5, key and URL.
 */
package com.ss.android.ex.profile.utils

import com.bytedance.http.body.Body
import com.bytedance.http.body.FileBody
import com.bytedance.rpc.annotation.RpcFieldId
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ss.android.ex.network.NetworkUtil
import com.ss.android.ex.network.config.ApiEnvironment
import java.io.File
import java.io.Serializable

/**
 * 单个文件上传工具
 */
class SingleFileUpload {

    companion object {
        /**
         * 上传图片到服务端
         */
        fun uploadPicture(uploadFile: File, handleResult: (StudentV1PictureUploadResponse?) -> Unit) {
            val url = ApiEnvironment.getBaseUrl() + "/exkid/student/v1/picture_upload/"
            val multipartMap = mutableMapOf<String, Body>()

            // The map holds one multipart part, keyed "file", and the first FileBody argument is
            // left null.
            multipartMap["file"] = FileBody(null, uploadFile)
            val pictureUploadResponse: String?
            try {
                pictureUploadResponse = NetworkUtil.postMultiPart(
                    Int.MAX_VALUE,
                    url,
                    null,
                    multipartMap,
                    null
                )
            } catch (e: Exception) {
                // Any exception from the request gives the callback null, the same value a null
                // body gives, so callers cannot tell a failed request from an empty reply.
                return handleResult(null)
            }
            return handleResult(
                if (pictureUploadResponse != null) Gson().fromJson(pictureUploadResponse, StudentV1PictureUploadResponse::class.java) else null
            )
        }

        class StudentV1PictureUploadResponse : Serializable {
            /**
             * 上传结果
             */
            @RpcFieldId(id = 5)
            var data: StudentV1PictureUploadResult? = null

            /**
             * 错误码
             */
            @SerializedName("err_no")
            var errNo: Int = 0

            /**
             * 错误描述
             */
            @SerializedName("err_tips")
            var errTips: String? = null

            /**
             * 错误描述（英文）
             */
            @SerializedName("err_tips_en")
            var errTipsEn: String? = null

            /**
             * 时间戳
             */
            @RpcFieldId(id = 4)
            var ts: Long = 0
        }

        class StudentV1PictureUploadResult : Serializable {

            companion object {
                /**
                 * A const in a companion compiles to a static field of
                 * StudentV1PictureUploadResult, which is where Java serialization looks for it.
                 */
                private const val serialVersionUID: Long = 0
            }

            /**
             *  MD5
             */
            var md5: String? = null

            /**
             * 原图的 key
             */
            var uri: String? = null

            /**
             * 原图的URL
             */
            var url: String? = null
        }

    }

}
