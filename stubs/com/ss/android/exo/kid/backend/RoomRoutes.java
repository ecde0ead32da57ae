// Stand-in for the app's unreachable backend: the answers of BackendServer for the classroom
// (rooms, team classes, chat and channel messages, in-class audio, rewards, replays, help requests
// and event reports), from BackendState and the request, in the app's own response classes.
package com.ss.android.exo.kid.backend;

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
import com.bytedance.ex.room_team_check_team.proto.Pb_RoomCheckTeam;
import com.bytedance.ex.room_class_action.proto.Pb_RoomClassAction;
import com.bytedance.ex.room_audio_submit.proto.Pb_RoomTeamAudioSubmit;
import com.bytedance.ex.room_team_interaction_result.proto.Pb_RoomTeamInteractionResult;
import com.bytedance.ex.room_team_interaction_submit.proto.Pb_RoomTeamInteractionSubmit;
import com.bytedance.ex.room_user_reward.proto.Pb_RoomUserReward;
import com.bytedance.ex.room_v1_board_data.proto.Pb_RoomV1BoardData;
import com.bytedance.ex.room_v1_class_template.proto.Pb_RoomV1ClassTemplate;
import com.bytedance.ex.room_v1_playback_info.proto.Pb_RoomV1PlaybackInfo;
import com.bytedance.ex.room_v1_reward_check_in.proto.Pb_RoomV1RewardCheckIn;
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles;
import com.bytedance.ex.room_v1_room_users.proto.Pb_RoomV1RoomUsers;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tt.exkid.Common;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.ss.android.exo.kid.backend.BackendServer.GSON;
import static com.ss.android.exo.kid.backend.BackendState.lng;
import static com.ss.android.exo.kid.backend.BackendState.num;
import static com.ss.android.exo.kid.backend.BackendState.str;
import static com.ss.android.exo.kid.backend.StudentRoutes.ERR_NOT_ALLOWED;
import static com.ss.android.exo.kid.backend.StudentRoutes.ERR_NO_SUCH_ITEM;
import static com.ss.android.exo.kid.backend.StudentRoutes.ok;

final class RoomRoutes {
    /** Stars a room's check-in reward adds, once per room. */
    static final int CHECK_IN_STARS = 1;
    /** Messages answered per page. */
    static final int PAGE = 50;

    private final BackendState state;
    private final String baseUrl;
    /** In-class audio evaluations: id -> [samples heard, voiced samples]. */
    private final Map<String, long[]> audio = new HashMap<>();

    private RoomRoutes(BackendState state, String baseUrl) {
        this.state = state;
        this.baseUrl = baseUrl;
    }

