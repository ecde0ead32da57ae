/*
 * Immutable MvRx screen state for loading prepare details, downloading and opening a PDF, and
 * tracking a copy of it; each Async field starts Uninitialized and moves through Loading, Success
 * or Fail.
 */
package com.ss.android.ex.assessment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.common.proto.PdfInfoStruct
import com.bytedance.ex.student_class_v1_prepare_details.proto.Pb_StudentClassV1PrepareDetails

/**
 * Every parameter has a default, so the no-argument constructor yields the initial state, with
 * copyStatus at CopyStatus(0, 0).
 */
data class PreparePdfState(val pdfInfoResponse: Async<Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsResponse> = Uninitialized,
                           val pdfInfo: PdfInfoStruct = PdfInfoStruct(),
                           val pdfDownload: Async<String> = Uninitialized,
                           val pdfOpen: Async<String> = Uninitialized,
                           val internalPath: String = "",
                           val externalPath: String = "",
                           val copyStatus: CopyStatus = CopyStatus(0, 0),
                           val hasDonePdf: Boolean = false) : MvRxState
