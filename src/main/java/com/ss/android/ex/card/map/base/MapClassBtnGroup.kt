/*
 * Sets the phase, label and click action of a course card's row of flow buttons (preview,
 * courseware, attend class, homework, AI practice) for each stage of a class. A caller picks one
 * public show*State method per stage. Each reads the CourseClassInfo's classInfoStruct, sets the
 * buttons' FlowStatus phases and texts, then binds click listeners, replacing the listeners of the
 * buttons it touches. Shared steps sit in private helpers: setPreviewAndCoureware for the first
 * two buttons, resetPreviewAction to swap in a trial-video preview, and preHandlerAfterClassState
 * for the replay and homework buttons after class. The singleton listeners below only show a
 * toast, while the two listener classes keep one bind's AI data to play a replay or open an AI
 * room.
 */
package com.ss.android.ex.card.map.base

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.bytedance.common.utility.StringUtils
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.assessment.api.AssessmentApi
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.classcard.ClassRoomLauncher
import com.ss.android.ex.card.classcard.TrialVideoHelper
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.state.ClassPhase
import com.ss.android.ex.center.classroom.ClassRoomLauncher as ClassRoomEntry
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.monitor.event.AiAssistEventHelper
import com.ss.android.ex.monitor.event.AiAssistGuideEventHelper
import com.ss.android.ex.monitor.slardar.analytics.AnalyticsCourseType
import com.ss.android.ex.monitor.slardar.classroom.event.CourseEventLogger
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.dialog.AiGuideDialog
import com.ss.android.ex.ui.flow.FlowStatus
import com.ss.android.ex.ui.flow.view.FlowableBtn
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

/**
 * Abstract button group that is also a LifecycleObserver. Every button is reached through ?., so a
 * layout without a given button simply skips the steps for it. tagTv is the one view used without
 * a null check.
 */
abstract class MapClassBtnGroup : FlowableBtnGroup, LifecycleObserver {
    var onAiButClick: (() -> Unit)? = null