    static void register(BackendServer server) {
        RoomRoutes r = new RoomRoutes(server.state, server.baseUrl());
        String v1 = "/api/room/v1/";
        server.on(v1 + "room_users/", call -> r.users(call.read(Pb_RoomV1RoomUsers.RoomUsersV1Request.class).roomId));
        server.on(v1 + "room_files/", call -> r.files(call.read(Pb_RoomV1RoomFiles.RoomFilesV1Request.class).roomId));
        server.on(v1 + "class_template/", call -> r.template(call.read(Pb_RoomV1ClassTemplate.ClassTemplateV1Request.class).roomId));
        server.on(v1 + "board_data/", call -> r.board(call.read(Pb_RoomV1BoardData.GetBoardDataV1Request.class)));
        server.on(v1 + "playback_info/", call -> r.playback(call.read(Pb_RoomV1PlaybackInfo.PlaybackInfoV1Request.class).roomId));
        server.on(v1 + "reward_check_in/", call -> r.checkIn(call.read(Pb_RoomV1RewardCheckIn.RewardCheckInV1Request.class).roomId));
        server.on("/obj/room/record/", call -> r.record(call.param("room_id")));
        server.on("/api/room/class_action/v1/", call -> r.classAction(call.read(Pb_RoomClassAction.ClassActionRequest.class)));
        server.on("/api/room/user_reward/v1/", call -> r.userReward(call.read(Pb_RoomUserReward.UserRewardRequest.class)));
        server.on("/api/room/audio_init/v1/", call -> r.audioInit(call.read(Pb_RoomAudioInit.RoomAudioInitRequest.class).roomId));
        server.on("/api/room/audio_submit/v1/", call -> r.audioSubmit(call.read(Pb_RoomAudioSubmit.RoomAudioSubmitRequest.class)));
        server.on("/api/room/audio_finish/v1/", call -> r.audioFinish(call.read(Pb_RoomAudioFinish.RoomAudioFinishRequest.class).audioId));
        String team = "/api/room/team/";
        server.on(team + "check_team/v1/", call -> r.checkTeam(call.read(Pb_RoomCheckTeam.TeamCheckTeamRequest.class).roomId));
        server.on(team + "speak_check/v1/", call -> r.speakCheck(call.read(Pb_RoomTeamAudioSubmit.TeamSpeakCheckRequest.class)));
        server.on(team + "interaction_submit/v1/", call -> r.interactionSubmit(call.read(Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitRequest.class)));
        server.on(team + "interaction_result/v1/", call -> r.interactionResult(call.read(Pb_RoomTeamInteractionResult.TeamInteractionResultRequest.class)));
        server.on("/api/chat/chat/v1/post_msg/", call -> {
            Pb_ChatV1PostMessage.ChatV1PostMsgRequest req = call.read(Pb_ChatV1PostMessage.ChatV1PostMsgRequest.class);
            Pb_ChatV1PostMessage.ChatV1PostMsgResponse response = new Pb_ChatV1PostMessage.ChatV1PostMsgResponse();
            response.chatMessage = GSON.fromJson(r.post(req.roomId, null, req.content, req.msgType), com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon.ChatMessage.class);
            return response;
        });
        server.on("/api/chat/team/post_msg/v1/", call -> {
            Pb_ChatTeamPostMsg.ChatTeamPostMsgRequest req = call.read(Pb_ChatTeamPostMsg.ChatTeamPostMsgRequest.class);
            Pb_ChatTeamPostMsg.ChatTeamPostMsgResponse response = new Pb_ChatTeamPostMsg.ChatTeamPostMsgResponse();
            response.chatMessage = GSON.fromJson(r.post(req.roomId, req.teamId, req.content, req.msgType), com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon.ChatMessage.class);
            return response;
        });
        server.on("/api/chat/chat/v2/get_msg/", call -> {
            Pb_ChatV2GetMessage.ChatV2GetMsgRequest req = call.read(Pb_ChatV2GetMessage.ChatV2GetMsgRequest.class);
            Pb_ChatV2GetMessage.ChatV2GetMsgResponse response = new Pb_ChatV2GetMessage.ChatV2GetMsgResponse();
            response.msgList = GSON.fromJson(r.messages(req.roomId, null, req.lastMsgId), com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon.ChatMessageList.class);
            response.reqLastMsgId = req.lastMsgId;
            return response;
        });
        server.on("/api/chat/team/get_msgs/v1/", call -> {
            Pb_ChatTeamGetMsgs.ChatTeamGetMsgsRequest req = call.read(Pb_ChatTeamGetMsgs.ChatTeamGetMsgsRequest.class);
            Pb_ChatTeamGetMsgs.ChatTeamGetMsgsResponse response = new Pb_ChatTeamGetMsgs.ChatTeamGetMsgsResponse();
            response.msgList = GSON.fromJson(r.messages(req.roomId, req.teamId, req.lastMsgId), com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon.ChatMessageList.class);
            response.reqLastMsgId = req.lastMsgId;
            return response;
        });
        server.on("/api/chat/chat/v1/sync_info/", call -> r.syncInfo(call.read(Pb_ChatV1SyncInfo.ChatV1SyncInfoRequest.class).roomId));
        server.on("/api/channel/channel/v1/send_msg/", call -> r.channelSend(call.read(Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest.class)));
        server.on("/api/channel/channel/v1/get_msgs/", call -> r.channelGet(call.read(Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest.class)));
        String recourse = "/exkid/tool/recourse/";
        server.on(recourse + "question_list/", call -> r.questions());
        server.on(recourse + "commit/", call -> r.recourseCommit(call.read(Pb_RecourseCommit.RecourseCommitRequest.class)));
        server.on(recourse + "append/", call -> r.recourseAppend(call.read(Pb_RecourseAppend.RecourseAppendRequest.class)));
        server.on(recourse + "search/", call -> r.recourseSearch(call.read(Pb_RecourseSearch.RecourseSearchRequest.class)));
        server.on(v1 + "image_upload/", call -> r.imageUpload(call.body, server.baseUrl()));
        // the chat's translation service (its address is the same setting as the API's)
        server.on("/language/translate/v2", call -> r.translate(call.param("q"), call.param("target")));
        server.on("/exkid/tool/class_media_brow/", call -> r.classMedia(call.read(Pb_ClassMediaBrow.ClassMediaBrowRequest.class)));
        server.on("/api/report/report/v1/report/", call -> r.report(call.read(Pb_ReportV1ReportEvent.ReportV1ReportRequest.class)));
    }

