/*
 * Exposes the student client's HTTP endpoints as static methods, each taking one request message
 * and returning an RxJava Observable of the matching response message. The private StudentService
 * interface declares each endpoint through annotations: the HTTP verb and path in RequestPath, and
 * form serialization in RequestSerialize. getService asks LancetUtils.getRpcService for an
 * implementation of that interface. Every public wrapper first offers the call to PatchProxy
 * through the shared changeQuickRedirect field, and only when that declines does it forward the
 * request unchanged to the same-named interface method. The class keeps no other state and
 * enforces no order between calls, including the init, submit and finish steps of the evaluation
 * endpoints; subscription, threading and errors are left to callers.
 */
package com.bytedance.ex.lancet;

import com.bytedance.ex.student_audio_v1_audio_evaluation_way.proto.Pb_StudentAudioV1AudioEvaluationWay;
import com.bytedance.ex.student_class_v1_class_detail.proto.Pb_StudentClassV1ClassDetail;
import com.bytedance.ex.student_class_v1_class_task_info.proto.Pb_StudentClassV1ClassTaskInfo;
import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom;
import com.bytedance.ex.student_class_v1_enter_sales_room.proto.Pb_StudentClassV1EnterSalesRoom;
import com.bytedance.ex.student_class_v1_lesson_details.proto.Pb_StudentClassV1LessonDetails;
import com.bytedance.ex.student_class_v1_major_learn_center_brow.proto.Pb_StudentClassV1MajorLearnCenterBrow;
import com.bytedance.ex.student_class_v1_prepare_details.proto.Pb_StudentClassV1PrepareDetails;
import com.bytedance.ex.student_class_v1_public_lesson_list.proto.Pb_StudentClassV1PublicLessonList;
import com.bytedance.ex.student_class_v1_refresh_class_detail.proto.Pb_StudentClassV1RefreshClassDetail;
import com.bytedance.ex.student_class_v1_short_minor_list.proto.Pb_StudentClassV1ShortMinorList;
import com.bytedance.ex.student_class_v1_unit_list_brow.proto.Pb_StudentClassV1UnitListBrow;
import com.bytedance.ex.student_class_v1_video_prepare_commit.proto.Pb_StudentClassV1VideoPrepareCommit;
import com.bytedance.ex.student_class_v2_trial_learn_center_brow.proto.Pb_StudentClassV2TrialLearnCenterBrow;
import com.bytedance.ex.student_class_v3_minor_signed_list.proto.Pb_StudentClassV3MinorSignedList;
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList;
import com.bytedance.ex.student_eval_v1_eval_history_list.proto.Pb_StudentEvalV1EvalHistoryList;
import com.bytedance.ex.student_ext_v2_ext_song_list_brow.proto.Pb_StudentExtV2ExtSongListBrow;
import com.bytedance.ex.student_ext_v2_ext_video_list_brow.proto.Pb_StudentExtV2ExtVideoListBrow;
import com.bytedance.ex.student_homepage_v2_unee_dialog.proto.Pb_StudentHomepageV2UneeDialog;
import com.bytedance.ex.student_module_v1_enter_ai_assist_room.proto.Pb_StudentEvalV2EvalVideoRoom;
import com.bytedance.ex.student_motivation_v1_goods_exchange_submit.proto.Pb_StudentMotivationV1GoodsExchangeSubmit;
import com.bytedance.ex.student_motivation_v1_goods_info.proto.Pb_StudentMotivationV1GoodsInfo;
import com.bytedance.ex.student_motivation_v1_goods_list.proto.Pb_StudentMotivationV1GoodsList;
import com.bytedance.ex.student_motivation_v1_medal_detail.proto.Pb_StudentMotivationV1MedalDetail;
import com.bytedance.ex.student_motivation_v1_order_list.proto.Pb_StudentMotivationV1OrderList;
import com.bytedance.ex.student_motivation_v1_point_transaction_list.proto.Pb_StudentMotivationV1PointTransactionList;
import com.bytedance.ex.student_motivation_v1_unee_detail.proto.Pb_StudentMotivationV1UneeDetail;
import com.bytedance.ex.student_motivation_v1_unee_goods_exchange_submit.proto.Pb_StudentMotivationV1UneeGoodsExchangeSubmit;
import com.bytedance.ex.student_motivation_v1_unee_goods_list.proto.Pb_StudentMotivationV1UneeGoodsList;
import com.bytedance.ex.student_motivation_v1_unee_goods_to_entity_submit.proto.Pb_StudentMotivationV1UneeGoodsToEntitySubmit;
import com.bytedance.ex.student_motivation_v1_unee_used_goods_update.proto.Pb_StudentMotivationV1UneeUsedGoodsUpdate;
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo;
import com.bytedance.ex.student_motivation_v2_medal_list.proto.Pb_StudentMotivationV2MedalList;
import com.bytedance.ex.student_motivation_v2_task_box_list.proto.Pb_StudentMotivationV2TaskBoxList;
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward;
import com.bytedance.ex.student_motivation_v3_task_class_list.proto.Pb_StudentMotivationV3TaskClassList;
import com.bytedance.ex.student_picbook_v1_picbook_level_list_brow.proto.Pb_StudentPicbookV1PicbookLevelListBrow;
import com.bytedance.ex.student_picbook_v3_audio_evaluation_finish.proto.Pb_StudentPicbookV3AudioEvaluationFinish;
import com.bytedance.ex.student_picbook_v3_audio_evaluation_init.proto.Pb_StudentPicbookV3AudioEvaluationInit;
import com.bytedance.ex.student_picbook_v3_audio_evaluation_submit.proto.Pb_StudentPicbookV3AudioEvaluationSubmit;
import com.bytedance.ex.student_picbook_v3_catalogue.proto.Pb_StudentPicbookV3Catalogue;
import com.bytedance.ex.student_picbook_v3_favorite_list.proto.Pb_StudentPicbookV3FavoriteList;
import com.bytedance.ex.student_picbook_v3_favorite_submit.proto.Pb_StudentPicbookV3FavoriteSubmit;
import com.bytedance.ex.student_picbook_v3_finish.proto.Pb_StudentPicbookV3Finish;
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info;
import com.bytedance.ex.student_picbook_v3_level_list.proto.Pb_StudentPicbookV3LevelList;
import com.bytedance.ex.student_practice_v1_conversation_repeat_level_unit_list.proto.Pb_StudentPracticeV1ConversationRepeatLevelUnitList;
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_finish.proto.Pb_StudentPracticeV1EduAudioEvaluationFinish;
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_init.proto.Pb_StudentPracticeV1EduAudioEvaluationInit;
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_submit.proto.Pb_StudentPracticeV1EduAudioEvaluationSubmit;
import com.bytedance.ex.student_practice_v1_word_repeat_level_unit_list.proto.Pb_StudentPracticeV1WordRepeatLevelUnitList;
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_finish.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish;
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_init.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit;
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_submit.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit;
import com.bytedance.ex.student_practice_v2_conversation_repeat_lesson_detail.proto.Pb_StudentPracticeV2ConversationRepeatLessonDetail;
import com.bytedance.ex.student_practice_v2_conversation_repeat_lesson_list.proto.Pb_StudentPracticeV2ConversationRepeatLessonList;
import com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_finish.proto.Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish;
import com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_init.proto.Pb_StudentPracticeV2WordRepeatAudioEvaluationInit;
import com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_submit.proto.Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit;
import com.bytedance.ex.student_practice_v2_word_repeat_lesson_detail.proto.Pb_StudentPracticeV2WordRepeatLessonDetail;
import com.bytedance.ex.student_practice_v2_word_repeat_lesson_list.proto.Pb_StudentPracticeV2WordRepeatLessonList;
import com.bytedance.ex.student_public_class_v1_class_commit.proto.Pb_StudentPublicClassV1ClassCommit;
import com.bytedance.ex.student_tools_v1_active_report.proto.Pb_StudentToolsV1ActiveReport;
import com.bytedance.ex.student_tools_v1_boot_status_update.proto.Pb_StudentToolsV1BootStatusUpdate;
import com.bytedance.ex.student_tools_v1_count_callback.proto.Pb_StudentToolsV1CountCallback;
import com.bytedance.ex.student_tools_v1_hint_update.proto.Pb_StudentToolsV1HintUpdate;
import com.bytedance.ex.student_tools_v1_loading_animation.proto.Pb_StudentToolsV1LoadingAnimation;
import com.bytedance.ex.student_tools_v1_preload_ppt_resource.proto.Pb_StudentToolsV1PreloadPPTResource;
import com.bytedance.ex.student_tools_v1_video_upload.proto.Pb_StudentToolsV1VideoUpload;
import com.bytedance.ex.student_user_v1_account_brow.proto.Pb_StudentUserV1AccountBrow;
import com.bytedance.ex.student_user_v1_device_status_commit.proto.Pb_StudentUserV1DeviceStatusCommit;
import com.bytedance.ex.student_user_v1_info_submit.proto.Pb_StudentUserV1InfoSubmit;
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary;
import com.bytedance.ex.student_v1_pdf_prepare_commit.proto.Pb_StudentClassV1PdfPrepareCommit;
import com.bytedance.ex.student_v1_video_prepare_progress_commit.proto.Pb_StudentClassV1VideoPrepareProgressCommit;
import com.bytedance.rpc.annotation.RequestOption;
import com.bytedance.rpc.annotation.RequestPath;
import com.bytedance.rpc.annotation.RequestSerialize;
import com.bytedance.rpc.serialize.SerializeType;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;

