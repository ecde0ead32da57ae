/*
 * Wraps classroom network calls from ApiClient's service in ApiObservable objects, each tied to
 * the one optional ExAutoDisposable given to the constructor, so every stream from an instance
 * shares that owner. Most methods pass the caller's request through unchanged. A few build the
 * request from plain arguments, and some add retries: retry(retryTimes) with a caller-chosen count
 * for class actions and user rewards, and retryWithDelay(3) with a reply check for reward
 * check-in, sales class info and recourse append. checkTeamSpeak alone subscribes by itself and
 * turns the reply into a Boolean passed to a callback.
 */
package com.ss.android.ex.classroom.net

import com.bytedance.ex.api.ApiClient
import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg
import com.bytedance.ex.chat_team_get_msgs.proto.Pb_ChatTeamGetMsgs
import com.bytedance.ex.chat_team_post_msg.proto.Pb_ChatTeamPostMsg
import com.bytedance.ex.chat_v1_post_message.proto.Pb_ChatV1PostMessage
import com.bytedance.ex.chat_v1_sync_info.proto.Pb_ChatV1SyncInfo
import com.bytedance.ex.chat_v2_get_message.proto.Pb_ChatV2GetMessage
import com.bytedance.ex.recourse_append.proto.Pb_RecourseAppend
import com.bytedance.ex.report_v1_report_event.proto.Pb_ReportV1ReportEvent
import com.bytedance.ex.room_audio_finish.proto.Pb_RoomAudioFinish
import com.bytedance.ex.room_audio_init.proto.Pb_RoomAudioInit
import com.bytedance.ex.room_audio_submit.proto.Pb_RoomAudioSubmit
import com.bytedance.ex.room_audio_submit.proto.Pb_RoomTeamAudioSubmit
import com.bytedance.ex.room_class_action.proto.Pb_RoomClassAction
import com.bytedance.ex.room_team_check_team.proto.Pb_RoomCheckTeam
import com.bytedance.ex.room_team_interaction_result.proto.Pb_RoomTeamInteractionResult
import com.bytedance.ex.room_team_interaction_submit.proto.Pb_RoomTeamInteractionSubmit
import com.bytedance.ex.room_user_reward.proto.Pb_RoomUserReward
import com.bytedance.ex.room_v1_board_data.proto.Pb_RoomV1BoardData
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_class_template.proto.Pb_RoomV1ClassTemplate
import com.bytedance.ex.room_v1_playback_info.proto.Pb_RoomV1PlaybackInfo
import com.bytedance.ex.room_v1_reward_check_in.proto.Pb_RoomV1RewardCheckIn
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_room_users.proto.Pb_RoomV1RoomUsers
import com.bytedance.ex.sales_class_info.proto.Pb_SalesClassInfo
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.network.ApiObservable

/**
 * Each method passes the disposable field to ApiObservable unchanged, so all calls from one
 * instance share the same disposal owner.
 */
class ClassroomApi(private val disposable: ExAutoDisposable?) {

    /**
     * The nullable request goes straight to the service with no check here, as in the other
     * methods that take a nullable request.
     */
    fun getBoardData(param: Pb_RoomV1BoardData.GetBoardDataV1Request?) =
            ApiObservable(ApiClient.getApiService().getBoardData(param), disposable)

    fun getChannelMsgs(request: Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest?) =
            ApiObservable(ApiClient.getApiService().getChannelMsgs(request), disposable)

    fun sendChannelMsg(param: Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest?)=
            ApiObservable(ApiClient.getApiService().sendChannelMsg(param), disposable)

    fun postChatMessage(request: Pb_ChatV1PostMessage.ChatV1PostMsgRequest?) =
            ApiObservable(ApiClient.getApiService().postChatMsg(request), disposable)

    fun getChatMessages(request: Pb_ChatV2GetMessage.ChatV2GetMsgRequest?)=
            ApiObservable(ApiClient.getApiService().getChatMsg(request), disposable)

    fun checkRoom(request: Pb_RoomV1CheckRoom.CheckRoomV1Request?) =
            ApiObservable(ApiClient.getApiService().checkRoom(request), disposable)

    fun getPlaybackInfo(request: Pb_RoomV1PlaybackInfo.PlaybackInfoV1Request?)=
            ApiObservable(ApiClient.getApiService().getPlaybackInfo(request), disposable)

    fun reportEvent(request: Pb_ReportV1ReportEvent.ReportV1ReportRequest?) =
            ApiObservable(ApiClient.getApiService().reportEvent(request), disposable)

    /**
     * Besides 3, retryWithDelay gets a check that treats a reply as good only when errNo is 0. A
     * reply with errNo 0 passes that check, while one with errNo 1 fails it.
     */
    fun checkInReward(req: Pb_RoomV1RewardCheckIn.RewardCheckInV1Request) =
            ApiObservable(
                    ApiClient.getApiService().checkInReward(req).retryWithDelay(3) {
                        it.errNo == 0
                    }, disposable)

    /**
     * Only this method, initRoomAudio and submitRoomAudio are the audio calls, and the class does
     * not enforce any order among them.
     */
    fun finishRoomAudio(req: Pb_RoomAudioFinish.RoomAudioFinishRequest) =
            ApiObservable(ApiClient.getApiService().finishRoomAudio(req), disposable)

    fun initRoomAudio(req: Pb_RoomAudioInit.RoomAudioInitRequest) =
            ApiObservable(ApiClient.getApiService().initRoomAudio(req), disposable)

    fun submitRoomAudio(req: Pb_RoomAudioSubmit.RoomAudioSubmitRequest) =
            ApiObservable(ApiClient.getApiService().submitRoomAudio(req), disposable)


