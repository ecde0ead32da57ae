/*
 * Exposes student-side backend calls as ApiObservable values. Each method takes a protobuf request
 * and passes it to a generated endpoint, which is usually a StudentApi function and sometimes a
 * function obtained from StudentRefs or ChatHistoryApi. It then wraps whatever that call returns
 * together with the disposable given at construction. The only state is that disposable, fixed
 * once in the constructor and shared by every observable this instance hands out, so all requests
 * made through one client share one owner. Methods do not call each other and the class imposes no
 * order, so sequences such as init, submit and finish of an audio evaluation are left to the
 * caller.
 */
package com.ss.android.ex.network

import com.bytedance.ex.StudentRefs
import com.bytedance.ex.chat_history.proto.ChatHistoryApi
import com.bytedance.ex.chat_history.proto.Pb_ChatHistory
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_audio_v1_audio_evaluation_way.proto.Pb_StudentAudioV1AudioEvaluationWay
import com.bytedance.ex.student_class_v1_class_detail.proto.Pb_StudentClassV1ClassDetail
import com.bytedance.ex.student_class_v1_class_task_info.proto.Pb_StudentClassV1ClassTaskInfo
import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom
import com.bytedance.ex.student_class_v1_enter_sales_room.proto.Pb_StudentClassV1EnterSalesRoom
import com.bytedance.ex.student_class_v1_lesson_details.proto.Pb_StudentClassV1LessonDetails
import com.bytedance.ex.student_class_v1_prepare_details.proto.Pb_StudentClassV1PrepareDetails
import com.bytedance.ex.student_class_v1_refresh_class_detail.proto.Pb_StudentClassV1RefreshClassDetail
import com.bytedance.ex.student_class_v1_video_prepare_commit.proto.Pb_StudentClassV1VideoPrepareCommit
import com.bytedance.ex.student_eval_v1_eval_history_list.proto.Pb_StudentEvalV1EvalHistoryList
import com.bytedance.ex.student_ext_v2_ext_song_list_brow.proto.Pb_StudentExtV2ExtSongListBrow
import com.bytedance.ex.student_ext_v2_ext_video_list_brow.proto.Pb_StudentExtV2ExtVideoListBrow
import com.bytedance.ex.student_homepage_v2_unee_dialog.proto.Pb_StudentHomepageV2UneeDialog
import com.bytedance.ex.student_module_v1_enter_ai_assist_room.proto.Pb_StudentEvalV2EvalVideoRoom
import com.bytedance.ex.student_motivation_v1_medal_detail.proto.Pb_StudentMotivationV1MedalDetail
import com.bytedance.ex.student_motivation_v1_order_list.proto.Pb_StudentMotivationV1OrderList
import com.bytedance.ex.student_motivation_v1_point_transaction_list.proto.Pb_StudentMotivationV1PointTransactionList
import com.bytedance.ex.student_motivation_v1_unee_detail.proto.Pb_StudentMotivationV1UneeDetail
import com.bytedance.ex.student_motivation_v1_unee_goods_exchange_submit.proto.Pb_StudentMotivationV1UneeGoodsExchangeSubmit
import com.bytedance.ex.student_motivation_v1_unee_goods_list.proto.Pb_StudentMotivationV1UneeGoodsList
import com.bytedance.ex.student_motivation_v1_unee_goods_to_entity_submit.proto.Pb_StudentMotivationV1UneeGoodsToEntitySubmit
import com.bytedance.ex.student_motivation_v1_unee_used_goods_update.proto.Pb_StudentMotivationV1UneeUsedGoodsUpdate
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.bytedance.ex.student_motivation_v2_task_box_list.proto.Pb_StudentMotivationV2TaskBoxList
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward
import com.bytedance.ex.student_motivation_v3_task_class_list.proto.Pb_StudentMotivationV3TaskClassList
import com.bytedance.ex.student_picbook_v3_audio_evaluation_finish.proto.Pb_StudentPicbookV3AudioEvaluationFinish
import com.bytedance.ex.student_picbook_v3_audio_evaluation_init.proto.Pb_StudentPicbookV3AudioEvaluationInit
import com.bytedance.ex.student_picbook_v3_audio_evaluation_submit.proto.Pb_StudentPicbookV3AudioEvaluationSubmit
import com.bytedance.ex.student_picbook_v3_catalogue.proto.Pb_StudentPicbookV3Catalogue
import com.bytedance.ex.student_picbook_v3_favorite_list.proto.Pb_StudentPicbookV3FavoriteList
import com.bytedance.ex.student_picbook_v3_favorite_submit.proto.Pb_StudentPicbookV3FavoriteSubmit
import com.bytedance.ex.student_picbook_v3_finish.proto.Pb_StudentPicbookV3Finish
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info
import com.bytedance.ex.student_picbook_v3_level_list.proto.Pb_StudentPicbookV3LevelList
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_finish.proto.Pb_StudentPracticeV1EduAudioEvaluationFinish
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_init.proto.Pb_StudentPracticeV1EduAudioEvaluationInit
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_submit.proto.Pb_StudentPracticeV1EduAudioEvaluationSubmit
import com.bytedance.ex.student_tools_v1_active_report.proto.Pb_StudentToolsV1ActiveReport
import com.bytedance.ex.student_tools_v1_boot_status_update.proto.Pb_StudentToolsV1BootStatusUpdate
import com.bytedance.ex.student_tools_v1_hint_update.proto.Pb_StudentToolsV1HintUpdate
import com.bytedance.ex.student_tools_v1_video_upload.proto.Pb_StudentToolsV1VideoUpload
import com.bytedance.ex.student_user_v1_account_brow.proto.Pb_StudentUserV1AccountBrow
import com.bytedance.ex.student_user_v1_info_submit.proto.Pb_StudentUserV1InfoSubmit
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary
import com.bytedance.ex.student_v1_video_prepare_progress_commit.proto.Pb_StudentClassV1VideoPrepareProgressCommit
import com.ss.android.ex.apputil.ExAutoDisposable

