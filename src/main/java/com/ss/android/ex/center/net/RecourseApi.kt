/*
 * Wraps five protobuf service calls for search, question list, commit, event report and class
 * media browsing. Each result is an ApiObservable that carries this instance's optional
 * ExAutoDisposable. Every method looks up the service through Pb_Service.getApi() at call time and
 * passes the request through unchanged. ApiProvider creates instances, passing null from newApi
 * and the caller's disposable from withDisposable.
 */
package com.ss.android.ex.center.net

import com.bytedance.ex.api.service.Pb_Service
import com.bytedance.ex.class_media_brow.proto.Pb_ClassMediaBrow
import com.bytedance.ex.recourse_commit.proto.Pb_RecourseCommit
import com.bytedance.ex.recourse_question_list.proto.Pb_RecourseQuestionList
import com.bytedance.ex.recourse_search.proto.Pb_RecourseSearch
import com.bytedance.ex.report_v1_report_event.proto.Pb_ReportV1ReportEvent
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.network.ApiObservable

/**
 * One autoDisposable is shared by every call made through this instance; when it is null,
 * ApiObservable gets no binding.
 */
class RecourseApi(private val autoDisposable: ExAutoDisposable?) {

    fun searchRecourse(
        request: Pb_RecourseSearch.RecourseSearchRequest
    ): ApiObservable<Pb_RecourseSearch.RecourseSearchResponse> {
        return ApiObservable(
            Pb_Service.getApi().recourseSearchRxJava(request),
            autoDisposable
        )
    }

    fun listRecourseQuestions(
        request: Pb_RecourseQuestionList.RecourseQuestionListRequest
    ): ApiObservable<Pb_RecourseQuestionList.RecourseQuestionListResponse> {
        return ApiObservable(
            Pb_Service.getApi().recourseQuestionListRxJava(request),
            autoDisposable
        )
    }

    fun commitRecourse(
        request: Pb_RecourseCommit.RecourseCommitRequest
    ): ApiObservable<Pb_RecourseCommit.RecourseCommitResponse> {
        return ApiObservable(
            Pb_Service.getApi().recourseCommitRxJava(request),
            autoDisposable
        )
    }

    fun reportEvent(
        request: Pb_ReportV1ReportEvent.ReportV1ReportRequest
    ): ApiObservable<Pb_ReportV1ReportEvent.ReportV1ReportResponse> {
        return ApiObservable(
            Pb_Service.getApi().reportV1ReportEventRxJava(request),
            autoDisposable
        )
    }

    fun browseClassMedia(
        request: Pb_ClassMediaBrow.ClassMediaBrowRequest
    ): ApiObservable<Pb_ClassMediaBrow.ClassMediaBrowResponse> {
        return ApiObservable(
            Pb_Service.getApi().classMediaBrowRxJava(request),
            autoDisposable
        )
    }

}