    fun getRoomFiles(request: Pb_RoomV1RoomFiles.RoomFilesV1Request?) =
            ApiObservable(ApiClient.getApiService().getRoomFiles(request), disposable)

    fun getRoomUsers(request: Pb_RoomV1RoomUsers.RoomUsersV1Request?) =
            ApiObservable(ApiClient.getApiService().getRoomUsers(request), disposable)

    fun syncChatInfo(request: Pb_ChatV1SyncInfo.ChatV1SyncInfoRequest?) =
            ApiObservable(ApiClient.getApiService().syncChatInfo(request), disposable)

    /**
     * retry(retryTimes) is applied to the service call before wrapping, and it does not check the
     * reply. A reply that comes back with a nonzero errNo is therefore handed on unchanged rather
     * than retried. The caller chooses the count.
     */
    fun classAction(req: Pb_RoomClassAction.ClassActionRequest, retryTimes: Long) =
            ApiObservable(
                    ApiClient.getApiService().classAction(req).retry(retryTimes),
                    disposable
            )

    /**
     * Retries the same way as classAction, on the getUserReward call: the count comes from the
     * caller and the reply's errNo is not checked.
     */
    fun userReward(req: Pb_RoomUserReward.UserRewardRequest, retryTimes: Long) =
            ApiObservable(
                    ApiClient.getApiService().getUserReward(req).retry(retryTimes),
                    disposable
            )

    fun getClassTemplate(req: Pb_RoomV1ClassTemplate.ClassTemplateV1Request) = ApiObservable(
            ApiClient.getApiService().getClassTemplate(req),
            disposable
    )

    /**
     * Builds a fresh TeamCheckTeamRequest with only roomId set, so callers need no protobuf object
     * for this call.
     */
    fun getTeamCheck(roomId: String) = ApiObservable(
            ApiClient.getApiService().checkTeam(Pb_RoomCheckTeam.TeamCheckTeamRequest().also {
                it.roomId =roomId
            }), disposable
    )

    fun getTeamMessages(request: Pb_ChatTeamGetMsgs.ChatTeamGetMsgsRequest?) = ApiObservable(
            ApiClient.getApiService().getChatTeamMsgs(request),
            disposable
    )

    fun postTeamMessage(request: Pb_ChatTeamPostMsg.ChatTeamPostMsgRequest?) = ApiObservable(
            ApiClient.getApiService().postChatTeamMsg(request),
            disposable
    )

    /**
     * Only roomId and teamId are required. A caller that leaves out the last two arguments sends
     * interactionType 0 and the default interactionId.
     */
    fun teamInteractionResult(roomId: String, teamId: String, interactionType: Int = 0, interactionId: String = "") =
            ApiObservable(
                    ApiClient.getApiService().getTeamInteractionResult(
                            Pb_RoomTeamInteractionResult.TeamInteractionResultRequest().also {
                                it.roomId = roomId
                                it.teamId = teamId
                                it.interactionType = interactionType
                                it.interactionId = interactionId
                            }
                    ), disposable
            )

    /**
     * Returns nothing; the answer comes only through callback. The result is true only when data
     * is present, errNo is 0 and hasSpeech is true. A reply with errNo 0 and hasSpeech true gives
     * true. A reply with errNo 3, a reply with no data, or a failed call gives false.
     */
    fun checkTeamSpeak(request: Pb_RoomTeamAudioSubmit.TeamSpeakCheckRequest, callback: (hasSpeak:Boolean) -> Unit) {
        ApiObservable(ApiClient.getApiService().checkTeamSpeak(request), disposable)
                .doSubscribe(
                    false,
                    { res ->
                        callback(res.data?.let {
                            // errNo is checked only after data is known to be non-null; missing
                            // data falls to the outer ?: false.
                            if (res.errNo == 0) {
                                it.hasSpeech
                            } else {
                                false
                            }
                        } ?: false)
                    },
                    { callback(false) }
                )
    }

    fun submitTeamInteraction(request: Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitRequest) =
            ApiObservable(ApiClient.getApiService().submitTeamInteraction(request), disposable)

    /**
     * The reply check is stricter than errNo alone. It also needs data's classKey, classUrl and
     * userInfo all to be non-null. For example, a reply with errNo 0 but no classUrl fails the
     * check.
     */
    fun getSalesClassInfo(roomId: String) =
            ApiObservable(
                    ApiClient.getApiService()
                            .getSalesClassInfo(Pb_SalesClassInfo.SalesClassInfoRequest().also { it.roomId = roomId })
                            .retryWithDelay(3) {
                                it.errNo == 0 && it.data?.classKey != null && it.data?.classUrl != null && it.data?.userInfo != null
                            },
                    disposable
            )

    /**
     * Builds the RecourseAppendRequest from the six strings and sends it through
     * retryWithDelay(3). The reply check accepts a reply only when errNo is 0.
     */
    fun recourseAppend(
            userId: String,
            classId: String,
            roomId: String,
            ticketId: String,
            imgUrl: String,
            questionKey: String
    ) =
        ApiObservable (
                ApiClient
                        .getApiService()
                        .appendRecourse(Pb_RecourseAppend.RecourseAppendRequest().also {
                            it.classId = classId
                            // userRole is fixed at 2 here; no argument can change it.
                            it.userRole = 2
                            it.userId = userId
                            // classKey is filled from roomId, not from classId, which is sent
                            // separately as classId.
                            it.classKey = roomId
                            it.imgUrl = imgUrl
                            it.ticketId = ticketId
                            it.questionKey = questionKey
                        })
                        .retryWithDelay(3) {
                            // Only errNo is checked here; the reply's data is not inspected,
                            // unlike in getSalesClassInfo.
                            it.errNo == 0
                        },
                disposable
        )
}
