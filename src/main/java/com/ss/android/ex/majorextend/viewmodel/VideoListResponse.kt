/*
 * Wraps a video-list browse response as a ListResponse, passing its error number and tips to
 * BaseResponse.
 */
package com.ss.android.ex.majorextend.viewmodel

import com.bytedance.ex.common.proto.CourseExtStruct
import com.bytedance.ex.student_ext_v2_ext_video_list_brow.proto.Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse

class VideoListResponse(
    private val response: StudentV2ExtVideoListBrowResponse
) : BaseResponse(response.errNo, response.errTips), ListResponse {

    /**
     * Falls back to 0 when data or page info is absent, which makes hasMore in VideoListState
     * return false.
     */
    override val totalCount: Int
        get() = response.data?.pageInfo?.totalCount ?: 0

    override val result: List<CourseExtStruct>
        get() = response.data?.data ?: emptyList()
}
