/*
 * Holds a property reference to PreparePdfState's pdfDownload, usable as a getter.
 */
package com.ss.android.ex.assessment

import com.ss.android.ex.assessment.viewmodel.PreparePdfState

val PdfDownloadProperty = PreparePdfState::pdfDownload
