/*
 * Holds the latest home cell list and student summary in mutable process-wide fields, both null
 * until something assigns them.
 */
package com.ss.android.ex.home.api

import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary

object HomeDataHolder {
    var cellList: Pb_StudentClassV5HomeCellList.StudentV5HomeCellListStruct? = null
    var studentInfo: Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary? = null
}