class StudentRpcClient {

    /**
     * Held for the client's lifetime and handed unchanged to each ApiObservable built below.
     * Because it is a val assigned only in the constructor, using a different owner means creating
     * a new StudentRpcClient rather than changing this one.
     */
    private val disposable: ExAutoDisposable?

    /**
     * This is the only constructor. A null disposable (RequestDisposableFactory.createWithoutDisposable)
     * leaves the subscriptions untracked.
     */
    constructor(disposable: ExAutoDisposable?) {
        // Stored as given, null included, with no check; every request method below reads this
        // same reference.
        this.disposable = disposable

    }

    /**
     * This shows the pattern used throughout. StudentApi.submitInfoSubmit(req) is evaluated as an
     * argument expression before the ApiObservable constructor runs, so whatever that call does
     * when invoked happens at the moment this method is called, not later when the returned
     * observable is used.
     */
    fun submitStudentInfo(req: Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest): ApiObservable<Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitResponse> {
        return ApiObservable(StudentApi.submitInfoSubmit(req), disposable)
    }

    /**
     * The request object is forwarded untouched, so any fields the endpoint needs must already be
     * set by the caller; nothing in this class fills in defaults or validates input.
     */
    fun browseStudentAccount(req: Pb_StudentUserV1AccountBrow.StudentV1AccountBrowRequest): ApiObservable<Pb_StudentUserV1AccountBrow.StudentV1AccountBrowResponse> {
        return ApiObservable(StudentApi.fetchAccountBrow(req), disposable)
    }

    /**
     * Reads class detail through fetchClassDetail. refreshClassDetail below uses its own request
     * type and endpoint, so the two are not interchangeable even though both concern class detail.
     */
    fun getClassDetail(req: Pb_StudentClassV1ClassDetail.StudentV1ClassDetailRequest): ApiObservable<Pb_StudentClassV1ClassDetail.StudentV1ClassDetailResponse> {
        return ApiObservable(StudentApi.fetchClassDetail(req), disposable)
    }

    /**
     * enterSalesRoom and enterAiAssistRoom further down are separate endpoints with their own
     * request types, so the caller picks the room kind by picking the method.
     */
    fun enterClassRoom(req: Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomRequest): ApiObservable<Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomResponse> {
        return ApiObservable(StudentApi.fetchEnterClassroom(req), disposable)
    }

