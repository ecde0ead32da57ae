/*
 * A single static Api holds five methods; each passes its protobuf request unchanged to one
 * ApiClient service method and returns that Observable as is, adding no threading, retry or
 * mapping.
 */
package com.bytedance.ex.api.service;

import com.bytedance.ex.api.ApiClient;
import com.bytedance.ex.class_media_brow.proto.Pb_ClassMediaBrow;
import com.bytedance.ex.recourse_commit.proto.Pb_RecourseCommit;
import com.bytedance.ex.recourse_question_list.proto.Pb_RecourseQuestionList;
import com.bytedance.ex.recourse_search.proto.Pb_RecourseSearch;
import com.bytedance.ex.report_v1_report_event.proto.Pb_ReportV1ReportEvent;

import io.reactivex.Observable;

/**
 * RxJava entry points named after their endpoints. Each one is the matching ApiClient.ApiService
 * call; the service is looked up on every call, as ApiClient does.
 */
public final class Pb_Service {
    /**
     * Created once when the class initializes and shared by every caller of getApi; Api keeps no
     * fields, so sharing it holds no state.
     */
    private static final Api API = new Api();

    /**
     * Private so Pb_Service is never instantiated; callers reach the methods only through getApi.
     */
    private Pb_Service() {
    }

    public static Api getApi() {
        return API;
    }

    /**
     * Static nested, so Api needs no Pb_Service instance; the method names differ from the service
     * methods they call, e.g. recourseSearchRxJava calls searchRecourse.
     */
    public static final class Api {
        public Observable<Pb_RecourseSearch.RecourseSearchResponse> recourseSearchRxJava(Pb_RecourseSearch.RecourseSearchRequest request) {
            return ApiClient.getApiService().searchRecourse(request);
        }

        public Observable<Pb_RecourseQuestionList.RecourseQuestionListResponse> recourseQuestionListRxJava(Pb_RecourseQuestionList.RecourseQuestionListRequest request) {
            return ApiClient.getApiService().listRecourseQuestions(request);
        }

        public Observable<Pb_RecourseCommit.RecourseCommitResponse> recourseCommitRxJava(Pb_RecourseCommit.RecourseCommitRequest request) {
            return ApiClient.getApiService().commitRecourse(request);
        }

        public Observable<Pb_ReportV1ReportEvent.ReportV1ReportResponse> reportV1ReportEventRxJava(Pb_ReportV1ReportEvent.ReportV1ReportRequest request) {
            return ApiClient.getApiService().reportEvent(request);
        }

        public Observable<Pb_ClassMediaBrow.ClassMediaBrowResponse> classMediaBrowRxJava(Pb_ClassMediaBrow.ClassMediaBrowRequest request) {
            return ApiClient.getApiService().browseClassMedia(request);
        }
    }
}
