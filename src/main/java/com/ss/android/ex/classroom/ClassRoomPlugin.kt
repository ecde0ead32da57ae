/*
 * Implements ClassRoomApi as the entry point that sends requests for live classrooms, record and
 * eval rooms, playback and video screens to the matching activity. Launchers either unpack a proto
 * detail struct or read user fields from a student URL's query through QueryUserInfoProvider, and
 * every role string goes through toIntOrNull with 2 given to firstNonNull as the other candidate.
 * Every method first asks Robust's PatchProxy whether a patch is registered for its numeric method
 * id; if so, the patch runs and the body is skipped. The only state held here is the companion's
 * changeQuickRedirect. onLoad does its setup only in the main process, and onEnterMainActivity
 * starts resource preloading.
 */
package com.ss.android.ex.classroom

import android.content.Context
import android.net.Uri
import com.bytedance.ex.common.proto.ClassroomUserInfoStruct
import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom
import com.bytedance.ex.student_class_v1_enter_sales_room.proto.Pb_StudentClassV1EnterSalesRoom
import com.bytedance.ex.student_module_v1_enter_ai_assist_room.proto.Pb_StudentEvalV2EvalVideoRoom
import com.bytedance.router.Router
import com.bytedance.rpc.transport.ttnet.TtNetTransport
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.format.FormatUtils
import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.center.classroom.ClassRoomVideoActivity
import com.ss.android.ex.center.classroom.launch.ClassRoomLaunchPresenter
import com.ss.android.ex.center.net.NetConfig
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.multi.MultiClassRoomActivity
import com.ss.android.ex.classroom.multi.MultiClassRoomPlaybackActivity
import com.ss.android.ex.classroom.net.ClassroomNetConfig
import com.ss.android.ex.classroom.util.ResourcePreloader
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.ui.ToastUtils

class ClassRoomPlugin : ClassRoomApi {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onLoad(context: Context) {
        val TAG = "ClassRoomPlugin"
        // The argument array, method id 19757 and parameter type array together identify this
        // method to PatchProxy. When isSupport is true, accessDispatch receives the same arguments
        // and the method returns without running its own setup.
        if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 19757, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 19757, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
            return
        }

