/*
 * A PDF reader contract: open a file by path, read page positions, and get results through a
 * listener.
 */
package com.ss.android.ex.ui.pdf

import android.view.View
import org.json.JSONException

interface IPDFReader {

    fun openPDF(path: String)

    fun closePDF()

    fun getPDFView(): View?

    fun getCurrentPage(): Int

    fun getTotalPage(): Int

    fun setListener(listener: PdfListener)

    interface PdfListener {
        fun onOpenSuccess()

        // The checked JSONException must be handled by Java callers of onError.
        @Throws(JSONException::class)
        fun onError(errorCode: Int)
    }
}
