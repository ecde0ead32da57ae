/*
 * Puts a TTReaderView behind IPDFReader. Opening, closing and page queries go straight to the
 * view. Of the view's info events only the loaded code reaches PdfListener, while every error
 * event is passed on with its code.
 */
package com.ss.android.ex.pdfreader

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ss.android.ex.ui.pdf.IPDFReader
import com.zenlafen.ttreader.TTReaderView

/**
 * The pdf reader that PdfReaderFactory creates by name: a TTReaderView, which opens the file with
 * the pdf reader (info 1000 = document loaded), seen through IPDFReader.
 */
class PDFReaderWrapper(context: Context) : IPDFReader {

    private val readerView = TTReaderView(context)
    /**
     * Null until setListener is called, so events that come before that are dropped. Each call
     * replaces the previous listener.
     */
    private var listener: IPDFReader.PdfListener? = null

    init {
        // Registered in init, so the view's events are wired before the first openPDF can raise
        // any.
        readerView.setListener(object : TTReaderView.Listener {
            override fun onInfo(what: Int, extra: Bundle?) {
                if (what == INFO_LOADED) {
                    listener?.onOpenSuccess()
                }
            }

            override fun onError(what: Int, extra: Bundle?) {
                listener?.onError(what)
            }
        })
    }

    override fun openPDF(path: String) {
        readerView.openBook(path)
    }

    override fun closePDF() {
        readerView.closeBook()
    }

    override fun getPDFView(): View? = readerView

    override fun getCurrentPage(): Int = readerView.currentPage

    override fun getTotalPage(): Int = readerView.totalPage

    override fun setListener(listener: IPDFReader.PdfListener) {
        this.listener = listener
    }

    companion object {
        private const val INFO_LOADED = 1000
    }
}
