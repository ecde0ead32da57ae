// Stand-in for the app's unreachable backend: the student API answers of BackendServer, built with
// the app's own proto classes (so the JSON field names are theirs) from BackendState and the request.
package com.ss.android.exo.kid.backend;

import com.bytedance.ex.common.proto.ClassBalanceStruct;
import com.bytedance.ex.common.proto.ClassHistoryStruct;
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom;
import com.bytedance.ex.common.proto.ClassroomUserInfoStruct;
import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.common.proto.LessonStruct;
import com.bytedance.ex.common.proto.SingleClassTaskList;
import com.bytedance.ex.common.proto.StudentMotivationTask;
import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom;
import com.bytedance.ex.student_class_v1_public_lesson_list.proto.Pb_StudentClassV1PublicLessonList;
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList;
import com.bytedance.ex.student_motivation_v1_goods_exchange_submit.proto.Pb_StudentMotivationV1GoodsExchangeSubmit;
import com.bytedance.ex.student_motivation_v1_goods_info.proto.Pb_StudentMotivationV1GoodsInfo;
import com.bytedance.ex.student_motivation_v1_goods_list.proto.Pb_StudentMotivationV1GoodsList;
import com.bytedance.ex.student_motivation_v1_order_list.proto.Pb_StudentMotivationV1OrderList;
import com.bytedance.ex.student_motivation_v1_point_transaction_list.proto.Pb_StudentMotivationV1PointTransactionList;
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo;
import com.bytedance.ex.student_motivation_v2_medal_list.proto.Pb_StudentMotivationV2MedalList;
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward;
import com.bytedance.ex.student_motivation_v3_task_class_list.proto.Pb_StudentMotivationV3TaskClassList;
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
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.ex.student_tools_v1_picture_upload.proto.Pb_StudentToolsV1PictureUpload;
import com.bytedance.ex.student_user_v1_account_brow.proto.Pb_StudentUserV1AccountBrow;
import com.bytedance.ex.student_user_v1_info_submit.proto.Pb_StudentUserV1InfoSubmit;
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tt.exkid.Common;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.ss.android.exo.kid.backend.BackendServer.GSON;
import static com.ss.android.exo.kid.backend.BackendState.lng;
import static com.ss.android.exo.kid.backend.BackendState.num;
import static com.ss.android.exo.kid.backend.BackendState.str;
import static com.ss.android.exo.kid.backend.BackendState.vendor;

final class StudentRoutes {
    static final int ERR_NO_SUCH_ITEM = 10001;
    static final int ERR_NOT_ALLOWED = 10002;
    /** Task status: finished and not rewarded, rewarded (the app's StudentMotivationTaskStatus). */
    static final int TASK_FINISHED = 3, TASK_REWARDED = 4;
    /** Exchange result codes the mall reads: 1 success; others refuse with a text. */
    static final int EXCHANGE_OK = 1, EXCHANGE_NO_POINTS = 3, EXCHANGE_LIMIT = 4, EXCHANGE_NO_STOCK = 5;
    /** The app's CourseType of a public lesson. */
    static final int PUBLIC_COURSE = 100;
    /** Points a word-repeat or dialogue lesson pays when finished. */
    static final int PRACTICE_REWARD = 5;
    /** Days after its class that a finished task's reward can still be claimed. */
    static final int REWARD_DAYS = 7;
    /** check_room's answer for a room whose class is over (the app shows its class-over dialog). */
    static final int ERR_CLASS_OVER = 400102;

    private final BackendState state;
    /** Audio evaluation sessions: id -> [samples heard, voiced samples]. */
    private final Map<String, long[]> sessions = new HashMap<>();
    /** What each session was opened for (its init request: lesson, word or dialogue). */
    private final Map<String, JsonObject> openedFor = new HashMap<>();

    private StudentRoutes(BackendState state) {
        this.state = state;
    }

    static void register(BackendServer server) {
        StudentRoutes r = new StudentRoutes(server.state);
        String m = "/api/student/motivation/";
        server.on(m + "v2/asset_info/", call -> r.assetInfo());
        server.on(m + "v1/goods_list/", call -> r.goodsList(call.read(Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListRequest.class)));
        server.on(m + "v1/goods_detail_info/", call -> r.goodsDetail(call.read(Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoRequest.class).goodsId));
        server.on(m + "v1/goods_exchange_submit/", call -> r.exchange(call.read(Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitRequest.class)));
        server.on(m + "v1/point_transaction_list/", call -> r.transactions(call.read(Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListRequest.class)));
        server.on(m + "v1/order_list/", call -> r.orders(call.read(Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListRequest.class)));
        server.on(m + "v3/task_class_list/", call -> r.taskClassList());
        server.on(m + "v2/medal_list/", call -> r.medals());
        server.on(m + "v2/task_get_reward/", call -> r.taskReward(call.read(Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest.class).studentTaskId));
        server.on("/exkid/student/v1/info_submit/", call -> r.infoSubmit(call.read(Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest.class)));
        server.on("/exkid/student/v1/account_brow/", call -> r.accountBrow());
        server.on("/exkid/student/v1/picture_upload/", call -> r.pictureUpload(call.body, server.baseUrl()));
        server.on("/api/student/user/v1/info_summary/", call -> r.infoSummary());
        server.on("/exkid/student/v1/public_lesson_list/", call -> r.publicLessons(call.read(Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListRequest.class), server.baseUrl()));
        server.on("/api/student/public_class/v1/class_commit/", call -> r.publicClassCommit(call.read(Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitRequest.class).classId));
        server.on("/api/student/v5/home_cell_list/", call -> r.homeCells(server.baseUrl()));
        server.on("/exkid/student/v1/enter_classroom/", call -> r.enterClassroom(call.read(Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomRequest.class).classId, server.baseUrl()));
        server.on("/api/room/v1/check_room/", call -> r.checkRoom(call.read(Pb_RoomV1CheckRoom.CheckRoomV1Request.class)));
        String p = "/api/student/picbook/v3/";
        server.on(p + "level_list/", call -> r.picbookLevels());
        server.on(p + "catalogue/", call -> r.catalogue(call.read(Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueRequest.class)));
        server.on(p + "info/", call -> r.picbookInfo(call.read(Pb_StudentPicbookV3Info.StudentPicbookV3InfoRequest.class).picbookId, server.baseUrl()));
        server.on(p + "favorite_list/", call -> r.favourites(call.read(Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListRequest.class)));
        server.on(p + "favorite_submit/", call -> r.favouriteSubmit(call.read(Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitRequest.class)));
        server.on(p + "finish/", call -> r.picbookFinish(call.read(Pb_StudentPicbookV3Finish.StudentPicbookV3FinishRequest.class)));
        server.on(p + "audio_evaluation_init/", call -> r.evalInit(call, Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitResponse.class));
        server.on(p + "audio_evaluation_submit/", call -> r.evalSubmit(call, Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitResponse.class));
        server.on(p + "audio_evaluation_finish/", call -> r.evalFinish(call, Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishResponse.class, 0, null));
        String q = "/api/student/practice/";
        server.on(q + "v1/word_repeat_level_unit_list/", call -> ok(Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListResponse.class, r.units()));
        server.on(q + "v1/conversation_repeat_level_unit_list/", call -> ok(Pb_StudentPracticeV1ConversationRepeatLevelUnitList.StudentPracticeV1ConversationRepeatLevelUnitListResponse.class, r.units()));
        server.on(q + "v2/word_repeat_lesson_list/", call -> r.wordLessons(call.read(Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListRequest.class)));
        server.on(q + "v2/word_repeat_lesson_detail/", call -> r.wordLesson(call.read(Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailRequest.class).lessonId));
        server.on(q + "v2/conversation_repeat_lesson_list/", call -> r.dialogueLessons(call.read(Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListRequest.class)));
        server.on(q + "v2/conversation_repeat_lesson_detail/", call -> r.dialogueLesson(call.read(Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailRequest.class).lessonId));
        server.on(q + "v2/word_repeat_audio_evaluation_init/", call -> r.evalInit(call, Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse.class));
        server.on(q + "v2/word_repeat_audio_evaluation_submit/", call -> r.evalSubmit(call, Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit.StudentPracticeV2WordRepeatAudioEvaluationSubmitResponse.class));
        server.on(q + "v2/word_repeat_audio_evaluation_finish/", call -> r.evalFinish(call, Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish.StudentPracticeV2WordRepeatAudioEvaluationFinishResponse.class, PRACTICE_REWARD, "word_repeat_lessons"));
        server.on(q + "v1/edu_audio_evaluation_init/", call -> r.evalInit(call, Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitResponse.class));
        server.on(q + "v1/edu_audio_evaluation_submit/", call -> r.evalSubmit(call, Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitResponse.class));
        server.on(q + "v1/edu_audio_evaluation_finish/", call -> r.evalFinish(call, Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishResponse.class, 0, null));
        server.on(q + "v2/conversation_repeat_audio_evaluation_init/", call -> r.evalInit(call, Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse.class));
        server.on(q + "v2/conversation_repeat_audio_evaluation_submit/", call -> r.evalSubmit(call, Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit.StudentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse.class));
        server.on(q + "v2/conversation_repeat_audio_evaluation_finish/", call -> r.evalFinish(call, Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse.class, PRACTICE_REWARD, "conversation_repeat_lessons"));
    }

