/*
 * Declares a service contract, extending IService, for opening a live classroom from its info and
 * detail data, opening a mock room by serial, opening a class playback, and an onLoad hook.
 */
package com.ss.android.ex.tkclassroom.api;

import android.content.Context;

import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom;
import com.bytedance.news.common.service.manager.IService;
import com.ss.android.ex.classroom.ClassRoomInfo;

public interface TKClassRoomApi extends IService {

  void launchClassRoom(Context context, ClassRoomInfo classRoomInfo,
      Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct studentClassRoomDetailStruct);

  void launchClassRoomMock(Context context, String serial);

  void launchClassPlayback(Context context, ClassRoomInfo classRoomInfo);

  void onLoad(Context context);
}
