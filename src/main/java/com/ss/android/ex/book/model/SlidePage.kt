package com.ss.android.ex.book.model

import com.google.gson.annotations.SerializedName

/**
 * 幻灯片页
 *
 *
 */

class SlidePage {

    /**
     * pptUrl
     */
    @SerializedName("pptUrl")
    var pptUrl: String? = null
    /**
     * rendererVersion
     */
    @SerializedName("rendererVersion")
    var rendererVersion: String? = null

    /**
     * templateId
     */
    @SerializedName("templateId")
    var templateId: String? = null

    /**
     * slideIndex
     */
    @SerializedName("slideIndex")
    var slideIndex: String? = null
    /**
     * nodes
     */
    @SerializedName("nodes")
    var nodes: List<BookElement>? = null

    /**
     * templateCode
     */
    @SerializedName("templateCode")
    var templateCode: String? = null

}