/**
 * Used only through its static members. Every public method has the same shape: a PatchProxy check
 * with a method-specific integer key, then a forward to StudentService. A new endpoint keeps that
 * shape when it adds an annotated interface method, a same-named wrapper here, and a key no other
 * method uses. The wrappers appear in ascending key order, from 5856 up to 6007, while the
 * interface lists the endpoints in a different order; neither order affects behavior.
 */
public final class StudentApi {

    /**
     * Shared redirect hook read on every call by getService and by each wrapper. Nothing in this
     * class assigns it, so its value comes from outside. In the Robust library,
     * PatchProxy.isSupport declines while this field is null, so in that state every method here
     * runs its own body. It is public and static, so assigning it affects every caller of this
     * class at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Annotated endpoint declarations that the RPC layer turns into calls when getService asks for
     * an implementation. Each method's RequestPath string starts with $GET or $POST followed by
     * the path, and every method here uses FORM serialization. In this interface, every
     * fetch-prefixed method is declared with $GET and every submit-prefixed one with $POST. Paths
     * use either the /api/ or the /exkid/ prefix, so editing an annotation string changes the wire
     * request even though no Java caller would notice. Each method has a public static wrapper of
     * the same name in the outer class.
     */
    private interface StudentService {

        /**
         * 获取评测方式
         */
        @RequestPath("$GET /api/student/audio/v1/audio_evaluation_way/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayResponse> fetchAudioEvaluationWay(Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayRequest req);

        /**
         * 进入销售间
         */
        @RequestPath("$GET /api/student/class/v1/enter_sales_room/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomResponse> fetchEnterSalesRoom(Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomRequest req);

        /**
         * 获取小课简要列表
         */
        @RequestPath("$GET /api/student/class/v1/short_minor_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListResponse> fetchShortMinorList(Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListRequest req);

        /**
         * 获取uneeDialog
         */
        @RequestPath("$GET /api/student/homepage/v2/unee_dialog/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogResponse> fetchUneeDialog(Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogRequest req);

        /**
         * 进入AI助理间
         */
        @RequestPath("$GET /api/student/module/v1/enter_ai_assist_room/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomResponse> fetchEnterAiAssistRoom(Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomRequest req);

        /**
         * 获取商品详情信息
         */
        @RequestPath("$GET /api/student/motivation/v1/goods_detail_info/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoResponse> fetchGoodsDetailInfo(Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoRequest req);

        /**
         * 提交兑换
         */
        @RequestPath("$POST /api/student/motivation/v1/goods_exchange_submit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitResponse> submitGoodsExchange(Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitRequest req);

        /**
         * 获取商品列表
         */
        @RequestPath("$GET /api/student/motivation/v1/goods_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListResponse> fetchGoodsList(Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListRequest req);

        /**
         * 获取勋章详情
         */
        @RequestPath("$GET /api/student/motivation/v1/medal_detail/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailResponse> fetchMedalDetail(Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailRequest req);

        /**
         * 获取订单列表
         */
        @RequestPath("$GET /api/student/motivation/v1/order_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListResponse> fetchOrderList(Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListRequest req);

        /**
         * 获取积分流水列表
         */
        @RequestPath("$GET /api/student/motivation/v1/point_transaction_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListResponse> fetchPointTransactionList(Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListRequest req);

        /**
         * 获取Unee详情
         */
        @RequestPath("$GET /api/student/motivation/v1/unee_detail/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailResponse> fetchUneeDetail(Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailRequest req);

        /**
         * 发起兑换
         */
        @RequestPath("$POST /api/student/motivation/v1/unee_goods_exchange_submit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitResponse> submitUneeGoodsExchange(Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitRequest req);

        /**
         * 获取Unee商品列表
         */
        @RequestPath("$GET /api/student/motivation/v1/unee_goods_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListResponse> fetchUneeGoodsList(Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListRequest req);

        /**
         * 货物转实体提交
         */
        @RequestPath("$POST /api/student/motivation/v1/unee_goods_to_entity_submit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitResponse> submitUneeGoodsToEntity(Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitRequest req);

        /**
         * 更新Unee使用中的商品
         */
        @RequestPath("$POST /api/student/motivation/v1/unee_used_goods_update/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateResponse> submitUneeUsedGoodsUpdate(Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateRequest req);

        /**
         * 获取资产页信息
         */
        @RequestPath("$GET /api/student/motivation/v2/asset_info/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse> fetchAssetInfo(Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest req);

        /**
         * 获取勋章列表
         */
        @RequestPath("$GET /api/student/motivation/v2/medal_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListResponse> fetchMedalList(Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListRequest req);

        /**
         * 绘本评测-finish
         */
        @RequestPath("$POST /api/student/picbook/v3/audio_evaluation_finish/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishResponse> submitPicbookAudioEvaluationFinish(Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishRequest req);

        /**
         * 绘本评测-init
         */
        @RequestPath("$POST /api/student/picbook/v3/audio_evaluation_init/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitResponse> submitPicbookAudioEvaluationInit(Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitRequest req);

        /**
         * 绘本评测-submit
         */
        @RequestPath("$POST /api/student/picbook/v3/audio_evaluation_submit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitResponse> submitPicbookAudioEvaluation(Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitRequest req);

        /**
         * 绘本目录
         */
        @RequestPath("$GET /api/student/picbook/v3/catalogue/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueResponse> fetchPicbookCatalogue(Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueRequest req);

        /**
         * 绘本我的喜欢列表
         */
        @RequestPath("$GET /api/student/picbook/v3/favorite_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListResponse> fetchPicbookFavoriteList(Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListRequest req);

        /**
         * 绘本喜欢提交
         */
        @RequestPath("$POST /api/student/picbook/v3/favorite_submit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitResponse> submitPicbookFavorite(Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitRequest req);

        /**
         * 绘本读完
         */
        @RequestPath("$POST /api/student/picbook/v3/finish/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV3Finish.StudentPicbookV3FinishResponse> submitPicbookFinish(Pb_StudentPicbookV3Finish.StudentPicbookV3FinishRequest req);

        /**
         * 绘本信息
         */
        @RequestPath("$GET /api/student/picbook/v3/info/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV3Info.StudentPicbookV3InfoResponse> fetchPicbookInfo(Pb_StudentPicbookV3Info.StudentPicbookV3InfoRequest req);

        /**
         * 绘本分级层级列表
         */
        @RequestPath("$GET /api/student/picbook/v3/level_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListResponse> fetchPicbookLevelList(Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListRequest req);

        /**
         * 获取会话跟读层级下的单元列表
         */
        @RequestPath("$GET /api/student/practice/v1/conversation_repeat_level_unit_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV1ConversationRepeatLevelUnitList.StudentPracticeV1ConversationRepeatLevelUnitListResponse> fetchConversationRepeatLevelUnitList(Pb_StudentPracticeV1ConversationRepeatLevelUnitList.StudentPracticeV1ConversationRepeatLevelUnitListRequest req);

        /**
         * 素材评测-finish
         */
        @RequestPath("$POST /api/student/practice/v1/edu_audio_evaluation_finish/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishResponse> submitEduAudioEvaluationFinish(Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishRequest req);

        /**
         * 素材评测-init
         */
        @RequestPath("$POST /api/student/practice/v1/edu_audio_evaluation_init/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitResponse> submitEduAudioEvaluationInit(Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitRequest req);

        /**
         * 素材评测-submit
         */
        @RequestPath("$POST /api/student/practice/v1/edu_audio_evaluation_submit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitResponse> submitEduAudioEvaluation(Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitRequest req);

        /**
         * 获取单词跟读层级下的单元列表
         */
        @RequestPath("$GET /api/student/practice/v1/word_repeat_level_unit_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListResponse> fetchWordRepeatLevelUnitList(Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListRequest req);

        /**
         * 会话跟读评测-finish
         */
        @RequestPath("$POST /api/student/practice/v2/conversation_repeat_audio_evaluation_finish/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse> submitConversationRepeatEvaluationFinish(Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest req);

        /**
         * 会话跟读练习评测-init
         */
        @RequestPath("$POST /api/student/practice/v2/conversation_repeat_audio_evaluation_init/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse> submitConversationRepeatEvaluationInit(Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest req);

        /**
         * 会话跟读评测-submit
         */
        @RequestPath("$POST /api/student/practice/v2/conversation_repeat_audio_evaluation_submit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit.StudentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse> submitConversationRepeatEvaluation(Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit.StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest req);

        /**
         * 会话跟读课程详情
         */
        @RequestPath("$GET /api/student/practice/v2/conversation_repeat_lesson_detail/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailResponse> fetchConversationRepeatLessonDetail(Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailRequest req);

        /**
         * 会话跟读课程列表
         */
        @RequestPath("$GET /api/student/practice/v2/conversation_repeat_lesson_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListResponse> fetchConversationRepeatLessonList(Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListRequest req);

        /**
         * 单词跟读评测-finish
         */
        @RequestPath("$POST /api/student/practice/v2/word_repeat_audio_evaluation_finish/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish.StudentPracticeV2WordRepeatAudioEvaluationFinishResponse> submitWordRepeatEvaluationFinish(Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish.StudentPracticeV2WordRepeatAudioEvaluationFinishRequest req);

        /**
         * 单词跟读练习评测-init
         */
        @RequestPath("$POST /api/student/practice/v2/word_repeat_audio_evaluation_init/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse> submitWordRepeatEvaluationInit(Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitRequest req);

        /**
         * 单词跟读评测-submit
         */
        @RequestPath("$POST /api/student/practice/v2/word_repeat_audio_evaluation_submit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit.StudentPracticeV2WordRepeatAudioEvaluationSubmitResponse> submitWordRepeatEvaluation(Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit.StudentPracticeV2WordRepeatAudioEvaluationSubmitRequest req);

        /**
         * 单词跟读课程详情
         */
        @RequestPath("$GET /api/student/practice/v2/word_repeat_lesson_detail/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailResponse> fetchWordRepeatLessonDetail(Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailRequest req);

        /**
         * 单词跟读练习列表
         */
        @RequestPath("$GET /api/student/practice/v2/word_repeat_lesson_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListResponse> fetchWordRepeatLessonList(Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListRequest req);

        /**
         * 提交公开课上课结果
         */
        @RequestPath("$POST /api/student/public_class/v1/class_commit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse> submitPublicClassCommit(Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitRequest req);

        /**
         * 上报启动状态
         */
        @RequestPath("$POST /exkid/student/tools/v1/boot_status_update/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateResponse> submitBootStatusUpdate(Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateRequest req);

        /**
         * 计数回调接口
         */
        @RequestPath("$POST /api/student/tools/v1/count_callback/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentToolsV1CountCallback.StudentToolsV1CountCallbackResponse> submitCountCallback(Pb_StudentToolsV1CountCallback.StudentToolsV1CountCallbackRequest req);

        /**
         * 提交hint信息
         */
        @RequestPath("$POST /exkid/student/tools/v1/hint_update/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateResponse> submitHintUpdate(Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateRequest req);

        /**
         * Loading动画获取
         */
        @RequestPath("$GET /exkid/student/tools/v1/loading_animation/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentToolsV1LoadingAnimation.StudentToolsV1LoadingAnimationResponse> fetchLoadingAnimation(Pb_StudentToolsV1LoadingAnimation.StudentToolsV1LoadingAnimationRequest req);

        /**
         * 获取预加载PPT资源
         */
        @RequestPath("$GET /api/student/tools/v1/preload_ppt_resource/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceResponse> fetchPreloadPptResource(Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceRequest req);

        /**
         * submit 设备状态信息
         */
        @RequestPath("$POST /api/student/user/v1/device_status_commit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentUserV1DeviceStatusCommit.StudentUserV1DeviceStatusCommitResponse> submitDeviceStatus(Pb_StudentUserV1DeviceStatusCommit.StudentUserV1DeviceStatusCommitRequest req);

        /**
         * 获取用户信息摘要
         */
        @RequestPath("$GET /api/student/user/v1/info_summary/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse> fetchInfoSummary(Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryRequest req);

        /**
         * 获取账户快照
         */
        @RequestPath("$GET /exkid/student/v1/account_brow/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentUserV1AccountBrow.StudentV1AccountBrowResponse> fetchAccountBrow(Pb_StudentUserV1AccountBrow.StudentV1AccountBrowRequest req);

        /**
         * 汇报用户激活信息
         */
        @RequestPath("$POST /exkid/student/v1/active_report/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentToolsV1ActiveReport.StudentV1ActiveReportResponse> submitActiveReport(Pb_StudentToolsV1ActiveReport.StudentV1ActiveReportRequest req);

        /**
         * 获取课堂信息
         */
        @RequestPath("$GET /exkid/student/v1/class_detail/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1ClassDetail.StudentV1ClassDetailResponse> fetchClassDetail(Pb_StudentClassV1ClassDetail.StudentV1ClassDetailRequest req);

        /**
         * 获取课中任务信息
         */
        @RequestPath("$GET /api/student/class/v1/class_task_info/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoResponse> fetchClassTaskInfo(Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoRequest req);

        /**
         * 进入上课间接口
         */
        @RequestPath("$GET /exkid/student/v1/enter_classroom/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomResponse> fetchEnterClassroom(Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomRequest req);

        /**
         * 评测历史列表
         */
        @RequestPath("$GET /exkid/student/v1/eval_history_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListResponse> fetchEvalHistoryList(Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListRequest req);

        /**
         * 获取额外曲目列表
         */
        @RequestPath("$GET /exkid/student/v2/ext_song_list_brow/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse> fetchExtSongList(Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowRequest req);

        /**
         * 获取额外视频列表
         */
        @RequestPath("$GET /exkid/student/v2/ext_video_list_brow/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse> fetchExtVideoList(Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowRequest req);

        /**
         * 获取体验课学习中心信息
         */
        @RequestPath("$GET /exkid/student/v2/trial_learn_center_brow/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowResponse> fetchTrialLearnCenter(Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowRequest req);

        /**
         * 获取已预约小课列表
         */
        @RequestPath("$GET /api/student/v3/minor_signed_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListResponse> fetchMinorSignedList(Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListRequest req);

        /**
         * 获取首页卡片列表
         */
        @RequestPath("$GET /api/student/v5/home_cell_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV5HomeCellList.StudentV5HomeCellListResponse> fetchHomeCellList(Pb_StudentClassV5HomeCellList.StudentV5HomeCellListRequest req);

        /**
         * 获取课程详情
         */
        @RequestPath("$GET /api/student/v1/lesson_details/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsResponse> fetchLessonDetails(Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsRequest req);

        /**
         * 获取正式课学习中心信息
         */
        @RequestPath("$GET /exkid/student/v1/major_learn_center_brow/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowResponse> fetchMajorLearnCenter(Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowRequest req);

        /**
         * 获取预习详情
         */
        @RequestPath("$GET /api/student/v1/prepare_details/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsResponse> fetchPrepareDetails(Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsRequest req);

        /**
         * 获取公开课列表
         */
        @RequestPath("$GET /exkid/student/v1/public_lesson_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListResponse> fetchPublicLessonList(Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListRequest req);

        /**
         * 刷新课堂信息
         */
        @RequestPath("$GET /exkid/student/v1/refresh_class_detail/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailResponse> fetchRefreshClassDetail(Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest req);

        /**
         * 获取单元列表
         */
        @RequestPath("$GET /exkid/student/v1/unit_list_brow/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowResponse> fetchUnitListBrow(Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowRequest req);

        /**
         * 提交视频预习
         */
        @RequestPath("$POST /exkid/student/v1/video_prepare_commit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitResponse> submitVideoPrepareCommit(Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitRequest req);

        /**
         * 获取任务宝箱列表
         */
        @RequestPath("$GET /api/student/motivation/v2/task_box_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse> fetchTaskBoxList(Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListRequest req);

        /**
         * 领取任务奖励
         */
        @RequestPath("$POST /api/student/motivation/v2/task_get_reward/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse> submitTaskGetReward(Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest req);

        /**
         * 获取课程任务列表
         */
        @RequestPath("$GET /api/student/motivation/v3/task_class_list/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse> fetchTaskClassList(Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListRequest req);

        /**
         * 绘本层级列表
         */
        @RequestPath("$GET /exkid/student/v1/picbook_level_list_brow/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentPicbookV1PicbookLevelListBrow.StudentV1PicBookListBrowResponse> fetchPicbookLevelListBrow(Pb_StudentPicbookV1PicbookLevelListBrow.StudentV1PicBookLevelListBrowRequest req);

        /**
         * 获取视频上传签名
         */
        @RequestPath("$GET /exkid/student/v1/video_upload_sign/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignResponse> fetchVideoUploadSign(Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignRequest req);

        /**
         * 提交用户信息
         */
        @RequestPath("$POST /exkid/student/v1/info_submit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitResponse> submitInfoSubmit(Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest req);

        /**
         * 提交PDF预习
         */
        @RequestPath("$POST /api/student/v1/pdf_prepare_commit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitResponse> submitPdfPrepareCommit(Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitRequest req);

        /**
         * 提交视频预习进度
         */
        @RequestPath("$POST /api/student/v1/video_prepare_progress_commit/")
        @RequestOption(enabled = true)
        @RequestSerialize(serializeType = SerializeType.FORM)
        Observable<Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitResponse> submitVideoPrepareProgress(Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitRequest req);


        public static final Class serializeType = SerializeType.class;
    }

    /**
     * Resolves the StudentService implementation that every wrapper's default path calls into.
     * This class keeps no reference to the result, so each wrapper call that reaches its last line
     * goes through getRpcService again; whether the same instance comes back depends on
     * LancetUtils.
     */
    private static StudentService getService() {
        // Key 5852 belongs to this method alone. It passes an empty argument array and an empty
        // type array because the method takes no parameters, and it names StudentService.class as
        // the return type, so a redirect can supply the service object itself.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5852, new Class[0], StudentService.class)) {
            // When the redirect handles this key, its result is cast to StudentService and
            // LancetUtils is never consulted. The wrappers still believe they are calling the
            // declared endpoint, so a redirect here changes the behavior of every endpoint at
            // once.
            return (StudentService) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5852, new Class[0], StudentService.class);
        }
        // Default path: hands the interface class to LancetUtils, which builds the RPC
        // implementation from the annotations on StudentService.
        return (StudentService) LancetUtils.getRpcService(StudentService.class);
    }

    /**
     * Calls GET /api/student/audio/v1/audio_evaluation_way/ and returns the proxy's Observable
     * without subscribing, so this layer adds no threading, retry or error handling. Key 5856 is
     * used in both PatchProxy calls below and by no other method in the class.
     */
    public static Observable<Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayResponse> fetchAudioEvaluationWay(Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayRequest req) {
        // The argument array wraps req as it is, and the type array names the declared request
        // class rather than req.getClass(), so both arrays build without throwing even when req is
        // null. The null receiver and the true flag match a static method, which has no instance.
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5856, new Class[]{Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayRequest.class}, Observable.class)) {
            // When PatchProxy takes the call, its value replaces the endpoint call completely and
            // getService is never reached. The raw Observable cast reaches the generic return type
            // through an unchecked conversion, so the element type rests only on the declared
            // signature.
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5856, new Class[]{Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayRequest.class}, Observable.class);
        }
        // Default path. getService is itself open to redirect under key 5852, so even when this
        // method's own check declines, the service it calls may not be the one LancetUtils builds.
        // req is forwarded with no null check, copy or validation.
        return getService().fetchAudioEvaluationWay(req);
    }

    /**
     * Sends GET /api/student/class/v1/enter_sales_room/ under key 5857. Although the name reads
     * like an action, the endpoint is declared as a GET, in line with the rule that every fetch
     * method maps to $GET. The redirect check runs before any service lookup, so a redirected call
     * never touches LancetUtils.
     */
    public static Observable<Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomResponse> fetchEnterSalesRoom(Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5857, new Class[]{Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5857, new Class[]{Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomRequest.class}, Observable.class);
        }
        return getService().fetchEnterSalesRoom(req);
    }

    /**
     * Forwards to GET /api/student/class/v1/short_minor_list/ under key 5861. The signed-list
     * call, fetchMinorSignedList, is a separate endpoint under a v3 path with its own request
     * type; this class never combines or caches the two results.
     */
    public static Observable<Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListResponse> fetchShortMinorList(Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5861, new Class[]{Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5861, new Class[]{Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListRequest.class}, Observable.class);
        }
        return getService().fetchShortMinorList(req);
    }

    /**
     * Forwards to GET /api/student/homepage/v2/unee_dialog/ under key 5868, the only endpoint in
     * the class whose path has a homepage segment. The request and response types come from
     * Pb_StudentHomepageV2UneeDialog, and req passes through untouched.
     */
    public static Observable<Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogResponse> fetchUneeDialog(Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5868, new Class[]{Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5868, new Class[]{Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogRequest.class}, Observable.class);
        }
        return getService().fetchUneeDialog(req);
    }

    /**
     * Forwards to GET /api/student/module/v1/enter_ai_assist_room/ under key 5871. The request and
     * response classes sit inside the container Pb_StudentEvalV2EvalVideoRoom, even though the
     * imported package and the message names say enter_ai_assist_room, so regenerated message code
     * must keep that container name or this signature and the import stop compiling.
     */
    public static Observable<Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomResponse> fetchEnterAiAssistRoom(Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5871, new Class[]{Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5871, new Class[]{Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomRequest.class}, Observable.class);
        }
        return getService().fetchEnterAiAssistRoom(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v1/goods_detail_info/ under key 5872. The container
     * is named Pb_StudentMotivationV1GoodsInfo while the messages inside are GoodsDetailInfo
     * types. This starts a run of consecutive keys, 5872 through 5884, that the motivation
     * wrappers below use one each in the order they appear.
     */
    public static Observable<Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoResponse> fetchGoodsDetailInfo(Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5872, new Class[]{Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5872, new Class[]{Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoRequest.class}, Observable.class);
        }
        return getService().fetchGoodsDetailInfo(req);
    }

    /**
     * Posts to /api/student/motivation/v1/goods_exchange_submit/ under key 5873. Each call to this
     * method invokes the proxy once, and nothing here guards against the same exchange being
     * submitted twice, so repeated taps must be handled by the caller. The separate Unee exchange
     * goes through submitUneeGoodsExchange and a different endpoint.
     */
    public static Observable<Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitResponse> submitGoodsExchange(Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5873, new Class[]{Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5873, new Class[]{Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitRequest.class}, Observable.class);
        }
        return getService().submitGoodsExchange(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v1/goods_list/ under key 5874. The Unee goods
     * catalogue is a distinct endpoint, reached through fetchUneeGoodsList with its own request
     * type, so the two lists are never merged here.
     */
    public static Observable<Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListResponse> fetchGoodsList(Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5874, new Class[]{Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5874, new Class[]{Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListRequest.class}, Observable.class);
        }
        return getService().fetchGoodsList(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v1/medal_detail/ under key 5875. The medal list
     * comes from a v2 path through fetchMedalList, key 5884. Nothing in this class carries an
     * identifier from that list into this request; the caller fills req.
     */
    public static Observable<Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailResponse> fetchMedalDetail(Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5875, new Class[]{Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5875, new Class[]{Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailRequest.class}, Observable.class);
        }
        return getService().fetchMedalDetail(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v1/order_list/ under key 5876. Any paging or
     * filtering is whatever the caller puts in req, since the wrapper neither reads nor adds
     * fields.
     */
    public static Observable<Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListResponse> fetchOrderList(Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5876, new Class[]{Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5876, new Class[]{Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListRequest.class}, Observable.class);
        }
        return getService().fetchOrderList(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v1/point_transaction_list/ under key 5877. Like
     * every wrapper here, it returns the proxy's Observable unchanged, so an empty or failed
     * response reaches the subscriber exactly as the RPC layer emits it.
     */
    public static Observable<Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListResponse> fetchPointTransactionList(Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5877, new Class[]{Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5877, new Class[]{Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListRequest.class}, Observable.class);
        }
        return getService().fetchPointTransactionList(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v1/unee_detail/ under key 5878. This is the read
     * side for the Unee calls that follow, submitUneeGoodsExchange through
     * submitUneeUsedGoodsUpdate, but no call order between them is enforced here.
     */
    public static Observable<Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailResponse> fetchUneeDetail(Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5878, new Class[]{Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5878, new Class[]{Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailRequest.class}, Observable.class);
        }
        return getService().fetchUneeDetail(req);
    }

    /**
     * Posts to /api/student/motivation/v1/unee_goods_exchange_submit/ under key 5879. This is a
     * state-changing POST, and the wrapper neither retries nor deduplicates, so one call to this
     * method means one forward to the proxy.
     */
    public static Observable<Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitResponse> submitUneeGoodsExchange(Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5879, new Class[]{Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5879, new Class[]{Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitRequest.class}, Observable.class);
        }
        return getService().submitUneeGoodsExchange(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v1/unee_goods_list/ under key 5880. Its response
     * type differs from the one fetchGoodsList returns, so the two lists cannot be swapped at a
     * call site without changing the types.
     */
    public static Observable<Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListResponse> fetchUneeGoodsList(Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5880, new Class[]{Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5880, new Class[]{Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListRequest.class}, Observable.class);
        }
        return getService().fetchUneeGoodsList(req);
    }

    /**
     * Posts to /api/student/motivation/v1/unee_goods_to_entity_submit/ under key 5881. It is a
     * separate endpoint from the Unee exchange submit, with its own request message, and the
     * wrapper passes req through without inspecting it.
     */
    public static Observable<Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitResponse> submitUneeGoodsToEntity(Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5881, new Class[]{Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5881, new Class[]{Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitRequest.class}, Observable.class);
        }
        return getService().submitUneeGoodsToEntity(req);
    }

    /**
     * Posts to /api/student/motivation/v1/unee_used_goods_update/ under key 5882. The path ends in
     * update rather than submit, yet it is declared $POST and named with the submit prefix,
     * consistent with every other submit method here.
     */
    public static Observable<Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateResponse> submitUneeUsedGoodsUpdate(Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5882, new Class[]{Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5882, new Class[]{Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateRequest.class}, Observable.class);
        }
        return getService().submitUneeUsedGoodsUpdate(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v2/asset_info/ under key 5883. The v2 path and the
     * v1 motivation calls above are independent endpoints; this class keeps no shared state that
     * links their results.
     */
    public static Observable<Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse> fetchAssetInfo(Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5883, new Class[]{Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5883, new Class[]{Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest.class}, Observable.class);
        }
        return getService().fetchAssetInfo(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v2/medal_list/ under key 5884, the last key in the
     * consecutive motivation run. The per-medal detail is fetched separately through the v1
     * fetchMedalDetail.
     */
    public static Observable<Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListResponse> fetchMedalList(Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5884, new Class[]{Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5884, new Class[]{Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListRequest.class}, Observable.class);
        }
        return getService().fetchMedalList(req);
    }

    /**
     * Posts to /api/student/picbook/v3/audio_evaluation_finish/ under key 5888. It belongs to an
     * init, submit and finish trio whose keys run 5888 for finish, 5889 for init and 5890 for
     * submit, following path order rather than the order of a session. Nothing here stops finish
     * from being sent before init.
     */
    public static Observable<Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishResponse> submitPicbookAudioEvaluationFinish(Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5888, new Class[]{Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5888, new Class[]{Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishRequest.class}, Observable.class);
        }
        return getService().submitPicbookAudioEvaluationFinish(req);
    }

    /**
     * Posts to /api/student/picbook/v3/audio_evaluation_init/ under key 5889. Anything the init
     * response returns that later steps need has to be carried by the caller into the submit and
     * finish requests, because this class stores nothing between calls.
     */
    public static Observable<Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitResponse> submitPicbookAudioEvaluationInit(Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5889, new Class[]{Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5889, new Class[]{Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitRequest.class}, Observable.class);
        }
        return getService().submitPicbookAudioEvaluationInit(req);
    }

    /**
     * Posts to /api/student/picbook/v3/audio_evaluation_submit/ under key 5890. Submit may be
     * called any number of times between init and finish; the wrapper counts nothing and forwards
     * each request once.
     */
    public static Observable<Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitResponse> submitPicbookAudioEvaluation(Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5890, new Class[]{Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5890, new Class[]{Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitRequest.class}, Observable.class);
        }
        return getService().submitPicbookAudioEvaluation(req);
    }

    /**
     * Forwards to GET /api/student/picbook/v3/catalogue/ under key 5891. It heads a run of
     * consecutive keys, 5891 through 5896, covering the remaining v3 picbook wrappers in the order
     * they appear.
     */
    public static Observable<Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueResponse> fetchPicbookCatalogue(Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5891, new Class[]{Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5891, new Class[]{Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueRequest.class}, Observable.class);
        }
        return getService().fetchPicbookCatalogue(req);
    }

    /**
     * Forwards to GET /api/student/picbook/v3/favorite_list/ under key 5892. The list is not
     * refreshed automatically after submitPicbookFavorite, so a caller that changes a favorite
     * must fetch again to see it.
     */
    public static Observable<Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListResponse> fetchPicbookFavoriteList(Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5892, new Class[]{Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5892, new Class[]{Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListRequest.class}, Observable.class);
        }
        return getService().fetchPicbookFavoriteList(req);
    }

    /**
     * Posts to /api/student/picbook/v3/favorite_submit/ under key 5893. Whether the request adds
     * or removes a favorite is decided by the fields in req; the wrapper passes them along
     * untouched.
     */
    public static Observable<Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitResponse> submitPicbookFavorite(Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5893, new Class[]{Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5893, new Class[]{Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitRequest.class}, Observable.class);
        }
        return getService().submitPicbookFavorite(req);
    }

    /**
     * Posts to /api/student/picbook/v3/finish/ under key 5894. This is a different endpoint from
     * submitPicbookAudioEvaluationFinish, with its own request type, so ending an audio evaluation
     * does not send this call.
     */
    public static Observable<Pb_StudentPicbookV3Finish.StudentPicbookV3FinishResponse> submitPicbookFinish(Pb_StudentPicbookV3Finish.StudentPicbookV3FinishRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5894, new Class[]{Pb_StudentPicbookV3Finish.StudentPicbookV3FinishRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5894, new Class[]{Pb_StudentPicbookV3Finish.StudentPicbookV3FinishRequest.class}, Observable.class);
        }
        return getService().submitPicbookFinish(req);
    }

    /**
     * Forwards to GET /api/student/picbook/v3/info/ under key 5895. A null req is handed to the
     * proxy as it is, since neither the redirect check nor this method rejects it.
     */
    public static Observable<Pb_StudentPicbookV3Info.StudentPicbookV3InfoResponse> fetchPicbookInfo(Pb_StudentPicbookV3Info.StudentPicbookV3InfoRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5895, new Class[]{Pb_StudentPicbookV3Info.StudentPicbookV3InfoRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5895, new Class[]{Pb_StudentPicbookV3Info.StudentPicbookV3InfoRequest.class}, Observable.class);
        }
        return getService().fetchPicbookInfo(req);
    }

    /**
     * Forwards to GET /api/student/picbook/v3/level_list/ under key 5896. The older level list at
     * /exkid/student/v1/picbook_level_list_brow/ is a separate endpoint, reached through
     * fetchPicbookLevelListBrow with different message types.
     */
    public static Observable<Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListResponse> fetchPicbookLevelList(Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5896, new Class[]{Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5896, new Class[]{Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListRequest.class}, Observable.class);
        }
        return getService().fetchPicbookLevelList(req);
    }

    /**
     * Forwards to GET /api/student/practice/v1/conversation_repeat_level_unit_list/ under key
     * 5901. The lesson list and lesson detail for conversation repeat live on v2 paths, keys 5913
     * and 5914, and this class does not link them.
     */
    public static Observable<Pb_StudentPracticeV1ConversationRepeatLevelUnitList.StudentPracticeV1ConversationRepeatLevelUnitListResponse> fetchConversationRepeatLevelUnitList(Pb_StudentPracticeV1ConversationRepeatLevelUnitList.StudentPracticeV1ConversationRepeatLevelUnitListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5901, new Class[]{Pb_StudentPracticeV1ConversationRepeatLevelUnitList.StudentPracticeV1ConversationRepeatLevelUnitListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5901, new Class[]{Pb_StudentPracticeV1ConversationRepeatLevelUnitList.StudentPracticeV1ConversationRepeatLevelUnitListRequest.class}, Observable.class);
        }
        return getService().fetchConversationRepeatLevelUnitList(req);
    }

    /**
     * Posts to /api/student/practice/v1/edu_audio_evaluation_finish/ under key 5902. It is the
     * finish step of the edu trio, keyed 5902 finish, 5903 init and 5904 submit, again in path
     * order; the sequencing of the three is the caller's job.
     */
    public static Observable<Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishResponse> submitEduAudioEvaluationFinish(Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5902, new Class[]{Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5902, new Class[]{Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishRequest.class}, Observable.class);
        }
        return getService().submitEduAudioEvaluationFinish(req);
    }

    /**
     * Posts to /api/student/practice/v1/edu_audio_evaluation_init/ under key 5903. It uses the
     * Pb_StudentPracticeV1EduAudioEvaluationInit messages, which are separate from the picbook and
     * repeat init types, so one init request type cannot be reused for another trio.
     */
    public static Observable<Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitResponse> submitEduAudioEvaluationInit(Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5903, new Class[]{Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5903, new Class[]{Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitRequest.class}, Observable.class);
        }
        return getService().submitEduAudioEvaluationInit(req);
    }

    /**
     * Posts to /api/student/practice/v1/edu_audio_evaluation_submit/ under key 5904. The wrapper
     * neither records nor checks that an init was sent first.
     */
    public static Observable<Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitResponse> submitEduAudioEvaluation(Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5904, new Class[]{Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5904, new Class[]{Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitRequest.class}, Observable.class);
        }
        return getService().submitEduAudioEvaluation(req);
    }

    /**
     * Forwards to GET /api/student/practice/v1/word_repeat_level_unit_list/ under key 5909. It
     * mirrors fetchConversationRepeatLevelUnitList on a word_repeat path, with its own request and
     * response types.
     */
    public static Observable<Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListResponse> fetchWordRepeatLevelUnitList(Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5909, new Class[]{Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5909, new Class[]{Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListRequest.class}, Observable.class);
        }
        return getService().fetchWordRepeatLevelUnitList(req);
    }

    /**
     * Posts to /api/student/practice/v2/conversation_repeat_audio_evaluation_finish/ under key
     * 5910. The conversation trio keys are 5910 finish, 5911 init and 5912 submit, and each
     * wrapper stands alone, so the caller owns the init, submit and finish order.
     */
    public static Observable<Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse> submitConversationRepeatEvaluationFinish(Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5910, new Class[]{Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5910, new Class[]{Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest.class}, Observable.class);
        }
        return getService().submitConversationRepeatEvaluationFinish(req);
    }

    /**
     * Posts to /api/student/practice/v2/conversation_repeat_audio_evaluation_init/ under key 5911.
     * The method name drops Audio from the path segment, but the request and response classes keep
     * the full AudioEvaluationInit names.
     */
    public static Observable<Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse> submitConversationRepeatEvaluationInit(Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5911, new Class[]{Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5911, new Class[]{Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest.class}, Observable.class);
        }
        return getService().submitConversationRepeatEvaluationInit(req);
    }

    /**
     * Posts to /api/student/practice/v2/conversation_repeat_audio_evaluation_submit/ under key
     * 5912. Each call forwards exactly one request, so a session with several utterances means
     * several calls from the caller.
     */
    public static Observable<Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit.StudentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse> submitConversationRepeatEvaluation(Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit.StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5912, new Class[]{Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit.StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5912, new Class[]{Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit.StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest.class}, Observable.class);
        }
        return getService().submitConversationRepeatEvaluation(req);
    }

    /**
     * Forwards to GET /api/student/practice/v2/conversation_repeat_lesson_detail/ under key 5913.
     * The detail request is built by the caller, usually from data in the lesson list, because
     * this wrapper adds no identifiers of its own.
     */
    public static Observable<Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailResponse> fetchConversationRepeatLessonDetail(Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5913, new Class[]{Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5913, new Class[]{Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailRequest.class}, Observable.class);
        }
        return getService().fetchConversationRepeatLessonDetail(req);
    }

    /**
     * Forwards to GET /api/student/practice/v2/conversation_repeat_lesson_list/ under key 5914. It
     * is the list counterpart of fetchConversationRepeatLessonDetail and closes the conversation
     * group's consecutive keys, 5910 through 5914.
     */
    public static Observable<Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListResponse> fetchConversationRepeatLessonList(Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5914, new Class[]{Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5914, new Class[]{Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListRequest.class}, Observable.class);
        }
        return getService().fetchConversationRepeatLessonList(req);
    }

    /**
     * Posts to /api/student/practice/v2/word_repeat_audio_evaluation_finish/ under key 5915. The
     * word trio mirrors the conversation one, with 5915 finish, 5916 init and 5917 submit, and its
     * message types are not interchangeable with the conversation ones.
     */
    public static Observable<Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish.StudentPracticeV2WordRepeatAudioEvaluationFinishResponse> submitWordRepeatEvaluationFinish(Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish.StudentPracticeV2WordRepeatAudioEvaluationFinishRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5915, new Class[]{Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish.StudentPracticeV2WordRepeatAudioEvaluationFinishRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5915, new Class[]{Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish.StudentPracticeV2WordRepeatAudioEvaluationFinishRequest.class}, Observable.class);
        }
        return getService().submitWordRepeatEvaluationFinish(req);
    }

    /**
     * Posts to /api/student/practice/v2/word_repeat_audio_evaluation_init/ under key 5916. Like
     * every init in this class, it stores nothing from the response for later calls.
     */
    public static Observable<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse> submitWordRepeatEvaluationInit(Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5916, new Class[]{Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5916, new Class[]{Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitRequest.class}, Observable.class);
        }
        return getService().submitWordRepeatEvaluationInit(req);
    }

    /**
     * Posts to /api/student/practice/v2/word_repeat_audio_evaluation_submit/ under key 5917.
     * Submitting without an init, or after finish, is not prevented at this layer.
     */
    public static Observable<Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit.StudentPracticeV2WordRepeatAudioEvaluationSubmitResponse> submitWordRepeatEvaluation(Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit.StudentPracticeV2WordRepeatAudioEvaluationSubmitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5917, new Class[]{Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit.StudentPracticeV2WordRepeatAudioEvaluationSubmitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5917, new Class[]{Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit.StudentPracticeV2WordRepeatAudioEvaluationSubmitRequest.class}, Observable.class);
        }
        return getService().submitWordRepeatEvaluation(req);
    }

    /**
     * Forwards to GET /api/student/practice/v2/word_repeat_lesson_detail/ under key 5918. Its
     * request type is word specific, so it cannot be swapped for the conversation detail request
     * even if the fields match.
     */
    public static Observable<Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailResponse> fetchWordRepeatLessonDetail(Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5918, new Class[]{Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5918, new Class[]{Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailRequest.class}, Observable.class);
        }
        return getService().fetchWordRepeatLessonDetail(req);
    }

    /**
     * Forwards to GET /api/student/practice/v2/word_repeat_lesson_list/ under key 5919, which ends
     * the word group's keys, 5915 through 5919.
     */
    public static Observable<Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListResponse> fetchWordRepeatLessonList(Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5919, new Class[]{Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5919, new Class[]{Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListRequest.class}, Observable.class);
        }
        return getService().fetchWordRepeatLessonList(req);
    }

    /**
     * Posts to /api/student/public_class/v1/class_commit/ under key 5920, the only path here with
     * a public_class segment. The list of public lessons comes from fetchPublicLessonList on an
     * /exkid/ path, so the two calls in this flow use different prefixes.
     */
    public static Observable<Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse> submitPublicClassCommit(Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5920, new Class[]{Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5920, new Class[]{Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitRequest.class}, Observable.class);
        }
        return getService().submitPublicClassCommit(req);
    }

    /**
     * Posts to /exkid/student/tools/v1/boot_status_update/ under key 5922. Unlike
     * submitCountCallback, which sits in the same tools group, this path uses the /exkid/ prefix,
     * so changing one prefix does not move the other.
     */
    public static Observable<Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateResponse> submitBootStatusUpdate(Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5922, new Class[]{Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5922, new Class[]{Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateRequest.class}, Observable.class);
        }
        return getService().submitBootStatusUpdate(req);
    }

    /**
     * Posts to /api/student/tools/v1/count_callback/ under key 5923. Its response Observable is
     * returned like any other, so a caller that does not subscribe to it may not have the request
     * run, depending on the RPC layer.
     */
    public static Observable<Pb_StudentToolsV1CountCallback.StudentToolsV1CountCallbackResponse> submitCountCallback(Pb_StudentToolsV1CountCallback.StudentToolsV1CountCallbackRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5923, new Class[]{Pb_StudentToolsV1CountCallback.StudentToolsV1CountCallbackRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5923, new Class[]{Pb_StudentToolsV1CountCallback.StudentToolsV1CountCallbackRequest.class}, Observable.class);
        }
        return getService().submitCountCallback(req);
    }

    /**
     * Posts to /exkid/student/tools/v1/hint_update/ under key 5924. The hint payload is whatever
     * req carries; this method neither builds nor checks it.
     */
    public static Observable<Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateResponse> submitHintUpdate(Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5924, new Class[]{Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5924, new Class[]{Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateRequest.class}, Observable.class);
        }
        return getService().submitHintUpdate(req);
    }

    /**
     * Forwards to GET /exkid/student/tools/v1/loading_animation/ under key 5925. Any caching of
     * the animation data has to happen in the caller, since this class keeps no results.
     */
    public static Observable<Pb_StudentToolsV1LoadingAnimation.StudentToolsV1LoadingAnimationResponse> fetchLoadingAnimation(Pb_StudentToolsV1LoadingAnimation.StudentToolsV1LoadingAnimationRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5925, new Class[]{Pb_StudentToolsV1LoadingAnimation.StudentToolsV1LoadingAnimationRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5925, new Class[]{Pb_StudentToolsV1LoadingAnimation.StudentToolsV1LoadingAnimationRequest.class}, Observable.class);
        }
        return getService().fetchLoadingAnimation(req);
    }

    /**
     * Forwards to GET /api/student/tools/v1/preload_ppt_resource/ under key 5926. The method name
     * writes Ppt while the message container and classes use PreloadPPTResource, so searches for
     * the type must use the upper-case spelling.
     */
    public static Observable<Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceResponse> fetchPreloadPptResource(Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5926, new Class[]{Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5926, new Class[]{Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceRequest.class}, Observable.class);
        }
        return getService().fetchPreloadPptResource(req);
    }

    /**
     * Posts to /api/student/user/v1/device_status_commit/ under key 5930. The method name leaves
     * out Commit, but the request and response classes keep the DeviceStatusCommit names from the
     * path.
     */
    public static Observable<Pb_StudentUserV1DeviceStatusCommit.StudentUserV1DeviceStatusCommitResponse> submitDeviceStatus(Pb_StudentUserV1DeviceStatusCommit.StudentUserV1DeviceStatusCommitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5930, new Class[]{Pb_StudentUserV1DeviceStatusCommit.StudentUserV1DeviceStatusCommitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5930, new Class[]{Pb_StudentUserV1DeviceStatusCommit.StudentUserV1DeviceStatusCommitRequest.class}, Observable.class);
        }
        return getService().submitDeviceStatus(req);
    }

    /**
     * Forwards to GET /api/student/user/v1/info_summary/ under key 5931. This summary is a
     * separate endpoint from fetchAccountBrow, so neither one refreshes the other.
     */
    public static Observable<Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse> fetchInfoSummary(Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5931, new Class[]{Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5931, new Class[]{Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryRequest.class}, Observable.class);
        }
        return getService().fetchInfoSummary(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/account_brow/ under key 5932. The container is
     * Pb_StudentUserV1AccountBrow, but the path has no user segment and the message classes are
     * named StudentV1AccountBrow, so the container name and the path disagree.
     */
    public static Observable<Pb_StudentUserV1AccountBrow.StudentV1AccountBrowResponse> fetchAccountBrow(Pb_StudentUserV1AccountBrow.StudentV1AccountBrowRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5932, new Class[]{Pb_StudentUserV1AccountBrow.StudentV1AccountBrowRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5932, new Class[]{Pb_StudentUserV1AccountBrow.StudentV1AccountBrowRequest.class}, Observable.class);
        }
        return getService().fetchAccountBrow(req);
    }

    /**
     * Posts to /exkid/student/v1/active_report/ under key 5934. The messages live in
     * Pb_StudentToolsV1ActiveReport while the path has no tools segment, so the import and the
     * endpoint have to be read together when renaming.
     */
    public static Observable<Pb_StudentToolsV1ActiveReport.StudentV1ActiveReportResponse> submitActiveReport(Pb_StudentToolsV1ActiveReport.StudentV1ActiveReportRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5934, new Class[]{Pb_StudentToolsV1ActiveReport.StudentV1ActiveReportRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5934, new Class[]{Pb_StudentToolsV1ActiveReport.StudentV1ActiveReportRequest.class}, Observable.class);
        }
        return getService().submitActiveReport(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/class_detail/ under key 5936. fetchRefreshClassDetail, key
     * 5971, is a separate endpoint with its own response type, so refreshed data does not come
     * back through this method's type.
     */
    public static Observable<Pb_StudentClassV1ClassDetail.StudentV1ClassDetailResponse> fetchClassDetail(Pb_StudentClassV1ClassDetail.StudentV1ClassDetailRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5936, new Class[]{Pb_StudentClassV1ClassDetail.StudentV1ClassDetailRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5936, new Class[]{Pb_StudentClassV1ClassDetail.StudentV1ClassDetailRequest.class}, Observable.class);
        }
        return getService().fetchClassDetail(req);
    }

    /**
     * Forwards to GET /api/student/class/v1/class_task_info/ under key 5937. Although it sits next
     * to the /exkid/ class calls in key order, its path uses the /api/ prefix with a class
     * segment.
     */
    public static Observable<Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoResponse> fetchClassTaskInfo(Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5937, new Class[]{Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5937, new Class[]{Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoRequest.class}, Observable.class);
        }
        return getService().fetchClassTaskInfo(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/enter_classroom/ under key 5938. Entering is declared as a
     * GET like the other enter calls, and the response class spells ClassRoom with a capital R
     * while the method writes Classroom.
     */
    public static Observable<Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomResponse> fetchEnterClassroom(Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5938, new Class[]{Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5938, new Class[]{Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomRequest.class}, Observable.class);
        }
        return getService().fetchEnterClassroom(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/eval_history_list/ under key 5940. The history is
     * independent of the evaluation trios above, and nothing here records submissions locally to
     * merge with it.
     */
    public static Observable<Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListResponse> fetchEvalHistoryList(Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5940, new Class[]{Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5940, new Class[]{Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListRequest.class}, Observable.class);
        }
        return getService().fetchEvalHistoryList(req);
    }

    /**
     * Posts to /exkid/student/v1/info_submit/ under key 5951. The method keeps both words from the
     * path in its name, submitInfoSubmit, and sends req unchanged as a form POST.
     */
    public static Observable<Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitResponse> submitInfoSubmit(Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5951, new Class[]{Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5951, new Class[]{Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest.class}, Observable.class);
        }
        return getService().submitInfoSubmit(req);
    }

    /**
     * Forwards to GET /api/student/v1/lesson_details/ under key 5952. The path has no module
     * segment between student and v1, unlike the class-module calls such as fetchClassTaskInfo.
     */
    public static Observable<Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsResponse> fetchLessonDetails(Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5952, new Class[]{Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5952, new Class[]{Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsRequest.class}, Observable.class);
        }
        return getService().fetchLessonDetails(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/major_learn_center_brow/ under key 5955. The trial
     * counterpart is a v2 endpoint, fetchTrialLearnCenter with key 5999, and the response types of
     * the two are unrelated.
     */
    public static Observable<Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowResponse> fetchMajorLearnCenter(Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5955, new Class[]{Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5955, new Class[]{Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowRequest.class}, Observable.class);
        }
        return getService().fetchMajorLearnCenter(req);
    }

    /**
     * Posts to /api/student/v1/pdf_prepare_commit/ under key 5961. The imported package is
     * student_v1_pdf_prepare_commit, while the container is named
     * Pb_StudentClassV1PdfPrepareCommit, so the package name and the container differ.
     */
    public static Observable<Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitResponse> submitPdfPrepareCommit(Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5961, new Class[]{Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5961, new Class[]{Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitRequest.class}, Observable.class);
        }
        return getService().submitPdfPrepareCommit(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/picbook_level_list_brow/ under key 5965. The request class
     * is StudentV1PicBookLevelListBrowRequest, but the response class is
     * StudentV1PicBookListBrowResponse, without Level, so the two names do not pair up by
     * spelling.
     */
    public static Observable<Pb_StudentPicbookV1PicbookLevelListBrow.StudentV1PicBookListBrowResponse> fetchPicbookLevelListBrow(Pb_StudentPicbookV1PicbookLevelListBrow.StudentV1PicBookLevelListBrowRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5965, new Class[]{Pb_StudentPicbookV1PicbookLevelListBrow.StudentV1PicBookLevelListBrowRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5965, new Class[]{Pb_StudentPicbookV1PicbookLevelListBrow.StudentV1PicBookLevelListBrowRequest.class}, Observable.class);
        }
        return getService().fetchPicbookLevelListBrow(req);
    }

    /**
     * Forwards to GET /api/student/v1/prepare_details/ under key 5969. The preparation results are
     * sent through separate submit endpoints for PDF, video and video progress, none of which
     * touch this response.
     */
    public static Observable<Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsResponse> fetchPrepareDetails(Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5969, new Class[]{Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5969, new Class[]{Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsRequest.class}, Observable.class);
        }
        return getService().fetchPrepareDetails(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/public_lesson_list/ under key 5970. The commit for a
     * public class goes to an /api/ path through submitPublicClassCommit, so the two halves of
     * that flow rely on different prefixes.
     */
    public static Observable<Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListResponse> fetchPublicLessonList(Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5970, new Class[]{Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5970, new Class[]{Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListRequest.class}, Observable.class);
        }
        return getService().fetchPublicLessonList(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/refresh_class_detail/ under key 5971. Although its name
     * suggests an update, it is declared as a GET and returns its own
     * StudentV1RefreshClassDetailResponse rather than the class detail type.
     */
    public static Observable<Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailResponse> fetchRefreshClassDetail(Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5971, new Class[]{Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5971, new Class[]{Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest.class}, Observable.class);
        }
        return getService().fetchRefreshClassDetail(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/unit_list_brow/ under key 5983. Like every fetch here, a
     * failed request surfaces only as an error on the returned Observable, because the wrapper
     * catches nothing.
     */
    public static Observable<Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowResponse> fetchUnitListBrow(Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5983, new Class[]{Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5983, new Class[]{Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowRequest.class}, Observable.class);
        }
        return getService().fetchUnitListBrow(req);
    }

    /**
     * Posts to /exkid/student/v1/video_prepare_commit/ under key 5986. The progress variant,
     * submitVideoPrepareProgress, uses an /api/ path, so the two video preparation posts sit under
     * different prefixes.
     */
    public static Observable<Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitResponse> submitVideoPrepareCommit(Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5986, new Class[]{Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5986, new Class[]{Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitRequest.class}, Observable.class);
        }
        return getService().submitVideoPrepareCommit(req);
    }

    /**
     * Posts to /api/student/v1/video_prepare_progress_commit/ under key 5987. Each progress report
     * is one call; no throttling or batching happens here, so the caller decides how often to
     * report.
     */
    public static Observable<Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitResponse> submitVideoPrepareProgress(Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5987, new Class[]{Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5987, new Class[]{Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitRequest.class}, Observable.class);
        }
        return getService().submitVideoPrepareProgress(req);
    }

    /**
     * Forwards to GET /exkid/student/v1/video_upload_sign/ under key 5989. Fetching the signature
     * is a GET despite preceding an upload, and the messages come from the container
     * Pb_StudentToolsV1VideoUpload.
     */
    public static Observable<Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignResponse> fetchVideoUploadSign(Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5989, new Class[]{Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5989, new Class[]{Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignRequest.class}, Observable.class);
        }
        return getService().fetchVideoUploadSign(req);
    }

    /**
     * Forwards to GET /exkid/student/v2/ext_song_list_brow/ under key 5991. Its sibling
     * fetchExtVideoList uses the next key, 5992, and the same path layout with video in place of
     * song.
     */
    public static Observable<Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse> fetchExtSongList(Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5991, new Class[]{Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5991, new Class[]{Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowRequest.class}, Observable.class);
        }
        return getService().fetchExtSongList(req);
    }

    /**
     * Forwards to GET /exkid/student/v2/ext_video_list_brow/ under key 5992. Its response type is
     * distinct from the song list's, even though the two paths differ only in one word.
     */
    public static Observable<Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse> fetchExtVideoList(Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5992, new Class[]{Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5992, new Class[]{Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowRequest.class}, Observable.class);
        }
        return getService().fetchExtVideoList(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v2/task_box_list/ under key 5995. Claiming a reward
     * is a separate POST through submitTaskGetReward, and this list is not refetched automatically
     * afterward.
     */
    public static Observable<Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse> fetchTaskBoxList(Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5995, new Class[]{Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5995, new Class[]{Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListRequest.class}, Observable.class);
        }
        return getService().fetchTaskBoxList(req);
    }

    /**
     * Posts to /api/student/motivation/v2/task_get_reward/ under key 5997. The method name starts
     * with submit while the path reads task_get_reward, and the wrapper forwards req once per call
     * with no duplicate check.
     */
    public static Observable<Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse> submitTaskGetReward(Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5997, new Class[]{Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5997, new Class[]{Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest.class}, Observable.class);
        }
        return getService().submitTaskGetReward(req);
    }

    /**
     * Forwards to GET /exkid/student/v2/trial_learn_center_brow/ under key 5999, the v2
     * counterpart of the major learn center call at key 5955.
     */
    public static Observable<Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowResponse> fetchTrialLearnCenter(Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 5999, new Class[]{Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 5999, new Class[]{Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowRequest.class}, Observable.class);
        }
        return getService().fetchTrialLearnCenter(req);
    }

    /**
     * Forwards to GET /api/student/v3/minor_signed_list/ under key 6003. The path has a v3 version
     * right after student with no module segment, unlike fetchShortMinorList, which sits under
     * class/v1.
     */
    public static Observable<Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListResponse> fetchMinorSignedList(Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 6003, new Class[]{Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 6003, new Class[]{Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListRequest.class}, Observable.class);
        }
        return getService().fetchMinorSignedList(req);
    }

    /**
     * Forwards to GET /api/student/motivation/v3/task_class_list/ under key 6004. It is the only
     * v3 motivation endpoint here, and its request type is unrelated to the v2 task box list.
     */
    public static Observable<Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse> fetchTaskClassList(Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 6004, new Class[]{Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 6004, new Class[]{Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListRequest.class}, Observable.class);
        }
        return getService().fetchTaskClassList(req);
    }

    /**
     * Forwards to GET /api/student/v5/home_cell_list/ under key 6007, the highest key in the
     * class. As with every wrapper, the redirect check comes first, so getService is skipped
     * whenever PatchProxy supplies the result.
     */
    public static Observable<Pb_StudentClassV5HomeCellList.StudentV5HomeCellListResponse> fetchHomeCellList(Pb_StudentClassV5HomeCellList.StudentV5HomeCellListRequest req) {
        if (PatchProxy.isSupport(new Object[]{req}, null, changeQuickRedirect, true, 6007, new Class[]{Pb_StudentClassV5HomeCellList.StudentV5HomeCellListRequest.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{req}, null, changeQuickRedirect, true, 6007, new Class[]{Pb_StudentClassV5HomeCellList.StudentV5HomeCellListRequest.class}, Observable.class);
        }
        return getService().fetchHomeCellList(req);
    }


}