    fun getPrepareDetails(req: Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsRequest): ApiObservable<Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsResponse> {
        return ApiObservable(StudentApi.fetchPrepareDetails(req), disposable)
    }

    fun getClassTaskInfo(req: Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoRequest): ApiObservable<Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoResponse> {
        return ApiObservable(StudentApi.fetchClassTaskInfo(req), disposable)
    }

    fun getLessonDetails(req: Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsRequest): ApiObservable<Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsResponse> {
        return ApiObservable(StudentApi.fetchLessonDetails(req), disposable)
    }

    fun refreshClassDetail(req: Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest): ApiObservable<Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailResponse> {
        return ApiObservable(StudentApi.fetchRefreshClassDetail(req), disposable)
    }

    /**
     * commitVideoPrepare and commitVideoPrepareProgress go to different endpoints,
     * submitVideoPrepareCommit and submitVideoPrepareProgress. Neither calls the other, so sending
     * progress does not also send the final commit.
     */
    fun commitVideoPrepare(req: Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitRequest): ApiObservable<Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitResponse> {
        return ApiObservable(StudentApi.submitVideoPrepareCommit(req), disposable)
    }

    fun commitVideoPrepareProgress(req: Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitRequest): ApiObservable<Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitResponse> {
        return ApiObservable(StudentApi.submitVideoPrepareProgress(req), disposable)
    }

    /**
     * The song and video list browse calls are independent wrappers over fetchExtSongList and
     * fetchExtVideoList. Any paging fields travel inside the request and are not tracked by this
     * client.
     */
    fun browseExtSongList(req: Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowRequest): ApiObservable<Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse> {
        return ApiObservable(StudentApi.fetchExtSongList(req), disposable)
    }

    fun browseExtVideoList(req: Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowRequest): ApiObservable<Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse> {
        return ApiObservable(StudentApi.fetchExtVideoList(req), disposable)
    }

    /**
     * Only fetches the signing response via fetchVideoUploadSign. No upload is performed in this
     * class, so the caller must use the returned data with whatever performs the transfer.
     */
    fun signVideoUpload(req: Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignRequest): ApiObservable<Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignResponse> {
        return ApiObservable(StudentApi.fetchVideoUploadSign(req), disposable)
    }

    /**
     * This is the only method routed through ChatHistoryApi instead of StudentApi or StudentRefs.
     * It still receives the same disposable, so chat history requests share the owner of the
     * student calls.
     */
    fun getChatHistory(req: Pb_ChatHistory.ChatHistoryRequest): ApiObservable<Pb_ChatHistory.ChatHistoryResponse> {
        return ApiObservable(ChatHistoryApi.fetchHistory(req), disposable)
    }

    /**
     * The return type wraps onto the next line only for length. Behavior matches the other
     * wrappers, forwarding the request to submitUneeUsedGoodsUpdate.
     */
    fun updateUsedUneeGoods(req: Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateRequest):
            ApiObservable<Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateResponse> {
        return ApiObservable(StudentApi.submitUneeUsedGoodsUpdate(req), disposable)
    }

    fun getUneeGoodsList(req: Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListRequest): ApiObservable<Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListResponse> {
        return ApiObservable(StudentApi.fetchUneeGoodsList(req), disposable)
    }

    /**
     * submitUneeGoodsExchange and submitUneeGoodsToEntity are separate submit endpoints. This
     * client sends each request as given without consulting getUneeGoodsList first, so any
     * required ordering between listing and submitting is up to the caller.
     */
    fun submitUneeGoodsExchange(req: Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitRequest): ApiObservable<Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitResponse> {
        return ApiObservable(StudentApi.submitUneeGoodsExchange(req), disposable)
    }

    fun submitUneeGoodsToEntity(req: Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitRequest): ApiObservable<Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitResponse> {
        return ApiObservable(StudentApi.submitUneeGoodsToEntity(req), disposable)
    }

    /**
     * Unlike the StudentApi wrappers, StudentRefs.getTaskBoxList() is called first to obtain a
     * function, which is then invoked with req. The lookup repeats on every call, since this class
     * caches nothing. getTaskReward, getAssetInfo and getMedalDetail follow the same two-step
     * form.
     */
    fun getTaskBoxList(req: Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListRequest): ApiObservable<Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse> {
        return ApiObservable(StudentRefs.getTaskBoxList()(req), disposable)
    }

