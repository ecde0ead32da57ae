/*
 * A paged course list: the server's total count plus the items loaded so far.
 */
package com.ss.android.ex.majorextend.viewmodel

import com.bytedance.ex.common.proto.CourseExtStruct

interface ListResponse {
    val totalCount: Int
    val result: List<CourseExtStruct>
}
