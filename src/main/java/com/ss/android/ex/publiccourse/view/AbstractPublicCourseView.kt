/*
 * Drives a public-course card's ReserveCourseBtnGroup through reserve, reserved, enter-classroom
 * and replay button states for one ClassDetail. Callers bind a class with setReserveBtnGroupState
 * or setReplayBtnGroupState, which both record boundClassId. Click listeners then send a commit
 * through the ClassCommitRequester delegate. On the async answer, the listener updates the
 * ClassDetail with changeClassInfoData and repaints only if the view is still bound to that
 * classId. It then tells onCourseRefreshListener. btnGroup must be assigned before binding,
 * because several paths cast it to a non-null type.
 */
package com.ss.android.ex.publiccourse.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.student_public_class_v1_class_commit.proto.Pb_StudentPublicClassV1ClassCommit
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.card.listener.ClassInfoListener
import com.ss.android.ex.center.classroom.ClassRoomLauncher
import com.ss.android.ex.monitor.slardar.analytics.AnalyticsCourseType
import com.ss.android.ex.monitor.slardar.classroom.event.CourseEventLogger
import com.ss.android.ex.publiccourse.PublicCourseAdapter
import com.ss.android.ex.publiccourse.group.ReserveCourseBtnGroup
import com.ss.android.ex.ui.course.lesson.LessonStatusUtils
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

