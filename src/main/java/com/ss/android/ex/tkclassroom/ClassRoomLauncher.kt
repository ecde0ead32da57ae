/*
 * Starts the classroom screens from class data: launchClassRoom turns the enter-classroom response
 * into a TkClassRoomModel and opens the //tk_classroom route, launchMock opens the same route with
 * a config built from a serial alone, and launchPlayback opens a recorded video or shows a dialog
 * when there is none. The singleton holds no state besides the patch hook, so the methods can be
 * called in any order.
 */
package com.ss.android.ex.tkclassroom

import android.content.Context
import android.text.TextUtils
import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct
import com.bytedance.router.Router
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.center.classroom.ClassRoomVideoActivity
import com.ss.android.ex.classroom.ClassRoomInfo
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.tkclassroom.doc.TkRoomConfig
import com.ss.android.ex.tkclassroom.whiteboard.TkClassRoomModel
import com.ss.android.ex.ui.dialog.CommonDialog
import com.ss.android.exo.kid.R
import java.io.Serializable

object ClassRoomLauncher {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun launchClassRoom(
        context: Context, classinfo: ClassRoomInfo, classRoomDetailStruct: StudentClassRoomDetailStruct
    ) {
        // Each method checks under its own id (33576 here), so a patch can replace one method
        // without touching the others.
        if (PatchProxy.isSupport(
                arrayOf(context, classinfo, classRoomDetailStruct),
                this,
                changeQuickRedirect,
                false,
                33576,
                arrayOf<Class<*>>(
                    Context::class.java, ClassRoomInfo::class.java, StudentClassRoomDetailStruct::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(context, classinfo, classRoomDetailStruct),
                this,
                changeQuickRedirect,
                false,
                33576,
                arrayOf<Class<*>>(
                    Context::class.java, ClassRoomInfo::class.java, StudentClassRoomDetailStruct::class.java
                ),
                Void.TYPE
            )
        } else {
            // Demo builds pick "demo" and all other builds pick "global"; the same word becomes
            // the host prefix below.
            val type = if (ApiEnvironment.isDemo()) "demo" else "global"
            val userInfo = classRoomDetailStruct.userInfo
            // An empty userId falls back to the home page student id, or the account user id when
            // there is none, with "_8" appended. For example, 1024 becomes "1024_8".
            val userId = if (TextUtils.isEmpty(userInfo.userId)) {
                val studentId = FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()?.studentId ?: ExAccountManager.getUserId()
                "${studentId}_8"
            } else {
                userInfo.userId
            }
            // For example, a demo environment gives "demo.talk-cloud.net".
            val serial = "${type}.talk-cloud.net"
            val classKey = classRoomDetailStruct.classKey
            // A missing or empty user name falls back to "student".
            val nickname = if (TextUtils.isEmpty(userInfo.userName)) "student" else userInfo.userName
            // parameters left out here keep the model's default values
            val model = TkClassRoomModel(
                serial, 80, classKey, userId,
                nickname = nickname,
                isPublicClass = classRoomDetailStruct.roomType == 2
            )

            // The model and the class info travel as Serializable extras, so both types must
            // implement Serializable or the casts fail at runtime; classId and courseType go as
            // plain parameters.
            Router.buildRoute(context, "//tk_classroom")
                .withSerializable("intent.key.tkmodel", model as Serializable)
                .withSerializable("class_info", classinfo as Serializable)
                .withParam("class_id", classRoomDetailStruct.classId)
                .withParam("course_type", classRoomDetailStruct.courseType)
                .open()
        }
    }

    /**
     * mock
     */
    fun launchMock(context: Context, serial: String) {
        if (PatchProxy.isSupport(
                arrayOf(context, serial),
                this,
                changeQuickRedirect,
                false,
                33577,
                arrayOf<Class<*>>(Context::class.java, String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(context, serial),
                this,
                changeQuickRedirect,
                false,
                33577,
                arrayOf(Context::class.java, String::class.java),
                Void.TYPE
            )
        } else {
            // Unlike launchClassRoom, this path sets only the model extra, so the classroom screen
            // gets no class_info, class_id or course_type.
            Router.buildRoute(context, "//tk_classroom")
                .withSerializable("intent.key.tkmodel", TkRoomConfig.createRoomConfig(serial) as Serializable)
                .open()
        }
    }

    fun launchPlayback(context: Context, info: ClassRoomInfo) {
        if (PatchProxy.isSupport(
                arrayOf(context, info),
                this,
                changeQuickRedirect,
                false,
                33578,
                arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(context, info),
                this,
                changeQuickRedirect,
                false,
                33578,
                arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java),
                Void.TYPE
            )
        } else {
            val replayVideoId = info.replayVideoId
            // Without a replay id the player cannot be started, so a dialog with the
            // homepage_class_reviewclass text is shown instead.
            if (replayVideoId.isNullOrEmpty()) {
                CommonDialog.create(context).setContentRes(R.string.homepage_class_reviewclass).show()
            } else {
                ClassRoomVideoActivity.startVideo(context, replayVideoId)
            }
        }
    }
}
