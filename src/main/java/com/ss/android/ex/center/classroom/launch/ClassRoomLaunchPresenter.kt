/*
 * Launches a student into a class. enterRoom asks the server to enter the classroom and passes the
 * returned room detail to the view. If that fails the first time, it sends the request once more.
 * enterPlayback fetches the class detail and builds a replay or live page URL from it. Both flows
 * subscribe through the view's disposable and report every outcome to the view's loading callbacks
 * and the dev logger. When the entry response lacks a user, one of two providers rebuilds it from
 * the student class URL, chosen by vendor.
 */
package com.ss.android.ex.center.classroom.launch

import android.net.Uri
import android.text.TextUtils
import com.bytedance.ex.common.proto.ClassroomUserInfoStruct
import com.bytedance.ex.student_class_v1_class_detail.proto.Pb_StudentClassV1ClassDetail
import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.BasePresenter

class ClassRoomLaunchPresenter(view: ClassRoomLaunchView) : BasePresenter<ClassRoomLaunchPresenter.ClassRoomLaunchView>(view) {

    /**
     * Set by destroy(). Both enter-room callbacks check it first, so a response that arrives after
     * teardown touches neither the view nor the logger.
     */
    @JvmField
    var destroyed: Boolean = false

    fun enterRoom(classId: String) {
        ExLog.d(TAG, "enterRoom classId: " + classId)
        view.startLoading()
        // classId must parse as a Long. toLong() throws on anything else, after startLoading has
        // already run and before any request is sent.
        enterRoomRequest(classId.toLong(), false)
    }

    fun destroy() {
        destroyed = true
    }

    /**
     * retry is false on the first call and true on the one re-send. A network error or code 100038
     * on the first attempt re-sends, so one enterRoom makes at most two requests.
     */
    fun enterRoomRequest(classId: Long, retry: Boolean) {
        ExLog.d(TAG, "enterRoomRequest: $classId, $retry")
        val request = Pb_StudentClassV1EnterClassroom.StudentV1EnterClassRoomRequest().apply { this.classId = classId }
        RequestDisposableFactory.createWithDisposable(view.disposable).enterClassRoom(request).doSubscribe(false, { response ->
            if (destroyed) return@doSubscribe
            ExLog.d(TAG, "enterRoom result: ${response.errNo}, ${response.errTips}")
            when (response.errNo) {
                0 -> {
                    if (response.data == null) {
                        view.errorLoading("result data is null")
                        ClassRoomDevLogger.reportNetEnterResult(false, "data is null")
                    } else {
                        // 兼容userInfo没有赋值的情况
                        if (response.data.userInfo == null || TextUtils.isEmpty(response.data.userInfo.userId)) {
                            // Vendor "gogokid" reads the user from the URL's query parameters. Any
                            // other vendor reads the id from the URL path.
                            response.data.userInfo = createUserInfoProvider(response.data.vendor, response.data.classKey, response.data.studentClassUrl).buildUserInfo()
                        }
                        // The loading state ends before the room is shown, and only on the success
                        // path. Every failure path ends it through errorLoading instead.
                        view.stopLoading()
                        val data = response.data
                        view.showClassRoom(data)
                        ClassRoomDevLogger.reportNetEnterResult(true, "success")
                    }
                }
                // this error code makes the request go out again as a retry
                100038 -> {
                    // A 100038 response sends again once with retry = true, and a second one
                    // shows the error.
                    if (retry) {
                        view.errorLoading(response.errTips)
                        ClassRoomDevLogger.reportNetEnterResult(false, response.errTips)
                    } else {
                        enterRoomRequest(classId, true)
                    }
                }
                else -> {
                    view.errorLoading(response.errTips)
                    ClassRoomDevLogger.reportNetEnterResult(false, response.errTips)
                }
            }
        }, { throwable ->
            if (destroyed) return@doSubscribe
            // A first network failure re-sends silently. A second one shows the generic error and
            // logs the throwable's message, or "network error" when it has none.
            if (retry) {
                view.errorLoading()
                ClassRoomDevLogger.reportNetEnterResult(false, throwable.message ?: "network error")
            } else {
                enterRoomRequest(classId, true)
            }
        })
    }

    fun createUserInfoProvider(vendor: String, classKey: String, studentClassUrl: String): UserInfoProvider {
        // TextUtils.equals is an exact, case-sensitive match. Any other value, including an empty
        // vendor, selects the path-based provider.
        return if (TextUtils.equals(vendor, "gogokid")) {
            QueryUserInfoProvider(studentClassUrl)
        } else {
            PathUserInfoProvider(studentClassUrl, classKey)
        }
    }

