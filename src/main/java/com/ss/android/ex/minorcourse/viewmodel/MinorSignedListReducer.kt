/*
 * Folds a signed-list request result into MinorState, keeping both the Async status and the
 * response's data struct.
 */
package com.ss.android.ex.minorcourse.viewmodel

import com.airbnb.mvrx.Async
import com.bytedance.ex.student_class_v3_minor_signed_list.proto.Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListResponse

object MinorSignedListReducer : Function2<MinorState, Async<StudentV3MinorSignedListResponse>, MinorState> {

    override fun invoke(state: MinorState, async: Async<StudentV3MinorSignedListResponse>): MinorState {
        // minorListInfo becomes null whenever async() holds no value, such as on failure.
        return state.copy(minorSignedListRequest = async, minorListInfo = async()?.data)
    }

}