    // ---- motivation: points, goods, orders, tasks

    Object assetInfo() throws Exception {
        JsonObject s = state.student();
        Pb_StudentMotivationV2AssetInfo.StudentAssetInfo info = new Pb_StudentMotivationV2AssetInfo.StudentAssetInfo();
        info.points = state.points();
        info.stars = num(s, "stars");
        for (JsonElement medal : state.list("medals")) {
            int status = num(medal.getAsJsonObject(), "user_medal_status");
            info.medals += status >= 2 ? 1 : 0;
            info.unviewMedalCount += status == 2 ? 1 : 0;
        }
        info.studentId = lng(s, "student_id");
        return ok(Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse.class, info);
    }

    Object goodsList(Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListRequest req) throws Exception {
        List<Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsBriefInfo> all = new ArrayList<>();
        for (JsonElement e : state.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            int price = num(g, "price");
            if (price < req.minPrice || req.maxPrice > 0 && price > req.maxPrice) {
                continue;
            }
            Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsBriefInfo brief =
                    GSON.fromJson(g, Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsBriefInfo.class);
            brief.hasStock = num(g, "stock") > 0 ? 1 : 0;
            brief.enableExchangeCount = exchangeable(g);
            all.add(brief);
        }
        Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsList data = new Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsList();
        data.totalCount = all.size();
        data.goodsBriefInfo = page(all, req.pageNo, req.pageCount);
        return ok(Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListResponse.class, data);
    }

    Object goodsDetail(String goodsId) throws Exception {
        JsonObject g = goods(goodsId);
        Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfo info =
                GSON.fromJson(g, Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfo.class);
        info.goodsPrice = num(g, "price");
        info.enableStockLimit = 1;
        info.enableExchangeCount = exchangeable(g);
        info.goodsBigPics = new ArrayList<>();
        info.goodsBigPics.add(GSON.fromJson(g.get("goods_small_pic"), com.bytedance.ex.common.proto.ImageInfoStruct.class));
        info.goodsDetailPics = new ArrayList<>(info.goodsBigPics);
        return ok(Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoResponse.class, info);
    }

    /** How many more of these goods the points, stock and the per-student limit allow. */
    private long exchangeable(JsonObject g) {
        int price = Math.max(1, num(g, "price"));
        int left = num(g, "max_exchange_number") - num(g, "exchanged");
        return Math.max(0, Math.min(Math.min(state.points() / price, num(g, "stock")), left));
    }

    Object exchange(Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitRequest req) throws Exception {
        JsonObject g = goods(req.goodsId);
        int number = Math.max(1, req.number);
        int cost = num(g, "price") * number;
        Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmit result =
                new Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmit();
        if (num(g, "stock") < number) {
            result.code = EXCHANGE_NO_STOCK;
            result.text = "Sorry, these goods are sold out.";
        } else if (num(g, "exchanged") + number > num(g, "max_exchange_number")) {
            result.code = EXCHANGE_LIMIT;
            result.text = "You have reached the exchange limit for these goods.";
        } else if (state.points() < cost) {
            result.code = EXCHANGE_NO_POINTS;
            result.text = "Not enough points: " + cost + " needed, " + state.points() + " left.";
        } else {
            state.addPoints(-cost, "Exchanged " + str(g, "goods_name") + " x" + number);
            g.addProperty("stock", num(g, "stock") - number);
            g.addProperty("exchanged", num(g, "exchanged") + number);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", state.newId("o"));
            order.addProperty("goods_name", str(g, "goods_name"));
            order.addProperty("goods_number", number);
            order.add("goods_small_pic", g.get("goods_small_pic"));
            // the bill list reads the order's time in milliseconds
            order.addProperty("order_create_time", System.currentTimeMillis());
            order.addProperty("order_price", cost);
            order.addProperty("order_status", 1);
            state.list("orders").add(order);
            result.code = EXCHANGE_OK;
            result.text = "Exchanged! " + state.points() + " points left.";
        }
        return ok(Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitResponse.class, result);
    }

