/*
 * Hosts a PDF reader built by PdfReaderFactory and fills this frame with the reader's view. Open,
 * close and listener calls are passed straight to the reader.
 */
package com.ss.android.ex.assessment.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ss.android.ex.assessment.pdf.PdfReaderFactory
import com.ss.android.ex.ui.pdf.IPDFReader

/**
 * pdf view wrapper.
 */
class PdfItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block, so the reader exists by the time init adds its view. Moving
     * init above this line would break that order.
     */
    private val wrapper: IPDFReader = PdfReaderFactory.createReader(context)

    fun setOpenPdfListener(listener: IPDFReader.PdfListener?) {
        // A null listener is ignored, so any listener set earlier stays in place.
        listener?.let { wrapper.setListener(it) }
    }

    fun openPdf(path: String) {
        wrapper.openPDF(path)
    }

    fun closePdf() {
        wrapper.closePDF()
    }

    init {
        addView(
            wrapper.getPDFView(),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
