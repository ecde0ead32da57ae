package com.ss.android.ex.book.model

import com.google.gson.annotations.SerializedName

/**
 * 绘本信息
 *
 */
class BookInfo {

    /**
     * pages
     */
    @SerializedName("pages")
    var pages: List<BookPage>? = null
    /**
     * id
     */
    @SerializedName("id")
    var id: String? = null
    /**
     * name
     */
    @SerializedName("name")
    var name: String? = null
}
