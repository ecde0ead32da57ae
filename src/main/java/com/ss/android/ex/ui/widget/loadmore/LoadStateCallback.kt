/*
 * Receives loading, finished and failed states of a load.
 */
package com.ss.android.ex.ui.widget.loadmore

interface LoadStateCallback {
    fun onLoading()
    fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean)
    fun onLoadError(errorCode: Int, errorMessage: String)
}
