/*
 * Creates the PDF reader by reflection: it builds the named class with the context as the
 * constructor argument. That class must be present at runtime.
 */
package com.ss.android.ex.assessment.pdf

import android.content.Context
import com.bytedance.common.utility.reflect.Reflect
import com.ss.android.ex.ui.pdf.IPDFReader

object PdfReaderFactory {
    fun createReader(activity: Context): IPDFReader {
        return Reflect.on("com.ss.android.ex.pdfreader.PDFReaderWrapper").create(activity).get()
    }
}