    fun getTaskClassList(req: Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListRequest): ApiObservable<Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse> {
        return ApiObservable(StudentApi.fetchTaskClassList(req), disposable)
    }

    /**
     * Uses the same two-step StudentRefs form as getTaskBoxList. Each call issues a new reward
     * request, and nothing here guards against calling it twice for the same task.
     */
    fun getTaskReward(req: Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest): ApiObservable<Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse> {
        return ApiObservable(StudentRefs.getTaskReward()(req), disposable)
    }

    /**
     * The point transaction list and order list are plain StudentApi fetches with matching request
     * and response types. Any paging they support travels inside the request.
     */
    fun getPointTransactionList(req: Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListRequest): ApiObservable<Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListResponse> {
        return ApiObservable(StudentApi.fetchPointTransactionList(req), disposable)
    }

    fun getOrderList(req: Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListRequest): ApiObservable<Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListResponse> {
        return ApiObservable(StudentApi.fetchOrderList(req), disposable)
    }

    fun getStudentInfoSummary(req: Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryRequest): ApiObservable<Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse> {
        return ApiObservable(StudentApi.fetchInfoSummary(req), disposable)
    }

    /**
     * Also resolved through StudentRefs, so StudentRefs.getAssetInfo() is evaluated before the
     * request is passed in, each time this is called.
     */
    fun getAssetInfo(req: Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest): ApiObservable<Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse> {
        return ApiObservable(StudentRefs.getAssetInfo()(req), disposable)
    }

    /**
     * updateBootStatus and updateHint are write-style calls, but their responses are wrapped the
     * same way as reads. A caller that ignores the result still receives an observable bound to
     * this client's disposable.
     */
    fun updateBootStatus(req: Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateRequest): ApiObservable<Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateResponse> {
        return ApiObservable(StudentApi.submitBootStatusUpdate(req), disposable)
    }

    fun updateHint(req: Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateRequest): ApiObservable<Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateResponse> {
        return ApiObservable(StudentApi.submitHintUpdate(req), disposable)
    }


    /**
     * Picbook reads start here. Info, level list, catalogue and favorite list each map one-to-one
     * to a StudentApi fetch function with matching request and response types.
     */
    fun getPicbookInfo(req: Pb_StudentPicbookV3Info.StudentPicbookV3InfoRequest): ApiObservable<Pb_StudentPicbookV3Info.StudentPicbookV3InfoResponse> {
        return ApiObservable(StudentApi.fetchPicbookInfo(req), disposable)
    }

    fun getPicbookLevelList(req: Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListRequest): ApiObservable<Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListResponse> {
        return ApiObservable(StudentApi.fetchPicbookLevelList(req), disposable)
    }

    fun getPicbookCatalogue(req: Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueRequest): ApiObservable<Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueResponse> {
        return ApiObservable(StudentApi.fetchPicbookCatalogue(req), disposable)
    }

    fun getPicbookFavoriteList(req: Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListRequest): ApiObservable<Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListResponse> {
        return ApiObservable(StudentApi.fetchPicbookFavoriteList(req), disposable)
    }

    /**
     * Opens the init, submit and finish group for picbook audio evaluation. The three are
     * independent wrappers, so any value from the init response that later requests need must be
     * copied into the submit and finish requests by the caller.
     */
    fun initPicbookAudioEvaluation(req: Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitRequest): ApiObservable<Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitResponse> {
        return ApiObservable(StudentApi.submitPicbookAudioEvaluationInit(req), disposable)
    }

    fun submitPicbookAudioEvaluation(req: Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitRequest): ApiObservable<Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitResponse> {
        return ApiObservable(StudentApi.submitPicbookAudioEvaluation(req), disposable)
    }

    /**
     * Closes the picbook audio evaluation group through submitPicbookAudioEvaluationFinish. It is
     * a different endpoint from finishPicbook below, so finishing an evaluation does not also
     * finish the picbook.
     */
    fun finishPicbookAudioEvaluation(req: Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishRequest): ApiObservable<Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishResponse> {
        return ApiObservable(StudentApi.submitPicbookAudioEvaluationFinish(req), disposable)
    }

