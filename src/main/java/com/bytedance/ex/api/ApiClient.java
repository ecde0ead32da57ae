/*
 * Declares the app's HTTP endpoints as one interface, ApiService, and hands out an implementation
 * of it. getApiService first lets PatchProxy take over the call when changeQuickRedirect supports
 * it. Otherwise it asks ServiceLocator for an object of the interface type, which also initialises
 * the network layer if needed. Each interface method maps one request message to an Observable of
 * its response, with the verb and path in its route annotation.
 */
package com.bytedance.ex.api;

import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs;
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg;
import com.bytedance.ex.chat_team_get_msgs.proto.Pb_ChatTeamGetMsgs;
import com.bytedance.ex.chat_team_post_msg.proto.Pb_ChatTeamPostMsg;
import com.bytedance.ex.chat_v1_post_message.proto.Pb_ChatV1PostMessage;
import com.bytedance.ex.chat_v1_sync_info.proto.Pb_ChatV1SyncInfo;
import com.bytedance.ex.chat_v2_get_message.proto.Pb_ChatV2GetMessage;
import com.bytedance.ex.class_media_brow.proto.Pb_ClassMediaBrow;
import com.bytedance.ex.recourse_append.proto.Pb_RecourseAppend;
import com.bytedance.ex.recourse_commit.proto.Pb_RecourseCommit;
import com.bytedance.ex.recourse_question_list.proto.Pb_RecourseQuestionList;
import com.bytedance.ex.recourse_search.proto.Pb_RecourseSearch;
import com.bytedance.ex.report_v1_report_event.proto.Pb_ReportV1ReportEvent;
import com.bytedance.ex.room_audio_finish.proto.Pb_RoomAudioFinish;
import com.bytedance.ex.room_audio_init.proto.Pb_RoomAudioInit;
import com.bytedance.ex.room_audio_submit.proto.Pb_RoomAudioSubmit;
import com.bytedance.ex.room_audio_submit.proto.Pb_RoomTeamAudioSubmit;
import com.bytedance.ex.room_class_action.proto.Pb_RoomClassAction;
import com.bytedance.ex.room_team_check_team.proto.Pb_RoomCheckTeam;
import com.bytedance.ex.room_team_interaction_result.proto.Pb_RoomTeamInteractionResult;
import com.bytedance.ex.room_team_interaction_submit.proto.Pb_RoomTeamInteractionSubmit;
import com.bytedance.ex.room_user_reward.proto.Pb_RoomUserReward;
import com.bytedance.ex.room_v1_board_data.proto.Pb_RoomV1BoardData;
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom;
import com.bytedance.ex.room_v1_class_template.proto.Pb_RoomV1ClassTemplate;
import com.bytedance.ex.room_v1_playback_info.proto.Pb_RoomV1PlaybackInfo;
import com.bytedance.ex.room_v1_reward_check_in.proto.Pb_RoomV1RewardCheckIn;
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles;
import com.bytedance.ex.room_v1_room_users.proto.Pb_RoomV1RoomUsers;
import com.bytedance.ex.sales_class_info.proto.Pb_SalesClassInfo;
import com.bytedance.rpc.annotation.g;
import com.bytedance.rpc.annotation.k;
import com.bytedance.rpc.serialize.i;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;

/**
 * Final and holding only static members; callers go through getApiService rather than creating
 * instances.
 */