        // Settings checks and interceptor registration happen only in the main process; any other
        // process loading the plugin only runs the patch check above.
        if (AppUtil.isMainProcess(context)) {
            ExLog.i(TAG, "onLoad")

            ClassRoomServerSettings.checkClassRoomSettings()

            // Interceptors are registered in this order, ClassroomNetConfig before NetConfig.
            TtNetTransport.addInterceptor(ClassroomNetConfig)
            TtNetTransport.addInterceptor(NetConfig)
        }
    }

    override fun onEnterMainActivity() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 19758, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 19758, arrayOf<Class<*>>(), Void.TYPE)
            return
        }

        // Preloading starts only when the main activity is entered, not at onLoad.
        ResourcePreloader.triggerPreload()
    }

    override fun launchClassRoom(context: Context, classinfo: ClassRoomInfo, classRoomDetailStruct: Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, classinfo, classRoomDetailStruct), this, changeQuickRedirect, false, 19759, arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java, Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, classinfo, classRoomDetailStruct), this, changeQuickRedirect, false, 19759, arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java, Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct::class.java), Void.TYPE)
            return
        }
        // Room types 1 and 16 open ClassRoomActivity, 13 goes through launchRecordClassRoom, 2
        // opens MultiClassRoomActivity and 15 hands the student URL to the router. Any other value
        // only shows an error toast and opens nothing.
        when (classRoomDetailStruct.roomType) {
            1, 16 -> {
                // Only type 16 sets the record flag passed last below; for example, type 1 gives
                // false.
                val recordClass = classRoomDetailStruct.roomType == 16
                // userRole arrives as a string. A non-numeric or empty value makes toIntOrNull
                // return null, and 2 is passed to firstNonNull as the other candidate.
                ClassRoomActivity.Launcher.launch(
                        context,
                        classRoomDetailStruct.classKey,
                        classRoomDetailStruct.classIdStr,
                        classRoomDetailStruct.courseType,
                        classinfo,
                        classRoomDetailStruct.userInfo.userId,
                        firstNonNull(classRoomDetailStruct.userInfo.userRole.toIntOrNull(), 2),
                        classRoomDetailStruct.userInfo.userName,
                        classRoomDetailStruct.userInfo.userAvatar,
                        classRoomDetailStruct.userInfo.authCode,
                        false,
                        recordClass)
            }
            13 -> {
                // This goes through this class's own launchRecordClassRoom with isEvalClass false,
                // so it ends in CheckRoomActivity. The raw role string is converted there, not
                // here.
                launchRecordClassRoom(context,
                        classRoomDetailStruct.classKey,
                        classRoomDetailStruct.userInfo.authCode,
                        classRoomDetailStruct.userInfo.userId,
                        classRoomDetailStruct.userInfo.userRole,
                        classRoomDetailStruct.userInfo.userName,
                        classRoomDetailStruct.userInfo.userAvatar,
                        false)
            }
            2 -> {
                MultiClassRoomActivity.launch(
                        context,
                        classRoomDetailStruct.classKey,
                        classRoomDetailStruct.classIdStr,
                        classRoomDetailStruct.courseType,
                        classinfo,
                        classRoomDetailStruct.userInfo.userId,
                        firstNonNull(classRoomDetailStruct.userInfo.userRole.toIntOrNull(), 2),
                        classRoomDetailStruct.userInfo.userName,
                        classRoomDetailStruct.userInfo.userAvatar,
                        classRoomDetailStruct.userInfo.authCode)
            }
            15 -> {
                // A null or empty URL stops the launch: the user gets a toast and the whole struct
                // is logged as JSON through FormatUtils.toJsonSafe at debug level.
                if (classRoomDetailStruct.studentClassUrl.isNullOrEmpty()) {
                    ToastUtils.showToast("进教室失败！" + "直播地址为空")
                    LogDelegator.d("ClassRoomPlugin", "进教室失败 classRoomDetailStruct =" + FormatUtils.toJsonSafe(classRoomDetailStruct))
                    return
                }
                // The URL is passed as the "url" parameter of the //classroom_group route; the
                // router picks the screen.
                Router.build(context, "//classroom_group").withParam("url", classRoomDetailStruct.studentClassUrl).open()
            }
            else -> {
                // The unknown type is not logged, only shown as a toast.
                ToastUtils.showToast("进教室失败！" + "未知的教室类型")
            }
        }
    }

    override fun launchVideoBySourceUrl(context: Context, srcUrl: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, srcUrl), this, changeQuickRedirect, false, 19760, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, srcUrl), this, changeQuickRedirect, false, 19760, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
            return
        }

        // The source URL is handed over unchanged; no parsing or check happens here.
        ClassRoomVideoActivity.startVideoBySrcUrl(context, srcUrl)
    }

    override fun launchClassRoom(context: Context, studentUrl: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, studentUrl), this, changeQuickRedirect, false, 19761, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, studentUrl), this, changeQuickRedirect, false, 19761, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
            return
        }

        // Room id and user info are parsed from the url query
        val queryProvider = ClassRoomLaunchPresenter.QueryUserInfoProvider(studentUrl)
        // roomId starts empty and userInfo starts null. If parsing throws, the check below then
        // fails and the user sees the toast instead of a launch.
        var roomId = ""
        var userInfo: ClassroomUserInfoStruct? = null
        try {
            roomId = queryProvider.roomId ?: ""
            // If roomId reads but buildUserInfo throws, roomId stays set yet userInfo stays null,
            // so the launch is still refused.
            userInfo = queryProvider.buildUserInfo()
        } catch (e: Exception) {
            // The exception is only printed; launchMultiClassRoom logs it through ExLog instead.
            e.printStackTrace()
        }
        // userInfo is only tested for null and is not passed on. The launch fields are read again
        // from queryProvider, and each null is replaced by an empty string.
        if (roomId.isNotEmpty() && userInfo != null) {
            // No class id, course type -1 and no ClassRoomInfo are passed. The last flag is true
            // only when classroomForCC=true is a whole query parameter:
            // "...?a=1&classroomForCC=true" and "...?classroomForCC=true&b=2" match,
            // "...classroomForCC=trueX" does not.
            ClassRoomActivity.Launcher.launch(
                context,
                roomId,
                "",
                -1,
                null,
                queryProvider.userId ?: "",
                firstNonNull((queryProvider.userRole ?: "").toIntOrNull(), 2),
                queryProvider.userName ?: "",
                queryProvider.userAvatar ?: "",
                queryProvider.authCode ?: "",
                false,
                Regex(".*[&?]classroomForCC=true(&.*|$)").matches(studentUrl)
            )
        } else {
            ToastUtils.showToast("请填写正确的教室url")
        }
    }

    override fun launchClassPlayback(context: Context, replayUrl: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, replayUrl), this, changeQuickRedirect, false, 19762, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, replayUrl), this, changeQuickRedirect, false, 19762, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
            return
        }

        // The false flag and empty id are what separate a plain replay from launchRecordClass,
        // which passes true and its unique id.
        ClassRoomPlaybackActivity.launch(context, replayUrl, false, "")
    }

    override fun launchRecordClass(context: Context, roomId: String, authCode: String, recordClassUniqId: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, roomId, authCode, recordClassUniqId), this, changeQuickRedirect, false, 19763, arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, roomId, authCode, recordClassUniqId), this, changeQuickRedirect, false, 19763, arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE)
            return
        }

        // Builds the replay URL: ApiEnvironment.isBoe() picks both the scheme and the host, and
        // the path is room/replay. The query carries room_id, the student id from UserIdProvider
        // and auth_code, and Uri.Builder encodes each value.
        val url = Uri.Builder()
                .scheme(if (ApiEnvironment.isBoe()) "http" else "https")
                .authority(if (ApiEnvironment.isBoe()) "boe-classroom.school.example" else "room.school.example")
                .path("room/replay")
                .appendQueryParameter("room_id", roomId)
                .appendQueryParameter("user_id", UserIdProvider.getStudentId())
                .appendQueryParameter("auth_code", authCode)
                .build()
                .toString()
        // This call passes true and the record class id, where launchClassPlayback passes false
        // and an empty string.
        ClassRoomPlaybackActivity.launch(context, url, true, recordClassUniqId)
    }

    override fun launchClassRoom1V1(context: Context, classInfo: ClassRoomInfo, classRoomDetailStruct: Pb_StudentClassV1EnterSalesRoom.SalesRoomData) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, classInfo, classRoomDetailStruct), this, changeQuickRedirect, false, 19764, arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java, Pb_StudentClassV1EnterSalesRoom.SalesRoomData::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, classInfo, classRoomDetailStruct), this, changeQuickRedirect, false, 19764, arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java, Pb_StudentClassV1EnterSalesRoom.SalesRoomData::class.java), Void.TYPE)
            return
        }

        // Sales room data always opens ClassRoomActivity with course type 1 and true as the last
        // flag. That is the slot launchClassRoom fills with roomType == 16, so this launch is
        // flagged the same way as a type 16 room.
        ClassRoomActivity.Launcher.launch(
                context,
                classRoomDetailStruct.classKey,
                classRoomDetailStruct.classIdStr,
                1,
                classInfo,
                classRoomDetailStruct.userInfo.userId,
                firstNonNull(classRoomDetailStruct.userInfo.userRole.toIntOrNull(), 2),
                classRoomDetailStruct.userInfo.userName,
                classRoomDetailStruct.userInfo.userAvatar,
                classRoomDetailStruct.userInfo.authCode,
                false,
                true)
    }

    override fun launchRecordClassRoom(
            context: Context,
            roomId: String,
            authCode: String,
            userId: String,
            userRole: String,
            userName: String,
            userAvatar: String,
            isEvalClass: Boolean
    ) {
        // The Boolean is put in the argument array as a Byte, 1 or 0, while the declared parameter
        // type stays java.lang.Boolean.TYPE.
        if (PatchProxy.isSupport(arrayOf<Any>(context, roomId, authCode, userId, userRole, userName, userAvatar, (if (isEvalClass) 1 else 0).toByte()), this, changeQuickRedirect, false, 19765, arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, roomId, authCode, userId, userRole, userName, userAvatar, (if (isEvalClass) 1 else 0).toByte()), this, changeQuickRedirect, false, 19765, arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)
            return
        }

        // Eval classes get a fresh ClassroomUserInfoStruct filled from the arguments, with
        // userRole kept as the raw string. Other classes go to CheckRoomActivity, where the role
        // is converted to a number.
        if (isEvalClass) {
            RecordClassRoomActivity.launch(context, roomId, ClassroomUserInfoStruct().apply {
                this.authCode = authCode
                this.userId = userId
                this.userRole = userRole
                this.userName = userName
                this.userAvatar = userAvatar
            }, isEvalClass)
        } else {
            // The empty class id, -1 and null ClassRoomInfo are the same values the URL-based
            // launches pass.
            CheckRoomActivity.Companion.start(context, roomId, "", -1, null, userId, firstNonNull(userRole.toIntOrNull(), 2), userName, userAvatar, authCode)
        }
    }

    override fun launchClassRoomAiAssist(context: Context, aiAssistRoomInfo: Pb_StudentEvalV2EvalVideoRoom.AIAssistRoomInfo) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, aiAssistRoomInfo), this, changeQuickRedirect, false, 19766, arrayOf<Class<*>>(Context::class.java, Pb_StudentEvalV2EvalVideoRoom.AIAssistRoomInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, aiAssistRoomInfo), this, changeQuickRedirect, false, 19766, arrayOf<Class<*>>(Context::class.java, Pb_StudentEvalV2EvalVideoRoom.AIAssistRoomInfo::class.java), Void.TYPE)
            return
        }

        // uniqKey fills the first id slot and roomId the second. The third value is 0 here, where
        // the other CheckRoomActivity call passes -1.
        CheckRoomActivity.Companion.start(context, aiAssistRoomInfo.uniqKey, aiAssistRoomInfo.roomId, 0, null, aiAssistRoomInfo.userInfo.userId, firstNonNull(aiAssistRoomInfo.userInfo.userRole.toIntOrNull(),
                2), aiAssistRoomInfo.userInfo.userName, aiAssistRoomInfo.userInfo.userAvatar, aiAssistRoomInfo.userInfo.authCode)
    }

    override fun launchMultiClassRoom(context: Context, studentUrl: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, studentUrl), this, changeQuickRedirect, false, 19767, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, studentUrl), this, changeQuickRedirect, false, 19767, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
            return
        }

        // Room id and user info are parsed from the url query
        val queryProvider = ClassRoomLaunchPresenter.QueryUserInfoProvider(studentUrl)
        // roomId and userInfo start the same way as in the URL-based launchClassRoom, so a parse
        // failure also ends in the toast.
        var roomId = ""
        var userInfo: ClassroomUserInfoStruct? = null
        // The exception is kept and logged through ExLog, falling back to a fixed message when
        // it has none. The method then continues to the check below.
        var error: Exception? = null
        try {
            roomId = queryProvider.roomId ?: ""
            userInfo = queryProvider.buildUserInfo()
        } catch (e: Exception) {
            error = e
        }
        error?.let { ExLog.e("ClassRoomPlugin", it.message ?: "url parse failed") }
        // Same check as the single-room URL launch: both a non-empty room id and built user info
        // are needed.
        if (roomId.isNotEmpty() && userInfo != null) {
            // Unlike the single-room URL launch, no classroomForCC flag is read from the URL, and
            // no such argument is passed.
            MultiClassRoomActivity.launch(
                    context,
                    roomId,
                    "",
                    -1,
                    null,
                    queryProvider.userId ?: "",
                    firstNonNull((queryProvider.userRole ?: "").toIntOrNull(), 2),
                    queryProvider.userName ?: "",
                    queryProvider.userAvatar ?: "",
                    queryProvider.authCode ?: ""
            )
        } else {
            ToastUtils.showToast("请填写正确的教室url")
        }
    }

    override fun launchClassRoomWithVideo(context: Context, vid: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, vid), this, changeQuickRedirect, false, 19768, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, vid), this, changeQuickRedirect, false, 19768, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
            return
        }

        // Opens the same ClassRoomVideoActivity as launchVideoBySourceUrl, but by video id instead
        // of a source URL.
        ClassRoomVideoActivity.startVideo(context, vid)
    }

    override fun launchMultiClassRoomPlayback(context: Context, replayUrl: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, replayUrl), this, changeQuickRedirect, false, 19769, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, replayUrl), this, changeQuickRedirect, false, 19769, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
            return
        }

        // The replay URL is passed through unchanged, as in launchClassPlayback, but to the
        // multi-room playback screen.
        MultiClassRoomPlaybackActivity.openReplay(context, replayUrl)
    }

    override fun launchClassRoomVideoPlayback(context: Context, vid: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, vid), this, changeQuickRedirect, false, 19770, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, vid), this, changeQuickRedirect, false, 19770, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
            return
        }

        // Video-id playback uses its own activity, separate from the URL-based replay screens
        // above.
        ClassRoomVideoPlaybackActivity.start(context, vid)
    }
}
