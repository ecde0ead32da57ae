/*
 * Gson model of an element's audio, filled from the "vid" key.
 */
package com.ss.android.ex.book.model

import com.google.gson.annotations.SerializedName

/**
 * 元素音频
 */
class ElementAudio {
    @SerializedName("vid")
    var vid: String? = null
}
