package com.ss.android.ex.book.model

import com.google.gson.annotations.SerializedName

/**
 * 元素属性
 *
 */

class ElementAttrs {
    /**
     * src
     */
    @SerializedName("src")
    var src: String? = null

}
