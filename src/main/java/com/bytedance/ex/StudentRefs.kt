/*
 * Exposes seven StudentApi endpoints as function references, so a caller can hold or pass the call
 * itself and later invoke it with a protobuf request to get an Observable of the matching protobuf
 * response. Nothing is cached or shared, and each getter only evaluates its reference.
 */
package com.bytedance.ex

import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_class_v3_minor_signed_list.proto.Pb_StudentClassV3MinorSignedList
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.ex.student_motivation_v1_medal_detail.proto.Pb_StudentMotivationV1MedalDetail
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.bytedance.ex.student_motivation_v2_medal_list.proto.Pb_StudentMotivationV2MedalList
import com.bytedance.ex.student_motivation_v2_task_box_list.proto.Pb_StudentMotivationV2TaskBoxList
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward

import io.reactivex.Observable

import kotlin.reflect.KFunction1

/**
 * Callers read these as getters on StudentRefs, such as StudentRefs.getHomeCellList(), and invoke
 * the returned function with the request. Each is the matching StudentApi call.
 */
object StudentRefs {
    @JvmStatic
    fun getHomeCellList(): KFunction1<Pb_StudentClassV5HomeCellList.StudentV5HomeCellListRequest, Observable<Pb_StudentClassV5HomeCellList.StudentV5HomeCellListResponse>> =
        StudentApi::fetchHomeCellList
    /**
     * The type is KFunction1, so the reference takes the request as its only argument and no
     * StudentApi receiver is passed in.
     */
    @JvmStatic
    fun getMinorSignedList(): KFunction1<Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListRequest, Observable<Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListResponse>> =
        StudentApi::fetchMinorSignedList
    @JvmStatic
    fun getAssetInfo(): KFunction1<Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest, Observable<Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse>> =
        StudentApi::fetchAssetInfo
    @JvmStatic
    fun getTaskBoxList(): KFunction1<Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListRequest, Observable<Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse>> =
        StudentApi::fetchTaskBoxList
    /**
     * Unlike its neighbours, this getter points at submitTaskGetReward rather than a fetch-named
     * method, though its own name does not show that.
     */
    @JvmStatic
    fun getTaskReward(): KFunction1<Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest, Observable<Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse>> =
        StudentApi::submitTaskGetReward
    @JvmStatic
    fun getMedalList(): KFunction1<Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListRequest, Observable<Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListResponse>> =
        StudentApi::fetchMedalList
    /**
     * The request and response come from the V1 medal-detail protobuf, while the medal list above
     * uses V2 types, so callers must build a V1 request here.
     */
    @JvmStatic
    fun getMedalDetail(): KFunction1<Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailRequest, Observable<Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailResponse>> =
        StudentApi::fetchMedalDetail
}