    /**
     * Only the three-argument constructor exists, so subclasses must pass context, attrs and
     * defStyle through.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Binds the default preview and courseware actions. The class id, course type and class code
     * are read once at bind time and captured by the lambdas, so new card data needs a new bind. A
     * later resetPreviewAction call may replace the preview listener bound here.
     */
    private fun setPreViewAndCourseWareListener(
        classInfo: CourseClassInfo,
        eventTag: String
    ) {
        // When PatchProxy reports a patch for this method, the call is dispatched there and the
        // body is skipped. The same guard opens most methods and listeners below.
        if (PatchProxy.isSupport(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18962, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18962, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        val classDetail = classInfo.classInfoStruct
        val classID = classDetail.classId
        val courseType = classDetail.lesson.courseType
        val classCode = ClassCardHelper.getClassCode(classInfo)
        this.previewButton?.setOnClickListener {
            // prepareType picks the launcher: 2 opens the prepare lesson with the lesson id
            // widened to Long, and 4 opens the PDF. Any other value launches nothing, yet the
            // prepare click below is still logged.
            when (classDetail.prepareV2.prepareType) {
                2 -> FakeFactory.obtain(
                    AssessmentApi::class.java
                ).launchPrepareLesson(
                    context, classDetail.lesson.lessonId.toLong(),
                    courseType, classID, classCode
                )
                4 -> FakeFactory.obtain(
                    AssessmentApi::class.java
                ).launchPreparePdf(context, classID, courseType)
                else -> {}
            }
            CourseEventLogger.reportPrepareCourse(eventTag, classID)
        }
        this.courseWareButton?.setOnClickListener {
            FakeFactory.obtain(
                AssessmentApi::class.java
            ).launchLessonSlider(context, classID)
            // Courseware clicks log the course type mapped through AnalyticsCourseType, while the
            // preview log sends the class id.
            CourseEventLogger.reportCoursewareCourse(eventTag, AnalyticsCourseType.fromCourseType(courseType))
        }
    }

    /**
     * Points the attend and homework buttons at toast-only listeners for the preparation stages.
     * Both preparation states call it last, so it overrides any earlier binding on those two
     * buttons.
     */
    private fun setInActiveListener() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 18963, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 18963, arrayOf(), Void.TYPE)
            return
        }
        attendClassButton?.setOnClickListener(ClassNotStartedClickListener)
        homeworkButton?.setOnClickListener(HomeworkAfterClassClickListener)
    }

    /**
     * Stage before preparation is done. Preview is always ACTIVE and homework always INACTIVE, and
     * the attend tag is hidden. Courseware readiness decides the courseware and attend phases.
     */
    open fun showUnPrepareState(
        classInfo: CourseClassInfo,
        eventTag: String
    ) {
        if (PatchProxy.isSupport(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18964, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18964, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        previewButton?.setState(FlowStatus.Phase.ACTIVE)
        // Ready courseware gives courseware COMPLETED and attend WAIT_ACTIVE while preview is
        // still ACTIVE; not-ready courseware leaves attend INACTIVE.
        if (ClassStatusHelper.isCoursewareReady(classInfo.classInfoStruct)) {
            courseWareButton?.setState(FlowStatus.Phase.COMPLETED)
            attendClassButton?.setState(FlowStatus.Phase.WAIT_ACTIVE)
        } else {
            // When no preparation is needed but the card phase is still PREPARE, courseware turns
            // ACTIVE too. In every other not-ready case it is only AVAILABLE.
            if (!ClassCardHelper.isPrepareNeeded(classInfo.classInfoStruct) && ClassCardHelper.getCardStatus(
                    classInfo.classInfoStruct
                ) == ClassPhase.PREPARE
            ) {
                courseWareButton?.setState(FlowStatus.Phase.ACTIVE)
                previewButton?.setState(FlowStatus.Phase.ACTIVE)
            } else {
                courseWareButton?.setState(FlowStatus.Phase.AVAILABLE)
            }
            attendClassButton?.setState(FlowStatus.Phase.INACTIVE)
        }
        homeworkButton?.setState(FlowStatus.Phase.INACTIVE)
        attendClassButton?.setText(R.string.attend_class)
        homeworkButton?.setText(R.string.homepage_class_homework)
        this.hideAttendTag()
        // Order matters here. The default listeners go on first, then resetPreviewAction may
        // replace the preview listener with the trial-video one, and setInActiveListener sets the
        // attend and homework toasts last.
        setPreViewAndCourseWareListener(classInfo, eventTag)
        resetPreviewAction(classInfo, eventTag)
        setInActiveListener()
    }

    /**
     * Stage after preparation is finished. Preview is COMPLETED, and courseware is COMPLETED when
     * ready or ACTIVE otherwise. Attend and homework are INACTIVE. Listeners are bound in the same
     * order as in showUnPrepareState.
     */
    open fun showPrepareFinishedState(
        courseClassInfo: CourseClassInfo,
        eventTag: String
    ) {
        if (PatchProxy.isSupport(arrayOf<Any?>(courseClassInfo, eventTag), this, changeQuickRedirect, false, 18965, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(courseClassInfo, eventTag), this, changeQuickRedirect, false, 18965, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        val classDetail = courseClassInfo.classInfoStruct
        previewButton?.setState(FlowStatus.Phase.COMPLETED)
        if (ClassStatusHelper.isCoursewareReady(classDetail)) {
            courseWareButton?.setState(FlowStatus.Phase.COMPLETED)
        } else {
            courseWareButton?.setState(FlowStatus.Phase.ACTIVE)
        }
        attendClassButton?.setState(FlowStatus.Phase.INACTIVE)
        homeworkButton?.setState(FlowStatus.Phase.INACTIVE)
        attendClassButton?.setText(R.string.attend_class)
        homeworkButton?.setText(R.string.homepage_class_homework)
        this.hideAttendTag()
        setPreViewAndCourseWareListener(courseClassInfo, eventTag)
        resetPreviewAction(courseClassInfo, eventTag)
        setInActiveListener()
    }


    /**
     * Shared by the before, during and after class stages. It sets the preview and courseware
     * phases and binds their listeners. It also gives the AI button the tip toast, which
     * showAfterClassState and showAiAssistClassState later replace when an AI button exists.
     */
    private fun setPreviewAndCoureware(classInfo: CourseClassInfo, eventTag: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18966, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18966, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        val classDetail = classInfo.classInfoStruct
        // prepareStatus 2 marks preview COMPLETED. Any other value leaves it AVAILABLE, so it can
        // still be opened.
        if (classDetail.prepareStatus == 2) {
            previewButton?.setState(FlowStatus.Phase.COMPLETED)
        } else {
            previewButton?.setState(FlowStatus.Phase.AVAILABLE)
        }
        if (ClassStatusHelper.isCoursewareReady(classDetail)) {
            courseWareButton?.setState(FlowStatus.Phase.COMPLETED)
        } else {
            // Same rule as in showUnPrepareState, except that the preview phase set above is left
            // untouched.
            if (!ClassCardHelper.isPrepareNeeded(classInfo.classInfoStruct) && ClassCardHelper.getCardStatus(
                    classInfo.classInfoStruct
                ) == ClassPhase.PREPARE
            ) {
                courseWareButton?.setState(FlowStatus.Phase.ACTIVE)
            } else {
                courseWareButton?.setState(FlowStatus.Phase.AVAILABLE)
            }
        }
        setPreViewAndCourseWareListener(classInfo, eventTag)
        resetPreviewAction(classInfo, eventTag)
        aiButton?.setOnClickListener(AiAssistTipClickListener)
    }

    /**
     * Runs only for courseType 1. It looks up a trial video by level and, when one is found,
     * replaces the preview listener set earlier. Other course types, a null lookup or a thrown
     * error keep the earlier listener.
     */
    private fun resetPreviewAction(classInfo: CourseClassInfo, eventTag: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18967, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18967, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        val classDetail = classInfo.classInfoStruct
        if (classDetail.lesson.courseType != 1) {
            return
        }
        // Starts empty, so a failed lookup leaves it empty and the binding below is skipped.
        var prepareUrl = ""
        try {
            // The key is the string forms of levelType and levelNo joined with no separator; for
            // example "3" and 2 give "32". A null result becomes empty.
            prepareUrl = TrialVideoHelper.getVideoUrlByLevel(classDetail.lesson.levelType.toString() + classDetail.lesson.levelNo) ?: ""
        } catch (e: Throwable) {
            e.message?.let {
                ExLog.e("MajorCourse", it)
            }
        }
        val classCode = ClassCardHelper.getClassCode(classInfo)
        if (!StringUtils.isEmpty(prepareUrl)) {
            previewButton?.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18977, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18977, arrayOf(View::class.java), Void.TYPE)
                        return
                    }
                    // The captured prepareUrl is checked again at click time. The prepare click is
                    // logged even when nothing launches.
                    if (!TextUtils.isEmpty(prepareUrl)) {
                        FakeFactory.obtain(
                            AssessmentApi::class.java
                        ).launchTrialPrepareLesson(
                            context,
                            classDetail.lesson.courseType,
                            classDetail.classId,
                            classDetail.lesson.lessonId.toLong(),
                            prepareUrl,
                            classCode
                        )
                    }
                    CourseEventLogger.reportPrepareCourse(eventTag, classDetail.classId)
                }
            })
        }
    }

    /**
     * Class not yet begun but open for entry. Attend is ACTIVE and opens the classroom, and the
     * attend tag is started with the class's beginTime and endTime. Homework stays INACTIVE and
     * only shows a notice toast.
     */
    open fun showBeforeClassState(
        courseClassInfo: CourseClassInfo,
        eventTag: String
    ) {
        if (PatchProxy.isSupport(arrayOf<Any?>(courseClassInfo, eventTag), this, changeQuickRedirect, false, 18968, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(courseClassInfo, eventTag), this, changeQuickRedirect, false, 18968, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        val classDetail = courseClassInfo.classInfoStruct
        setPreviewAndCoureware(courseClassInfo, eventTag)
        attendClassButton?.setState(FlowStatus.Phase.ACTIVE)
        homeworkButton?.setState(FlowStatus.Phase.INACTIVE)
        this.startCountDownTag(classDetail.beginTime, classDetail.endTime)
        attendClassButton?.setText(R.string.attend_class)
        homeworkButton?.setText(R.string.homepage_class_homework)
        attendClassButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18997, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18997, arrayOf(View::class.java), Void.TYPE)
                    return
                }
                // classDetail is captured when the listener is built, so a tap uses the class data
                // from this bind.
                ClassRoomEntry.launchFromCellInfo(context, classDetail)
                CourseEventLogger.reportAttendCourse(eventTag, classDetail)
            }
        })
        homeworkButton?.setOnClickListener(AfterClassHomeworkNoticeClickListener)
    }

    /**
     * Class in progress. The flow matches showBeforeClassState, except that the attend tag is
     * hidden, the attend label uses the attending text, and homework gets
     * AfterClassHomeworkClickListener.
     */
    open fun showAttendingClassState(
        courseClassInfo: CourseClassInfo,
        eventTag: String
    ) {
        if (PatchProxy.isSupport(arrayOf<Any?>(courseClassInfo, eventTag), this, changeQuickRedirect, false, 18969, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(courseClassInfo, eventTag), this, changeQuickRedirect, false, 18969, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        val classDetail = courseClassInfo.classInfoStruct
        setPreviewAndCoureware(courseClassInfo, eventTag)
        this.hideAttendTag()
        attendClassButton?.setState(FlowStatus.Phase.ACTIVE)
        homeworkButton?.setState(FlowStatus.Phase.INACTIVE)
        attendClassButton?.setText(AppContext.getString(R.string.home_attending_class))
        homeworkButton?.setText(R.string.homepage_class_homework)
        attendClassButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18995, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18995, arrayOf(View::class.java), Void.TYPE)
                    return
                }
                ClassRoomEntry.launchFromCellInfo(context, classDetail)
                CourseEventLogger.reportAttendCourse(eventTag, classDetail)
            }
        })
        homeworkButton?.setOnClickListener(AfterClassHomeworkClickListener)
    }


    /**
     * After-class stage when AI practice exists. It starts from preHandlerAfterClassState, sets
     * homework AVAILABLE, and then lets aiAssist.status decide the AI button's behaviour. Without
     * an AI button, only the homework phase changes.
     */
    fun showAiAssistClassState(
        classInfo: CourseClassInfo,
        eventTag: String
    ) {
        if (PatchProxy.isSupport(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18970, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18970, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        val aiAssist = classInfo.classInfoStruct.aiAssist
        // Only status 2 counts as finished. Any other value takes the else branch, which opens the
        // AI room.
        val finished = aiAssist.status == 2

        preHandlerAfterClassState(classInfo, eventTag)
            // This is set after preHandlerAfterClassState has bound the homework button. The
            // finished branch raises it again to ACTIVE and relabels it.
            homeworkButton?.setState(FlowStatus.Phase.AVAILABLE)
        aiButton?.let { button ->
            when {
                finished -> {
                    // Finished with a null or empty replay video id means the replay is still
                    // being made. AI is INACTIVE, the AI tag shows the generating text, and a tap
                    // only shows a toast.
                    if (aiAssist.replayVideoId.isNullOrEmpty()) {
                        aiButton?.setState(FlowStatus.Phase.INACTIVE)
                        tagAiTv?.text = AppContext.getString(R.string.home_generating)
                        this.showAiTag()
                        button.setText(AppContext.getString(R.string.ai_generated))
                        button.setOnClickListener(AiReplayGeneratingClickListener)
                    } else {
                        this.hideAiTag()
                        aiButton?.setState(FlowStatus.Phase.AVAILABLE)
                        button.setText(AppContext.getString(R.string.ai_generated))
                        button.setOnClickListener(
                            AiReplayClickListener(
                                button,
                                this@MapClassBtnGroup,
                                finished,
                                aiAssist,
                                classInfo,
                                eventTag
                            )
                        )
                    }
                    // This overrides the homework label chosen in preHandlerAfterClassState. For
                    // example, the wrong-question challenge text becomes practise again, while the
                    // tag already bound there is unchanged.
                    homeworkButton?.setState(FlowStatus.Phase.ACTIVE)
                    homeworkButton?.setText(AppContext.getString(R.string.home_practise_again))
                }
                else -> {
                    // Not finished: AI is ACTIVE and its label is left as it was. A tap opens the
                    // AI room through AiAssistClickListener, possibly after the guide dialog.
                    this.hideAiTag()
                    aiButton?.setState(FlowStatus.Phase.ACTIVE)
                    button.setOnClickListener(
                        AiAssistClickListener(
                            button,
                            this@MapClassBtnGroup,
                            finished,
                            aiAssist,
                            classInfo,
                            eventTag
                        )
                    )
                }
            }
        }

    }

    /**
     * Common after-class setup. Preview and courseware go through setPreviewAndCoureware, attend
     * is relabelled as replay, and homework is bound through ClassCardHelper. Callers then adjust
     * the homework phase and the AI button.
     */
    private fun preHandlerAfterClassState(
        classInfo: CourseClassInfo,
        eventTag: String
    ) {
        if (PatchProxy.isSupport(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18971, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(classInfo, eventTag), this, changeQuickRedirect, false, 18971, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        val classDetail = classInfo.classInfoStruct
        setPreviewAndCoureware(classInfo, eventTag)
        attendClassButton?.setText(AppContext.getString(R.string.home_replay))
        // isReplayable chooses between a playback launch and a generating notice. In the notice
        // case, tagTv carries the generating text and attend is INACTIVE.
        if (ClassStatusHelper.isReplayable(classDetail)) {
            attendClassButton?.setState(FlowStatus.Phase.AVAILABLE)
            this.hideAttendTag()
            attendClassButton?.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18975, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18975, arrayOf(View::class.java), Void.TYPE)
                        return
                    }
                    ClassRoomEntry.launchPlaybackFromInfo(context, classDetail)
                    CourseEventLogger.reportReplayCourse(eventTag, classDetail)
                }
            })
        } else {
            this.tagTv.text = AppContext.getString(R.string.home_generating)
            this.showAttendTag()
            attendClassButton?.setOnClickListener(ReplayGeneratingClickListener)
            attendClassButton?.setState(FlowStatus.Phase.INACTIVE)
        }

        homeworkButton?.apply {
            // Event tag handed to the homework button; a plain "practise again" uses its own key
            val trialReplayKey = if (ClassStatusHelper.isHomeworkCompleted(classDetail)) {
                // Completed homework with errorNo above zero offers the wrong-question challenge,
                // and homeworkV2 is null-checked first. For example, errorNo 3 gives the challenge
                // text and keeps eventTag, while errorNo 0 gives practise again with
                // prepareAgainKey.
                if (classDetail.homeworkV2 != null && classDetail.homeworkV2.errorNo > 0) {
                    setText(R.string.challenge_wrong_question)
                    eventTag
                } else {
                    setText(R.string.home_practise_again)
                    ClassCardHelper.prepareAgainKey
                }
            } else {
                setText(R.string.home_homework)
                eventTag
            }
            // bindHomeworkButton receives this button and the chosen tag. The phase of the button
            // is set afterwards by the calling state method.
            ClassCardHelper.bindHomeworkButton(
                this.context,
                classDetail,
                this,
                tag = trialReplayKey
            )
        }
    }

    /**
     * After class without AI practice. Homework is ACTIVE. An existing AI button only shows the
     * tip toast and logs a not_unlocked click, and its phase is not set here.
     */
    open fun showAfterClassState(
        courseClassInfo: CourseClassInfo,
        eventTag: String
    ) {
        if (PatchProxy.isSupport(arrayOf<Any?>(courseClassInfo, eventTag), this, changeQuickRedirect, false, 18972, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(courseClassInfo, eventTag), this, changeQuickRedirect, false, 18972, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
            return
        }
        preHandlerAfterClassState(courseClassInfo, eventTag)


        homeworkButton?.setState(FlowStatus.Phase.ACTIVE)
        if (aiButton != null) {
            this.hideAiTag()
            aiButton?.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18983, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18983, arrayOf(View::class.java), Void.TYPE)
                        return
                    }
                    ToastUtils.showToastRes(R.string.ai_assist_tip)
                    // The log receives the class id string, the fixed platform Android, the event
                    // tag, the action not_unlocked, and the student id, or an empty string when no
                    // student info is returned.
                    AiAssistEventHelper.logClickTeacherAccompanyTraining(
                        courseClassInfo.classInfoStruct.classIdStr,
                        "Android",
                        eventTag,
                        "not_unlocked",
                        FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()?.studentId?.toString()
                            ?: ""
                    )
                }
            })
        }
    }

    companion object {
        val TAG = "MapClassBtnGroup"
        @JvmField
        var HAS_SHOW_AI_TIPS = false
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/**
 * Singleton listener used while a replay is not yet playable. One instance is shared by every
 * card, so it holds no state beyond its patch field.
 */
object ReplayGeneratingClickListener : View.OnClickListener {

    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18976, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18976, arrayOf(View::class.java), Void.TYPE)
            return
        }
        ToastUtils.showToastRes(R.string.home_replay_generating)
    }
}

