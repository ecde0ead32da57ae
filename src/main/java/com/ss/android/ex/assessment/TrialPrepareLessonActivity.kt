/*
 * Plays a trial lesson's preparation video and records that the student prepared. On creation the
 * screen wires the player's lock and fullscreen callbacks. It then reads the class, lesson, course
 * type and fallback url from the launching intent, and asks the server for the class's prepare
 * details. The first prepare video is played by its id, which also commits the preparation and can
 * refresh home assets when points are rewarded; without an id, the intent's url is played instead.
 * Resume, pause and destroy are passed on to the player, and a stay report is sent at both
 * creation and destruction.
 */
package com.ss.android.ex.assessment

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.bytedance.ex.student_class_v1_prepare_details.proto.Pb_StudentClassV1PrepareDetails
import com.bytedance.ex.student_class_v1_video_prepare_commit.proto.Pb_StudentClassV1VideoPrepareCommit
import com.bytedance.router.h
import com.ss.android.ex.center.callBackWithDialogAndError
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.ex.monitor.event.HomeRewardEventHelper
import com.ss.android.ex.monitor.slardar.classroom.event.LockReporter
import com.ss.android.ex.monitor.slardar.classroom.event.PrepareCourseTracker
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.router.homerefresh.HomeRefreshAssetEvent
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.player.getTranslationYTopAnim
import com.ss.android.ex.ui.video.CommonVideoPlayer
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_trial_prepare_lesson.*

class TrialPrepareLessonActivity : BaseActivity() {
    private val logTag = "TrialPrepareLessonActivity"

    // Set from the "courseType" extra in readIntentExtras and used to tag the lock reports and
    // stay reports.
    var courseType : Int = 0
    var videoSrcUrl : String? = null

    var classId : Long = 0
        private set

    private var lessonId : Long = 0
    // Id of the first prepare video in the details response; it stays null until that response
    // arrives, and also when the list is empty.
    var mVid : String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        setSlideable(true)
        super.onCreate(savedInstanceState)
        // Keeps the screen awake for as long as this window is shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        setContentView(R.layout.activity_trial_prepare_lesson)
        supportActionBar?.hide()
        PrepareCourseTracker.reportStayPrepareCourse(courseType)

        // initView sets up videoPlayer before readIntentExtras starts the details request, because
        // that request's callback plays into the same player.
        initView()
        readIntentExtras()
    }

    private fun readIntentExtras() {
        // A missing numeric extra reads as 0 and a missing string extra reads as null.
        courseType = intent!!.getIntExtra("courseType", 0)
        videoSrcUrl = intent!!.getStringExtra("key_video_src_url")
        classId = intent!!.getLongExtra("key_class_id", 0)
        lessonId = intent!!.getLongExtra("key_lesson_id", 0)
        loadPrepareDetails(classId)
    }

    private fun initView() {
        ivBack.setOnClickListener { finish() }

        videoPlayer.initVideoViews()
        videoPlayer.setLockListener(object : CommonVideoPlayer.LockClickListener {
            override fun onLockStateChanged(
                unlocked: Boolean,
                windowType: LockReporter.WindowType
            ) {
                // Both branches send the same report except for the lock type; classId is sent as
                // its decimal string, so 42 is sent as "42".
                if (unlocked) {
                    LockReporter.reportLock(
                        LockReporter.LockType.UNLOCK,
                        windowType,
                        classId.toString(),
                        courseType
                    )
                } else {
                    LockReporter.reportLock(
                        LockReporter.LockType.LOCK,
                        windowType,
                        classId.toString(),
                        courseType
                    )
                }
            }
        })

        videoPlayer.setScreenStateListener(object :
            CommonVideoPlayer.ScreenStateChangeListener {
            override fun onFullScreenChanged(
                isFullscreen: Boolean
            ) {
                // Runs the back button's vertical translation animation for the new fullscreen
                // state on every change.
                ivBack.getTranslationYTopAnim(
                    isFullscreen
                ).start()
            }
        })

        // The title is read straight from the intent here, not in readIntentExtras; if the extra
        // is missing, the title text is set to null.
        videoPlayer.getTitle().text = intent!!.getStringExtra("key_title")
    }

    private fun loadPrepareDetails(classId: Long) {
        val request = Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsRequest()
        request.classId = classId

        // The request is tied to autoDisposable; failures reach the second lambda, which only logs
        // them.
        RequestDisposableFactory.createWithDisposable(autoDisposable).getPrepareDetails(request).callBackWithDialogAndError({ response ->
            val videoUrl = response.data?.prepareVideos?.takeIf {
                it.size > 0
            }?.get(0) ?: return@callBackWithDialogAndError
            mVid = videoUrl.videoId
            // Without a video id, fall back to the source url passed in the intent
            if (mVid.isNullOrEmpty()) {
                videoSrcUrl ?. let { videoPlayer.playSrcUrl(it) }
            } else {
                // Preparation is committed only on this path; playing the fallback url commits
                // nothing.
                videoPlayer.play(mVid!!)
                commitVideoPrepare()
            }
        }, {
            Logger.e(logTag, "lesson ware detail error: ${it.message}")
        })
    }

    // Reports the video preparation as done with autoGetReward set, so the response may carry a
    // point reward.
    fun commitVideoPrepare() {
        val request = Pb_StudentClassV1VideoPrepareCommit.StudentV1VideoPrepareCommitRequest()
        request.classId = classId
        request.lessonId = lessonId.toInt()
        request.autoGetReward = true

        RequestDisposableFactory.createWithDisposable(autoDisposable).commitVideoPrepare(request).callBackWithDialogAndError({ response ->
            if (response.errNo != 0) {
                Logger.d(logTag, "submit video prepare error ${response.errTips}")
                HomeRewardEventHelper.logDevAutofeatherTaskResult(-1, 1)
                return@callBackWithDialogAndError
            }
            // Missing data or a missing count records 0; for example, a count of 3 records 3 and
            // then publishes HomeRefreshAssetEvent, while 0 publishes nothing.
            HomeRewardEventHelper.logDevAutofeatherTaskResult(response.data?.pointRewardCount ?: 0, 1)
            if ((response.data?.pointRewardCount?:0) > 0) {
                EventPool.publish(HomeRefreshAssetEvent())
            }
        }, {
            Logger.d(logTag, "submit video prepare error $it")
        })
    }

    // Releases the player after super.onDestroy, then sends a second stay report with the
    // courseType read from the intent.
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.onDestroy()
        PrepareCourseTracker.reportStayPrepareCourse(courseType)
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onResume()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onPause()
    }

    // Adds nothing beyond the base implementation, and neither does onWindowFocusChanged below.
    override fun onStart() {
        super.onStart()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {
        /**
         * Opens the "//trial_preview" route with values under the same keys that readIntentExtras
         * and initView read; classId and lessonId stay Longs to match getLongExtra.
         */
        fun startTrialPreview(
            context: Context,
            courseType: Int,
            classId: Long,
            lessonId: Long,
            videoSrcUrl: String,
            title: String) {
            h.q(
                context,
                "//trial_preview"
            )
                .M(
                    "courseType",
                    courseType
                )
                .o(
                    "key_class_id",
                    classId
                )
                .o(
                    "key_lesson_id",
                    lessonId
                )
                .aK(
                    "key_video_src_url",
                    videoSrcUrl
                )
                .aK(
                    "key_title",
                    title
                )
                .open()
        }
    }
}
