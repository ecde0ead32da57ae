/*
 * Holds a property reference to PreparePdfState's pdfOpen, the same property PdfOpenProperty
 * refers to.
 */
package com.ss.android.ex.assessment

import com.ss.android.ex.assessment.viewmodel.PreparePdfState

val PdfOpenStateProperty = PreparePdfState::pdfOpen