/**
 * An attend tap before class time only shows the class-not-started toast.
 */
object ClassNotStartedClickListener : View.OnClickListener {

    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18978, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18978, arrayOf(View::class.java), Void.TYPE)
            return
        }
        ToastUtils.showToastRes(R.string.home_class_not_start)
    }
}

/**
 * Homework tap during the preparation stages; it shows the homework-after-class toast.
 */
object HomeworkAfterClassClickListener : View.OnClickListener {

    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18979, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18979, arrayOf(View::class.java), Void.TYPE)
            return
        }
        ToastUtils.showToastRes(R.string.home_homework_after_class)
    }
}

/**
 * Default AI button action set by setPreviewAndCoureware; it shows the AI tip toast.
 */
object AiAssistTipClickListener : View.OnClickListener {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18982, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18982, arrayOf(View::class.java), Void.TYPE)
            return
        }
        ToastUtils.showToastRes(R.string.ai_assist_tip)
    }
}

/**
 * Bound to the AI button while its replay is being made. It shows the same toast text as
 * ReplayGeneratingClickListener.
 */
object AiReplayGeneratingClickListener : View.OnClickListener {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18994, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18994, arrayOf(View::class.java), Void.TYPE)
            return
        }
        ToastUtils.showToastRes(R.string.home_replay_generating)
    }

}