    fun enterPlayback(classId: Long, lessonId: Int) {
        ExLog.d(TAG, "enterPlayback: classId = $classId, lessonId = $lessonId")
        ClassRoomDevLogger.reportNetEnterPlaybackRequest()
        val request = Pb_StudentClassV1ClassDetail.StudentV1ClassDetailRequest().apply {
            this.classId = classId
            this.lessonId = lessonId
        }
        // This flow has no retry. Every non-success response or error goes straight to
        // errorLoading.
        RequestDisposableFactory.createWithDisposable(view.disposable).getClassDetail(request).subscribe({ response ->
            val data = response.data
            // errNo 0 with null data still counts as failure and shows response.errTips.
            if (response.errNo == 0 && data != null) {
                openClassroom(data)
                ClassRoomDevLogger.reportNetEnterPlaybackResult(true, "success")
            } else {
                view.errorLoading(response.errTips)
                ClassRoomDevLogger.reportNetEnterPlaybackResult(false, response.errTips)
            }
        }, { error ->
            view.errorLoading()
            ClassRoomDevLogger.reportNetEnterPlaybackResult(false, error.message ?: "network error")
        })
    }

    fun openClassroom(struct: Pb_StudentClassV1ClassDetail.ClassDetailStruct) {
        val uri = Uri.parse(struct.studentClassUrl)
        val classroomUrl = Uri.parse(struct.replayClassUrl).buildUpon().apply {
            val teacherName = uri.getQueryParameter("teacher_name")
            if (!teacherName.isNullOrEmpty()) {
                appendQueryParameter("teacher_name", teacherName)
            }
            val userName = uri.getQueryParameter("user_name")
            if (!userName.isNullOrEmpty()) {
                appendQueryParameter("user_name", userName)
            }
            val userAvatar = uri.getQueryParameter("user_avatar")
            if (!userAvatar.isNullOrEmpty()) {
                appendQueryParameter("user_avatar", userAvatar)
            }
        }.build().toString()
        // roomType 2 opens the live page. Every other value opens the playback page.
        if (struct.roomType == 2) {
            view.showLivePage(classroomUrl)
        } else {
            view.showPlaybackPage(classroomUrl)
        }
    }

    interface ClassRoomLaunchView : BasePresenter.LoadingView {
        val disposable: ExAutoDisposable
        fun showClassRoom(data: Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct)
        fun showPlaybackPage(shareUrl: String)
        fun showLivePage(pageUrl: String)
    }

    interface UserInfoProvider {
        fun buildUserInfo(): ClassroomUserInfoStruct
    }

    /**
     * Each getter reads its query parameter from the URI parsed in init on every access, and
     * returns null when that parameter is absent.
     */
    class QueryUserInfoProvider constructor(studentClassUrl: String) : UserInfoProvider {
        private val uri: Uri

        val userId: String?
            get() = uri.getQueryParameter("user_id")

        val userName: String?
            get() = uri.getQueryParameter("user_name")

        val userAvatar: String?
            get() = uri.getQueryParameter("user_avatar")

        val roomId: String?
            get() = uri.getQueryParameter("room_id")

        val authCode: String?
            get() = uri.getQueryParameter("auth_code")

        val userRole: String?
            get() = uri.getQueryParameter("user_role")

        init {
            this.uri = Uri.parse(studentClassUrl)
        }

        override fun buildUserInfo(): ClassroomUserInfoStruct {
            return ClassroomUserInfoStruct().apply {
                ts = System.currentTimeMillis()
                userId = this@QueryUserInfoProvider.userId
                // A missing role falls back to "2" and missing strings fall back to empty. userId
                // has no fallback and can stay null.
                userRole = this@QueryUserInfoProvider.userRole ?: 2.toString()
                userName = this@QueryUserInfoProvider.userName ?: ""
                userAvatar = this@QueryUserInfoProvider.userAvatar ?: ""
                authCode = this@QueryUserInfoProvider.authCode ?: ""
            }
        }
    }

    /**
     * Finds the path segment that follows "pid". classKey is stored but never read in
     * buildUserInfo.
     */
    class PathUserInfoProvider constructor(studentClassUrl: String, @JvmField val classKey: String) : UserInfoProvider {
        private val classUri: Uri
        @JvmField
        val pathSegments: List<String>
        @JvmField
        val pidIndex: Int

        // the user id is the path segment that follows "pid"
        val userId: String
            get() = if (pidIndex < pathSegments.size) pathSegments[pidIndex] else ""

        init {
            this.classUri = Uri.parse(studentClassUrl)
            this.pathSegments = classUri.pathSegments
            // For the path /a/pid/123 the segments are [a, pid, 123], indexOf gives 1 and pidIndex
            // is 2, so userId is "123". With no "pid", indexOf returns -1, pidIndex is 0, and
            // userId becomes the first segment. If "pid" is the last segment, or the path is
            // empty, userId is "".
            this.pidIndex = pathSegments.indexOf("pid") + 1
        }

        override fun buildUserInfo(): ClassroomUserInfoStruct {
            return ClassroomUserInfoStruct().apply {
                ts = System.currentTimeMillis()
                userId = this@PathUserInfoProvider.userId
                // The path carries only the id, so the role is fixed at "2" and the name, avatar
                // and auth code are empty.
                userRole = 2.toString()
                userName = ""
                userAvatar = ""
                authCode = ""
            }
        }
    }

    companion object {
        private const val TAG = "ClassRoomLaunchPresenter"
    }
}
