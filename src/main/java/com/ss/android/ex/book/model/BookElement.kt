package com.ss.android.ex.book.model

import com.google.gson.annotations.SerializedName

/**
 * 绘本元素
 *
 *
 */

class BookElement {

    /**
     * video
     */
    @SerializedName("video")
    var video: ElementVideo? = null

    /**
     * style
     */
    @SerializedName("style")
    var style: Any? = null //描述元素渲染样式信息

    /**
     * attrs
     */
    @SerializedName("attrs")
    var attrs: ElementAttrs? = null //  一些渲染属性信息

    /**
     * image
     */
    @SerializedName("image")
    var image: ElementImage? = null

    /**
     * audio
     */
    @SerializedName("audio")
    var audio: ElementAudio? = null

    /**
     * elementType
     */
    @SerializedName("elementType")
    var elementType: String? = null

    /**
     * id
     */
    @SerializedName("id")
    var id: String? = null
    /**
     * tag
     */
    @SerializedName("tag")
    var tag: String? = null
    /**
     * type
     */
    @SerializedName("type")
    var type: String? = null

    /**
     * innerHTML
     */
    @SerializedName("innerHTML")
    var innerHtml: String? = null

    /**
     * innerText
     */
    @SerializedName("innerText")
    var innerText: String? = null
}
