// Stand-in for the app's unreachable backend: the answers of BackendServer for courses, lesson
// preparation, extension videos and songs, evaluations, the Unee pet and the student tools, built
// from BackendState and the request into the app's own response classes.
package com.ss.android.exo.kid.backend;

import com.bytedance.ex.chat_history.proto.Pb_ChatHistory;
import com.bytedance.ex.student_audio_v1_audio_evaluation_way.proto.Pb_StudentAudioV1AudioEvaluationWay;
import com.bytedance.ex.student_class_v1_class_detail.proto.Pb_StudentClassV1ClassDetail;
import com.bytedance.ex.student_class_v1_class_task_info.proto.Pb_StudentClassV1ClassTaskInfo;
import com.bytedance.ex.student_class_v1_enter_sales_room.proto.Pb_StudentClassV1EnterSalesRoom;
import com.bytedance.ex.student_class_v1_lesson_details.proto.Pb_StudentClassV1LessonDetails;
import com.bytedance.ex.student_class_v1_major_learn_center_brow.proto.Pb_StudentClassV1MajorLearnCenterBrow;
import com.bytedance.ex.student_class_v1_prepare_details.proto.Pb_StudentClassV1PrepareDetails;
import com.bytedance.ex.student_class_v1_refresh_class_detail.proto.Pb_StudentClassV1RefreshClassDetail;
import com.bytedance.ex.student_class_v1_short_minor_list.proto.Pb_StudentClassV1ShortMinorList;
import com.bytedance.ex.student_class_v1_unit_list_brow.proto.Pb_StudentClassV1UnitListBrow;
import com.bytedance.ex.student_class_v1_video_prepare_commit.proto.Pb_StudentClassV1VideoPrepareCommit;
import com.bytedance.ex.student_class_v2_trial_learn_center_brow.proto.Pb_StudentClassV2TrialLearnCenterBrow;
import com.bytedance.ex.student_class_v3_minor_signed_list.proto.Pb_StudentClassV3MinorSignedList;
import com.bytedance.ex.student_eval_v1_eval_history_list.proto.Pb_StudentEvalV1EvalHistoryList;
import com.bytedance.ex.student_module_v1_enter_ai_assist_room.proto.Pb_StudentEvalV2EvalVideoRoom;
import com.bytedance.ex.student_ext_v2_ext_song_list_brow.proto.Pb_StudentExtV2ExtSongListBrow;
import com.bytedance.ex.student_ext_v2_ext_video_list_brow.proto.Pb_StudentExtV2ExtVideoListBrow;
import com.bytedance.ex.student_homepage_v2_unee_dialog.proto.Pb_StudentHomepageV2UneeDialog;
import com.bytedance.ex.student_motivation_v1_medal_detail.proto.Pb_StudentMotivationV1MedalDetail;
import com.bytedance.ex.student_motivation_v1_unee_detail.proto.Pb_StudentMotivationV1UneeDetail;
import com.bytedance.ex.student_motivation_v1_unee_goods_exchange_submit.proto.Pb_StudentMotivationV1UneeGoodsExchangeSubmit;
import com.bytedance.ex.student_motivation_v1_unee_goods_list.proto.Pb_StudentMotivationV1UneeGoodsList;
import com.bytedance.ex.student_motivation_v1_unee_goods_to_entity_submit.proto.Pb_StudentMotivationV1UneeGoodsToEntitySubmit;
import com.bytedance.ex.student_motivation_v1_unee_used_goods_update.proto.Pb_StudentMotivationV1UneeUsedGoodsUpdate;
import com.bytedance.ex.student_motivation_v2_task_box_list.proto.Pb_StudentMotivationV2TaskBoxList;
import com.bytedance.ex.student_v1_pdf_prepare_commit.proto.Pb_StudentClassV1PdfPrepareCommit;
import com.bytedance.ex.student_picbook_v1_picbook_level_list_brow.proto.Pb_StudentPicbookV1PicbookLevelListBrow;
import com.bytedance.ex.student_tools_v1_hint_update.proto.Pb_StudentToolsV1HintUpdate;
import com.bytedance.ex.student_tools_v1_loading_animation.proto.Pb_StudentToolsV1LoadingAnimation;
import com.bytedance.ex.student_tools_v1_preload_ppt_resource.proto.Pb_StudentToolsV1PreloadPPTResource;
import com.bytedance.ex.student_tools_v1_video_upload.proto.Pb_StudentToolsV1VideoUpload;
import com.bytedance.ex.sales_class_info.proto.Pb_SalesClassInfo;
import com.bytedance.ex.student_v1_video_prepare_progress_commit.proto.Pb_StudentClassV1VideoPrepareProgressCommit;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ss.android.exo.kid.backend.BackendServer.GSON;
import static com.ss.android.exo.kid.backend.BackendState.lng;
import static com.ss.android.exo.kid.backend.BackendState.num;
import static com.ss.android.exo.kid.backend.BackendState.str;
import static com.ss.android.exo.kid.backend.BackendState.vendor;
import static com.ss.android.exo.kid.backend.StudentRoutes.ERR_NOT_ALLOWED;
import static com.ss.android.exo.kid.backend.StudentRoutes.ERR_NO_SUCH_ITEM;
import static com.ss.android.exo.kid.backend.StudentRoutes.EXCHANGE_NO_POINTS;
import static com.ss.android.exo.kid.backend.StudentRoutes.EXCHANGE_OK;
import static com.ss.android.exo.kid.backend.StudentRoutes.TASK_REWARDED;
import static com.ss.android.exo.kid.backend.StudentRoutes.ok;

final class CourseRoutes {
    /** The app's CourseType values. */
    static final int MAJOR = 0, TRIAL = 1, MINOR = 200;
    /** Points paid the first time a class's preparation is finished. */
    static final int PREPARE_REWARD = 10;
    /** An extension video or song the student's level has not reached. */
    static final int EXT_LOCKED = 0, EXT_OPEN = 1;