/**
 * Homework tap while the class is in progress; it shows the homework-after-class toast.
 */
object AfterClassHomeworkClickListener : View.OnClickListener {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18996, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18996, arrayOf(View::class.java), Void.TYPE)
            return
        }
        ToastUtils.showToastRes(R.string.home_homework_after_class)
    }
}

/**
 * Homework tap before class. It shows the same toast as the other two homework listeners.
 */
object AfterClassHomeworkNoticeClickListener : View.OnClickListener {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18998, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18998, arrayOf(View::class.java), Void.TYPE)
            return
        }
        ToastUtils.showToastRes(R.string.home_homework_after_class)
    }
}

/**
 * Plays the AI replay for the aiAssist captured at bind time, then logs a replay click. A new
 * state call is needed to pick up a changed replayVideoId.
 */
class AiReplayClickListener(
    private val button: FlowableBtn,
    private val group: MapClassBtnGroup,
    private val finished: Boolean,
    private val aiAssist: Pb_StudentStudentCommon.AIAssistCellInfo,
    private val classInfo: CourseClassInfo,
    private val eventTag: String
) : View.OnClickListener {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18984, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18984, arrayOf(View::class.java), Void.TYPE)
            return
        }
        // The button's own context is used to launch playback.
        ClassRoomLauncher.playVideo(button.context, aiAssist.replayVideoId)
        AiAssistEventHelper.logClickTeacherAccompanyTraining(
            classInfo.classInfoStruct.classIdStr,
            "Android",
            eventTag,
            "replay",
            FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()?.studentId?.toString()
                ?: ""
        )
    }

}

