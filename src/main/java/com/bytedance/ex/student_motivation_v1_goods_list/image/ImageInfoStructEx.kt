/*
 * Copies an ImageInfoStruct protobuf message into a data class, field by field, in the
 * constructor's positional order. Reordering either the properties or the arguments would swap
 * values of the same type, such as height and width.
 */
package com.bytedance.ex.student_motivation_v1_goods_list.image

import com.bytedance.ex.common.proto.ImageInfoStruct

/**
 * @desc: 扩展PB
 */
data class ImageInfoStructEx(
    val height: Int = 0, // 图片高度
    val width: Int = 0, // 图片宽度
    val uri: String? = null, // 图片uri
    val url: String? = null, // 图片下载地址
    val imageId: String? = null, // 图片id
    val rawUrl: String? = null, // 原始地址
    val name: String? = null, // 资源名字
) {
    companion object {
        fun fromProto(pb: ImageInfoStruct?): ImageInfoStructEx? {
            // null透传
            if (pb == null) {
                return null
            }

            return ImageInfoStructEx(pb.height, pb.width, pb.uri, pb.url,
                pb.imageId, pb.rawUrl, pb.name)
        }
    }
}
