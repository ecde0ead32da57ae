package com.ss.android.exo.kid.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.ex.api.ApiClient;
import com.bytedance.ex.chat_v1_post_message.proto.Pb_ChatV1PostMessage.ChatV1PostMsgResponse;
import com.bytedance.ex.chat_v2_get_message.proto.Pb_ChatV2GetMessage.ChatV2GetMsgResponse;
import com.bytedance.ex.room_v1_playback_info.proto.Pb_RoomV1PlaybackInfo.PlaybackInfoV1Response;
import com.bytedance.ex.student_class_v1_class_task_info.proto.Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoResponse;
import com.bytedance.ex.student_class_v1_video_prepare_commit.proto.Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitResponse;
import com.bytedance.ex.student_motivation_v1_unee_goods_exchange_submit.proto.Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitResponse;
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom;
import com.bytedance.ex.student_motivation_v1_goods_exchange_submit.proto.Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitResponse;
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse;
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse;
import com.bytedance.ex.student_picbook_v3_favorite_list.proto.Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListResponse;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The backend stand-in's stateful rules, read back into the app's own response classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendServerTest {
    private BackendServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        System.setProperty("exkid.api.base_url", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("exkid.api.base_url");
    }

    private <T> T call(String path, Class<T> type, String... form) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), type);
        }
    }

    private int points() throws Exception {
        return call("/api/student/motivation/v2/asset_info/", StudentMotivationV2AssetInfoResponse.class).data.points;
    }

    @Test
    public void exchangeSpendsPointsAndIsRefusedWhenTheyDoNotSuffice() throws Exception {
        int before = points();
        String path = "/api/student/motivation/v1/goods_exchange_submit/";
        StudentMotivationV1GoodsExchangeSubmitResponse ok = call(path, StudentMotivationV1GoodsExchangeSubmitResponse.class,
                "goods_id", "g1", "number", "2");
        assertEquals(1, ok.data.code);
        assertEquals(before - 200, points());
        StudentMotivationV1GoodsExchangeSubmitResponse refused = call(path, StudentMotivationV1GoodsExchangeSubmitResponse.class,
                "goods_id", "g2", "number", "1");
        assertEquals(StudentRoutes.EXCHANGE_NO_POINTS, refused.data.code);
        assertEquals(before - 200, points());
    }

    @Test
    public void finishedTaskRewardAddsPointsOnce() throws Exception {
        int before = points();
        String path = "/api/student/motivation/v2/task_get_reward/";
        assertEquals(0, call(path, StudentV2TaskGetRewardResponse.class, "student_task_id", "t1").errNo);
        assertEquals(before + 30, points());
        assertEquals(StudentRoutes.ERR_NOT_ALLOWED, call(path, StudentV2TaskGetRewardResponse.class, "student_task_id", "t1").errNo);
        assertEquals(StudentRoutes.ERR_NOT_ALLOWED, call(path, StudentV2TaskGetRewardResponse.class, "student_task_id", "t2").errNo);
        assertEquals(before + 30, points());
    }

    @Test
    public void favouriteSubmitAddsAndRemoves() throws Exception {
        String list = "/api/student/picbook/v3/favorite_list/";
        String submit = "/api/student/picbook/v3/favorite_submit/";
        call(submit, Object.class, "picbook_id", "2002", "action", "1");
        assertTrue(call(list, StudentPicbookV3FavoriteListResponse.class).data.favoriteList.stream().anyMatch(b -> b.picbookId == 2002));
        call(submit, Object.class, "picbook_id", "2002", "action", "2");
        assertFalse(call(list, StudentPicbookV3FavoriteListResponse.class).data.favoriteList.stream().anyMatch(b -> b.picbookId == 2002));
    }

    @Test
    public void checkRoomThroughTheAppClientAnswersFromStoredRooms() {
        Pb_RoomV1CheckRoom.CheckRoomV1Request request = new Pb_RoomV1CheckRoom.CheckRoomV1Request();
        request.roomId = "r5002";
        Pb_RoomV1CheckRoom.CheckRoomV1Response room = ApiClient.getApiService().checkRoom(request).blockingFirst();
        assertEquals(0, room.errNo);
        assertEquals("c5002", room.data.channel.channelName);
        assertEquals(1, room.data.room.roomStatus);
        request.roomId = "nowhere";
        assertEquals(StudentRoutes.ERR_NO_SUCH_ITEM, ApiClient.getApiService().checkRoom(request).blockingFirst().errNo);
    }

    @Test
    public void preparationPaysItsRewardOnceAndKeepsTheFurthestProgress() throws Exception {
        int before = points();
        call("/api/student/v1/video_prepare_progress_commit/", Object.class, "class_id", "5002", "prepare_progress", "60");
        call("/api/student/v1/video_prepare_progress_commit/", Object.class, "class_id", "5002", "prepare_progress", "30");
        StudentV1ClassTaskInfoResponse task = call("/api/student/class/v1/class_task_info/", StudentV1ClassTaskInfoResponse.class, "class_id", "5002");
        assertEquals(60, task.data.prepareProgress);
        assertTrue(task.data.wordRepeatUrl.startsWith("//training_wordlist_detail?lessonId=7002"));
        String commit = "/exkid/student/v1/video_prepare_commit/";
        assertEquals(CourseRoutes.PREPARE_REWARD, call(commit, StudentV1VideoPrepareCommitResponse.class, "class_id", "5002", "auto_get_reward", "true").data.pointRewardCount);
        assertEquals(0, call(commit, StudentV1VideoPrepareCommitResponse.class, "class_id", "5002", "auto_get_reward", "true").data.pointRewardCount);
        assertEquals(before + CourseRoutes.PREPARE_REWARD, points());
        assertEquals(400, call("/api/student/v1/video_prepare_progress_commit/", StudentV1VideoPrepareCommitResponse.class, "class_id", "5002", "prepare_progress", "101").errNo);
    }

    @Test
    public void uneeItemIsBoughtOnceAndRefusedForWantOfPoints() throws Exception {
        String path = "/api/student/motivation/v1/unee_goods_exchange_submit/";
        Class<StudentMotivationV1UneeGoodsExchangeSubmitResponse> type = StudentMotivationV1UneeGoodsExchangeSubmitResponse.class;
        int before = points();
        assertEquals(StudentRoutes.EXCHANGE_OK, call(path, type, "goods_id", "u1").data.code);
        assertEquals(StudentRoutes.EXCHANGE_LIMIT, call(path, type, "goods_id", "u1").data.code);
        assertEquals(StudentRoutes.EXCHANGE_NO_POINTS, call(path, type, "goods_id", "u2").data.code);
        assertEquals(before - 50, points());
    }

    @Test
    public void chatMessagesAreKeptPerRoomAndReadAfterTheLastSeen() throws Exception {
        ChatV1PostMsgResponse first = call("/api/chat/chat/v1/post_msg/", ChatV1PostMsgResponse.class, "room_id", "r5002", "content", "hello");
        call("/api/chat/chat/v1/post_msg/", Object.class, "room_id", "r5002", "content", "again");
        call("/api/chat/chat/v1/post_msg/", Object.class, "room_id", "r5003", "content", "elsewhere");
        ChatV2GetMsgResponse after = call("/api/chat/chat/v2/get_msg/", ChatV2GetMsgResponse.class, "room_id", "r5002", "last_msg_id", first.chatMessage.msgId);
        assertEquals(1, after.msgList.messages.size());
        assertEquals("again", after.msgList.messages.get(0).content);
        assertEquals(400, call("/api/chat/chat/v1/post_msg/", ChatV1PostMsgResponse.class, "room_id", "r5002", "content", "").errNo);
    }

    @Test
    public void replayOnlyAfterTheClassAndUnknownPathsAnswerTheErrorShape() throws Exception {
        assertEquals(0, call("/api/room/v1/playback_info/", PlaybackInfoV1Response.class, "room_id", "r5001").errNo);
        assertEquals(StudentRoutes.ERR_NOT_ALLOWED, call("/api/room/v1/playback_info/", PlaybackInfoV1Response.class, "room_id", "r5003").errNo);
        assertEquals(BackendServer.ERR_NOT_FOUND, call("/api/student/nowhere/", PlaybackInfoV1Response.class).errNo);
    }
}