    // ---- rooms

    private JsonObject room(String roomId) {
        JsonObject room = state.find("rooms", "room_id", roomId);
        if (room == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such room");
        }
        return room;
    }

    private JsonObject classOf(JsonObject room) {
        return state.find("classes", "class_id", room.get("class_id").getAsString());
    }

    /** The class of a room whose class is over; refused before. */
    private JsonObject finishedClass(JsonObject room) {
        JsonObject c = classOf(room);
        if (CourseRoutes.status(c) != 5) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, "the class is not over yet");
        }
        return c;
    }

    private JsonObject student() {
        JsonObject s = state.student();
        JsonObject u = new JsonObject();
        u.addProperty("user_id", str(s, "student_id"));
        u.addProperty("user_name", str(s, "name"));
        u.addProperty("user_avatar", str(s, "avatar_uri"));
        u.addProperty("user_role", 2);
        u.addProperty("user_status", 1);
        return u;
    }

    /** The room's teacher (role 1) and the student (role 2). */
    Object users(String roomId) throws Exception {
        JsonObject c = classOf(room(roomId));
        JsonArray users = new JsonArray();
        JsonObject teacher = new JsonObject();
        teacher.addProperty("user_id", c.has("teacher_uid") ? str(c, "teacher_uid") : "teacher-" + str(c, "teacher"));
        teacher.addProperty("user_name", str(c, "teacher"));
        teacher.addProperty("user_role", 1);
        teacher.addProperty("user_status", 1);
        users.add(teacher);
        users.add(student());
        // each user's attributes (stickers, teacher video state) start empty
        for (com.google.gson.JsonElement u : users) {
            u.getAsJsonObject().add("attributes", new JsonObject());
        }
        Pb_RoomV1RoomUsers.RoomUsersV1Response response = new Pb_RoomV1RoomUsers.RoomUsersV1Response();
        response.users = GSON.fromJson(users, new com.google.gson.reflect.TypeToken<List<Common.UserInfo>>() { }.getType());
        return response;
    }

    private JsonObject courseInfo(JsonObject c) {
        JsonObject info = new JsonObject();
        info.addProperty("class_id", str(c, "class_id_str"));
        info.addProperty("course_type", num(c, "course_type"));
        info.addProperty("level_no", num(c, "level_no"));
        info.addProperty("unit_no", num(c, "unit_no"));
        info.addProperty("lesson_no", num(c, "lesson_no"));
        info.addProperty("interact_type", num(c, "room_type"));
        return info;
    }

    /** The lesson's courseware: one file on this server, its pages counted in the seed. */
    Object files(String roomId) throws Exception {
        JsonObject c = classOf(room(roomId));
        Common.RoomFile file = new Common.RoomFile();
        file.fileId = "ppt-" + num(c, "lesson_id");
        file.fileUri = baseUrl + "/courseware/?lesson_id=" + num(c, "lesson_id");
        file.fileType = "ppt";
        file.isDefault = 1;
        file.totalPage = Math.max(1, num(c, "ppt_pages"));
        file.fileTitle = str(c, "lesson_title");
        Pb_RoomV1RoomFiles.RoomFilesV1Response response = new Pb_RoomV1RoomFiles.RoomFilesV1Response();
        response.files = new ArrayList<>();
        response.files.add(file);
        response.courseInfo = GSON.fromJson(courseInfo(c), Common.CourseInfo.class);
        return response;
    }

    /** A recorded room's template: its message record and the teacher's video. */
    Object template(String roomId) throws Exception {
        JsonObject room = room(roomId);
        JsonObject c = classOf(room);
        JsonObject data = new JsonObject();
        data.addProperty("msg_uri", baseUrl + "/room/record/?room_id=" + roomId);
        JsonObject video = new JsonObject();
        video.addProperty("vid", "v-" + roomId);
        video.addProperty("user_id", "teacher-" + str(c, "teacher"));
        video.addProperty("duration_ms", num(c, "duration_minutes") * 60000);
        data.add("teacher_video", video);
        return ok(Pb_RoomV1ClassTemplate.ClassTemplateV1Response.class, data);
    }

    /** What was drawn on a board of the room (kept in the room's "boards"). */
    Object board(Pb_RoomV1BoardData.GetBoardDataV1Request req) throws Exception {
        JsonObject room = room(req.roomId);
        JsonObject boards = room.has("boards") ? room.getAsJsonObject("boards") : new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("board_id", req.boardId);
        data.add("data", boards.has(String.valueOf(req.boardId)) ? boards.get(req.boardId) : new JsonArray());
        return ok(Pb_RoomV1BoardData.GetBoardDataV1Response.class, data);
    }

    /**
     * The replay of a room whose class is over; refused before. The room carries the class's
     * teacher and the student as numeric uids, the teacher's video starts with the class (ms), and
     * the room's recorded messages are at msg_uri (a path on the message record hosts).
     */
    Object playback(String roomId) throws Exception {
        JsonObject room = room(roomId);
        JsonObject c = finishedClass(room);
        JsonObject data = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("room_id", roomId);
        info.addProperty("room_name", str(c, "lesson_title"));
        info.addProperty("room_subhead", "Level " + num(c, "level_no") + " Unit " + num(c, "unit_no"));
        info.addProperty("room_type", num(c, "room_type"));
        info.addProperty("room_status", 3);
        info.addProperty("begin_time", lng(c, "begin_time"));
        info.addProperty("end_time", lng(c, "begin_time") + num(c, "duration_minutes") * 60L);
        info.addProperty("teacher_uid", lng(c, "teacher_uid"));
        info.addProperty("student_uid", lng(state.student(), "student_id"));
        JsonObject course = new JsonObject();
        course.addProperty("class_id", str(c, "class_id_str"));
        course.addProperty("course_type", num(c, "course_type"));
        info.add("course_info", course);
        data.add("room", info);
        data.addProperty("msg_uri", "/room/record/?room_id=" + roomId);
        JsonArray videos = new JsonArray();
        JsonObject video = new JsonObject();
        video.addProperty("vid", "v-" + roomId);
        video.addProperty("user_id", String.valueOf(lng(c, "teacher_uid")));
        video.addProperty("user_type", 1);
        video.addProperty("start_time", lng(c, "begin_time") * 1000);
        video.addProperty("duration_ms", num(c, "duration_minutes") * 60000);
        videos.add(video);
        data.add("videos", videos);
        data.add("config", new JsonObject());
        return ok(Pb_RoomV1PlaybackInfo.PlaybackInfoV1Response.class, data);
    }

    /**
     * A finished room's recorded channel messages (the room's "record": each message's "at" is its
     * second from the class's begin), as the JSON array of messages a replay reads, create_time in
     * seconds.
     */
    Object record(String roomId) throws Exception {
        JsonObject room = room(roomId);
        JsonObject c = finishedClass(room);
        JsonArray messages = new JsonArray();
        if (room.has("record")) {
            for (JsonElement e : room.getAsJsonArray("record")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("room_id", roomId);
                m.addProperty("create_time", lng(c, "begin_time") + m.remove("at").getAsLong());
                if (m.get("content").isJsonObject()) {
                    m.addProperty("content", m.get("content").toString());
                }
                messages.add(m);
            }
        }
        return messages;
    }

    /** Once per room: adds stars to the student. */
    Object checkIn(String roomId) throws Exception {
        JsonObject room = room(roomId);
        JsonObject data = new JsonObject();
        int added = 0;
        if (!room.has("checked_in")) {
            room.addProperty("checked_in", true);
            added = CHECK_IN_STARS;
            state.student().addProperty("stars", num(state.student(), "stars") + added);
        }
        data.addProperty("add_reward_count", added);
        data.addProperty("timestamp", System.currentTimeMillis());
        return ok(Pb_RoomV1RewardCheckIn.RewardCheckInV1Response.class, data);
    }

    /** The student's actions in a room (enter, leave, ...) are kept with the room. */
    Object classAction(Pb_RoomClassAction.ClassActionRequest req) throws Exception {
        JsonObject room = room(req.roomId);
        if (!room.has("actions")) {
            room.add("actions", new JsonArray());
        }
        room.getAsJsonArray("actions").add(req.action);
        return new Pb_RoomClassAction.ClassActionResponse();
    }

    /** A reward given in class (stars for a quiz, a gift) adds to the student's stars. */
    Object userReward(Pb_RoomUserReward.UserRewardRequest req) throws Exception {
        room(req.roomId);
        if (req.score < 0) {
            throw new BackendServer.Failure(BackendServer.ERR_BAD_REQUEST, "negative score");
        }
        state.student().addProperty("stars", num(state.student(), "stars") + req.score + req.gift);
        return new Pb_RoomUserReward.UserRewardResponse();
    }

    // ---- in-class audio evaluation: the same loudness rule as the practice endpoints

    Object audioInit(String roomId) throws Exception {
        room(roomId);
        String id = state.newId("room-audio-");
        audio.put(id, new long[2]);
        JsonObject data = new JsonObject();
        data.addProperty("audio_id", id);
        return ok(Pb_RoomAudioInit.RoomAudioInitResponse.class, data);
    }

    private static void hear(long[] heard, String base64) {
        byte[] pcm = Base64.getDecoder().decode(base64 == null ? "" : base64.trim());
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            heard[0]++;
            heard[1] += Math.abs(sample) > 1000 ? 1 : 0;
        }
    }

    Object audioSubmit(Pb_RoomAudioSubmit.RoomAudioSubmitRequest req) throws Exception {
        long[] heard = audio.get(req.audioId);
        if (heard == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such audio evaluation");
        }
        try {
            hear(heard, req.audioData);
        } catch (IllegalArgumentException notBase64) {
            throw new BackendServer.Failure(BackendServer.ERR_BAD_REQUEST, "audio_data is not base64");
        }
        JsonObject data = new JsonObject();
        data.addProperty("audio_id", req.audioId);
        data.addProperty("seq_no", req.seqNo);
        data.addProperty("score", heard[0] == 0 ? 0 : (int) Math.min(100, 200 * heard[1] / heard[0]));
        data.addProperty("finished", req.needAutoFinished == 1);
        if (req.needAutoFinished == 1) {
            audio.remove(req.audioId);
        }
        return ok(Pb_RoomAudioSubmit.RoomAudioSubmitResponse.class, data);
    }

    Object audioFinish(String audioId) throws Exception {
        if (audio.remove(audioId) == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such audio evaluation");
        }
        return ok(Pb_RoomAudioFinish.RoomAudioFinishResponse.class, null);
    }

    // ---- team classes

    private String teamOf(JsonObject room) {
        return room.has("team_id") ? str(room, "team_id") : "team-" + str(room, "room_id");
    }

    /**
     * The student's team in a team class: the team, its RTC channel (beside the room's) and the
     * members' status, under the field names of the app's team classes.
     */
    Object checkTeam(String roomId) throws Exception {
        JsonObject room = room(roomId);
        String teamId = teamOf(room);
        JsonObject team = new JsonObject();
        team.addProperty("team_id", teamId);
        team.addProperty("room_id", roomId);
        team.addProperty("big_team_id", "big-" + teamId);
        team.addProperty("team_name", "Team " + str(room, "room_id"));
        JsonArray users = new JsonArray();
        users.add(student());
        team.add("team_users", users);
        String channel = str(room, "channel_id") + "-" + teamId;
        JsonObject rtc = new JsonObject();
        rtc.addProperty("channel_name", channel);
        rtc.addProperty("access_token", state.newId("token-"));
        rtc.addProperty("app_id", "exkid-rtc");
        team.add("team_rtc", rtc);
        JsonObject status = new JsonObject();
        status.addProperty("room_id", roomId);
        status.addProperty("team_id", teamId);
        JsonArray ids = new JsonArray();
        ids.add(str(state.student(), "student_id"));
        status.add("user_ids", ids);
        JsonObject data = new JsonObject();
        data.add("team", team);
        data.add("team_status", status);
        data.addProperty("team_channel_id", channel);
        return ok(Pb_RoomCheckTeam.TeamCheckTeamResponse.class, data);
    }

    /** Whether the chunk sent holds speech (the loudness rule); the last chunk ends the check. */
    Object speakCheck(Pb_RoomTeamAudioSubmit.TeamSpeakCheckRequest req) throws Exception {
        room(req.roomId);
        long[] heard = new long[2];
        try {
            hear(heard, req.audioDataStr);
        } catch (IllegalArgumentException notBase64) {
            throw new BackendServer.Failure(BackendServer.ERR_BAD_REQUEST, "audio_data_str is not base64");
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_speech", heard[1] > 0);
        data.addProperty("is_end", req.sequenceIsEnd == 1);
        return ok(Pb_RoomTeamAudioSubmit.TeamSpeakCheckResponse.class, data);
    }

    private JsonArray interactions(JsonObject room) {
        if (!room.has("interactions")) {
            room.add("interactions", new JsonArray());
        }
        return room.getAsJsonArray("interactions");
    }

    /** Keeps the student's answer value; the bonus is the value, once per interaction. */
    Object interactionSubmit(Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitRequest req) throws Exception {
        JsonObject room = room(req.roomId);
        for (JsonElement e : interactions(room)) {
            if (String.valueOf(req.interactionId).equals(str(e.getAsJsonObject(), "interaction_id"))) {
                throw new BackendServer.Failure(ERR_NOT_ALLOWED, "already answered");
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("interaction_id", req.interactionId);
        answer.addProperty("team_id", req.teamId);
        answer.addProperty("value", req.value);
        interactions(room).add(answer);
        JsonObject data = new JsonObject();
        data.addProperty("bonus", Math.max(0, req.value));
        return ok(Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitResponse.class, data);
    }

    /** The student's ranking and bonus in an interaction answered before. */
    Object interactionResult(Pb_RoomTeamInteractionResult.TeamInteractionResultRequest req) throws Exception {
        JsonObject room = room(req.roomId);
        JsonObject answer = null;
        for (JsonElement e : interactions(room)) {
            if (String.valueOf(req.interactionId).equals(str(e.getAsJsonObject(), "interaction_id"))) {
                answer = e.getAsJsonObject();
            }
        }
        JsonObject data = new JsonObject();
        JsonArray students = new JsonArray();
        if (answer != null) {
            JsonObject rank = new JsonObject();
            rank.addProperty("ranking", 1);
            rank.addProperty("score", num(answer, "value"));
            rank.add("student_info", student());
            students.add(rank);
        }
        data.add("ranking_students", students);
        return ok(Pb_RoomTeamInteractionResult.TeamInteractionResultResponse.class, data);
    }

    // ---- chat and channel messages, kept per room (and team) in "messages"

    JsonObject post(String roomId, String teamId, String content, int msgType) {
        JsonObject room = room(roomId);
        if (room.has("self_banned") && room.get("self_banned").getAsBoolean()) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, "chat is closed for you in this room");
        }
        if (content == null || content.isEmpty()) {
            throw new BackendServer.Failure(BackendServer.ERR_BAD_REQUEST, "empty message");
        }
        JsonObject msg = new JsonObject();
        msg.add("user", student());
        msg.addProperty("content", content);
        // the chat reads a message's time in seconds
        msg.addProperty("time", System.currentTimeMillis() / 1000);
        msg.addProperty("msg_type", msgType);
        msg.addProperty("msg_id", state.newId("m"));
        msg.addProperty("team_id", teamId);
        msg.addProperty("room_id", roomId);
        state.list("messages").add(msg);
        return msg;
    }

    /** Messages of the room (and team) after last_msg_id, oldest first, a page at a time. */
    JsonObject messages(String roomId, String teamId, String lastMsgId) {
        room(roomId);
        JsonArray found = new JsonArray();
        boolean after = lastMsgId == null || lastMsgId.isEmpty() || "0".equals(lastMsgId);
        int more = 0;
        for (JsonElement e : state.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!roomId.equals(str(m, "room_id")) || teamId != null && !teamId.equals(str(m, "team_id"))) {
                continue;
            }
            if (after) {
                if (found.size() < PAGE) {
                    found.add(m);
                } else {
                    more++;
                }
            }
            after |= str(m, "msg_id").equals(lastMsgId);
        }
        JsonObject list = new JsonObject();
        list.add("messages", found);
        list.addProperty("has_more", more > 0);
        return list;
    }

    Object syncInfo(String roomId) throws Exception {
        JsonObject room = room(roomId);
        JsonObject data = new JsonObject();
        data.addProperty("all_banned", room.has("all_banned") && room.get("all_banned").getAsBoolean());
        data.addProperty("self_banned", room.has("self_banned") && room.get("self_banned").getAsBoolean());
        return ok(Pb_ChatV1SyncInfo.ChatV1SyncInfoResponse.class, data);
    }

    Object channelSend(Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest req) throws Exception {
        if (req.sendMsg == null || req.sendMsg.channelId == null) {
            throw new BackendServer.Failure(BackendServer.ERR_BAD_REQUEST, "no channel");
        }
        JsonObject msg = GSON.toJsonTree(req.sendMsg).getAsJsonObject();
        msg.addProperty("msg_id", state.newId("cm"));
        msg.addProperty("create_time", System.currentTimeMillis());
        JsonArray channel = state.list("channel_messages");
        if (channel.size() > 0) {
            msg.addProperty("pre_msg_id", str(channel.get(channel.size() - 1).getAsJsonObject(), "msg_id"));
        }
        channel.add(msg);
        return new Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse();
    }

    Object channelGet(Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest req) throws Exception {
        JsonArray msgs = new JsonArray();
        boolean after = req.lastMsgId == null || req.lastMsgId.isEmpty() || "0".equals(req.lastMsgId);
        for (JsonElement e : state.list("channel_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (String.valueOf(req.channelId).equals(str(m, "channel_id"))) {
                if (after) {
                    msgs.add(m);
                }
                after |= str(m, "msg_id").equals(req.lastMsgId);
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("channel_id", req.channelId);
        res.add("msgs", msgs);
        res.addProperty("has_more", false);
        Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse response = new Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse();
        response.msgsRes = GSON.fromJson(res, Common.GetMessagesRes.class);
        return response;
    }

    // ---- help requests ("recourse"), class media, event reports

    Object questions() throws Exception {
        return ok(Pb_RecourseQuestionList.RecourseQuestionListResponse.class, state.list("recourse_questions"));
    }

    /** Opens a ticket for a question of the list in the student's class. */
    Object recourseCommit(Pb_RecourseCommit.RecourseCommitRequest req) throws Exception {
        JsonObject question = state.find("recourse_questions", "question_key", req.questionKey);
        if (question == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such question");
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticket_id", state.newId("ticket-"));
        ticket.addProperty("class_id", req.classId);
        ticket.addProperty("question_key", req.questionKey);
        ticket.addProperty("question_info", str(question, "question_info"));
        ticket.addProperty("creator_id", req.userId);
        ticket.addProperty("recourse_apply_role", req.userRole);
        ticket.addProperty("recourse_status", 1);
        ticket.addProperty("ticket_tips", "A helper will join you soon.");
        JsonArray images = new JsonArray();
        if (req.imgUrl != null && !req.imgUrl.isEmpty()) {
            images.add(req.imgUrl);
        }
        ticket.add("images", images);
        state.list("tickets").add(ticket);
        JsonObject data = new JsonObject();
        data.addProperty("ticket_id", str(ticket, "ticket_id"));
        return ok(Pb_RecourseCommit.RecourseCommitResponse.class, data);
    }

    /** Keeps a classroom screenshot (the multipart parts `image` and `room_id`) with the pictures; answers its url. */
    Object imageUpload(byte[] body, String baseUrl) throws Exception {
        byte[] image = StudentRoutes.multipartPart(body, "image");
        if (image == null || image.length == 0) {
            throw new BackendServer.Failure(BackendServer.ERR_BAD_REQUEST, "no image in the upload");
        }
        byte[] roomId = StudentRoutes.multipartPart(body, "room_id");
        String md5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(image)));
        JsonObject picture = new JsonObject();
        picture.addProperty("uri", "picture/" + md5);
        picture.addProperty("url", baseUrl + "/picture/" + md5);
        picture.addProperty("room_id", roomId == null ? "" : new String(roomId, java.nio.charset.StandardCharsets.UTF_8));
        picture.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(image));
        state.list("pictures").add(picture);
        JsonObject answer = BackendServer.error(0, "");
        JsonObject data = new JsonObject();
        data.addProperty("url", str(picture, "url"));
        answer.add("data", data);
        return answer;
    }

    /** Adds a screenshot to an open ticket. */
    Object recourseAppend(Pb_RecourseAppend.RecourseAppendRequest req) throws Exception {
        JsonObject ticket = state.find("tickets", "ticket_id", req.ticketId);
        if (ticket == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such ticket");
        }
        ticket.getAsJsonArray("images").add(req.imgUrl);
        return new Pb_RecourseAppend.RecourseAppendResponse();
    }

    /** The tickets of a class (or the ids asked for, comma-separated). */
    Object recourseSearch(Pb_RecourseSearch.RecourseSearchRequest req) throws Exception {
        String ids = req.ticketIds == null ? "" : "," + req.ticketIds.replaceAll("[\\[\\]\" ]", "") + ",";
        JsonArray found = new JsonArray();
        for (JsonElement e : state.list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (ids.length() > 2 ? ids.contains("," + str(t, "ticket_id") + ",") : String.valueOf(req.classId).equals(str(t, "class_id"))) {
                found.add(t);
            }
        }
        return ok(Pb_RecourseSearch.RecourseSearchResponse.class, found);
    }

    /** Translates word by word with the seed's glossary for the target language; unknown words stay. */
    Object translate(String text, String target) {
        // A real translation service translates the text as a whole, while this one swaps each
        // whitespace-separated word for the text of the last glossary entry that matches it. An
        // entry matches when its language equals the target and its word equals the word with
        // punctuation stripped, ignoring case. A word with no such entry is kept as sent,
        // punctuation included.
        StringBuilder out = new StringBuilder();
        for (String word : (text == null ? "" : text.trim()).split("\\s+")) {
            JsonObject entry = null;
            for (JsonElement e : state.list("glossary")) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "language").equals(target) && str(g, "word").equalsIgnoreCase(word.replaceAll("\\p{Punct}", ""))) {
                    entry = g;
                }
            }
            out.append(out.length() == 0 ? "" : " ").append(entry == null ? word : str(entry, "text"));
        }
        JsonObject translation = new JsonObject();
        translation.addProperty("translatedText", out.toString());
        JsonArray translations = new JsonArray();
        translations.add(translation);
        JsonObject data = new JsonObject();
        data.add("translations", translations);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    Object classMedia(Pb_ClassMediaBrow.ClassMediaBrowRequest req) throws Exception {
        JsonObject c = req.classId != null && !req.classId.isEmpty() ? state.find("classes", "class_id", req.classId)
                : state.find("classes", "room_id", req.classKey);
        if (c == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such class");
        }
        JsonObject data = new JsonObject();
        JsonObject pre = new JsonObject();
        pre.addProperty("video_id", "pre-" + str(c, "class_id_str"));
        data.add("pre_media", pre);
        JsonObject post = new JsonObject();
        post.addProperty("video_id", "post-" + str(c, "class_id_str"));
        data.add("post_media", post);
        return ok(Pb_ClassMediaBrow.ClassMediaBrowResponse.class, data);
    }

    /** Keeps the reported events. */
    Object report(Pb_ReportV1ReportEvent.ReportV1ReportRequest req) throws Exception {
        if (req.eventDataList != null) {
            for (Object event : req.eventDataList) {
                state.list("events").add(GSON.toJsonTree(event));
            }
        }
        return new Pb_ReportV1ReportEvent.ReportV1ReportResponse();
    }
}