    Object transactions(Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListRequest req) throws Exception {
        Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionList data =
                new Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionList();
        List<Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransaction> all =
                newestFirst(state.list("point_transactions"), Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransaction.class);
        data.totalCount = all.size();
        data.pointTransaction = page(all, req.pageNo, req.pageCount);
        return ok(Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransactionListResponse.class, data);
    }

    Object orders(Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListRequest req) throws Exception {
        Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderList data = new Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderList();
        List<Pb_StudentMotivationV1OrderList.StudentMotivationV1Order> all =
                newestFirst(state.list("orders"), Pb_StudentMotivationV1OrderList.StudentMotivationV1Order.class);
        data.totalCount = all.size();
        data.order = page(all, req.pageNo, req.pageCount);
        return ok(Pb_StudentMotivationV1OrderList.StudentMotivationV1OrderListResponse.class, data);
    }

    /** A finished task (status 3) pays its points once; then it is rewarded (status 4). */
    Object taskReward(String taskId) throws Exception {
        JsonObject task = state.find("tasks", "student_task_id", taskId);
        if (task == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such task");
        }
        if (num(task, "status") != TASK_FINISHED) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, num(task, "status") == TASK_REWARDED ? "reward already claimed" : "task not finished");
        }
        state.addPoints(num(task, "reward_count"), str(task, "task_title"));
        task.addProperty("status", TASK_REWARDED);
        return ok(Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse.class,
                new Pb_StudentMotivationV2TaskGetReward.TaskGetRewardData());
    }

    /** The stored tasks grouped by their class, newest class first. */
    Object taskClassList() throws Exception {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonElement e : state.list("classes")) {
            classes.add(e.getAsJsonObject());
        }
        classes.sort((a, b) -> Long.compare(lng(b, "begin_time"), lng(a, "begin_time")));
        Pb_StudentStudentCommon.TaskClassListData data = new Pb_StudentStudentCommon.TaskClassListData();
        data.singleClassTaskList = new ArrayList<>();
        for (JsonObject c : classes) {
            SingleClassTaskList group = new SingleClassTaskList();
            group.classTitle = str(c, "lesson_title");
            group.courseType = num(c, "course_type");
            group.classBeginTime = lng(c, "begin_time");
            group.taskList = new ArrayList<>();
            for (JsonElement t : state.list("tasks")) {
                if (lng(t.getAsJsonObject(), "class_id") == lng(c, "class_id")) {
                    StudentMotivationTask task = GSON.fromJson(t, StudentMotivationTask.class);
                    // a finished task's reward can be claimed for REWARD_DAYS after its class (seconds, as the task row reads it)
                    task.rewardOverdueTime = lng(c, "begin_time") + REWARD_DAYS * 24 * 3600L;
                    group.taskList.add(task);
                }
            }
            if (!group.taskList.isEmpty()) {
                data.singleClassTaskList.add(group);
            }
        }
        return ok(Pb_StudentMotivationV3TaskClassList.StudentV3TaskClassListResponse.class, data);
    }

    /** The stored medals: locked (1), gained and not yet seen (2), gained and seen (3). */
    Object medals() throws Exception {
        Pb_StudentMotivationV2MedalList.MedalList data = new Pb_StudentMotivationV2MedalList.MedalList();
        data.courseMedalList = new ArrayList<>();
        data.magicMedalList = new ArrayList<>();
        for (JsonElement e : state.list("medals")) {
            data.magicMedalList.add(GSON.fromJson(e, Pb_StudentStudentCommon.MagicMedalDetail.class));
        }
        return ok(Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListResponse.class, data);
    }

    // ---- account

    Object infoSubmit(Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest req) throws Exception {
        JsonObject s = state.student();
        boolean isNew = str(s, "name") == null || str(s, "name").isEmpty();
        JsonObject sent = GSON.toJsonTree(req).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            // only what was sent: an empty text or a zero leaves the stored value
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && !v.getAsString().isEmpty() && !"0".equals(v.getAsString())) {
                s.add(e.getKey(), v);
            }
        }
        Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitData data = new Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitData();
        data.isNewUser = isNew;
        data.successTips = "Saved";
        return ok(Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitResponse.class, data);
    }

    Object accountBrow() throws Exception {
        JsonObject balance = state.student().getAsJsonObject("balance");
        Pb_StudentUserV1AccountBrow.StudentV1AccountBrow data = new Pb_StudentUserV1AccountBrow.StudentV1AccountBrow();
        data.balance = new ClassBalanceStruct();
        data.balance.major = num(balance, "major");
        data.balance.trial = num(balance, "trial");
        data.balance.corePublic = num(balance, "public");
        data.balance.remainingMajor = num(balance, "major");
        data.purchaseStatus = state.isPaid() ? 1 : 0;
        return ok(Pb_StudentUserV1AccountBrow.StudentV1AccountBrowResponse.class, data);
    }

    /** Keeps an uploaded picture (the multipart part "file") in the "pictures" list and answers its uri and url. */
    Object pictureUpload(byte[] body, String baseUrl) throws Exception {
        byte[] file = multipartPart(body, "file");
        if (file == null || file.length == 0) {
            throw new BackendServer.Failure(BackendServer.ERR_BAD_REQUEST, "no picture in the upload");
        }
        Pb_StudentToolsV1PictureUpload.StudentV1PictureUploadResult result = new Pb_StudentToolsV1PictureUpload.StudentV1PictureUploadResult();
        result.md5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(file)));
        result.uri = "picture/" + result.md5;
        result.url = baseUrl + "/" + result.uri;
        JsonObject picture = GSON.toJsonTree(result).getAsJsonObject();
        picture.addProperty("bytes", Base64.getEncoder().encodeToString(file));
        state.list("pictures").add(picture);
        return ok(Pb_StudentToolsV1PictureUpload.StudentV1PictureUploadResponse.class, result);
    }

    /** The content of the part `name` of a multipart body (which opens with its boundary line), or null. */
    static byte[] multipartPart(byte[] body, String name) {
        // Latin-1 keeps one char per byte, so text positions are byte positions
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        if (!text.startsWith("--") || eol < 0) {
            return null;
        }
        String boundary = "\r\n" + text.substring(0, eol);
        for (int at = eol + 2; ; ) {
            int head = text.indexOf("\r\n\r\n", at);
            int end = head < 0 ? -1 : text.indexOf(boundary, head + 4);
            if (end < 0) {
                return null;
            }
            if (text.substring(at, head).contains("name=\"" + name + "\"")) {
                return java.util.Arrays.copyOfRange(body, head + 4, end);
            }
            at = end + boundary.length() + 2;
        }
    }

    /** The child as stored (info_submit changes it), with age from the birthday and the clock. */
    Object infoSummary() throws Exception {
        JsonObject s = state.student();
        Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary info = GSON.fromJson(s, Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary.class);
        long birthday = birthdaySeconds(lng(s, "birthday"));
        info.age = birthday <= 0 ? 0 : (int) ((System.currentTimeMillis() / 1000 - birthday) / (365L * 24 * 3600));
        info.birthday = birthday <= 0 ? null : new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(birthday * 1000));
        info.avatar = new ImageInfoStruct();
        info.avatar.uri = str(s, "avatar_uri");
        // the profile shows the avatar from its url: the uploaded picture's
        JsonObject picture = state.find("pictures", "uri", info.avatar.uri);
        info.avatar.url = picture == null ? null : str(picture, "url");
        info.purchaseStatus = state.isPaid() ? 1 : 0;
        return ok(Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse.class, info);
    }

    /** A stored birthday in seconds: sign-up sends seconds, the profile editor milliseconds (a date it parsed). */
    static long birthdaySeconds(long birthday) {
        return birthday > 100_000_000_000L ? birthday / 1000 : birthday;
    }

    /**
     * Stored public lessons not yet over, soonest first: reservable (1) or reserved (2); asked for the
     * history, those that are over, latest first, each with its replay address.
     */
    Object publicLessons(Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListRequest req, String baseUrl) throws Exception {
        long now = System.currentTimeMillis();
        List<Pb_StudentStudentCommon.OldClassInfoStruct> all = new ArrayList<>();
        for (JsonElement e : state.list("public_lessons")) {
            JsonObject l = e.getAsJsonObject();
            Pb_StudentStudentCommon.OldClassInfoStruct c = new Pb_StudentStudentCommon.OldClassInfoStruct();
            c.classIdStr = str(l, "class_id");
            c.classId = Long.parseLong(c.classIdStr);
            // the public course's cards read the times in milliseconds
            c.beginTime = (state.seededAt / 1000 + lng(l, "begin_in_minutes") * 60) * 1000;
            c.endTime = c.beginTime + lng(l, "duration_minutes") * 60_000;
            // the history asks for the lessons that are over, the list for the others
            if (c.endTime > now == (req.needHistory == 1)) {
                continue;
            }
            c.status = l.get("booked").getAsBoolean() ? 2 : 1;
            c.reserved = c.status == 2 ? 1 : 0;
            c.lesson = new LessonStruct();
            c.lesson.courseType = PUBLIC_COURSE;
            c.lesson.lessonTitle = str(l, "title");
            c.lesson.description = str(l, "description");
            c.lesson.teachContent = new ArrayList<>();
            // open to every stored level
            c.lesson.levelTypeList = new ArrayList<>();
            c.lesson.levelList = new ArrayList<>();
            for (JsonElement u : state.list("units")) {
                c.lesson.levelTypeList.add(num(u.getAsJsonObject(), "level_type"));
                c.lesson.levelList.add(num(u.getAsJsonObject(), "level_no"));
            }
            if (c.endTime <= now) {
                c.replayable = 1;
                c.history = new ClassHistoryStruct();
                c.history.replayUrl = CourseRoutes.replayUrl(state, baseUrl, l, state.newId("auth-"));
                c.history.replayVideoId = ""; // no replay video: the room's replay
            }
            all.add(c);
        }
        all.sort((a, b) -> Long.compare(a.beginTime, b.beginTime) * (req.reversed == 1 ? -1 : 1));
        Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListStruct data = new Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListStruct();
        data.classes = page(all, req.pageNo, req.pageCount);
        data.hasMore = req.pageCount > 0 && Math.max(1, req.pageNo) * req.pageCount < all.size() ? 1 : 0;
        data.nextPageNo = Math.max(1, req.pageNo) + 1;
        return ok(Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListResponse.class, data);
    }

    /** Books a public lesson once, taking one public lesson from the balance. */
    Object publicClassCommit(String classId) throws Exception {
        JsonObject lesson = state.find("public_lessons", "class_id", classId);
        JsonObject balance = state.student().getAsJsonObject("balance");
        if (lesson == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such lesson");
        }
        if (lesson.get("booked").getAsBoolean()) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, "already booked");
        }
        if (num(balance, "public") <= 0) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, "no public lessons left");
        }
        lesson.addProperty("booked", true);
        balance.addProperty("public", num(balance, "public") - 1);
        return ok(Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse.class, null);
    }

    // ---- classes and rooms

    /** Class status from the clock: reserved, open 10 minutes before, in class, finished. */
    private int classStatus(JsonObject c) {
        long now = System.currentTimeMillis() / 1000;
        long begin = lng(c, "begin_time");
        long end = begin + num(c, "duration_minutes") * 60L;
        return now >= end ? 5 : now >= begin ? 4 : now >= begin - 600 ? 3 : 2;
    }

    /**
     * The home cards: a class card (cell type 1) per class, soonest first, a public course card (4) per
     * booked public lesson, then the seed's other cards (home_cells: sales, test, device check, tasks;
     * one naming a class_id gets that class).
     */
    Object homeCells(String baseUrl) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> classes = new ArrayList<>();
        for (JsonElement e : state.list("classes")) {
            classes.add(e.getAsJsonObject());
        }
        classes.sort((a, b) -> Long.compare(lng(a, "begin_time"), lng(b, "begin_time")));
        JsonArray cells = new JsonArray();
        for (JsonObject c : classes) {
            cells.add(cell(1, str(c, "lesson_title"), classCell(c, baseUrl)));
        }
        for (JsonElement e : state.list("public_lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("booked").getAsBoolean()) {
                cells.add(cell(4, str(l, "title"), publicCell(l)));
            }
        }
        for (JsonElement e : state.list("home_cells")) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            JsonElement classId = h.remove("class_id");
            if (classId != null) {
                h.add("clazz", classCell(state.find("classes", "class_id", classId.getAsString()), baseUrl));
            }
            cells.add(h);
        }
        Pb_StudentClassV5HomeCellList.StudentV5HomeCellListStruct data = new Pb_StudentClassV5HomeCellList.StudentV5HomeCellListStruct();
        data.listData = GSON.fromJson(cells, new com.google.gson.reflect.TypeToken<List<Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct>>() { }.getType());
        // the first class not yet over is the one the home screen shows first
        for (int i = 0; i < classes.size(); i++) {
            if (lng(classes.get(i), "begin_time") + num(classes.get(i), "duration_minutes") * 60L > now) {
                data.showIndex = i;
                break;
            }
        }
        return ok(Pb_StudentClassV5HomeCellList.StudentV5HomeCellListResponse.class, data);
    }

    private static JsonObject cell(int type, String name, JsonObject clazz) {
        JsonObject info = new JsonObject();
        info.addProperty("cell_type", type);
        info.addProperty("cell_name", name);
        info.addProperty("cell_desc", name);
        JsonObject cell = new JsonObject();
        cell.add("cell", info);
        cell.add("clazz", clazz);
        return cell;
    }

    /** The common part of a class card (ClassCellInfo JSON); the home cards read its times in milliseconds. */
    private JsonObject times(long begin, long end, int status) {
        JsonObject clazz = new JsonObject();
        clazz.addProperty("begin_time", begin * 1000L);
        clazz.addProperty("end_time", end * 1000L);
        clazz.addProperty("begin_time_title", new java.text.SimpleDateFormat("M月d日 HH:mm", java.util.Locale.CHINA).format(new java.util.Date(begin * 1000L)));
        clazz.addProperty("status", status);
        return clazz;
    }

    /** A class's card: lesson, teacher, room, and the before- and after-class parts from the seed and the student's progress. */
    private JsonObject classCell(JsonObject c, String baseUrl) {
        long begin = lng(c, "begin_time");
        int status = classStatus(c);
        JsonObject clazz = times(begin, begin + num(c, "duration_minutes") * 60L, status);
        clazz.addProperty("class_id", lng(c, "class_id"));
        clazz.addProperty("class_id_str", str(c, "class_id_str"));
        clazz.addProperty("is_attended", c.has("attended") && c.get("attended").getAsBoolean());
        String auth = state.newId("auth-");
        clazz.addProperty("student_class_url", CourseRoutes.classUrl(state, baseUrl, c, auth));
        JsonObject lesson = new JsonObject();
        lesson.addProperty("lesson_id", lng(c, "lesson_id"));
        lesson.addProperty("course_type", num(c, "course_type"));
        lesson.addProperty("course_id_str", String.valueOf(lng(c, "course_id")));
        lesson.addProperty("lesson_topic", str(c, "lesson_title"));
        lesson.addProperty("interact_type", num(c, "room_type"));
        lesson.add("hierarchy_info", CourseRoutes.hierarchy(state, c).get("hierarchy_info"));
        clazz.add("lesson", lesson);
        JsonObject teacher = new JsonObject();
        teacher.addProperty("name", str(c, "teacher"));
        teacher.addProperty("avatar_url", "/img/teacher_" + str(c, "teacher") + ".png");
        clazz.add("teacher", teacher);
        JsonObject courseware = new JsonObject();
        JsonObject firstPage = new JsonObject();
        firstPage.addProperty("url", "/img/ppt" + lng(c, "lesson_id") + ".png");
        courseware.add("first_page_ppt", firstPage);
        courseware.addProperty("show_courseware", true);
        clazz.add("courseware", courseware);
        // task status: 1 done, 2 open with its points
        JsonObject prepare = new JsonObject();
        JsonObject seedPrepare = c.getAsJsonObject("prepare");
        if (seedPrepare != null) {
            int prepareStatus = CourseRoutes.prepareStatus(c);
            prepare.addProperty("show_prepare", true);
            prepare.addProperty("prepare_type", num(seedPrepare, "prepare_type"));
            prepare.addProperty("status", prepareStatus);
            prepare.addProperty("task_status", prepareStatus == 2 ? 1 : 2);
            prepare.addProperty("prepare_progress", lng(c, "prepare_progress"));
            prepare.addProperty("point", CourseRoutes.PREPARE_REWARD);
        }
        clazz.add("prepare", prepare);
        JsonObject homework = new JsonObject();
        if (c.has("homework")) {
            JsonObject h = c.getAsJsonObject("homework");
            homework.addProperty("show_homework", true);
            homework.addProperty("status", num(h, "status"));
            homework.addProperty("task_status", num(h, "status") == 2 ? 1 : 2);
            homework.addProperty("point", num(h, "point"));
            homework.addProperty("error_no", num(h, "error_no"));
        }
        clazz.add("homework", homework);
        clazz.add("ai_assist", CourseRoutes.aiAssist(c));
        // word repeat and dialogue of the class's lesson (only a major class's card reads them)
        clazz.add("word_repeat", practiceCell(CourseRoutes.practiceOf(state, "word_repeat_lessons", c), "word_repeat", "//training_wordlist_detail"));
        clazz.add("conversation", practiceCell(CourseRoutes.practiceOf(state, "conversation_repeat_lessons", c), "conversation", "//training_dialoguelist_detail"));
        // a class that is over: its replay (video id, or the replay address)
        if (status == 5) {
            JsonObject replay = new JsonObject();
            replay.addProperty("show_replay", true);
            replay.addProperty("replay_video_id", str(c, "replay_video_id"));
            replay.addProperty("replay_class_url", CourseRoutes.replayUrl(state, baseUrl, c, auth));
            clazz.add("replay", replay);
        }
        return clazz;
    }

    /** A practice part of a class card: the page of the lesson (key PREFIX_url), finished or not (PREFIX_finished), its reward. */
    private static JsonObject practiceCell(JsonObject lesson, String prefix, String route) {
        JsonObject cell = new JsonObject();
        if (lesson != null) {
            cell.addProperty(prefix + "_url", route + CourseRoutes.practiceQuery(lesson));
            cell.addProperty(prefix + "_finished", num(lesson, "finished") == 1);
            cell.addProperty("point", PRACTICE_REWARD);
        }
        return cell;
    }

    /** A booked public lesson's card. */
    private JsonObject publicCell(JsonObject l) {
        long begin = state.seededAt / 1000 + lng(l, "begin_in_minutes") * 60;
        long end = begin + lng(l, "duration_minutes") * 60;
        long now = System.currentTimeMillis() / 1000;
        JsonObject clazz = times(begin, end, now >= end ? 5 : now >= begin ? 4 : now >= begin - 600 ? 3 : 2);
        clazz.addProperty("class_id", Long.parseLong(str(l, "class_id")));
        clazz.addProperty("class_id_str", str(l, "class_id"));
        JsonObject lesson = new JsonObject();
        lesson.addProperty("course_type", PUBLIC_COURSE);
        lesson.addProperty("lesson_topic", str(l, "title"));
        lesson.addProperty("description", str(l, "description"));
        JsonArray levels = new JsonArray();
        for (JsonElement u : state.list("units")) {
            JsonObject level = new JsonObject();
            level.addProperty("level_type", num(u.getAsJsonObject(), "level_type"));
            level.addProperty("level_no", num(u.getAsJsonObject(), "level_no"));
            levels.add(level);
        }
        lesson.add("lesson_level_list", levels);
        clazz.add("lesson", lesson);
        return clazz;
    }

    Object enterClassroom(long classId, String baseUrl) throws Exception {
        JsonObject c = state.find("classes", "class_id", classId);
        if (c == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such class");
        }
        Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct data = new Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct();
        data.classId = classId;
        data.classIdStr = str(c, "class_id_str");
        data.courseType = num(c, "course_type");
        data.vendor = vendor(c);
        data.roomType = num(c, "room_type");
        data.status = classStatus(c);
        data.classKey = str(c, "room_id");
        JsonObject s = state.student();
        data.userInfo = new ClassroomUserInfoStruct();
        data.userInfo.userId = str(s, "student_id");
        data.userInfo.userName = str(s, "name");
        data.userInfo.userAvatar = str(s, "avatar_uri");
        data.userInfo.userRole = "2";
        data.userInfo.authCode = state.newId("auth-");
        data.userInfo.ts = System.currentTimeMillis() / 1000;
        data.studentClassUrl = baseUrl + "/room/?room_id=" + data.classKey + "&user_id=" + data.userInfo.userId
                + "&user_role=2&auth_code=" + data.userInfo.authCode;
        return ok(Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomResponse.class, data);
    }

    Object checkRoom(Pb_RoomV1CheckRoom.CheckRoomV1Request req) throws Exception {
        JsonObject room = state.find("rooms", "room_id", req.roomId);
        if (room == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such room");
        }
        JsonObject c = state.find("classes", "class_id", room.get("class_id").getAsString());
        if (classStatus(c) == 5) {
            throw new BackendServer.Failure(ERR_CLASS_OVER, "the class is over");
        }
        Pb_RoomV1CheckRoom.CheckRoomData data = new Pb_RoomV1CheckRoom.CheckRoomData();
        data.timestamp = System.currentTimeMillis();
        data.userToken = state.newId("token-");
        data.room = new Common.RoomInfo();
        data.room.roomId = req.roomId;
        data.room.roomName = str(c, "lesson_title");
        data.room.roomType = num(c, "room_type");
        data.room.roomStatus = classStatus(c) == 4 ? 1 : classStatus(c) == 5 ? 3 : 0;
        data.room.beginTime = lng(c, "begin_time");
        data.room.endTime = lng(c, "begin_time") + num(c, "duration_minutes") * 60L;
        data.room.roomSubhead = str(c, "teacher");
        data.room.teacherUid = lng(c, "teacher_uid");
        // a recorded class (room type 13) has version 0; every live room type answers 1
        data.room.recordClassVersion = num(c, "room_type") == 13 ? 0 : 1;
        data.room.stimulusBoxPageNo = new ArrayList<>();
        data.channel = new Common.ChannelInfo();
        data.channel.channelName = str(room, "channel_id");
        data.channel.accessToken = data.userToken;
        data.channel.frontierUrl = "";
        data.channel.backupUrl = "";
        data.msgChannelId = str(room, "channel_id");
        roomDetails(data, c);
        data.config.frontier.servers = new ArrayList<>();
        data.status.stopTime = data.room.endTime;
        data.status.doodleMode = "1";
        data.status.studentUid = req.userId;
        return ok(Pb_RoomV1CheckRoom.CheckRoomV1Response.class, data);
    }

    private static void emptyStrings(Object o) {
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            try {
                if (f.getType() == String.class && !java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.get(o) == null) {
                    f.set(o, "");
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The lesson, the room's status and the signalling settings of a checked room: the frontier
     * address is this server's (it serves no websocket, so the classroom falls back to polling).
     */
    private void roomDetails(Pb_RoomV1CheckRoom.CheckRoomData data, JsonObject c) {
        data.room.courseInfo = new Common.CourseInfo();
        data.room.courseInfo.classId = str(c, "class_id_str");
        data.room.courseInfo.courseType = num(c, "course_type");
        // The RTC stand-in takes any app id; rooms of this server share one.
        data.channel.appId = "exkid-rtc";
        data.status = new Common.RoomStatusInfo();
        data.status.roomStatus = data.room.roomStatus;
        // the room's times are seconds, its status's start milliseconds (the team class's stay time counts from it)
        data.status.startTime = data.room.beginTime * 1000;
        data.status.timestamp = data.timestamp;
        // the users in the room, as room_users answers them: its teacher and the child
        data.status.usersCount = 2;
        // A fresh room's modes, stickers and interaction are empty rather than missing.
        emptyStrings(data.status);
        emptyStrings(data.room);
        data.msgMaxId = "0";
        data.config = new com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo.SyncInfoData();
        data.config.timestamp = data.timestamp;
        data.config.connOpt = "{}";
        data.config.frontier = new com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo.WssConfigInfo();
        data.config.frontier.default_ = new com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo.ServerInfo();
        data.config.frontier.default_.url = BackendServer.current().baseUrl().replaceFirst("^http", "ws") + "/ws/";
        data.config.config = new com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo.CommonConfigInfo();
    }

    // ---- picture books

    Object picbookLevels() throws Exception {
        Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListData data = new Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListData();
        data.levelList = new ArrayList<>();
        for (JsonElement e : state.list("picbook_levels")) {
            data.levelList.add(GSON.fromJson(e, Pb_StudentPicbookV3LevelList.StudentPicbookV3Level.class));
        }
        return ok(Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListResponse.class, data);
    }

    /** A catalogue entry; books for paying students carry the "locked" label while unpaid. */
    private Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem item(JsonObject b) {
        Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem item = GSON.fromJson(b, Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem.class);
        item.finished = b.has("finished") ? num(b, "finished") : 0;
        item.label = locked(b) ? "VIP" : null;
        return item;
    }

    private boolean locked(JsonObject b) {
        return b.get("need_paid").getAsBoolean() && !state.isPaid();
    }

    Object catalogue(Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueRequest req) throws Exception {
        List<Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem> all = new ArrayList<>();
        boolean anyLocked = false;
        for (JsonElement e : state.list("books")) {
            JsonObject b = e.getAsJsonObject();
            if (num(b, "level_type") == req.levelType && num(b, "level_no") == req.levelNo) {
                all.add(item(b));
                anyLocked |= locked(b);
            }
        }
        Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueData data = new Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueData();
        data.totalCount = all.size();
        data.catalogueItemList = page(all, req.pageNo, req.pageCount);
        data.motivationText = "Read a book to earn points!";
        data.unpaidUserHint = anyLocked ? "Books marked VIP open after purchase." : null;
        return ok(Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueResponse.class, data);
    }

    private JsonObject book(long picbookId) {
        JsonObject b = state.find("books", "picbook_id", picbookId);
        if (b == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such book");
        }
        return b;
    }

    Object picbookInfo(long picbookId, String baseUrl) throws Exception {
        JsonObject b = book(picbookId);
        if (locked(b)) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, "this book opens after purchase");
        }
        Pb_StudentPicbookV3Info.StudentPicbookV3Info info = GSON.fromJson(b, Pb_StudentPicbookV3Info.StudentPicbookV3Info.class);
        info.favorite = favourites().contains(new JsonPrimitive(picbookId)) ? 1 : 0;
        info.picbookUrl = baseUrl + "/picbook/content/?picbook_id=" + picbookId;
        info.learningProgress = new Pb_StudentPicbookV3Info.StudentPicbookV3LearningProgress();
        info.learningProgress.finishReading = num(b, "finish_reading");
        info.learningProgress.finishDub = num(b, "finish_dub");
        return ok(Pb_StudentPicbookV3Info.StudentPicbookV3InfoResponse.class, info);
    }

    private JsonArray favourites() {
        return state.student().getAsJsonArray("favourites");
    }

    Object favourites(Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListRequest req) throws Exception {
        List<Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem> all = new ArrayList<>();
        for (JsonElement id : favourites()) {
            all.add(item(book(id.getAsLong())));
        }
        Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListData data = new Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListData();
        data.totalCount = all.size();
        data.favoriteList = page(all, req.pageNo, req.pageCount);
        return ok(Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListResponse.class, data);
    }

    /** Action 1 adds the book to the favourites, 2 takes it out. */
    Object favouriteSubmit(Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitRequest req) throws Exception {
        book(req.picbookId);
        JsonPrimitive id = new JsonPrimitive(req.picbookId);
        favourites().remove(id);
        if (req.action == 1) {
            favourites().add(id);
        }
        return ok(Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitResponse.class, null);
    }

    /** Action 1 finishes reading, 2 finishes dubbing; the first time of each pays its points. */
    Object picbookFinish(Pb_StudentPicbookV3Finish.StudentPicbookV3FinishRequest req) throws Exception {
        JsonObject b = book(req.picbookId);
        String key = req.action == 1 ? "finish_reading" : "finish_dub";
        Pb_StudentPicbookV3Finish.StudentPicbookV3FinishData data = new Pb_StudentPicbookV3Finish.StudentPicbookV3FinishData();
        if (num(b, key) == 0) {
            data.pointCount = num(b, req.action == 1 ? "read_motivation_point_count" : "dub_motivation_point_count");
            state.addPoints(data.pointCount, (req.action == 1 ? "Read " : "Dubbed ") + str(b, "title"));
            b.addProperty(key, 1);
            b.addProperty("finished", 1);
        }
        data.text = data.pointCount > 0 ? "+" + data.pointCount + " points" : "Well done!";
        return ok(Pb_StudentPicbookV3Finish.StudentPicbookV3FinishResponse.class, data);
    }

    // ---- practice

    private List<JsonObject> units() {
        List<JsonObject> units = new ArrayList<>();
        for (JsonElement e : state.list("units")) {
            units.add(e.getAsJsonObject());
        }
        return units;
    }

    private List<JsonObject> lessons(String list, int levelType, int levelNo, int unitNo) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.list(list)) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "level_type") == levelType && num(l, "level_no") == levelNo && num(l, "unit_no") == unitNo) {
                found.add(l);
            }
        }
        return found;
    }

    private JsonObject lesson(String list, long lessonId) {
        JsonObject l = state.find(list, "lesson_id", lessonId);
        if (l == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such lesson");
        }
        return l;
    }

    Object wordLessons(Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListRequest req) throws Exception {
        Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonList data = new Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonList();
        data.wordRepeatLessonSummary = new ArrayList<>();
        for (JsonObject l : lessons("word_repeat_lessons", req.levelType, req.levelNo, req.unitNo)) {
            Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonSummary s = GSON.fromJson(l, Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonSummary.class);
            s.unlockStatus = 1;
            s.isSupported = 1;
            data.wordRepeatLessonSummary.add(s);
        }
        return ok(Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListResponse.class, data);
    }

    Object wordLesson(long lessonId) throws Exception {
        JsonObject l = lesson("word_repeat_lessons", lessonId);
        Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonDetail data = new Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonDetail();
        data.wordRepeat = new ArrayList<>();
        for (JsonElement w : l.getAsJsonArray("words")) {
            data.wordRepeat.add(GSON.fromJson(w, Pb_StudentStudentCommon.StudentPracticeWordRepeat.class));
        }
        data.finished = num(l, "finished");
        data.star = num(l, "star");
        return ok(Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailResponse.class, data);
    }

    Object dialogueLessons(Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListRequest req) throws Exception {
        Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonList data = new Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonList();
        data.conversationRepeatLessonSummary = new ArrayList<>();
        for (JsonObject l : lessons("conversation_repeat_lessons", req.levelType, req.levelNo, req.unitNo)) {
            Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonSummary s = GSON.fromJson(l, Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonSummary.class);
            s.unlockStatus = 1;
            s.isSupported = 1;
            data.conversationRepeatLessonSummary.add(s);
        }
        return ok(Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListResponse.class, data);
    }

    Object dialogueLesson(long lessonId) throws Exception {
        JsonObject l = lesson("conversation_repeat_lessons", lessonId);
        Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonDetail data = new Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonDetail();
        data.conversation = new ArrayList<>();
        for (JsonElement c : l.getAsJsonArray("conversation")) {
            Pb_StudentStudentCommon.StudentPracticeConversationRepeat repeat = GSON.fromJson(c, Pb_StudentStudentCommon.StudentPracticeConversationRepeat.class);
            if (repeat.score == null) {
                repeat.score = new ArrayList<>();
            }
            data.conversation.add(repeat);
        }
        data.finished = num(l, "finished");
        data.star = num(l, "star");
        return ok(Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailResponse.class, data);
    }

    // ---- audio evaluation: every endpoint family opens a session, scores the audio sent, finishes

    Object evalInit(BackendServer.Call call, Class<?> responseType) throws Exception {
        String id = state.newId("eval-");
        sessions.put(id, new long[2]);
        openedFor.put(id, call.params);
        JsonObject data = new JsonObject();
        data.addProperty("session_id", id);
        data.addProperty("sessionId", id);
        return ok(responseType, data);
    }

    /**
     * Scores the audio sent so far in the session: 16-bit little-endian PCM (base64 in audio_data);
     * the share of samples louder than a quiet-room level, doubled and capped at 100.
     */
    Object evalSubmit(BackendServer.Call call, Class<?> responseType) throws Exception {
        String id = first(call, "session_id", "sessionId");
        long[] heard = sessions.get(id);
        if (heard == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such evaluation session");
        }
        String audio = first(call, "audio_data", "audioData");
        byte[] pcm;
        try {
            pcm = Base64.getDecoder().decode(audio == null ? "" : audio.trim());
        } catch (IllegalArgumentException notBase64) {
            pcm = audio.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        }
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            heard[0]++;
            if (Math.abs(sample) > 1000) {
                heard[1]++;
            }
        }
        int score = heard[0] == 0 ? 0 : (int) Math.min(100, 200 * heard[1] / heard[0]);
        JsonObject data = new JsonObject();
        data.addProperty("score", score);
        data.addProperty("star", score >= 80 ? 3 : score >= 60 ? 2 : score > 0 ? 1 : 0);
        data.addProperty("session_id", id);
        data.addProperty("sessionId", id);
        String seq = first(call, "seq_no", "seqNo");
        data.addProperty("seq_no", seq == null ? 0 : Integer.parseInt(seq));
        data.addProperty("seqNo", seq == null ? 0 : Integer.parseInt(seq));
        return ok(responseType, data);
    }

    /**
     * Closes the session; practice pays `reward` points when the child asked for it and scored, and
     * keeps the word's or dialogue's stars and take in its lesson of `lessons`.
     */
    Object evalFinish(BackendServer.Call call, Class<?> responseType, int reward, String lessons) throws Exception {
        String id = first(call, "session_id", "sessionId");
        sessions.remove(id);
        JsonObject opened = openedFor.remove(id);
        if (lessons != null && opened != null) {
            keepStars(lesson(lessons, lng(opened, "lesson_id")), opened, call);
        }
        JsonObject data = new JsonObject();
        String score = first(call, "score", "score");
        boolean wants = "true".equals(first(call, "auto_get_reward", "autoGetReward"));
        int paid = wants && score != null && Integer.parseInt(score) > 0 ? reward : 0;
        if (paid > 0) {
            state.addPoints(paid, "Practice");
        }
        data.addProperty("point_reward_count", paid);
        data.addProperty("pointRewardCount", paid);
        return ok(responseType, data);
    }

    /**
     * Keeps a finished take (its stars and audio) on its word, or on its dialogue in the
     * conversation's scores; once every word or dialogue has one, the lesson is finished with the
     * rounded mean of their stars.
     */
    private static void keepStars(JsonObject lesson, JsonObject opened, BackendServer.Call call) {
        JsonObject take = new JsonObject();
        take.addProperty("star", num(call.params, "star"));
        take.addProperty("user_audio_id", call.param("audio_vid"));
        List<Integer> stars = new ArrayList<>();
        int items = 0;
        if (lesson.has("words")) {
            for (JsonElement w : lesson.getAsJsonArray("words")) {
                JsonObject word = w.getAsJsonObject();
                if (lng(word, "resource_id") == lng(opened, "resource_id")) {
                    word.add("star", take.get("star"));
                    word.add("user_audio_id", take.get("user_audio_id"));
                }
                items++;
                if (word.has("star")) {
                    stars.add(num(word, "star"));
                }
            }
        } else {
            for (JsonElement e : lesson.getAsJsonArray("conversation")) {
                JsonObject repeat = e.getAsJsonObject();
                if (!repeat.has("score")) {
                    repeat.add("score", new JsonArray());
                }
                if (lng(repeat, "resource_id") == lng(opened, "resource_id")) {
                    take.addProperty("dialogue_id", str(opened, "dialogue_id"));
                    take.addProperty("node_id", str(opened, "node_id"));
                    JsonArray scores = repeat.getAsJsonArray("score");
                    for (int i = scores.size() - 1; i >= 0; i--) {
                        if (String.valueOf(str(opened, "dialogue_id")).equals(str(scores.get(i).getAsJsonObject(), "dialogue_id"))) {
                            scores.remove(i);
                        }
                    }
                    scores.add(take);
                }
                items += com.google.gson.JsonParser.parseString(str(repeat, "canvas")).getAsJsonObject().getAsJsonArray("dialogue").size();
                for (JsonElement score : repeat.getAsJsonArray("score")) {
                    stars.add(num(score.getAsJsonObject(), "star"));
                }
            }
        }
        if (items > 0 && stars.size() >= items) {
            lesson.addProperty("star", Math.round((float) stars.stream().mapToInt(Integer::intValue).sum() / stars.size()));
            lesson.addProperty("finished", 1);
        }
    }

    private static String first(BackendServer.Call call, String a, String b) {
        String v = call.param(a);
        return v != null ? v : call.param(b);
    }

    // ---- helpers

    private JsonObject goods(String goodsId) {
        JsonObject g = state.find("goods", "goods_id", goodsId);
        if (g == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such goods");
        }
        return g;
    }

    private static <T> List<T> newestFirst(JsonArray list, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(GSON.fromJson(list.get(i), type));
        }
        return out;
    }

    /** Page `pageNo` (from 1; 0 reads as 1) of `pageCount` items (0 = all). */
    private static <T> List<T> page(List<T> all, int pageNo, int pageCount) {
        if (pageCount <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (Math.max(1, pageNo) - 1) * pageCount);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageCount)));
    }

    /**
     * A success answer of the app's response class: err_no 0, ts, and `data` (a proto object, or a
     * JsonObject read into the class of the response's data field, whose own names decide).
     */
    static Object ok(Class<?> responseType, Object data) throws Exception {
        Object response = BackendServer.emptyAnswer(responseType);
        for (Field f : responseType.getFields()) {
            if (f.getName().equals("data")) {
                f.set(response, data instanceof JsonElement ? GSON.fromJson((JsonElement) data, f.getGenericType())
                        : data instanceof List ? GSON.fromJson(GSON.toJsonTree(dataOf(f.getType(), (List<?>) data)), f.getGenericType())
                        : data);
            }
        }
        return response;
    }

    /** A data object whose single list field holds `items` (for the practice unit lists). */
    private static Object dataOf(Class<?> type, List<?> items) throws Exception {
        Object data = type.getDeclaredConstructor().newInstance();
        for (Field f : type.getFields()) {
            if (List.class.isAssignableFrom(f.getType())) {
                JsonArray array = GSON.toJsonTree(items).getAsJsonArray();
                f.set(data, GSON.fromJson(array, f.getGenericType()));
            }
        }
        return data;
    }
}