    private final BackendState state;
    private final String baseUrl;

    private CourseRoutes(BackendState state, String baseUrl) {
        this.state = state;
        this.baseUrl = baseUrl;
    }

    static void register(BackendServer server) {
        CourseRoutes r = new CourseRoutes(server.state, server.baseUrl());
        String s = "/exkid/student/";
        String a = "/api/student/";
        server.on(s + "v1/major_learn_center_brow/", call -> r.majorUnit(call.read(Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowRequest.class)));
        server.on(s + "v2/trial_learn_center_brow/", call -> r.learnCenter(TRIAL, Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowResponse.class));
        server.on(s + "v1/unit_list_brow/", call -> r.unitList());
        server.on(a + "v3/minor_signed_list/", call -> r.minorSigned(call.read(Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListRequest.class)));
        server.on(a + "class/v1/short_minor_list/", call -> r.minorClasses(call.read(Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListRequest.class).courseId));
        server.on(s + "v2/ext_video_list_brow/", call -> r.extList("videos", call.read(Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowRequest.class).levelNo,
                call, Pb_StudentExtV2ExtVideoListBrow.StudentV2ExtVideoListBrowResponse.class));
        server.on(s + "v2/ext_song_list_brow/", call -> r.extList("songs", call.read(Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowRequest.class).levelNo,
                call, Pb_StudentExtV2ExtSongListBrow.StudentV2ExtSongListBrowResponse.class));
        server.on(s + "v1/picbook_level_list_brow/", call -> ok(Pb_StudentPicbookV1PicbookLevelListBrow.StudentV1PicBookListBrowResponse.class, r.levels()));
        server.on(a + "v1/prepare_details/", call -> r.prepareDetails(call.read(Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsRequest.class).classId));
        server.on(a + "class/v1/class_task_info/", call -> r.classTaskInfo(call.read(Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoRequest.class).classId));
        server.on(a + "v1/video_prepare_progress_commit/", call -> r.prepareProgress(call.read(Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitRequest.class)));
        server.on(s + "v1/video_prepare_commit/", call -> {
            Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitRequest req = call.read(Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitRequest.class);
            return r.prepareFinished(req.classId, req.autoGetReward, Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitResponse.class);
        });
        server.on(a + "v1/pdf_prepare_commit/", call -> {
            Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitRequest req = call.read(Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitRequest.class);
            return r.prepareFinished(req.classId, req.autoGetReward, Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitResponse.class);
        });
        server.on(a + "v1/lesson_details/", call -> r.lessonDetails(call.read(Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsRequest.class).classId));
        server.on(s + "v1/class_detail/", call -> r.classDetail(call.read(Pb_StudentClassV1ClassDetail.StudentV1ClassDetailRequest.class).classId));
        server.on(s + "v1/refresh_class_detail/", call -> r.refreshClassDetail(call.read(Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest.class).classId));
        server.on(a + "class/v1/enter_sales_room/", call -> r.salesRoom(call.read(Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomRequest.class).classId));
        server.on(s + "sales_class_info/", call -> r.salesClassInfo(call.read(Pb_SalesClassInfo.SalesClassInfoRequest.class).roomId));
        server.on(a + "module/v1/enter_ai_assist_room/", call -> r.aiAssistRoom(call.read(Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomRequest.class).classId));
        server.on(s + "v1/eval_history_list/", call -> r.evalHistory(call.read(Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListRequest.class).evalTypeList));
        server.on(a + "homepage/v2/unee_dialog/", call -> r.uneeDialog());
        // motivation: task boxes, medal details, the Unee pet's goods
        String m = a + "motivation/";
        server.on(m + "v2/task_box_list/", call -> r.taskBoxes());
        server.on(m + "v1/medal_detail/", call -> r.medalDetail());
        server.on(m + "v1/unee_detail/", call -> ok(Pb_StudentMotivationV1UneeDetail.StudentMotivationV1UneeDetailResponse.class, r.unee()));
        server.on(m + "v1/unee_goods_list/", call -> r.uneeGoods(call.read(Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListRequest.class)));
        server.on(m + "v1/unee_goods_exchange_submit/", call -> r.uneeExchange(call.read(Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitRequest.class).goodsId));
        server.on(m + "v1/unee_goods_to_entity_submit/", call -> r.uneeToEntity(call.read(Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitRequest.class).entityGoodsId));
        server.on(m + "v1/unee_used_goods_update/", call -> r.uneeUse(call.read(Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateRequest.class).goodsIdList));
        // student tools: what the app reports is kept in the "reports" list
        for (String path : Arrays.asList(a + "tools/v1/count_callback/", s + "v1/active_report/",
                a + "user/v1/device_status_commit/")) {
            server.on(path, call -> r.keep(call));
        }
        // the home guide was given: the child is marked led (UserBootStatus already_lead)
        server.on(s + "tools/v1/boot_status_update/", call -> {
            r.state.student().addProperty("user_boot_status", 3);
            return r.keep(call);
        });
        // a hint the child has seen (type 1: the child-protection guide) is not asked for again
        server.on(s + "tools/v1/hint_update/", call -> {
            if (call.read(Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateRequest.class).hintType
                    == Pb_StudentToolsV1HintUpdate.HintType.hint_type_child_privacy_protection.getValue()) {
                r.state.student().addProperty("child_privacy_protection_hint", 0);
            }
            return r.keep(call);
        });
        server.on(s + "tools/v1/loading_animation/", call -> ok(Pb_StudentToolsV1LoadingAnimation.StudentToolsV1LoadingAnimationResponse.class, r.state.data.get("loading_animation")));
        server.on(a + "tools/v1/preload_ppt_resource/", call -> r.pptResources());
        server.on(s + "v1/video_upload_sign/", call -> r.uploadSign());
        server.on(a + "audio/v1/audio_evaluation_way/", call -> r.evaluationWays(call.read(Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayRequest.class).moduleList));
        // TK classroom: the chat history of a room
        server.on("/exkid/tky/chat_history/", call -> r.tkChatHistory(call.read(Pb_ChatHistory.ChatHistoryRequest.class).serial));
        // TK classroom: the gifts (stars) a student was given in a room, asked of the room service's client API
        server.on("/ClientAPI/getgiftinfo", call -> r.tkGifts(call.param("serial"), call.param("receiveid")));
    }

