package com.ss.android.exo.kid.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.ex.api.ApiClient;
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
}
