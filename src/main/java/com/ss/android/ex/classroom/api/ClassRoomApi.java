/*
 * Declares the classroom service, an IService, through which other modules open classrooms from a
 * Context. Rooms can be opened by id or with room data already fetched, and there are multi-person
 * rooms, 1v1 rooms, recorded classes, video playback and AI-assisted rooms. It also has onLoad for
 * initialisation and onEnterMainActivity.
 */
package com.ss.android.ex.classroom.api;

import android.content.Context;

import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom;
import com.bytedance.ex.student_class_v1_enter_sales_room.proto.Pb_StudentClassV1EnterSalesRoom;
import com.bytedance.ex.student_module_v1_enter_ai_assist_room.proto.Pb_StudentEvalV2EvalVideoRoom;
import com.bytedance.news.common.service.manager.IService;
import com.ss.android.ex.classroom.ClassRoomInfo;

public interface ClassRoomApi extends IService {
    void onLoad(Context context);//初始化

    void onEnterMainActivity();
    /**
     * 上课教室入口
     * @param context
     * @param classRoomID
     */
    void launchClassRoom(Context context, String classRoomID);

    /**
     * @param context
     * @param classRoomInfo
     * @param classRoomDetailStruct
     */
    void launchClassRoom(Context context, ClassRoomInfo classRoomInfo,
                         Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct classRoomDetailStruct);

    /**
     * 多人上课教室入口
     * @param context
     * @param classRoomID 上课教室ID
     */
    void launchMultiClassRoom(Context context, String classRoomID);

    /**
     * 1v1课程入口
     * @param context
     * @param classRoomInfo
     * @param oneToOneInfo
     */
    void launchClassRoom1V1(Context context, ClassRoomInfo classRoomInfo,
            Pb_StudentClassV1EnterSalesRoom.SalesRoomData oneToOneInfo);

    void launchClassRoomVideoPlayback(Context context, String url);

    void launchVideoBySourceUrl(Context context, String sourceUrl);

    /**
     * Takes a room id String, the same shape as launchClassRoom(Context, String).
     */
    void launchClassRoomWithVideo(Context context, String roomId);

    /**
     * A recorded class is named by its scheduling id, a display name and a url.
     */
    void launchRecordClass(Context context, String classSchedulingId, String name, String url);

    /**
     * This adds lessonId before classSchedulingId, plus localPath, enterFrom and isDownloaded.
     * Both ids are adjacent Strings, so swapping them still compiles.
     */
    void launchRecordClassRoom(Context context, String lessonId, String classSchedulingId, String name, String url, String localPath, String enterFrom, boolean isDownloaded);

    /**
     * Takes the same arguments as launchMultiClassRoomPlayback, a channel id only.
     */
    void launchClassPlayback(Context context, String channelId);

    /**
     * 多人上课回放
     * @param context
     * @param channelId
     */
    void launchMultiClassRoomPlayback(Context context, String channelId);

    /**
     * AI课互动
     * @param context
     * @param info
     */
    void launchClassRoomAiAssist(Context context, Pb_StudentEvalV2EvalVideoRoom.AIAssistRoomInfo info);
}
