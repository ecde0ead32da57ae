package com.ss.android.ex.book.model

import com.google.gson.annotations.SerializedName

/**
 * 绘本页
 *
 */
class BookPage {
    /**
     * data
     */
    @SerializedName("data")
    var data: SlidePage? = null

    /**
     * id
     */
    @SerializedName("id")
    var id: String? = null
}
