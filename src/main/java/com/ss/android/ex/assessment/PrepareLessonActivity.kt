/*
 * Runs a lesson-preparation screen that plays one to three videos, chosen by tabs, and reports how
 * far the student got. onCreate inflates the layout and calls init, which reads the ids from the
 * intent, wires the back button and the player listeners, starts the stay timer and calls
 * loadPrepareDetails. That request fills videos, builds the tabs and prepares the first video
 * through selectTab. A second request then fills taskInfo and uses dialogs to decide whether
 * playback starts over or from the stored position. The listener that playVideoAt installs sends
 * progress through commitProgress and, on completion, calls commitPrepare and offers the next
 * task; exitLesson and onComplete both read taskInfo, so they behave differently before and after
 * the second response arrives. Each method of the activity and its companion first asks
 * PatchProxy.isSupport and, when it says yes, hands the call to PatchProxy.accessDispatch and
 * skips its own body.
 */
package com.ss.android.ex.assessment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.common.proto.VideoInfoStruct
import com.bytedance.ex.student_class_v1_class_task_info.proto.Pb_StudentClassV1ClassTaskInfo
import com.bytedance.ex.student_class_v1_prepare_details.proto.Pb_StudentClassV1PrepareDetails
import com.bytedance.ex.student_class_v1_video_prepare_commit.proto.Pb_StudentClassV1VideoPrepareCommit
import com.bytedance.ex.student_v1_video_prepare_progress_commit.proto.Pb_StudentClassV1VideoPrepareProgressCommit
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.admin.VideoPositionStore
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.monitor.event.HomeCardUpdateEventHelper
import com.ss.android.ex.monitor.event.HomeRewardEventHelper
import com.ss.android.ex.monitor.event.PrepareFinishEventHelper
import com.ss.android.ex.monitor.slardar.classroom.event.LockReporter
import com.ss.android.ex.monitor.slardar.classroom.event.PrepareCourseTracker
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.router.homerefresh.HomeRefreshAssetEvent
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.dialog.DeviceDetectionDialog
import com.ss.android.ex.ui.player.getTranslationYTopAnim
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.video.CommonVideoPlayer
import com.ss.android.exo.kid.R

open class PrepareLessonActivity : BaseActivity() {

    /**
     * Set to true only in the completion handler, just before commitPrepare runs; nothing in this
     * class resets it.
     */
    var lessonCompleted: Boolean = false

