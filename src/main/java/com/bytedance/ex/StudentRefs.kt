@file:JvmName("StudentRefs")

package com.bytedance.ex

import com.bytedance.ex.api.rxjava.studentMotivationV1MedalDetailRxJava
import com.bytedance.ex.api.rxjava.studentMotivationV2AssetInfoRxJava
import com.bytedance.ex.api.rxjava.studentMotivationV2MedalListRxJava
import com.bytedance.ex.api.rxjava.studentV2TaskBoxListRxJava
import com.bytedance.ex.api.rxjava.studentV2TaskGetRewardRxJava
import com.bytedance.ex.api.rxjava.studentV3MinorSignedListRxJava
import com.bytedance.ex.api.rxjava.studentV5HomeCellListRxJava
import com.bytedance.ex.student_class_v3_minor_signed_list.proto.Pb_StudentClassV3MinorSignedList
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.ex.student_motivation_v1_medal_detail.proto.Pb_StudentMotivationV1MedalDetail
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.bytedance.ex.student_motivation_v2_medal_list.proto.Pb_StudentMotivationV2MedalList
import com.bytedance.ex.student_motivation_v2_task_box_list.proto.Pb_StudentMotivationV2TaskBoxList
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward

import io.reactivex.Observable

import kotlin.reflect.KFunction

/**
 * Java code reads these as static getters on StudentRefs, such as StudentRefs.getHomeCellList().
 * Each is typed as KFunction, which fixes only the Observable's response type. The compiler does
 * not check parameters, so call() with the wrong number or types of arguments fails at runtime
 * with IllegalArgumentException. Changing a referenced function's response type breaks compilation
 * here, but changing its parameters does not.
 */
val homeCellList: KFunction<Observable<Pb_StudentClassV5HomeCellList.StudentV5HomeCellListResponse>> =
    ::studentV5HomeCellListRxJava
val minorSignedList: KFunction<Observable<Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListResponse>> =
    ::studentV3MinorSignedListRxJava
val assetInfo: KFunction<Observable<Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse>> =
    ::studentMotivationV2AssetInfoRxJava
val taskBoxList: KFunction<Observable<Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse>> =
    ::studentV2TaskBoxListRxJava
val taskGetReward: KFunction<Observable<Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse>> =
    ::studentV2TaskGetRewardRxJava
val medalList: KFunction<Observable<Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListResponse>> =
    ::studentMotivationV2MedalListRxJava
val medalDetail: KFunction<Observable<Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailResponse>> =
    ::studentMotivationV1MedalDetailRxJava