/**
 * Opens the AI classroom. fetchAIAssistRoomInfo loads room data for the class id, and its callback
 * launches the room with that data.
 */
class AiAssistClickListener(
    private val button: FlowableBtn,
    private val group: MapClassBtnGroup,
    private val finished: Boolean,
    private val aiAssist: Pb_StudentStudentCommon.AIAssistCellInfo,
    private val classInfo: CourseClassInfo,
    private val eventTag: String
) : View.OnClickListener {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18985, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18985, arrayOf(View::class.java), Void.TYPE)
            return
        }
        // While the home AI guide flag is unset, the guide dialog comes first and the room opens
        // only from its enter callback. Closing the dialog logs a close event and opens nothing.
        if (!AppPrefs.hasShownHomeAiGuide) {
            AiGuideDialog.create(button.context).showWithCallbacks(
                onEnterClass = {
                    ClassRoomLauncher.fetchAIAssistRoomInfo(classInfo.classInfoStruct.classId) {
                        FakeFactory.obtain(ClassRoomApi::class.java).launchClassRoomAiAssist(button.context, it)
                    }
                    AiAssistGuideEventHelper.logClickAiAssistClassIntroduction(classInfo.classInfoStruct.classId.toString(), "Android", AppUtil.getStudentId(), "enter_class")

                },
                onClose = {
                    AiAssistGuideEventHelper.logClickAiAssistClassIntroduction(classInfo.classInfoStruct.classId.toString(), "Android", AppUtil.getStudentId(), "close")
                }
            )
        } else {
            // Guide already shown: the room is fetched and launched directly, with no dialog and
            // no guide log.
            ClassRoomLauncher.fetchAIAssistRoomInfo(classInfo.classInfoStruct.classId) {
                FakeFactory.obtain(ClassRoomApi::class.java).launchClassRoomAiAssist(button.context, it)
            }
        }
        // Runs at click time in both branches, before the dialog is answered, so the map mark is
        // set even if the dialog is then closed.
        if (AppPrefs.hasLearnAiFromHome) {
            AppPrefs.markShowAiCourseFromMap()
        }
        // Logged once per click, whatever the dialog result, with the action
        // teacher_accompany_training and an empty student id when no student info is returned.
        AiAssistEventHelper.logClickTeacherAccompanyTraining(
            classInfo.classInfoStruct.classIdStr,
            "Android",
            eventTag,
            "teacher_accompany_training",
            FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()?.studentId?.toString()
                ?: ""
        )
    }

}