    /**
     * Favorites are changed through submitPicbookFavorite. The list returned by
     * getPicbookFavoriteList is not updated here, so a caller that wants the new list must request
     * it again.
     */
    fun submitPicbookFavorite(req: Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitRequest): ApiObservable<Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitResponse> {
        return ApiObservable(StudentApi.submitPicbookFavorite(req), disposable)
    }

    fun finishPicbook(req: Pb_StudentPicbookV3Finish.StudentPicbookV3FinishRequest): ApiObservable<Pb_StudentPicbookV3Finish.StudentPicbookV3FinishResponse> {
        return ApiObservable(StudentApi.submitPicbookFinish(req), disposable)
    }

    /**
     * getUneeDetail and getUneeDialog use request types from different proto packages, motivation
     * and homepage. They are not interchangeable even though both names share the Unee prefix.
     */
    fun getUneeDetail(req: Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailRequest): ApiObservable<Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailResponse> {
        return ApiObservable(StudentApi.fetchUneeDetail(req), disposable)
    }

    fun getUneeDialog(req: Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogRequest): ApiObservable<Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogResponse> {
        return ApiObservable(StudentApi.fetchUneeDialog(req), disposable)
    }

    /**
     * The active report is sent through submitActiveReport. Its response is wrapped like every
     * other call, even when the caller does not use it.
     */
    fun reportActive(req: Pb_StudentToolsV1ActiveReport.StudentV1ActiveReportRequest): ApiObservable<Pb_StudentToolsV1ActiveReport.StudentV1ActiveReportResponse> {
        return ApiObservable(StudentApi.submitActiveReport(req), disposable)
    }

    fun getMedalDetail(req: Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailRequest): ApiObservable<Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailResponse> {
        // The last of the StudentRefs-based methods. The function returned by
        // StudentRefs.getMedalDetail() is applied directly to req, with no caching or fallback to
        // StudentApi.
        return ApiObservable(StudentRefs.getMedalDetail()(req), disposable)
    }

    fun enterSalesRoom(req: Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomRequest): ApiObservable<Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomResponse> {
        return ApiObservable(StudentApi.fetchEnterSalesRoom(req), disposable)
    }

    /**
     * The request and response types come from the Pb_StudentEvalV2EvalVideoRoom container
     * imported from the enter_ai_assist_room package, and the call goes to fetchEnterAiAssistRoom.
     */
    fun enterAiAssistRoom(req: Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomRequest): ApiObservable<Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomResponse> {
        return ApiObservable(StudentApi.fetchEnterAiAssistRoom(req), disposable)
    }

    /**
     * Fetched separately from the practice evaluation calls below, none of which reads its result
     * here. The caller decides how this response affects which evaluation requests to send.
     */
    fun getAudioEvaluationWay(req: Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayRequest): ApiObservable<Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayResponse> {
        return ApiObservable(StudentApi.fetchAudioEvaluationWay(req), disposable)
    }

    /**
     * The practice init, submit and finish calls mirror the picbook audio evaluation group but use
     * their own Edu endpoints and request types, so requests from one group cannot be sent through
     * the other.
     */
    fun initPracticeAudioEvaluation(req: Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitRequest): ApiObservable<Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitResponse> {
        return ApiObservable(StudentApi.submitEduAudioEvaluationInit(req), disposable)
    }

    fun submitPracticeAudioEvaluation(req: Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitRequest): ApiObservable<Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitResponse> {
        return ApiObservable(StudentApi.submitEduAudioEvaluation(req), disposable)
    }

    fun finishPracticeAudioEvaluation(req: Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishRequest): ApiObservable<Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishResponse> {
        return ApiObservable(StudentApi.submitEduAudioEvaluationFinish(req), disposable)
    }

    /**
     * The last wrapper fetches the evaluation history list. Like every method above, it returns a
     * fresh ApiObservable per call tied to this client's single disposable.
     */
    fun getEvalHistoryList(req: Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListRequest): ApiObservable<Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListResponse> {
        return ApiObservable(StudentApi.fetchEvalHistoryList(req), disposable)
    }
}
