/*
 * Checks a classroom with the backend before entering it. onCreate reads room and user details
 * from the intent and stores them in joinRoomConfig. It then shows a loading dialog and sends the
 * check request. The result code decides what happens next: enterRoom opens
 * RecordClassRoomActivity or ClassRoomActivity, two codes show the class-over dialog, and anything
 * else retries once before showing an error and closing. The companion start method opens this
 * screen through the router with the extras onCreate reads.
 */
package com.ss.android.ex.classroom

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.common.proto.ClassroomUserInfoStruct
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.router.Router
import com.ss.android.ex.classroom.dialog.showDialog
import com.ss.android.ex.classroom.rtc.checkRoom
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.dialog.DialogManager
import com.ss.android.ex.ui.showLoadingDialog
import com.ss.android.exo.kid.R

/**
 * 首先向后台校验房间状态，
 * 校验通过时，录播课走上课流程，直播走进入房间流程；
 * 课程已结束时弹窗提示；否则重试拉起或者失败
 */
class CheckRoomActivity : BaseActivity() {

    /**
     * Set only in onCreate, and only when roomId and userId are both non-empty. checkRoom and
     * enterRoom read it, so calling them before it is set throws for the uninitialized lateinit.
     */
    private lateinit var joinRoomConfig: JoinRoomConfig
    /**
     * Stays null when the extra is absent. It is passed unchanged to ClassRoomActivity.
     */
    private var classInfo : ClassRoomInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.classroom.CheckRoomActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        classInfo = intent?.getSerializableExtra("class_info") as ClassRoomInfo?
        val roomId = intent?.getStringExtra("room_id") ?: ""
        val classId = intent?.getStringExtra("class_id") ?: ""
        val courseType = intent?.getIntExtra("course_type", -1) ?: -1
        val userId = intent?.getStringExtra("user_id") ?: ""
        val userRole = intent?.getIntExtra("user_role", 2) ?: 2
        val userName = intent?.getStringExtra("user_name") ?: ""
        val userAvatar = intent?.getStringExtra("user_avatar") ?: ""
        val authCode = intent?.getStringExtra("auth_code") ?: ""

        // If either value is empty, the activity finishes at once without sending a request, and
        // joinRoomConfig is never set.
        if (roomId.isNotEmpty() && userId.isNotEmpty()) {
            ExLog.d("CheckRoomActivity", "roomId: $roomId, classId: $classId, courseType: $courseType, role: $userRole, id: $userId")
            joinRoomConfig = JoinRoomConfig(
                roomId, userId, userRole, authCode, 1, userName, userAvatar,
                classId, courseType
            )
            DialogManager.instance.showLoadingDialog()
            // false marks the first attempt, so one failure still leaves one more attempt.
            checkRoom(false)
        } else {
            ExLog.w("CheckRoomActivity", "invalid roomid or userid")
            finish()
        }
        ActivityAgent.onTrace("com.ss.android.ex.classroom.CheckRoomActivity", "onCreate", false)
    }

    fun checkRoom(retry: Boolean) {
        val request = Pb_RoomV1CheckRoom.CheckRoomV1Request()
        request.authCode = joinRoomConfig.authCode
        request.userAvatar = joinRoomConfig.userAvatar
        request.userId = joinRoomConfig.userId
        request.userName = joinRoomConfig.userName
        request.userRole = joinRoomConfig.userRole
        request.domain = "gogokid"
        request.roomId = joinRoomConfig.roomId

        // The result callback and the error callback follow the same retry rule. A failure with
        // retry false runs the check again with retry true, and a failure with retry true calls
        // finishAfterDelay, so at most two requests are sent.
        checkRoom(autoDisposable, request, { result ->
            ExLog.d("CheckRoomActivity", "checkRoom result: ${result.errNo}, ${result.errTips}")
            when (result.errNo) {
                0 -> enterRoom(result.data)
                // Codes 400102 and 610001 take the same path. The loading dialog is dismissed, and
                // the screen waits for the user to confirm the class-over dialog.
                400102 -> {
                    DialogManager.instance.disMissDialog()
                    showClassOverDialog()
                }
                610001 -> {
                    DialogManager.instance.disMissDialog()
                    showClassOverDialog()
                }
                else -> if (retry) finishAfterDelay() else checkRoom(true)
            }
        }, {
            if (retry) finishAfterDelay() else checkRoom(true)
        })
    }

    fun enterRoom(data: Pb_RoomV1CheckRoom.CheckRoomData) {
        DialogManager.instance.disMissDialog()
        // The server's classId replaces the one taken from the intent, so ClassRoomActivity
        // receives the server value.
        val classId = data.room.courseInfo.classId
        joinRoomConfig.classId = classId
        // A recordClassVersion of 0 opens RecordClassRoomActivity with the credentials copied into
        // a ClassroomUserInfoStruct, where the role becomes its decimal string, for example 2
        // becomes "2". Any other value opens ClassRoomActivity.
        if (data.room.recordClassVersion == 0) {
            val c = ClassroomUserInfoStruct()
            c.authCode = joinRoomConfig.authCode
            c.userId = joinRoomConfig.userId
            c.userRole = joinRoomConfig.userRole.toString()
            c.userName = joinRoomConfig.userName
            c.userAvatar = joinRoomConfig.userAvatar
            RecordClassRoomActivity.launch(this, joinRoomConfig.roomId, c, false)
        } else {
            ClassRoomActivity.launch(
                this,
                joinRoomConfig.roomId,
                joinRoomConfig.classId,
                joinRoomConfig.courseType,
                classInfo,
                joinRoomConfig.userId,
                joinRoomConfig.userRole,
                joinRoomConfig.userName,
                joinRoomConfig.userAvatar,
                joinRoomConfig.authCode,
                true, false
            )
        }
        // Finishing after either launch keeps this screen out of the back stack.
        finish()
    }

    fun showClassOverDialog() {
        showDialog(this, false, false) {
            setContentRes(R.string.classroom_classover_dialog_title)
            // This is the only button. It closes the dialog and finishes the activity.
            setNegativeButton(R.string.classroom_classover_dialog_confirm, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                finish()
            })
        }
    }

    /**
     * 显示错误后延迟2s关闭
     */
    fun finishAfterDelay() {
        DialogManager.instance.showError(this, "")
        // The error stays visible for 2000 ms, then finishAndRemoveTask closes the whole task.
        postDelayAction(2000L) {
            finishAndRemoveTask()
        }
    }

    companion object {
        fun start(context: Context,
                  roomId: String, classId: String, courseType: Int,
                  classInfo: ClassDetail?,
                  userId: String, userRole: Int, userName: String, userAvatar: String, authCode: String) {
            // Each extra key must match the key read in onCreate. Otherwise onCreate uses its
            // default, for example -1 for course_type.
            Router.buildRoute(context, "//classroom_check_room")
                .withString("room_id", roomId)
                .withString("class_id", classId)
                .withInt("course_type", courseType)
                .withSerializable("class_info", classInfo)
                .withString("user_id", userId)
                .withInt("user_role", userRole)
                .withString("user_name", userName)
                .withString("user_avatar", userAvatar)
                .withString("auth_code", authCode)
                .open()
        }
    }
}