    /**
     * Read from the intent in init, defaulting to 0 when the extra is missing, and sent with every
     * request and with the lock and finish reports.
     */
    var classId: Long = 0
    /**
     * Defaults to -1 when the extra is missing; onComplete maps 0, 1 and 200 to course labels and
     * any other value, -1 included, to an empty string.
     */
    var courseType: Int = 0
    /**
     * Defaults to -1 when missing; it goes as a string into the task-info request, as an Int into
     * commitPrepare, and as a string into the finish-dialog logging calls.
     */
    var lessonId: Long = 0
    /**
     * Stays null until the task-info response arrives, and that request is sent only after the
     * details response carried at least one video; while it is null, exitLesson finishes without a
     * dialog and onComplete treats every task flag as unfinished.
     */
    var taskInfo: Pb_StudentClassV1ClassTaskInfo.StudentClassTaskInfo? = null
    /**
     * Replaced from the details response; playVideoAt indexes into it directly, so it must be
     * filled before any tab is selected.
     */
    var videos: List<VideoInfoStruct> = listOf()
    /**
     * Holds the left, middle and right labels in that order, so indices 0, 1 and 2 line up with
     * tab positions; it is empty until init fills it, and onClickTabs and updateTabSelection index
     * it without bounds checks.
     */
    private var tabLabels: MutableList<TextView> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 17975, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 17975, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.assessment.PrepareLessonActivity", "onCreate", true)
        // Set before super.onCreate runs, so the value is already in place if the base class reads
        // it during creation.
        isSlideable = true
        super.onCreate(savedInstanceState)
        // Keeps the display on while this window is visible, so the screen does not time out
        // during video playback.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The layout must be set before init, because init looks up every view with findViewById.
        setContentView(R.layout.activity_prepare_lesson)
        supportActionBar?.hide()
        init()
        ActivityAgent.onTrace("com.ss.android.ex.assessment.PrepareLessonActivity", "onCreate", false)
    }

    /**
     * Reads the launch extras, wires the back button and the player listeners, starts the stay
     * timer and then loads the lesson data; the ids are read before loadPrepareDetails, which
     * receives them as arguments.
     */
    private fun init() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17976, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17976, arrayOf(), Void.TYPE)
            return
        }
        // The back icon takes the same exitLesson path as the hardware back key, so both show the
        // unfinished-lesson dialog under the same conditions.
        findViewById<ExImageView>(R.id.ivBack).setOnClickListener {
            if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18007, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18007, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            } else {
                exitLesson()
            }
        }
        // The title comes from the key_title extra; when that extra is missing, the player title
        // is given null text.
        findViewById<CommonVideoPlayer>(R.id.videoPlayer).getTitle().text = intent!!.getStringExtra("key_title")
        findViewById<CommonVideoPlayer>(R.id.videoPlayer).initVideoViews()
        tabLabels = mutableListOf(
                findViewById<TextView>(R.id.tvPrepareLabelLeft),
                findViewById<TextView>(R.id.tvPrepareLabelMiddle),
                findViewById<TextView>(R.id.tvPrepareLabelRight)
        )
        // Missing extras fall back to -1 for lessonId and courseType but to 0 for classId.
        lessonId = intent!!.getLongExtra("lessonId", -1)
        classId = intent!!.getLongExtra("classId", 0)
        courseType = intent!!.getIntExtra("courseType", -1)
        // Reports each lock toggle with the class id and course type read just above; the reported
        // type follows isLockState, UNLOCK when true and LOCK when false.
        findViewById<CommonVideoPlayer>(R.id.videoPlayer).setLockListener(object : CommonVideoPlayer.LockClickListener {
            override fun onLockStateChanged(isLockState: Boolean, windowType: LockReporter.WindowType) {
                if (PatchProxy.isSupport(arrayOf<Any?>(isLockState, windowType), this, changeQuickRedirect, false, 18008, arrayOf<Class<*>>(Boolean::class.java, LockReporter.WindowType::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(isLockState, windowType), this, changeQuickRedirect, false, 18008, arrayOf<Class<*>>(Boolean::class.java, LockReporter.WindowType::class.java), Void.TYPE)
                    return
                }
                if (isLockState) {
                    //从锁定状态变为非锁定状态，返回true
                    LockReporter.reportLock(LockReporter.LockType.UNLOCK, windowType, classId.toString(), courseType)
                } else {
                    //从非锁定状态变为锁定状态
                    LockReporter.reportLock(LockReporter.LockType.LOCK, windowType, classId.toString(), courseType)
                }
            }
        })
        // When the player enters or leaves full screen, the back icon runs the translation
        // animation returned for that state.
        findViewById<CommonVideoPlayer>(R.id.videoPlayer).setScreenStateListener(object : CommonVideoPlayer.ScreenStateChangeListener {
            override fun onFullScreenChanged(isFullScreen: Boolean) {
                if (PatchProxy.isSupport(arrayOf<Any?>(isFullScreen), this, changeQuickRedirect, false, 18009, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(isFullScreen), this, changeQuickRedirect, false, 18009, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
                    return
                }
                findViewById<ExImageView>(R.id.ivBack).getTranslationYTopAnim(isFullScreen).start()
            }
        })
        //上报停留
        PrepareCourseTracker.startTiming(courseType)
        // Called last, so the ids, tabs and player listeners are ready before any response can
        // arrive; the stay timer started just above is reported in onDestroy.
        loadPrepareDetails(classId, lessonId)
    }

    /**
     * Chains two requests, both tied to autoDisposable. The details request, keyed only by
     * classId, supplies the videos. The task-info request, keyed by classId and lessonId as
     * strings, is sent only after the videos arrive, and it decides how playback starts. If the
     * first request fails, the error is only logged and the screen stays without videos.
     */
    @SuppressLint("CheckResult")
    private fun loadPrepareDetails(classId: Long, lessonId: Long) {
        if (PatchProxy.isSupport(arrayOf<Any?>(classId, lessonId), this, changeQuickRedirect, false, 17977, arrayOf<Class<*>>(Long::class.java, Long::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(classId, lessonId), this, changeQuickRedirect, false, 17977, arrayOf<Class<*>>(Long::class.java, Long::class.java), Void.TYPE)
            return
        }
        val request = Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsRequest()
        // The task request is built up front but sent only from inside the details callback, and
        // only when that response holds at least one video.
        val taskRequest = Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoRequest()
        taskRequest.classId = classId.toString()
        taskRequest.lessonId = lessonId.toString()
        request.classId = classId
        RequestDisposableFactory.createWithDisposable(autoDisposable).getPrepareDetails(request).subscribe({
            if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 17999, arrayOf<Class<*>>(Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsResponse::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 17999, arrayOf<Class<*>>(Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsResponse::class.java), Void.TYPE)
                return@subscribe
            }
            //预灌视频数据
            it.data?.let {
                // A null data field, a null list and an empty list all stop here: nothing is
                // shown, no task request is sent and taskInfo stays null.
                it.prepareVideos?.takeIf { it.isNotEmpty() }?.let {
                    videos = it
                    setupTabs(it)
                    // Selecting tab 0 runs playVideoAt(0), which installs the player listener and
                    // calls prepare for the first video, so every play() call in the dialogs below
                    // acts on that video.
                    selectTab(0)
                    // Divided by 1000 and then by 60 to give the minute count shown in the welcome
                    // text; with integer values, 754000 becomes 754 and then 12, dropping the
                    // remainder.
                    val duration = videos[0].duration / 1000 / 60
                    // Only the first video's id is captured, so the stored-position resets below
                    // apply to that video alone.
                    val videoId = videos[0].videoId
                    //拿taskInfo
                    RequestDisposableFactory.createWithDisposable(autoDisposable).getClassTaskInfo(taskRequest).subscribe {
                        if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18001, arrayOf<Class<*>>(Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoResponse::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18001, arrayOf<Class<*>>(Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoResponse::class.java), Void.TYPE)
                            return@subscribe
                        }
                        // Stored before any branch, so exitLesson and onComplete can read the task
                        // flags from this point on.
                        taskInfo = it.data

                        // A prepareFinished value of 2 clears the stored position and starts
                        // playback at once from the beginning, with no dialog.
                        if (it.data.prepareFinished == 2) {
                            //全部完成
                            //开始播放
                            VideoPositionStore.removeVideoPosition(videoId)
                            findViewById<CommonVideoPlayer>(R.id.videoPlayer).play()

                        } else {
                            // A progress of zero shows the welcome dialog with the duration; any
                            // other value shows the welcome-back dialog, whose two buttons decide
                            // whether the stored position survives.
                            if(it.data.prepareProgress == 0L) {
                                // Html.fromHtml turns the br tag into a line break and applies the
                                // font color to the minute count.
                                val text = Html.fromHtml("欢迎来到课前预习<br>本次预习大概<font color='#26AFFF'>${duration}</font>分钟")
                                val welcomeDialog = DeviceDetectionDialog.create(this, R.style.ExDialogFull_Dim)
                                // Only a right-button listener is set here; it dismisses the
                                // dialog and then starts playback.
                                welcomeDialog.setContent(text)
                                        .setSubContent("")
                                        .setLeftButtonText("")
                                        .setRightButtonText("Lets Go!")
                                        .setRightButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                                            override fun onClick(dialog: Dialog) {
                                                if (PatchProxy.isSupport(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18002, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
                                                    PatchProxy.accessDispatch(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18002, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
                                                    return
                                                }
                                                welcomeDialog.dismiss()
                                                //开始播放
                                                findViewById<CommonVideoPlayer>(R.id.videoPlayer).play()
                                            }

                                        })
                                        .show()
                            } else {
                                // Continuing keeps whatever position VideoPositionStore holds for
                                // the first video, while restarting removes it before play(); both
                                // buttons dismiss the dialog first.
                                val welcomeBackDialog = DeviceDetectionDialog.create(this, R.style.ExDialogFull_Dim)
                                welcomeBackDialog.setContent(resources.getString(R.string.prepare_welcome_back))
                                        .setSubContent("")
                                        .setLeftButtonText("重新学习")
                                        .setRightButtonText("继续学习")
                                        .setRightButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                                            override fun onClick(dialog: Dialog) {
                                                if (PatchProxy.isSupport(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18003, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
                                                    PatchProxy.accessDispatch(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18003, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
                                                    return
                                                }
                                                welcomeBackDialog.dismiss()
                                                findViewById<CommonVideoPlayer>(R.id.videoPlayer).play()
                                            }

                                        })
                                        .setLeftButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                                            override fun onClick(dialog: Dialog) {
                                                if (PatchProxy.isSupport(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18004, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
                                                    PatchProxy.accessDispatch(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18004, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
                                                    return
                                                }
                                                welcomeBackDialog.dismiss()
                                                //重置播放位置
                                                VideoPositionStore.removeVideoPosition(videoId)
                                                //开始播放
                                                findViewById<CommonVideoPlayer>(R.id.videoPlayer).play()
                                            }
                                        })
                                        .show()
                            }
                        }
                    }
                }
            }
        }, {
            // Failures of the details request are only logged; there is no retry, and the task
            // request is never sent.
            if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18006, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18006, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                return@subscribe
            }
            ExLog.e("PrepareLessonActivity", "lesson ware detail error: " + it.message)
        })
    }

    /**
     * Never calls super, so the back key can only leave the screen through the finish() calls in
     * exitLesson.
     */
    override fun onBackPressed() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17978, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17978, arrayOf(), Void.TYPE)
        } else {
            exitLesson()
        }
    }

    /**
     * Shows tabs for two or three videos and hides the whole row for one. With two videos, the
     * middle label is hidden and the second video's name goes on the right label, which
     * playVideoAt maps back to index 1. Sizes outside 1 to 3 match no branch and change nothing.
     */
    fun setupTabs(videos: List<VideoInfoStruct>) {
        if (PatchProxy.isSupport(arrayOf<Any?>(videos), this, changeQuickRedirect, false, 17979, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(videos), this, changeQuickRedirect, false, 17979, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        when (videos.size) {
            1 -> {
                //隐藏tab
                findViewById<View>(R.id.llPrepareTabs).visibility = View.GONE
            }
            2 -> {
                findViewById<View>(R.id.llPrepareTabs).visibility = View.VISIBLE
                //隐藏中间的
                findViewById<TextView>(R.id.tvPrepareLabelMiddle).visibility = View.GONE
                //填充数据
                tabLabels[0].text = videos[0].videoName
                tabLabels[2].text = videos[1].videoName
            }
            3 -> {
                findViewById<View>(R.id.llPrepareTabs).visibility = View.VISIBLE
                //给每个数填充数据
                tabLabels[0].text = videos[0].videoName
                tabLabels[1].text = videos[1].videoName
                tabLabels[2].text = videos[2].videoName
            }
        }
    }

    /**
     * Asks for confirmation only when taskInfo is loaded and either prepareFinished equals 1 or
     * word repeat is not finished. Otherwise, including while taskInfo is still null, the activity
     * finishes at once. Example: prepareFinished 2 with wordRepeatFinished false still shows the
     * dialog.
     */
    fun exitLesson() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17980, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17980, arrayOf(), Void.TYPE)
            return
        }
        val wordRepeatNotFinished = taskInfo != null && !taskInfo!!.wordRepeatFinished
        if ((taskInfo != null && taskInfo!!.prepareFinished == 1) || wordRepeatNotFinished) {
            val exitDialog = DeviceDetectionDialog.create(this, R.style.ExDialogFull_Dim)
            // The right button dismisses the dialog and resumes playback; the left button
            // dismisses it and finishes the activity.
            exitDialog.setContent("还未完成哦,确定退出？")
                    .setSubContent("")
                    .setLeftButtonText("退出")
                    .setRightButtonText("继续学习")
                    .setRightButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                        override fun onClick(dialog: Dialog) {
                            if (PatchProxy.isSupport(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 17996, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 17996, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
                                return
                            }
                            exitDialog.dismiss()
                            findViewById<CommonVideoPlayer>(R.id.videoPlayer).play()
                        }
                    })
                    .setLeftButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                        override fun onClick(dialog: Dialog) {
                            if (PatchProxy.isSupport(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 17997, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 17997, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
                                return
                            }
                            exitDialog.dismiss()
                            finish()
                        }
                    })
                    .show()
            // The player is paused right after the dialog is shown, so the video stays stopped
            // behind it until a button is pressed.
            findViewById<CommonVideoPlayer>(R.id.videoPlayer).onPause()
        } else {
            finish()
        }
    }

    /**
     * Public entry that delegates to updateTabSelection; loadPrepareDetails calls it with 0 once
     * the tabs are built.
     */
    fun selectTab(index: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(index), this, changeQuickRedirect, false, 17981, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(index), this, changeQuickRedirect, false, 17981, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
        } else {
            updateTabSelection(index)
        }
    }

    /**
     * Sends completion with autoGetReward set and logs the outcome through
     * logDevAutofeatherTaskResult. Success logs the reward count (0 when data is null) with 1, a
     * non-zero errNo logs -1 with 1, and a thrown error logs -1 with 0. A positive reward count
     * also publishes HomeRefreshAssetEvent.
     */
    @SuppressLint("CheckResult")
    fun commitPrepare() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17982, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17982, arrayOf(), Void.TYPE)
            return
        }
        val request = Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitRequest()
        request.classId = classId
        request.lessonId = lessonId.toInt()
        request.autoGetReward = true
        RequestDisposableFactory.createWithDisposable(autoDisposable).commitVideoPrepare(request).subscribe({
            if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18013, arrayOf<Class<*>>(Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitResponse::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18013, arrayOf<Class<*>>(Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitResponse::class.java), Void.TYPE)
                return@subscribe
            }
            if (it.errNo != 0) {
                ExLog.d("PrepareLessonActivity", "submit video prepare error ${it.errTips}")
                HomeRewardEventHelper.logDevAutofeatherTaskResult(-1, 1)
            } else {
                HomeRewardEventHelper.logDevAutofeatherTaskResult(it.data?.pointRewardCount ?: 0, 1)
                // Elvis binds tighter than the comparison, so this reads as (count ?: 0) > 0; null
                // data or a zero count skips the refresh event.
                if (it.data?.pointRewardCount ?: 0 > 0) {
                    EventPool.publish(HomeRefreshAssetEvent())
                }
            }
        }, {
            if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18015, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18015, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                return@subscribe
            }
            HomeRewardEventHelper.logDevAutofeatherTaskResult(-1, 0)
            ExLog.d("PrepareLessonActivity", "submit video prepare error $it")
        })
    }

    /**
     * Sends the given value as prepareProgress for classId; the response callback does nothing
     * beyond the guard.
     */
    @SuppressLint("CheckResult")
    fun commitProgress(progress: Long) {
        if (PatchProxy.isSupport(arrayOf<Any?>(progress), this, changeQuickRedirect, false, 17983, arrayOf<Class<*>>(Long::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(progress), this, changeQuickRedirect, false, 17983, arrayOf<Class<*>>(Long::class.java), Void.TYPE)
            return
        }
        val request = Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitRequest()
        request.classId = classId
        request.prepareProgress = progress
        RequestDisposableFactory.createWithDisposable(autoDisposable).commitVideoPrepareProgress(request).subscribe {
            if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18011, arrayOf<Class<*>>(Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitResponse::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18011, arrayOf<Class<*>>(Pb_StudentClassV1VideoPrepareProgressCommit.StudentV1VideoPrepareProgressCommitResponse::class.java), Void.TYPE)
                return@subscribe
            }
        }
    }

    /**
     * Releases the player after super.onDestroy and then reports the stay time for the timer that
     * init started.
     */
    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17984, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17984, arrayOf(), Void.TYPE)
            return
        }
        super.onDestroy()
        findViewById<CommonVideoPlayer>(R.id.videoPlayer).onDestroy()
        PrepareCourseTracker.reportStayPrepareCourse(courseType)
    }

    /**
     * Only brackets super.onResume with trace calls; this method does not call play(), so it does
     * not restart the video that onPause paused.
     */
    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17985, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17985, arrayOf(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.assessment.PrepareLessonActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.assessment.PrepareLessonActivity", "onResume", false)
    }

    /**
     * Pausing here stops playback whenever the activity leaves the foreground.
     */
    override fun onPause() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17986, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17986, arrayOf(), Void.TYPE)
            return
        }
        super.onPause()
        findViewById<CommonVideoPlayer>(R.id.videoPlayer).onPause()
    }

    /**
     * Compares the clicked view with the three labels by equality and selects the matching index;
     * a view that matches none does nothing. With two videos, a click on the right label gives
     * index 2, which playVideoAt turns into video 1.
     */
    fun onClickTabs(view: View) {
        if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 17987, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 17987, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        when (view) {
            tabLabels[0] -> {
                updateTabSelection(0)
            }
            tabLabels[1] -> {
                updateTabSelection(1)
            }
            tabLabels[2] -> {
                updateTabSelection(2)
            }
        }
    }

    /**
     * Marks only the label at index as selected and clears the others, then loads that tab's
     * video; index must be 0 to 2, or the list access throws.
     */
    private fun updateTabSelection(index: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(index), this, changeQuickRedirect, false, 17988, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(index), this, changeQuickRedirect, false, 17988, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            return
        }
        tabLabels.forEach {
            (it).isSelected = tabLabels[index] == it
        }
        playVideoAt(index)
    }

    /**
     * Picks the video for the tab. If its id is non-empty, it stops the player, installs a fresh
     * listener and prepares the new id; an empty id leaves the current video and listener in
     * place. Each successful call replaces the listener, so only the latest video's callbacks run
     * this code.
     */
    private fun playVideoAt(index: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(index), this, changeQuickRedirect, false, 17989, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(index), this, changeQuickRedirect, false, 17989, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            return
        }
        // With only two videos the middle tab is hidden, so the right tab maps to the second video
        videos[when {
            // Example: with two videos, index 2 becomes 1 and videos[1] is loaded; with three,
            // index 2 stays 2.
            tabLabels[1].visibility == View.GONE && index == 2 -> {
                index - 1
            }
            else -> {
                index
            }
        }].videoId.takeIf { !TextUtils.isEmpty(it) }?.let { videoId ->
            findViewById<CommonVideoPlayer>(R.id.videoPlayer).stop()
            findViewById<CommonVideoPlayer>(R.id.videoPlayer).mPlayerListener = object : CommonVideoPlayer.PlayerListener {
                override fun onProgress(progress: Float) {

                }

                override fun onBuffering(progress: Float) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(progress), this, changeQuickRedirect, false, 18016, arrayOf<Class<*>>(Float::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(progress), this, changeQuickRedirect, false, 18016, arrayOf<Class<*>>(Float::class.java), Void.TYPE)
                        return
                    }
                    // Zero is not sent; any other value is truncated toward zero, so 37.8 is
                    // committed as 37.
                    if (progress != 0f) {
                        commitProgress(progress.toLong())
                    }
                }

                // Logs the finish with a course label, then returns early when taskInfo shows
                // conversation, word repeat and prepare all done. Otherwise it marks the lesson
                // complete, commits it and shows a dialog whose right button opens the first
                // unfinished task or replays the video. While taskInfo is null every flag is
                // false, so the dialog appears and the right button takes the word-repeat branch
                // with a null url.
                override fun onComplete() {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 18017, arrayOf(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 18017, arrayOf(), Void.TYPE)
                        return
                    }
                    // Values 0, 1 and 200 each map to their own label; any other value logs an
                    // empty one.
                    val course = when (courseType) {
                        0 -> {
                            "主修课"
                        }
                        1 -> {
                            "体验课"
                        }
                        200 -> {
                            "辅修课"
                        }
                        else -> {
                            ""
                        }
                    }
                    PrepareFinishEventHelper.logFinishPrepareCourse(classId.toString(), course)
                    //检查task
                    val wordRepeatFinished = taskInfo?.wordRepeatFinished ?: false
                    val conversationFinished = taskInfo?.conversationFinished ?: false
                    // Only the value 2 counts as finished here, the same value that
                    // loadPrepareDetails uses to restart the video without a dialog.
                    val prepareFinished = taskInfo != null && taskInfo!!.prepareFinished == 2
                    if (conversationFinished && prepareFinished && wordRepeatFinished) {
                        return
                    }
                    lessonCompleted = true
                    commitPrepare()
                    // The replay text appears only when word repeat and conversation are both
                    // finished, which at this point means prepareFinished was not 2; in every
                    // other case the continue-practice text appears.
                    val buttonText = when (wordRepeatFinished && conversationFinished) {
                        true -> {
                            "重新学习"
                        }
                        false -> {
                            "继续练习"
                        }
                    }
                    val finishDialog = DeviceDetectionDialog.create(this@PrepareLessonActivity, R.style.ExDialogFull_Dim)
                    finishDialog.setContent("恭喜你\n已完成本节课的学习啦!")
                            .setSubContent("")
                            .setLeftButtonText("关闭")
                            .setRightButtonText(buttonText)
                            .setRightButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                                override fun onClick(dialog: Dialog) {
                                    if (PatchProxy.isSupport(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18018, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
                                        PatchProxy.accessDispatch(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18018, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
                                        return
                                    }
                                    finishDialog.dismiss()
                                    // Word repeat is checked before conversation. Each of these
                                    // branches passes that task's url from taskInfo to h.q, logs
                                    // the entry and finishes the activity; when both tasks are
                                    // done, the video plays again instead.
                                    if (!wordRepeatFinished) {
                                        //跳转到老师录单词
                                        h.q(this@PrepareLessonActivity, taskInfo?.wordRepeatUrl)
                                                .aK("source", "home_major_course_card")
                                                .open()
                                        HomeCardUpdateEventHelper.logEnterSituationalDialogue(position = "finish_prepare", lessonId = lessonId.toString())
                                        finish()
                                    } else if (!conversationFinished) {
                                        //跳转到一口英语
                                        h.q(this@PrepareLessonActivity, taskInfo?.conversationUrl)
                                                .aK("source", "home_major_course_card")
                                                .open()
                                        HomeCardUpdateEventHelper.logEnterWordRead(position = "finish_prepare", lessonId = lessonId.toString())
                                        finish()
                                    } else {
                                        //重播
                                        findViewById<CommonVideoPlayer>(R.id.videoPlayer).play()
                                    }

                                }
                            })
                            .setLeftButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                                override fun onClick(dialog: Dialog) {
                                    if (PatchProxy.isSupport(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18019, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
                                        PatchProxy.accessDispatch(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 18019, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
                                        return
                                    }
                                    finish()
                                }
                            })
                            .show()
                }

                override fun onPlaying() {

                }

            }
            // prepare is called only after stop() and after the new listener is assigned, so the
            // listener is in place before this video loads; playback itself waits for a play()
            // call.
            findViewById<CommonVideoPlayer>(R.id.videoPlayer).prepare(videoId)
        }

    }

    /**
     * Brackets super.onStart with begin and end trace calls, as onCreate and onResume do.
     */
    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 17992, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 17992, arrayOf(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.assessment.PrepareLessonActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.assessment.PrepareLessonActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>(hasFocus), this, changeQuickRedirect, false, 17993, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(hasFocus), this, changeQuickRedirect, false, 17993, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.assessment.PrepareLessonActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Holds the changeQuickRedirect field that every guard in the class reads, plus the launcher.
     */
    companion object Launcher {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Hands the "//preview" path to h.q along with lessonId, courseType, classId,
         * is_minor_course and the title, then opens it; lessonId, courseType, classId and
         * key_title use the same keys that init reads back. isMinorCourse defaults to false.
         */
        fun openPreview(context: Context, lessonId: Long, courseType: Int, classId: Long, isMinorCourse: Boolean = false, title: String) {
            if (PatchProxy.isSupport(arrayOf<Any?>(context, lessonId, courseType, classId, isMinorCourse, title), this, changeQuickRedirect, false, 17994, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE, Integer.TYPE, java.lang.Long.TYPE, java.lang.Boolean.TYPE, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(context, lessonId, courseType, classId, isMinorCourse, title), this, changeQuickRedirect, false, 17994, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE, Integer.TYPE, java.lang.Long.TYPE, java.lang.Boolean.TYPE, String::class.java), Void.TYPE)
            } else {
                h.q(context, "//preview")
                        .o("lessonId", lessonId)
                        .M("courseType", courseType)
                        .o("classId", classId)
                        .x("is_minor_course", isMinorCourse)
                        .aK("key_title", title)
                        .open()
            }
        }
    }

}
