/*
 * Gson model of an element's image, filled from the "url" key.
 */
package com.ss.android.ex.book.model

import com.google.gson.annotations.SerializedName

/**
 * 元素图片
 */
class ElementImage {
    @SerializedName("url")
    var url: String? = null
}
