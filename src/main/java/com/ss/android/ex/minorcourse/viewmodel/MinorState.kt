/*
 * Holds the screen's MvRx state for two requests. Each request is stored as its Async status and
 * as the extracted result, which default to Uninitialized and null.
 */
package com.ss.android.ex.minorcourse.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_class_v1_short_minor_list.proto.Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListResponse
import com.bytedance.ex.student_class_v3_minor_signed_list.proto.Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListResponse
import com.bytedance.ex.student_class_v3_minor_signed_list.proto.Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListStruct

/**
 * Reducers replace fields through copy. The signed list keeps only the response's data struct,
 * while the short list keeps the whole response.
 */
data class MinorState(val minorSignedListRequest: Async<StudentV3MinorSignedListResponse> = Uninitialized,
                      val minorListInfo: StudentV3MinorSignedListStruct? = null,
                      val minorShortListRequest: Async<StudentClassV1ShortMinorListResponse> = Uninitialized,
                      val minorShortListResponse: StudentClassV1ShortMinorListResponse? = null) : MvRxState
