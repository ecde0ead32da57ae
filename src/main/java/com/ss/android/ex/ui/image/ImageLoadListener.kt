/*
 * Callback that reports the outcome of one image load with the url the caller requested.
 */
package com.ss.android.ex.ui.image

/**
 * Description: 图片加载回调
 */
interface ImageLoadListener {

    fun onSuccess(url: String)

    fun onError(url: String, e: Exception)
}