    /** The stored gifts of a receiver in a TK room, in the room service's shape: result 0 and giftinfo. */
    Object tkGifts(String serial, String receiver) {
        JsonArray gifts = new JsonArray();
        for (JsonElement e : state.list("tk_gifts")) {
            JsonObject gift = e.getAsJsonObject();
            if (serial != null && serial.equals(str(gift, "serial")) && receiver != null && receiver.equals(str(gift, "receiveid"))) {
                gifts.add(gift);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 0);
        answer.add("giftinfo", gifts);
        return answer;
    }

    /** The stored chat lines of a TK room (its serial), oldest first. */
    Object tkChatHistory(String serial) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("tk_chat_history")) {
            if (serial != null && serial.equals(str(e.getAsJsonObject(), "serial"))) {
                list.add(e);
            }
        }
        return ok(Pb_ChatHistory.ChatHistoryResponse.class, list);
    }

    // ---- classes and the course map

    private JsonObject clazz(long classId) {
        JsonObject c = state.find("classes", "class_id", classId);
        if (c == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such class");
        }
        return c;
    }

    private List<JsonObject> classes(int courseType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.list("classes")) {
            if (num(e.getAsJsonObject(), "course_type") == courseType) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort((x, y) -> Long.compare(lng(x, "begin_time"), lng(y, "begin_time")));
        return found;
    }

    /** Reserved, open 10 minutes before, in class, finished (the same clock rule as the home cells). */
    static int status(JsonObject c) {
        long now = System.currentTimeMillis() / 1000;
        long begin = lng(c, "begin_time");
        long end = begin + num(c, "duration_minutes") * 60L;
        return now >= end ? 5 : now >= begin ? 4 : now >= begin - 600 ? 3 : 2;
    }

    /** A class as the course map's OldClassInfoStruct JSON. */
    private JsonObject classInfo(JsonObject c) {
        JsonObject info = new JsonObject();
        info.addProperty("class_id", lng(c, "class_id"));
        info.addProperty("class_id_str", str(c, "class_id_str"));
        // the map's cards read the class's times in milliseconds, as the home cells do
        info.addProperty("begin_time", lng(c, "begin_time") * 1000);
        info.addProperty("end_time", (lng(c, "begin_time") + num(c, "duration_minutes") * 60L) * 1000);
        info.addProperty("status", status(c));
        info.addProperty("course_type", num(c, "course_type"));
        info.addProperty("vendor", vendor(c));
        // preparation, homework and AI lesson from the seed, as the home cells give them (2: prepared)
        int prepareStatus = prepareStatus(c);
        info.addProperty("prepare_status", prepareStatus);
        if (c.has("prepare")) {
            JsonObject prepare = new JsonObject();
            prepare.addProperty("prepare_type", num(c.getAsJsonObject("prepare"), "prepare_type"));
            prepare.addProperty("status", prepareStatus);
            info.add("prepare_v2", prepare);
        }
        info.addProperty("has_homework", c.has("homework"));
        if (c.has("homework")) {
            JsonObject homework = c.getAsJsonObject("homework");
            JsonObject h = new JsonObject();
            h.addProperty("status", num(homework, "status"));
            h.addProperty("error_no", num(homework, "error_no"));
            h.addProperty("has_homework", true);
            info.add("homework_v2", h);
        }
        info.add("ai_assist", aiAssist(c));
        info.addProperty("replayable", status(c) == 5 ? 1 : 0);
        // the class's history: its replay once it is over ("" before; the map's replay reads both)
        JsonObject history = new JsonObject();
        history.addProperty("class_id", lng(c, "class_id"));
        history.addProperty("class_id_str", str(c, "class_id_str"));
        history.addProperty("replay_url", status(c) == 5 ? replayUrl(state, baseUrl, c, state.newId("auth-")) : "");
        history.addProperty("replay_video_id", status(c) == 5 && c.has("replay_video_id") ? str(c, "replay_video_id") : "");
        info.add("history", history);
        JsonObject lesson = new JsonObject();
        lesson.addProperty("lesson_id", num(c, "lesson_id"));
        lesson.addProperty("lesson_title", str(c, "lesson_title"));
        lesson.addProperty("course_type", num(c, "course_type"));
        lesson.addProperty("level_no", num(c, "level_no"));
        lesson.addProperty("unit_no", num(c, "unit_no"));
        lesson.addProperty("lesson_no", num(c, "lesson_no"));
        lesson.add("teach_content", new JsonArray());
        info.add("lesson", lesson);
        JsonObject teacher = new JsonObject();
        teacher.addProperty("name", str(c, "teacher"));
        info.add("teacher_info", teacher);
        return info;
    }

    /** The course map of the student's unit: its classes of that course type; trial while unpaid. */
    Object learnCenter(int courseType, Class<?> responseType) throws Exception {
        JsonObject s = state.student();
        return learnCenter(courseType, num(s, "level_type"), num(s, "level_no"), num(s, "unit_no"), responseType);
    }

    /** The major map of the unit asked for (the student's own when the request names no level). */
    Object majorUnit(Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowRequest req) throws Exception {
        if (req.levelNo == 0) {
            return learnCenter(MAJOR, Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowResponse.class);
        }
        return learnCenter(MAJOR, req.levelType, req.levelNo, req.unitNo, Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowResponse.class);
    }

    private Object learnCenter(int courseType, int levelType, int levelNo, int unitNo, Class<?> responseType) throws Exception {
        if (courseType == MAJOR && !state.isPaid()) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, "the major course opens after purchase");
        }
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject c : classes(courseType)) {
            if (courseType != MAJOR || num(c, "level_no") == levelNo && num(c, "unit_no") == unitNo) {
                list.add(classInfo(c));
            }
        }
        data.add("classes", list);
        JsonObject map = new JsonObject();
        map.addProperty("level_type", levelType);
        map.addProperty("level_no", levelNo);
        map.addProperty("unit_no", unitNo);
        data.add("unit_map_info", map);
        JsonObject next = nextUnit(levelType, levelNo, unitNo);
        if (next != null) {
            data.add("next_unit", next);
        }
        return ok(responseType, data);
    }

    private JsonObject nextUnit(int levelType, int levelNo, int unitNo) {
        boolean passed = false;
        for (JsonElement e : state.list("units")) {
            JsonObject level = e.getAsJsonObject();
            for (JsonElement u : level.getAsJsonArray("unit_no")) {
                if (passed && num(level, "level_type") == levelType) {
                    JsonObject next = new JsonObject();
                    next.addProperty("level_type", levelType);
                    next.addProperty("level_no", num(level, "level_no"));
                    next.addProperty("unit_no", u.getAsInt());
                    return next;
                }
                passed |= num(level, "level_no") == levelNo && u.getAsInt() == unitNo;
            }
        }
        return null;
    }

    /** The stored levels as LevelStruct JSON; a level above the student's is locked (status 0). */
    JsonArray levels() {
        JsonArray levels = new JsonArray();
        int current = num(state.student(), "level_no");
        for (JsonElement e : state.list("units")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject level = new JsonObject();
            level.addProperty("type", num(u, "level_type"));
            level.addProperty("no", num(u, "level_no"));
            level.addProperty("id", num(u, "level_type") * 100 + num(u, "level_no"));
            level.addProperty("name", "Level " + num(u, "level_no"));
            level.addProperty("status", num(u, "level_no") <= current ? 1 : 0);
            levels.add(level);
        }
        return levels;
    }

    /** Levels with their units; units past the student's current one are locked (status 0). */
    Object unitList() throws Exception {
        JsonObject s = state.student();
        JsonArray data = new JsonArray();
        JsonArray levels = levels();
        int i = 0;
        for (JsonElement e : state.list("units")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.add("level", levels.get(i++));
            JsonArray units = new JsonArray();
            for (JsonElement no : u.getAsJsonArray("unit_no")) {
                JsonObject unit = new JsonObject();
                unit.addProperty("no", no.getAsInt());
                unit.addProperty("name", "Unit " + no.getAsInt());
                unit.addProperty("status", num(u, "level_no") < num(s, "level_no")
                        || num(u, "level_no") == num(s, "level_no") && no.getAsInt() <= num(s, "unit_no") ? 1 : 0);
                units.add(unit);
            }
            entry.add("units", units);
            data.add(entry);
        }
        Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowResponse response =
                (Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowResponse) ok(Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowResponse.class, data);
        response.currentLevelType = num(s, "level_type");
        response.currentLevelNo = num(s, "level_no");
        response.currentUnitNo = num(s, "unit_no");
        return response;
    }

    /** The minor courses the student signed up for, with the count of their finished classes. */
    Object minorSigned(Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListRequest req) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("minor_courses")) {
            JsonObject course = e.getAsJsonObject().deepCopy();
            int finished = 0, scheduled = 0;
            for (JsonObject c : classes(MINOR)) {
                if (lng(c, "course_id") == lng(course, "course_id")) {
                    scheduled++;
                    finished += status(c) == 5 ? 1 : 0;
                }
            }
            if (req.hideNoScheduled == 1 && scheduled == 0) {
                continue;
            }
            course.addProperty("finished_lesson_count", finished);
            list.add(course);
        }
        JsonObject data = new JsonObject();
        data.add("list_data", list);
        JsonObject page = new JsonObject();
        page.addProperty("total_count", list.size());
        page.addProperty("has_more", false);
        page.addProperty("page_no", Math.max(1, req.pageNo));
        data.add("page_info", page);
        return ok(Pb_StudentClassV3MinorSignedList.StudentV3MinorSignedListResponse.class, data);
    }

    Object minorClasses(long courseId) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonObject c : classes(MINOR)) {
            if (lng(c, "course_id") == courseId) {
                JsonObject d = new JsonObject();
                d.addProperty("class_id", lng(c, "class_id"));
                d.addProperty("class_id_str", str(c, "class_id_str"));
                // the minor map reads the times in milliseconds
                d.addProperty("begin_time", lng(c, "begin_time") * 1000);
                d.addProperty("end_time", (lng(c, "begin_time") + num(c, "duration_minutes") * 60L) * 1000);
                d.addProperty("status", status(c));
                d.addProperty("class_consumed", status(c) == 5);
                JsonObject lesson = new JsonObject();
                lesson.addProperty("lesson_id", lng(c, "lesson_id"));
                lesson.addProperty("course_type", MINOR);
                lesson.addProperty("lesson_topic", str(c, "lesson_title"));
                lesson.addProperty("course_id", courseId);
                lesson.add("hierarchy_info", new JsonArray());
                lesson.add("content", new JsonArray());
                d.add("lesson", lesson);
                d.add("prepare", new JsonObject());
                d.add("replay", new JsonObject());
                d.add("comment", new JsonObject());
                list.add(d);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list_data", list);
        return ok(Pb_StudentClassV1ShortMinorList.StudentClassV1ShortMinorListResponse.class, data);
    }

    /** Extension videos or songs of a level (0 = all); those above the student's level are locked. */
    Object extList(String kind, int levelNo, BackendServer.Call call, Class<?> responseType) throws Exception {
        String types = call.param("types");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : state.list(kind)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (levelNo > 0 && num(item, "level_no") != levelNo
                    || types != null && !types.isEmpty() && !Arrays.asList(types.replaceAll("[\\[\\] ]", "").split(",")).contains(String.valueOf(num(item, "type")))) {
                continue;
            }
            item.addProperty("status", num(item, "level_no") <= num(state.student(), "level_no") ? EXT_OPEN : EXT_LOCKED);
            all.add(item);
        }
        int pageNo = parse(call.param("page_no")), pageCount = parse(call.param("page_count"));
        JsonObject data = new JsonObject();
        data.add("data", GSON.toJsonTree(page(all, pageNo, pageCount)));
        JsonObject info = new JsonObject();
        info.addProperty("count", page(all, pageNo, pageCount).size());
        info.addProperty("total_count", all.size());
        data.add("page_info", info);
        return ok(responseType, data);
    }

    // ---- lesson preparation and details

    Object prepareDetails(long classId) throws Exception {
        JsonObject c = clazz(classId);
        JsonObject data = new JsonObject();
        JsonObject prepare = c.getAsJsonObject("prepare");
        data.addProperty("prepare_type", prepare == null ? 0 : num(prepare, "prepare_type"));
        JsonArray videos = new JsonArray();
        if (prepare != null && prepare.has("video_ids")) {
            for (JsonElement id : prepare.getAsJsonArray("video_ids")) {
                JsonObject video = state.find("videos", "video_id", id.getAsString());
                JsonObject v = new JsonObject();
                v.addProperty("video_id", id.getAsString());
                v.addProperty("video_name", video == null ? null : str(video, "en_name"));
                // the preparation screen reads the duration in milliseconds (the seed's video_duration is seconds)
                v.addProperty("duration", video == null ? 0 : lng(video, "video_duration") * 1000);
                v.addProperty("status", 1);
                videos.add(v);
            }
            data.add("prepare_videos", videos);
        }
        if (prepare != null && prepare.has("pdf")) {
            data.add("pdf", prepare.get("pdf"));
        }
        data.add("lesson", hierarchy(state, c));
        return ok(Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsResponse.class, data);
    }

    /** Level, unit and lesson as the cards read them: name or short name, then seq_no (a level of type 1 is "K"). */
    static JsonObject hierarchy(BackendState state, JsonObject c) {
        JsonArray levels = new JsonArray();
        String[] names = {"Level", "Unit", "Lesson"};
        String[] keys = {"level_no", "unit_no", "lesson_no"};
        int levelType = c.has("level_type") ? num(c, "level_type") : num(state.student(), "level_type");
        for (int i = 0; i < 3; i++) {
            JsonObject h = new JsonObject();
            h.addProperty("hierarchy_no", i + 1);
            h.addProperty("seq_no", num(c, keys[i]));
            h.addProperty("name", names[i]);
            h.addProperty("short_name", i == 0 && levelType == 1 ? "K" : names[i].substring(0, 1));
            levels.add(h);
        }
        JsonObject summary = new JsonObject();
        summary.add("hierarchy_info", levels);
        return summary;
    }

    Object classTaskInfo(String classId) throws Exception {
        JsonObject c = clazz(Long.parseLong(classId));
        JsonObject data = new JsonObject();
        data.addProperty("prepare_progress", lng(c, "prepare_progress"));
        data.addProperty("prepare_finished", prepareStatus(c));
        JsonObject word = practiceOf(state, "word_repeat_lessons", c);
        JsonObject dialogue = practiceOf(state, "conversation_repeat_lessons", c);
        data.addProperty("word_repeat_finished", word != null && num(word, "finished") == 1);
        data.addProperty("conversation_finished", dialogue != null && num(dialogue, "finished") == 1);
        if (word != null) {
            data.addProperty("word_repeat_url", "//training_wordlist_detail" + practiceQuery(word));
        }
        if (dialogue != null) {
            data.addProperty("conversation_url", "//training_dialoguelist_detail" + practiceQuery(dialogue));
        }
        return ok(Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoResponse.class, data);
    }

    /** The practice lesson of the class's lesson (same level, unit and lesson number), or null. */
    static JsonObject practiceOf(BackendState state, String list, JsonObject c) {
        for (JsonElement e : state.list(list)) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "level_no") == num(c, "level_no") && num(l, "unit_no") == num(c, "unit_no") && num(l, "lesson_no") == num(c, "lesson_no")) {
                return l;
            }
        }
        return null;
    }

    static String practiceQuery(JsonObject l) {
        return "?lessonId=" + lng(l, "lesson_id") + "&levelType=" + num(l, "level_type") + "&levelNo=" + num(l, "level_no") + "&unitNo=" + num(l, "unit_no");
    }

    /** Keeps the furthest progress reported (0..100). */
    Object prepareProgress(Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitRequest req) throws Exception {
        JsonObject c = clazz(req.classId);
        if (req.prepareProgress < 0 || req.prepareProgress > 100) {
            throw new BackendServer.Failure(BackendServer.ERR_BAD_REQUEST, "progress out of range");
        }
        c.addProperty("prepare_progress", Math.max(lng(c, "prepare_progress"), req.prepareProgress));
        return ok(Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitResponse.class, null);
    }

    /** Marks the class prepared; the first time pays PREPARE_REWARD points when the app asks for them. */
    Object prepareFinished(long classId, boolean autoGetReward, Class<?> responseType) throws Exception {
        JsonObject c = clazz(classId);
        int paid = 0;
        if (num(c, "prepare_finished") == 0) {
            c.addProperty("prepare_finished", 1);
            c.addProperty("prepare_progress", 100);
            if (autoGetReward) {
                paid = PREPARE_REWARD;
                state.addPoints(paid, "Prepared " + str(c, "lesson_title"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("point_reward_count", paid);
        return ok(responseType, data);
    }

    Object lessonDetails(long classId) throws Exception {
        JsonObject c = clazz(classId);
        JsonObject data = new JsonObject();
        data.addProperty("lesson_id", num(c, "lesson_id"));
        data.addProperty("course_type", num(c, "course_type"));
        data.addProperty("lesson_topic", str(c, "lesson_title"));
        data.add("hierarchy_info", hierarchy(state, c).get("hierarchy_info"));
        // a lesson the seed gives no courseware ("courseware": false) answers without its addresses, with a tip
        boolean courseware = !c.has("courseware") || c.get("courseware").getAsBoolean();
        if (courseware) {
            data.addProperty("hr_courseware_url", baseUrl + "/courseware/?lesson_id=" + num(c, "lesson_id"));
            data.addProperty("lr_courseware_url", baseUrl + "/courseware/?lesson_id=" + num(c, "lesson_id") + "&low=1");
        }
        Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsResponse response =
                (Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsResponse) ok(Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsResponse.class, data);
        if (!courseware) {
            response.errTips = "This lesson has no slides yet.";
        }
        return response;
    }

    /** A class's preparation as the app reads it: 2 finished (the seed's prepare_finished 1), 1 not. */
    static int prepareStatus(JsonObject c) {
        return num(c, "prepare_finished") == 1 ? 2 : 1;
    }

    /** A class's AI lesson as its cards read it: the seed's, shown if the seed has one (its recorded room kept here). */
    static JsonObject aiAssist(JsonObject c) {
        JsonObject ai = c.has("ai_assist") ? c.getAsJsonObject("ai_assist").deepCopy() : new JsonObject();
        ai.addProperty("show_ai_assist", c.has("ai_assist"));
        ai.remove("room_id");
        return ai;
    }

    private String classUrl(JsonObject c, String authCode) {
        return classUrl(state, baseUrl, c, authCode);
    }

    /** A class's room address with the student and the teacher (the launch screen copies the names onto the replay url). */
    static String classUrl(BackendState state, String baseUrl, JsonObject c, String authCode) {
        return baseUrl + "/room/?room_id=" + str(c, "room_id") + "&user_id=" + str(state.student(), "student_id")
                + "&user_role=2&auth_code=" + authCode + "&user_name=" + encode(str(state.student(), "name"))
                + "&teacher_name=" + encode(str(c, "teacher"));
    }

    /**
     * A finished class's replay address with the room, student and auth code the replay reads; the
     * app takes a replay url for its own (in-house) one only when its host names the vendor.
     */
    static String replayUrl(BackendState state, String baseUrl, JsonObject c, String authCode) {
        String host = vendor(c).equals(new com.ss.android.ex.classroom.ClassRoomInfo().getVendor()) ? "https://room.gogokid.example" : baseUrl;
        return host + "/room/replay/?room_id=" + str(c, "room_id") + "&user_id=" + str(state.student(), "student_id")
                + "&auth_code=" + authCode;
    }

    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject user(String authCode) {
        JsonObject s = state.student();
        JsonObject u = new JsonObject();
        u.addProperty("user_id", str(s, "student_id"));
        u.addProperty("user_name", str(s, "name"));
        u.addProperty("user_avatar", str(s, "avatar_uri"));
        u.addProperty("user_role", "2");
        u.addProperty("auth_code", authCode);
        u.addProperty("ts", System.currentTimeMillis() / 1000);
        return u;
    }

    Object classDetail(long classId) throws Exception {
        JsonObject c = clazz(classId);
        JsonObject data = new JsonObject();
        String auth = state.newId("auth-");
        data.addProperty("student_class_url", classUrl(c, auth));
        if (status(c) == 5) {
            data.addProperty("replay_class_url", replayUrl(state, baseUrl, c, auth));
        }
        data.addProperty("course_type", num(c, "course_type"));
        data.addProperty("vendor", vendor(c));
        data.addProperty("class_key", str(c, "room_id"));
        data.addProperty("room_type", num(c, "room_type"));
        data.addProperty("status", status(c));
        return ok(Pb_StudentClassV1ClassDetail.StudentV1ClassDetailResponse.class, data);
    }

    Object refreshClassDetail(long classId) throws Exception {
        JsonObject c = clazz(classId);
        String auth = state.newId("auth-");
        JsonObject data = new JsonObject();
        data.addProperty("class_key", str(c, "room_id"));
        data.addProperty("class_url", classUrl(c, auth));
        data.addProperty("course_type", num(c, "course_type"));
        data.addProperty("vendor", vendor(c));
        data.addProperty("can_change_classroom", status(c) < 5 ? 1 : 0);
        data.add("user_info", user(auth));
        return ok(Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailResponse.class, data);
    }

    /** A trial (sales) class's room, open while the class is not over. */
    Object salesRoom(long classId) throws Exception {
        JsonObject c = clazz(classId);
        if (num(c, "course_type") != TRIAL) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, "not a trial class");
        }
        if (status(c) == 5) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, "the class is over");
        }
        String auth = state.newId("auth-");
        JsonObject data = new JsonObject();
        data.addProperty("class_id", classId);
        data.addProperty("class_id_str", str(c, "class_id_str"));
        data.addProperty("class_key", str(c, "room_id"));
        data.addProperty("student_class_url", classUrl(c, auth));
        data.addProperty("interact_type", num(c, "room_type"));
        data.add("user_info", user(auth));
        return ok(Pb_StudentClassV1EnterSalesRoom.StudentClassV1EnterSalesRoomResponse.class, data);
    }

    Object salesClassInfo(String roomId) throws Exception {
        JsonObject c = state.find("classes", "room_id", roomId);
        if (c == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such room");
        }
        String auth = state.newId("auth-");
        JsonObject data = new JsonObject();
        data.addProperty("class_url", classUrl(c, auth));
        data.addProperty("class_key", roomId);
        data.addProperty("interact_type", num(c, "room_type"));
        data.add("user_info", user(auth));
        return ok(Pb_SalesClassInfo.SalesClassInfoResponse.class, data);
    }

    /** The recorded (AI assist) room of a class of room type 13 (or the one its ai_assist names). */
    Object aiAssistRoom(long classId) throws Exception {
        JsonObject c = clazz(classId);
        // a class's after-class AI lesson is the recorded room its ai_assist names
        if (c.has("ai_assist") && c.getAsJsonObject("ai_assist").has("room_id")) {
            c = state.find("classes", "room_id", str(c.getAsJsonObject("ai_assist"), "room_id"));
        }
        if (num(c, "room_type") != 13) {
            throw new BackendServer.Failure(ERR_NOT_ALLOWED, "not a recorded class");
        }
        String auth = state.newId("auth-");
        JsonObject data = new JsonObject();
        data.addProperty("room_id", str(c, "room_id"));
        data.addProperty("uniq_key", str(c, "class_id_str"));
        data.addProperty("url", classUrl(c, auth));
        data.add("user_info", user(auth));
        return ok(Pb_StudentEvalV2EvalVideoRoom.StudentModuleV1EnterAIAssistRoomResponse.class, data);
    }

    /** Stored evaluations of the types asked for (comma-separated; empty = all), newest first. */
    Object evalHistory(String evalTypes) throws Exception {
        List<String> types = evalTypes == null || evalTypes.trim().isEmpty() ? null : Arrays.asList(evalTypes.replaceAll("[\\[\\] ]", "").split(","));
        JsonArray data = new JsonArray();
        JsonArray evals = state.list("evals");
        for (int i = evals.size() - 1; i >= 0; i--) {
            JsonObject e = evals.get(i).getAsJsonObject();
            if (types == null || types.contains(String.valueOf(num(e, "eval_type")))) {
                data.add(e);
            }
        }
        return ok(Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListResponse.class, data);
    }

    /** The mascot's tip: the next class if one is today, else a nudge to practise. */
    Object uneeDialog() throws Exception {
        JsonObject data = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        JsonObject next = null;
        for (JsonElement e : state.list("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (lng(c, "begin_time") > now && lng(c, "begin_time") - now < 24 * 3600
                    && (next == null || lng(c, "begin_time") < lng(next, "begin_time"))) {
                next = c;
            }
        }
        data.addProperty("dialogType", next != null ? 1 : 2);
        data.addProperty("text", next != null ? "Your class \"" + str(next, "lesson_title") + "\" starts soon!" : "Let's practise some words today!");
        data.addProperty("url", next != null ? "" : "//practice_practice_center");
        // both in milliseconds: how long the tip shows, and the gap until the next is asked for
        data.addProperty("showDuration", 5000);
        data.addProperty("nextRequestTime", 600_000);
        return ok(Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogResponse.class, data);
    }

    // ---- motivation

    /** Task boxes: the stored tasks whose reward is not yet claimed, each of this week (its start and end in seconds). */
    Object taskBoxes() throws Exception {
        // this week as the app counts weeks (the calendar's first day of the week, 00:00, to the last second of its seventh day)
        java.util.Calendar week = java.util.Calendar.getInstance();
        week.set(java.util.Calendar.DAY_OF_WEEK, week.getFirstDayOfWeek());
        week.set(java.util.Calendar.HOUR_OF_DAY, 0);
        week.set(java.util.Calendar.MINUTE, 0);
        week.set(java.util.Calendar.SECOND, 0);
        long start = week.getTimeInMillis() / 1000;
        JsonArray tasks = new JsonArray();
        for (JsonElement e : state.list("tasks")) {
            if (num(e.getAsJsonObject(), "status") != TASK_REWARDED) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                task.addProperty("task_start_time", start);
                task.addProperty("task_end_time", start + 7 * 24 * 3600 - 1);
                tasks.add(task);
            }
        }
        JsonObject data = new JsonObject();
        data.add("task_list", tasks);
        return ok(Pb_StudentMotivationV2TaskBoxList.StudentV2TaskBoxListResponse.class, data);
    }

    /** Medal details with their progress; showing a gained medal marks it seen (status 2 to 3). */
    Object medalDetail() throws Exception {
        JsonArray details = new JsonArray();
        for (JsonElement e : state.list("medals")) {
            JsonObject medal = e.getAsJsonObject();
            JsonObject detail = new JsonObject();
            detail.add("magic_medal_details", medal.deepCopy());
            JsonObject progress = new JsonObject();
            progress.addProperty("medal_id", lng(medal, "medal_id"));
            progress.addProperty("medal_name", str(medal, "medal_name"));
            int target = Math.max(1, num(medal, "target_process_count"));
            int cur = num(medal, "user_medal_status") >= 2 ? target : num(medal, "cur_process_count");
            progress.addProperty("cur_process_count", cur);
            progress.addProperty("target_process_count", target);
            progress.addProperty("cur_process_percent", 100 * cur / target);
            detail.add("magic_metal_process", progress);
            details.add(detail);
            if (num(medal, "user_medal_status") == 2) {
                medal.addProperty("user_medal_status", 3);
            }
        }
        JsonObject data = new JsonObject();
        data.add("user_medal_details", details);
        return ok(Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailResponse.class, data);
    }

    private JsonObject unee() {
        JsonObject unee = state.data.getAsJsonObject("unee");
        if (unee == null) {
            unee = new JsonObject();
            state.data.add("unee", unee);
        }
        for (String list : new String[] {"cur_virtual_goods_ids", "exchanged_entity_goods_ids", "owned_goods_ids"}) {
            if (!unee.has(list)) {
                unee.add(list, new JsonArray());
            }
        }
        return unee;
    }

    private static boolean has(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    Object uneeGoods(Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListRequest req) throws Exception {
        List<String> categories = req.goodsCategoryList == null || req.goodsCategoryList.trim().isEmpty() ? null
                : Arrays.asList(req.goodsCategoryList.replaceAll("[\\[\\] ]", "").split(","));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : state.list("unee_goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (categories != null && !categories.contains(String.valueOf(num(g, "goods_category")))) {
                continue;
            }
            boolean owned = has(unee().getAsJsonArray("owned_goods_ids"), str(g, "goods_id"));
            g.addProperty("status", owned ? 1 : 0);
            g.addProperty("enable_exchange_count", owned ? 0 : state.points() / Math.max(1, num(g, "price")) > 0 ? 1 : 0);
            all.add(g);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_count", all.size());
        List<JsonObject> page = page(all, req.pageNo, req.pageCount);
        data.add("unee_goods_info", GSON.toJsonTree(page));
        data.addProperty("has_more", req.pageCount > 0 && Math.max(1, req.pageNo) * (long) req.pageCount < all.size());
        return ok(Pb_StudentMotivationV1UneeGoodsList.StudentMotivationV1UneeGoodsListResponse.class, data);
    }

    /** Buys a pet item with points, once; refused when the points don't suffice. */
    Object uneeExchange(String goodsId) throws Exception {
        JsonObject g = state.find("unee_goods", "goods_id", goodsId);
        if (g == null) {
            throw new BackendServer.Failure(ERR_NO_SUCH_ITEM, "no such goods");
        }
        JsonObject data = new JsonObject();
        JsonArray owned = unee().getAsJsonArray("owned_goods_ids");
        if (has(owned, goodsId)) {
            data.addProperty("code", StudentRoutes.EXCHANGE_LIMIT);
            data.addProperty("text", "You already have it.");
        } else if (state.points() < num(g, "price")) {
            data.addProperty("code", EXCHANGE_NO_POINTS);
            data.addProperty("text", "Not enough points: " + num(g, "price") + " needed, " + state.points() + " left.");
        } else {
            state.addPoints(-num(g, "price"), "Unee: " + str(g, "goods_name"));
            owned.add(goodsId);
            data.addProperty("code", EXCHANGE_OK);
            data.addProperty("text", "Exchanged! " + state.points() + " points left.");
        }
        return ok(Pb_StudentMotivationV1UneeGoodsExchangeSubmit.StudentMotivationV1UneeGoodsExchangeSubmitResponse.class, data);
    }

    /** Turns an owned pet item into a real one sent by post, once. */
    Object uneeToEntity(String goodsId) throws Exception {
        JsonObject data = new JsonObject();
        JsonArray sent = unee().getAsJsonArray("exchanged_entity_goods_ids");
        if (!has(unee().getAsJsonArray("owned_goods_ids"), String.valueOf(goodsId))) {
            data.addProperty("code", ERR_NOT_ALLOWED);
            data.addProperty("text", "Exchange it first.");
        } else if (has(sent, goodsId)) {
            data.addProperty("code", StudentRoutes.EXCHANGE_LIMIT);
            data.addProperty("text", "Already on its way.");
        } else {
            sent.add(goodsId);
            data.addProperty("code", EXCHANGE_OK);
            data.addProperty("text", "It will be sent by post.");
        }
        return ok(Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmitResponse.class, data);
    }

    /** The pet wears the owned items named (the app sends the list as text); others are ignored. */
    Object uneeUse(String goodsIdList) throws Exception {
        JsonArray wearing = new JsonArray();
        JsonArray entities = new JsonArray();
        for (String id : String.valueOf(goodsIdList).replaceAll("[\\[\\]\" ]", "").split(",")) {
            JsonObject g = state.find("unee_goods", "goods_id", id);
            if (g != null && has(unee().getAsJsonArray("owned_goods_ids"), id)) {
                wearing.add(id);
                JsonObject entity = new JsonObject();
                entity.addProperty("goods_id", id);
                entity.addProperty("goods_name", str(g, "goods_name"));
                entity.add("goods_small_pic", g.get("goods_small_pic"));
                entity.addProperty("status", has(unee().getAsJsonArray("exchanged_entity_goods_ids"), id) ? 1 : 0);
                entities.add(entity);
            }
        }
        unee().add("cur_virtual_goods_ids", wearing);
        JsonObject data = new JsonObject();
        data.add("entity", entities);
        return ok(Pb_StudentMotivationV1UneeUsedGoodsUpdate.StudentMotivationV1UneeUsedGoodsUpdateResponse.class, data);
    }

    // ---- tools

    /** Accepts what the app reports and keeps it (path and parameters) in the "reports" list. */
    Object keep(BackendServer.Call call) throws Exception {
        JsonObject report = new JsonObject();
        report.addProperty("path", call.path);
        report.add("params", call.params);
        report.addProperty("time", System.currentTimeMillis() / 1000);
        state.list("reports").add(report);
        return BackendServer.error(0, "");
    }

    /** The courseware pages of the student's coming classes, for the app to preload. */
    Object pptResources() throws Exception {
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : state.list("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (lng(c, "begin_time") + num(c, "duration_minutes") * 60L > now) {
                JsonObject ppt = new JsonObject();
                ppt.addProperty("file_id", "ppt-" + num(c, "lesson_id"));
                JsonArray images = new JsonArray();
                images.add(baseUrl + "/courseware/?lesson_id=" + num(c, "lesson_id") + "&page=1");
                ppt.add("image_url_list", images);
                list.add(ppt);
            }
        }
        JsonObject data = new JsonObject();
        data.add("ppt_resource_list", list);
        return ok(Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceResponse.class, data);
    }

    /** A one-time upload signature; the upload itself goes to this server's upload path. */
    Object uploadSign() throws Exception {
        Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignResponse response = new Pb_StudentToolsV1VideoUpload.StudentV1VideoUploadSignResponse();
        response.data = state.newId("sign-");
        response.ts = System.currentTimeMillis() / 1000;
        return response;
    }

    /** Every module asked for (numbers, comma-separated) scores on this server (way 1). */
    Object evaluationWays(String modules) throws Exception {
        JsonArray ways = new JsonArray();
        for (String module : String.valueOf(modules).replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (!module.isEmpty() && !module.equals("null")) {
                JsonObject way = new JsonObject();
                way.addProperty("evaluation_module", Integer.parseInt(module));
                way.addProperty("evaluation_way", 1);
                ways.add(way);
            }
        }
        JsonObject data = new JsonObject();
        data.add("evaluation_way_list", ways);
        return ok(Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayResponse.class, data);
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static <T> List<T> page(List<T> all, int pageNo, int pageCount) {
        if (pageCount <= 0) {
            return all;
        }
        int from = (int) Math.min(all.size(), (Math.max(1, pageNo) - 1) * (long) pageCount);
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + (long) pageCount)));
    }
}