abstract class AbstractPublicCourseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    companion object {
        /**
         * Both flags are 1 and are compared with ClassDetail.reserveSmsSent and reserved;
         * elsewhere a reserveSmsSent of 0 means the notice is not yet sent.
         */
        private var HAS_SENT: Int = 1
        private var HAS_RESERVED: Int = 1
        /**
         * Card tag passed to reportAttendCourse when the classroom is entered from this card.
         */
        private var TAG_CARD: String = "open_course_map_card"
    }

    var onCourseRefreshListener: ClassInfoListener? = null
    lateinit var lessonTagTv: TextView
    lateinit var consLayout: ConstraintLayout
    var btnGroup: ReserveCourseBtnGroup? = null
    /**
     * Class id last bound by one of the two set*State methods; async callbacks compare against it,
     * so a late answer for another class does not repaint the buttons.
     */
    private var boundClassId: Any? = null

    fun setCourseRefreshListener(listener: ClassInfoListener?) {
        this.onCourseRefreshListener = listener
    }

    /**
     * Marks the local ClassDetail after a successful commit, changing just one field. A special
     * course gets reserveSmsSent = 1, so a rebind shows the "notified" completed state; a normal
     * course gets reserved = 1, so a rebind goes to showReservedState.
     */
    fun changeClassInfoData(classInfo: ClassDetail) {
        // 特殊公开课
        if (ClassStatusHelper.isSpecialCourse(classInfo)) {
            classInfo.reserveSmsSent = HAS_SENT
        } else { //普通公开课
            classInfo.reserved = HAS_RESERVED
        }
    }


    private fun getReservedResultText(classInfo: ClassDetail): String {
        return AppContext.getString(R.string.reserved) //已预约
    }

    /**
     * Chooses the active-button label: the live-notice text for special courses, the reserve-now
     * text otherwise.
     */
    fun getReserveText(classInfo: ClassDetail): String {
        return if (ClassStatusHelper.isSpecialCourse(classInfo)) {
            AppContext.getString(R.string.notify_reserve) //预约直播通知
        } else {
            AppContext.getString(R.string.reserve_right_now) //立即预约
        }
    }

    /**
     * Builds the reserve click handler, which shows the reserving state at once and then commits.
     * Success updates the data, repaints through setReserveBtnGroupState when still bound, and
     * always notifies the refresh listener. Failure, when still bound, restores the active button
     * with a fresh handler so the tap can be retried.
     */
    fun getReserveListener(classInfo: ClassDetail, reserveGroup: ReserveCourseBtnGroup, delegate: PublicCourseAdapter.ClassCommitRequester, listener: OnClickListener): OnClickListener {
        return OnClickListener {
            reserveGroup.showReservingState()
            delegate.requestCommit(classInfo.classId, object : PublicCourseAdapter.ResponseCallback<Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse> {
                override fun onSuccess(response: Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse) {
                    handleResponse(response as Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse)
                }

                private fun handleResponse(response: Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse) {
                    changeClassInfoData(classInfo)
                    // The data and the refresh callback are updated even when unbound; only the
                    // repaint is skipped.
                    if (boundClassId == classInfo.classId) {
                        setReserveBtnGroupState(classInfo, delegate, listener)
                    }
                    onCourseRefreshListener?.onClassInfo(classInfo)
                }

                override fun onFailure() {
                    // The restored handler is built on btnGroup, which must be non-null here or
                    // the cast throws.
                    if (boundClassId != classInfo.classId) return
                    reserveGroup.showActiveState(R.drawable.notify_reserve_hint, getReserveText(classInfo),
                            getReserveListener(classInfo, this@AbstractPublicCourseView.btnGroup as ReserveCourseBtnGroup, delegate, listener))
                }
            })
        }
    }

    /**
     * Picks the reserved-class button from the lesson's timing. More than 30 minutes before the
     * lesson, the button shows "reserved" with a click that does nothing. Less than 30 minutes
     * before, or while running, it enters the classroom and logs attendance. A null or any other
     * status leaves the button as it was.
     */
    private fun showReservedState(classInfo: ClassDetail) {
        val lessonStatus = LessonStatusUtils.getLessonStatus(classInfo)

        if (lessonStatus == null) return
        when (lessonStatus) {
            LessonStatusUtils.LessonStatus.LESSON_BEFORE_MORE_30_M -> {
                btnGroup?.showCompetedState(getReservedResultText(classInfo), OnClickListener objectcall@{
                    return@objectcall
                })
            }
            LessonStatusUtils.LessonStatus.LESSON_BEFORE_LESS_30_M -> {
                btnGroup?.showActiveState(R.drawable.classroom_active_state, AppContext.getString(R.string.homepage_class_enterclassroom), object : OnClickListener {
                    override fun onClick(v: View) {
                        ClassRoomLauncher.launchFromCellInfo(context, classInfo)
                        CourseEventLogger.reportAttendCourse(TAG_CARD, classInfo)
                    }
                })
            }
            LessonStatusUtils.LessonStatus.LESSON_RUNNING -> {
                btnGroup?.showActiveState(R.drawable.attending_active_state, AppContext.getString(R.string.card_in_class), object : OnClickListener {
                    override fun onClick(v: View) {
                        ClassRoomLauncher.launchFromCellInfo(context, classInfo)
                        CourseEventLogger.reportAttendCourse(TAG_CARD, classInfo)
                    }
                })
            }
            else -> {}
        }
    }

    /**
     * For a reserved class, shows the reserved state by timing. Otherwise, reserveSmsSent 0 gives
     * the active reserve button, and any other value gives the "notified" completed state that
     * uses the caller's completedListener. Example: reserved 0 and reserveSmsSent 1 show the
     * completed state.
     */
    fun setReserveBtnGroupState(classInfo: ClassDetail, delegate: PublicCourseAdapter.ClassCommitRequester, completedListener: OnClickListener) {
        boundClassId = classInfo.classId
        if (classInfo.reserved == HAS_RESERVED) {
            showReservedState(classInfo)
            return
        }

        // The casts here throw if btnGroup is null, unlike the safe calls used elsewhere.
        if (classInfo.reserveSmsSent == 0) {
            (btnGroup as ReserveCourseBtnGroup).showActiveState(R.drawable.notify_reserve_hint, getReserveText(classInfo), getReserveListener(classInfo, btnGroup as ReserveCourseBtnGroup, delegate, completedListener))
        } else {
            (btnGroup as ReserveCourseBtnGroup).showCompetedState(AppContext.getString(R.string.has_notifyed_reserve), completedListener)
        }
    }

    /**
     * For a special course with a ready replay: a reserved class gets a replay button that
     * launches playback, and an unreserved one gets the notice-reserve button.
     */
    private fun showSuperPubCourseReplayState(classInfo: ClassDetail, delegate: PublicCourseAdapter.ClassCommitRequester) {
        if (classInfo.reserved == HAS_RESERVED) {
            //超级公开课可回放的状态
            btnGroup?.showReplayAvailableState(AppContext.getString(R.string.home_replay), getReplayListener(classInfo))
        } else { //超级公开课可预约的状态
            showSuperWaitReserveState(classInfo, delegate)
        }
    }

    /**
     * Shows the notice-reserve button; it also serves as the retry state after a failed commit.
     */
    fun showSuperWaitReserveState(classInfo: ClassDetail, delegate: PublicCourseAdapter.ClassCommitRequester) {
        btnGroup?.showActiveState(R.drawable.notify_reserve_hint,
                AppContext.getString(R.string.notify_reserve), getSuperReplayListener(classInfo, delegate))
    }


    /**
     * Builds the special-course reserve handler. Success shows the "notified" completed state with
     * the shared no-op listener when still bound, and always notifies the refresh listener.
     * Failure, when still bound, shows the reserve button again.
     */
    private fun getSuperReplayListener(classInfo: ClassDetail, delegate: PublicCourseAdapter.ClassCommitRequester): OnClickListener {
        return object : OnClickListener {
            override fun onClick(v: View) {
                btnGroup?.showReservingState()
                delegate.requestCommit(classInfo.classId, object : PublicCourseAdapter.ResponseCallback<Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse> {
                    override fun onSuccess(response: Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse) {
                        handleResponse(response as Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse)
                    }

                    private fun handleResponse(response: Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse) {
                        changeClassInfoData(classInfo)
                        if (boundClassId == classInfo.classId) {
                            btnGroup?.showCompetedState(AppContext.getString(R.string.has_notifyed_reserve), CompletedClickListener)
                        }
                        onCourseRefreshListener?.onClassInfo(classInfo)
                    }

                    override fun onFailure() {
                        if (boundClassId == classInfo.classId) showSuperWaitReserveState(classInfo, delegate)
                    }
                })
            }
        }
    }


    /**
     * Opens playback for the class and logs it under the same card tag used by getReplayListener.
     */
    fun enterPlayback(classInfo: ClassDetail) {
        ClassRoomLauncher.launchPlaybackFromInfo(context, classInfo)
        CourseEventLogger.reportCoursewareCourse("open_course_map_card", AnalyticsCourseType.fromClassDetail(classInfo))
    }

    /**
     * For a normal course, the button always shows replay. A reserved class plays at once.
     * Otherwise the handler commits first and plays only on success, with no reserving state shown
     * and no boundClassId check. Failure leaves the button unchanged.
     */
    private fun showFreePubCourseReplayState(classInfo: ClassDetail, delegate: PublicCourseAdapter.ClassCommitRequester) {
        btnGroup?.showReplayAvailableState(AppContext.getString(R.string.home_replay), object : OnClickListener {
            override fun onClick(v: View) {
                if (classInfo.reserved == HAS_RESERVED) {
                    enterPlayback(classInfo)
                } else {
                    delegate.requestCommit(classInfo.classId, object : PublicCourseAdapter.ResponseCallback<Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse> {
                        override fun onSuccess(response: Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse) {
                            handleResponse(response as Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse)
                        }

                        private fun handleResponse(response: Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse) {
                            changeClassInfoData(classInfo)
                            onCourseRefreshListener?.onClassInfo(classInfo)
                            enterPlayback(classInfo)
                        }

                        override fun onFailure() {
                            //nothing to do
                        }
                    })
                }
            }
        })
    }

    /**
     * Binds a class in replay mode. When the replay is ready, it branches on special versus normal
     * course. Otherwise it shows the generating state, whose taps only show a toast.
     */
    fun setReplayBtnGroupState(classInfo: ClassDetail, delegate: PublicCourseAdapter.ClassCommitRequester) {
        boundClassId = classInfo.classId
        if (ClassStatusHelper.isReplayable(classInfo)) {
            //回放已生成
            if (ClassStatusHelper.isSpecialCourse(classInfo)) {
                showSuperPubCourseReplayState(classInfo, delegate)
            } else {
                showFreePubCourseReplayState(classInfo, delegate)
            }
        } else {
            //回放生成中
            btnGroup?.showReplayGeneratingState(AppContext.getString(R.string.home_replay), ReplayGeneratingListener)
        }
    }

    /**
     * Same effect as enterPlayback, wrapped as a click handler for the special-course replay
     * button.
     */
    private fun getReplayListener(classInfo: ClassDetail): OnClickListener {
        return object : OnClickListener {
            override fun onClick(v: View) {
                ClassRoomLauncher.launchPlaybackFromInfo(context, classInfo)
                CourseEventLogger.reportCoursewareCourse("open_course_map_card", AnalyticsCourseType.fromClassDetail(classInfo))
            }
        }
    }
}