public final class ApiClient {
    /**
     * Public and static, so it can be assigned from outside; getApiService hands it to PatchProxy
     * on every call, before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nothing in this method caches the result: every call goes to ServiceLocator.getService
     * again, which rechecks network initialisation, so holding on to the returned ApiService
     * avoids repeating that work.
     */
    public static ApiService getApiService() {
        // When PatchProxy reports support for this method, the accessDispatch result replaces the
        // whole body and ServiceLocator is never reached; the empty Object and Class arrays match
        // a method with no arguments.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4959, new Class[0], ApiService.class)) {
            return (ApiService) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4959, new Class[0], ApiService.class);
        }
        // getService returns Object, so this cast relies on it producing an implementation of the
        // Class passed in.
        return (ApiService) ServiceLocator.getService(ApiService.class);
    }

    public interface ApiService {
        // Serialization type class used by the @k annotations below
        Class serializeTypeClass = i.class;

        @g("$GET /api/channel/channel/v1/get_msgs/")
        @k(Dq = i.FORM)
        @com.bytedance.rpc.annotation.i(Dp = true)
        Observable<Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse> getChannelMsgs(Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest channelV1GetMsgsRequest);

        @g("$POST /api/channel/channel/v1/send_msg/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse> sendChannelMsg(Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest channelV1SendMsgRequest);

        /**
         * The team chat paths put v1 at the end, while the channel and chat paths above put it in
         * the middle; each path must be copied exactly as the server expects it.
         */
        @g("$POST /api/chat/team/get_msgs/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_ChatTeamGetMsgs.ChatTeamGetMsgsResponse> getChatTeamMsgs(Pb_ChatTeamGetMsgs.ChatTeamGetMsgsRequest chatTeamGetMsgsRequest);

        @g("$POST /api/chat/team/post_msg/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_ChatTeamPostMsg.ChatTeamPostMsgResponse> postChatTeamMsg(Pb_ChatTeamPostMsg.ChatTeamPostMsgRequest chatTeamPostMsgRequest);

        /**
         * Unlike the neighbouring channel and team chat POST routes, this one is paired with
         * i.FORM.
         */
        @g("$POST /api/chat/chat/v1/post_msg/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_ChatV1PostMessage.ChatV1PostMsgResponse> postChatMsg(Pb_ChatV1PostMessage.ChatV1PostMsgRequest chatV1PostMsgRequest);

        @g("$GET /api/chat/chat/v1/sync_info/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_ChatV1SyncInfo.ChatV1SyncInfoResponse> syncChatInfo(Pb_ChatV1SyncInfo.ChatV1SyncInfoRequest chatV1SyncInfoRequest);

        @g("$GET /api/chat/chat/v2/get_msg/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_ChatV2GetMessage.ChatV2GetMsgResponse> getChatMsg(Pb_ChatV2GetMessage.ChatV2GetMsgRequest chatV2GetMsgRequest);

        /**
         * Routes under /exkid/ use a different prefix from the /api/ routes; because every path is
         * written out in full, a prefix change means editing each string.
         */
        @g("$GET /exkid/tool/class_media_brow/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_ClassMediaBrow.ClassMediaBrowResponse> browseClassMedia(Pb_ClassMediaBrow.ClassMediaBrowRequest classMediaBrowRequest);

        @g("$POST /exkid/tool/recourse/append/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RecourseAppend.RecourseAppendResponse> appendRecourse(Pb_RecourseAppend.RecourseAppendRequest recourseAppendRequest);

        @g("$POST /exkid/tool/recourse/commit/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RecourseCommit.RecourseCommitResponse> commitRecourse(Pb_RecourseCommit.RecourseCommitRequest recourseCommitRequest);

        @g("$GET /exkid/tool/recourse/question_list/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RecourseQuestionList.RecourseQuestionListResponse> listRecourseQuestions(Pb_RecourseQuestionList.RecourseQuestionListRequest recourseQuestionListRequest);

        @g("$GET /exkid/tool/recourse/search/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RecourseSearch.RecourseSearchResponse> searchRecourse(Pb_RecourseSearch.RecourseSearchRequest recourseSearchRequest);

        @g("$POST /api/report/report/v1/report/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_ReportV1ReportEvent.ReportV1ReportResponse> reportEvent(Pb_ReportV1ReportEvent.ReportV1ReportRequest reportV1ReportRequest);

        @g("$POST /api/room/audio_finish/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomAudioFinish.RoomAudioFinishResponse> finishRoomAudio(Pb_RoomAudioFinish.RoomAudioFinishRequest roomAudioFinishRequest);

        @g("$POST /api/room/audio_init/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomAudioInit.RoomAudioInitResponse> initRoomAudio(Pb_RoomAudioInit.RoomAudioInitRequest roomAudioInitRequest);

        @g("$POST /api/room/audio_submit/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomAudioSubmit.RoomAudioSubmitResponse> submitRoomAudio(Pb_RoomAudioSubmit.RoomAudioSubmitRequest roomAudioSubmitRequest);

        /**
         * The request and response types come from the room_audio_submit proto package
         * (Pb_RoomTeamAudioSubmit), while the route is team/speak_check.
         */
        @g("$POST /api/room/team/speak_check/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomTeamAudioSubmit.TeamSpeakCheckResponse> checkTeamSpeak(Pb_RoomTeamAudioSubmit.TeamSpeakCheckRequest teamSpeakCheckRequest);

        @g("$POST /api/room/class_action/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomClassAction.ClassActionResponse> classAction(Pb_RoomClassAction.ClassActionRequest classActionRequest);

        @g("$POST /api/room/team/check_team/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomCheckTeam.TeamCheckTeamResponse> checkTeam(Pb_RoomCheckTeam.TeamCheckTeamRequest teamCheckTeamRequest);

        /**
         * This is the only GET route here paired with i.JSON; every other GET uses i.FORM.
         */
        @g("$GET /api/room/team/interaction_result/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomTeamInteractionResult.TeamInteractionResultResponse> getTeamInteractionResult(Pb_RoomTeamInteractionResult.TeamInteractionResultRequest teamInteractionResultRequest);

        @g("$POST /api/room/team/interaction_submit/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitResponse> submitTeamInteraction(Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitRequest teamInteractionSubmitRequest);

        /**
         * getUserReward, getClassTemplate, getPlaybackInfo and getRoomUsers are all sent as POST
         * despite their get prefix, so a method name is no guide to its verb.
         */
        @g("$POST /api/room/user_reward/v1/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomUserReward.UserRewardResponse> getUserReward(Pb_RoomUserReward.UserRewardRequest userRewardRequest);

        @g("$GET /api/room/v1/board_data/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RoomV1BoardData.GetBoardDataV1Response> getBoardData(Pb_RoomV1BoardData.GetBoardDataV1Request getBoardDataV1Request);

        /**
         * The room v1 POST routes mix values: check_room, playback_info, reward_check_in and
         * room_users use i.FORM, while class_template uses i.JSON.
         */
        @g("$POST /api/room/v1/check_room/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RoomV1CheckRoom.CheckRoomV1Response> checkRoom(Pb_RoomV1CheckRoom.CheckRoomV1Request checkRoomV1Request);

        @g("$POST /api/room/v1/class_template/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.JSON)
        Observable<Pb_RoomV1ClassTemplate.ClassTemplateV1Response> getClassTemplate(Pb_RoomV1ClassTemplate.ClassTemplateV1Request classTemplateV1Request);

        @g("$POST /api/room/v1/playback_info/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RoomV1PlaybackInfo.PlaybackInfoV1Response> getPlaybackInfo(Pb_RoomV1PlaybackInfo.PlaybackInfoV1Request playbackInfoV1Request);

        @g("$POST /api/room/v1/reward_check_in/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RoomV1RewardCheckIn.RewardCheckInV1Response> checkInReward(Pb_RoomV1RewardCheckIn.RewardCheckInV1Request rewardCheckInV1Request);

        @g("$GET /api/room/v1/room_files/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RoomV1RoomFiles.RoomFilesV1Response> getRoomFiles(Pb_RoomV1RoomFiles.RoomFilesV1Request roomFilesV1Request);

        @g("$POST /api/room/v1/room_users/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_RoomV1RoomUsers.RoomUsersV1Response> getRoomUsers(Pb_RoomV1RoomUsers.RoomUsersV1Request roomUsersV1Request);

        /**
         * Each request and response pair is nested in one imported Pb_ outer class, so adding an
         * endpoint also means importing that generated class.
         */
        @g("$GET /exkid/student/sales_class_info/")
        @com.bytedance.rpc.annotation.i(Dp = true)
        @k(Dq = i.FORM)
        Observable<Pb_SalesClassInfo.SalesClassInfoResponse> getSalesClassInfo(Pb_SalesClassInfo.SalesClassInfoRequest salesClassInfoRequest);
    }
}
