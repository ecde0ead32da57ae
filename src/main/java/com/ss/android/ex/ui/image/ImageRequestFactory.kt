/*
 * Builds an ImageRequest for the view it holds and turns a null or empty url into the empty
 * string, so a request can always be built.
 */
package com.ss.android.ex.ui.image

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal class ImageRequestFactory(@JvmField val view: View) {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun createRequest(url: String?): ImageRequest {
        if (PatchProxy.isSupport(arrayOf(url), this, changeQuickRedirect, false, 35322, arrayOf(String::class.java), ImageRequest::class.java)){
                    return PatchProxy.accessDispatch(arrayOf(url), this, changeQuickRedirect, false, 35322, arrayOf(String::class.java), ImageRequest::class.java) as ImageRequest
                }
        // url?.isEmpty() != false is true both for null and for an empty string, so both become
        // ""; a blank url such as a single space is kept as it is.
        val realUrl = if (url?.isEmpty() != false) null else url
        return if (realUrl != null) {
            ImageRequest(view, realUrl)
        } else {
            ImageRequest(view, "")
        }
    }
}
