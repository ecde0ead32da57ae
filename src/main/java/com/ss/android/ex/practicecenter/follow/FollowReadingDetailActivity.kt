/*
 * Runs a word follow-reading practice: it loads a lesson's word cards through
 * FollowDetailViewModel, shows them in a card slip view, records the learner on each card, streams
 * the recorded audio to the view model for scoring, and ends on a star result dialog. The
 * observeState subscriptions turn each request response into the next step. An audio-init success
 * starts recording under the returned session id, onBufferPull submits numbered chunks, a ready
 * upload URL triggers finishAudioEvaluation, and COMPLETE reloads the lesson with reEnter true,
 * which leads to showScoreResult. The previous, next and complete controls are recomputed after
 * page moves, star display and errors, using the adapter, sessionId, seqNo, resultStar and the
 * view model's isFirst flag as shared state.
 */
package com.ss.android.ex.practicecenter.follow

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPracticeWordRepeat
import com.bytedance.router.h
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.media.audio.view.AudioVoiceUrlCache
import com.ss.android.ex.media.audio.VideoUploadHandler
import com.ss.android.ex.monitor.event.EvaluationEventHelper
import com.ss.android.ex.monitor.event.HomeCardUpdateEventHelper
import com.ss.android.ex.monitor.event.HomeRewardEventHelper
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.monitor.slardar.classroom.event.PracticeTracker
import com.ss.android.ex.practicecenter.BasePracticeDetailActivity
import com.ss.android.ex.practicecenter.BasePracticeDetailActivity.NavAction
import com.ss.android.ex.practicecenter.BasePracticeDetailActivity.NavigationListener
import com.ss.android.ex.practicecenter.cardslip.CardSlipAdapter
import com.ss.android.ex.practicecenter.cardslip.CardTurnView
import com.ss.android.ex.practicecenter.follow.adapter.FollowReadingAdapter
import com.ss.android.ex.practicecenter.follow.viewmodel.FollowDetailState
import com.ss.android.ex.practicecenter.follow.viewmodel.FollowDetailViewModel
import com.ss.android.ex.practicecenter.mode.PracticeCenterMode
import com.ss.android.ex.router.homerefresh.HomeRefreshAssetEvent
import com.ss.android.ex.ui.scoringresultview.ScoringResultView
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

class FollowReadingDetailActivity : BasePracticeDetailActivity(), FollowReadingDetailListener {
    private lateinit var scoreResultView: ScoringResultView
    /**
     * Read from the intent in onCreate, falling back to -1 when the extra or intent is missing; it
     * is sent as a string to every tracker call.
     */
    var lessonId = 0L
    /**
     * Reset to 0 by startRecording and incremented before each chunk is submitted, so the first
     * chunk of a session carries 1.
     */
    private var seqNo: Int = 0
    var levelTag : String = ""
    var unitNo : Int = 0
    /**
     * Set only when the lesson detail arrives on the re-enter path; it is then mapped to the
     * dialog's score level and reported on finish and retry.
     */
    var resultStar : Int = 0
    /**
     * Holds the session id from the audio-init response; chunk submission, finishAudioEvaluation
     * and error logging all use it.
     */
    var sessionId : String = ""
    var adapter : FollowReadingAdapter = FollowReadingAdapter()
    val detailViewModel : FollowDetailViewModel by viewModel()

    /**
     * Reset in onAudioStarted, but only when no recording is already in progress.
     */
    private var startTimeMillis = SystemClock.elapsedRealtime()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        setSlideable(true)
        super.onCreate(savedInstanceState)
        lessonId = intent?.getLongExtra("lessonId", -1) ?: -1
        val levelType = intent?.getIntExtra("levelType", 0) ?: 0
        val levelNo = intent?.getIntExtra("levelNo", 0) ?: 0
        // Computed once from level type and number; it is the first argument of every
        // PracticeTracker report here.
        levelTag = LevelLabels.formatShortLabel(levelType, levelNo)
        unitNo = intent?.getIntExtra("unitNo", 0) ?: 0
        // Subscriptions are registered before the first load, so the detail response goes through
        // onLessonDetailsLoaded.
        observeState()

        // reEnter false means a successful response builds the cards instead of showing the result
        // dialog.
        detailViewModel.loadLessonDetail(lessonId, false)
        scoreResultView = ScoringResultView(this)
        // The left button re-records and the right button continues or leaves; both stop any sound
        // that is playing.
        scoreResultView.setOnBtnClickListener(object : ScoringResultView.OnBtnActionListener {
            override fun onLeftButtonClick(v: View) {
                SoundPlayer.stop(6)
                SoundPlayer.stop(7)
                //重新录制 , 恢复显示第一题，恢复切换按钮顺序
                val card = adapter.getItem(0)
                // Card 0 is loaded back into the audio view with pageTexts[0], the learner audio
                // previously stored for that card.
                audioView?.onPageChanged(card.audioId, pageTexts.get(0))
                findViewById<CardTurnView>(R.id.cardSlipView).resetView()
                showNextCard()
                hidePreCard()
                // With a single card there is no next page, so the complete button replaces the
                // next arrow.
                if (adapter.count < 2) {
                    hideNextCard()
                    showCompleteButton()
                } else {
                    hideCompleteButton()
                }
                // The retry is reported, then the lesson stay timer is restarted, since
                // showScoreResult reported it when the dialog opened.
                PracticeTracker.reportRepeatRecord(levelTag, unitNo, lessonId.toString(), "word_read", "major_course", resultStar)
                PracticeTracker.LessonStayTracker.startTiming()
                scoreResultView.dismiss()
            }

            override fun onRightButtonClick(v: View) {
                withState(detailViewModel) {
                    val taskInfo = it.taskInfo
                    // The conversation page opens only when taskInfo exists and its conversation
                    // is not finished; finish() runs in every case.
                    if (taskInfo != null && !taskInfo.conversationFinished) {
                        h.q(this@FollowReadingDetailActivity, it.taskInfo?.conversationUrl)
                            .aK("source", "home_major_course_card")
                            .open()
                        HomeCardUpdateEventHelper.logEnterWordRead(position = "finish_word_read", lessonId = lessonId.toString())
                    }
                    finish()

                }
            }
        })
    }

    private fun observeState() {
        // uniqueOnly fires only when the (request, star) pair changes. On success with a
        // wordRepeat list, isComplete selects the re-enter path and a null star becomes 0. On
        // failure, only errTips is logged.
        detailViewModel.selectSubscribe(FollowDetailState::lessonDetailRequest, FollowDetailState::star, deliveryMode = uniqueOnly()) { response, star ->
            when (response) {
                is Success -> {
                    response.invoke()?.data?.wordRepeat?.let {
                        onLessonDetailsLoaded(it, detailViewModel.isComplete, star ?: 0)
                    }
                }
                is Fail -> {
                    ExLog.e(FollowReadingConstants.TAG, "pull lesson details error:" + response.invoke()?.errTips)
                }
                else -> {}
            }

        }
        // Success starts recording only when data is present; failure shows the score-fail dialog.
        // initEnd runs in both cases, while loading states are ignored.
        detailViewModel.selectSubscribe(FollowDetailState::audioInitRequest, deliveryMode = uniqueOnly()) { response ->
            if (response is Success) {
                response.invoke().data?.let { startRecording(it.sessionId) }
                initEnd()
            } else if (response is Fail) {
                showScoreFailDialog()
                initEnd()
            }
        }
        detailViewModel.selectSubscribe(FollowDetailState::audioSubmitRequest, FollowDetailState::audioSubmitRequestEndSeq, FollowDetailState::audioSubmitRequestStart, deliveryMode = uniqueOnly()) { response, endSeqNo, startTime ->
            withState(detailViewModel) { state ->
                if (response is Success || response is Fail) {
                    // Fail responses are invoked too, so the error number, star and score may each
                    // be null by the time they reach handleSubmitResponse.
                    val submitResponse = response.invoke()
                    val data = submitResponse?.data
                    // The response is handled only when isIdleAt(endSeqNo) holds. Setting isFirst
                    // back to true lets a later non-re-enter detail load rebuild the cards.
                    if (isIdleAt(endSeqNo)) {
                        detailViewModel.isFirstSubmit = true
                        detailViewModel.isFirst = true
                        handleSubmitResponse(submitResponse?.errNo, data?.star, data?.score, endSeqNo, data?.sessionId, 2, response, startTime, state.audioInitRequestStart)
                    }
                }
            }
        }
        // A failure shows the dialog and logs error reason 6. The reward check below runs for any
        // delivered state, with the reward count taken as 0 when the data is absent.
        detailViewModel.selectSubscribe(FollowDetailState::audioEvaluationFinishRequest, deliveryMode = uniqueOnly()) { response ->
            if (response is Fail) {
                showScoreFailDialog()
                EvaluationEventHelper.logDevEvaluationError(evaErrorReason = 6, evaType = 2, sessionId = sessionId)
            }

            // Rewards are considered only when the current card is the last, for example position
            // 2 of 3 cards. A positive point count refreshes home assets, and a failure is logged
            // as -1.
            if (findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos() == adapter.count - 1) {
                val pointRewardCount = response.invoke()?.data?.pointRewardCount ?: 0
                if (pointRewardCount > 0) {
                    EventPool.publish(HomeRefreshAssetEvent())
                }
                if (response is Success) {
                    HomeRewardEventHelper.logDevAutofeatherTaskResult(pointRewardCount, 2)
                } else if (response is Fail){
                    HomeRewardEventHelper.logDevAutofeatherTaskResult(-1, 2)
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Both stay timers restart on every onStart, while only the practice stay is reported on
        // each onStop.
        PracticeTracker.LessonStayTracker.startTiming()
        PracticeTracker.PracticeStayTracker.startTiming()
    }

    override fun onStop() {
        super.onStop()
        PracticeTracker.PracticeStayTracker.reportStayPractice("word_read", "major_course")
    }

    override fun getNavigator(): NavigationListener {
        val listener = object : NavigationListener {
            override fun onNavigate(practiceType: NavAction) {
                when (practiceType) {
                    NavAction.BACK -> {
                        showQuitDialog()
                    }
                    NavAction.NEXT -> {
                        // NEXT does nothing when audioView is null, and it shows a toast when the
                        // current card has no recorded voice.
                        if (audioView != null) {
                            if (!audioView!!.hasRecordVoice) {
                                //如果没有录制音频成功则不能进行下一个
                                ToastUtils.showShortText(this@FollowReadingDetailActivity, resources.getString(R.string.cannot_next))
                                return
                            }
                            resetTryAgain()
                            showPreCard()
                            findViewById<CardTurnView>(R.id.cardSlipView).autoNextView()

                            // The target index is the reported position plus one, read after
                            // autoNextView. From position 0 of 3 cards it is 1, and when it
                            // reaches adapter.count the handler stops there.
                            val currentIndex = findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos() + 1
                            if (currentIndex >= adapter.count) return
                            scoreListener.onPageSelected(currentIndex)
                            val card = adapter.getItem(currentIndex)

                            if (currentIndex < adapter.count) {
                                audioView?.onPageChanged(card.audioId, pageTexts.get(currentIndex))
                            }
                            //录音是否为成功状态
                            if (isRecordPassed(card)) {
                                // A passed card shows the next arrow, except on the last card,
                                // where the complete button replaces it.
                                if (currentIndex != adapter.count - 1) {
                                    showNextCard()
                                    hideCompleteButton()
                                } else {
                                    showCompleteButton()
                                    hideNextCard()
                                }
                            } else {
                                // On a card that has not passed, the next arrow is left as it was
                                // unless this is the last card; onStarsDisplayed shows it again
                                // once stars arrive.
                                if (currentIndex == adapter.count - 1) {
                                    showCompleteButton()
                                    hideNextCard()
                                }
                            }
                        }
                    }
                    NavAction.PRE -> {
                        // PRE always re-enables the next arrow and hides the complete button,
                        // because moving back can never leave the learner on the last card.
                        resetTryAgain()
                        showNextCard()
                        hideCompleteButton()
                        findViewById<CardTurnView>(R.id.cardSlipView).autoPreView()

                        val currentIndex = findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos() - 1
                        if (currentIndex >= 0) {
                            scoreListener.onPageSelected(currentIndex)
                            val card = adapter.getItem(currentIndex)
                            audioView?.onPageChanged(card.audioId, pageTexts.get(currentIndex))
                        }
                        // Restores the next-arrow image to the hexagon drawable.
                        findViewById<ImageView>(R.id.nextCard).setImageResource(R.drawable.practice_hexagon)
                        // Moving from position 1 to 0 hides the previous arrow; any other positive
                        // target keeps it shown.
                        if (currentIndex == 0) {
                            hidePreCard()
                        } else {
                            showPreCard()
                        }
                    }

                    NavAction.COMPLETE -> {
                        // Completion requires a recorded voice. Reloading with reEnter true sends
                        // the response through onLessonDetailsLoaded into showScoreResult.
                        if (audioView == null || audioView?.hasRecordVoice == false) {
                            //如果没有录制音频成功则不能进行下一个
                            ToastUtils.showShortText(this@FollowReadingDetailActivity, resources.getString(R.string.cannot_complete))
                            return
                        }

                        audioView?.clearVoiceUrl()
                        detailViewModel.loadLessonDetail(lessonId, true)
                    }
                }
            }
        }
        return listener
    }

    private fun showScoreResult() {
        // The lesson stay time is reported when the dialog opens; the retry button restarts that
        // timer.
        PracticeTracker.LessonStayTracker.reportStayRecord(levelTag, unitNo, lessonId.toString(), "word_read", "major_course")
        withState(detailViewModel) {
            it.taskInfo?.let { taskInfo ->
                val text = if (taskInfo.conversationFinished) "完成" else "继续练习"
                scoreResultView.setButtonText("再录一次", text)
            }
        }

        scoreResultView.setScoreStars(resultStar.toResultLevel())
        scoreResultView.show(this)
        // The source defaults to practice_center when the intent carries none.
        val source = intent?.getStringExtra("source") ?: "practice_center"
        PracticeTracker.reportFinishRecord(levelTag, unitNo, lessonId.toString(), "word_read", "major_course", resultStar, source)
    }

    /**
     * The star count is stored for the current position, and then the arrows are rebuilt. The
     * previous arrow shows only with at least two cards and a position other than 0, and the last
     * card swaps the next arrow for the complete button.
     */
    override fun onStarsDisplayed(starNum: Int) {
        Log.d("exkid", "finishStarLottie(),starNum:" + starNum + ",current position:" + findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos())
        detailViewModel.setWordStar(starNum, findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos())
        if (adapter.count >= 2 && findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos() != 0) {
            showPreCard()
        } else {
            hidePreCard()
        }
        showNextCard()
        hideCompleteButton()
        if (findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos() == adapter.count - 1) {
            hideNextCard()
            showCompleteButton()
        }
    }

    override fun onUrlReady(vid: String?) {
        super.onUrlReady(vid)
        Log.d("exkid", "onProgressSubmit(),vid:$vid")
        // score and star come from the base activity's evaluation. The vid may be null here, but
        // it is saved as the current card's user audio only when it is not null.
        detailViewModel.finishAudioEvaluation(sessionId, vid, score, star)
        if (vid != null) {
            detailViewModel.setUserAudioId(vid, findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos())
        }
    }

    override fun onUploadFiled(vid: String?, isSuccess: Boolean, failResult: VideoUploadHandler.UploadFailResult) {
        super.onUploadFiled(vid, isSuccess, failResult)
        EventReporter.reportEvent(SceneRegistry.CoreScene.PRACTICE_CENTER_WORD_UPLOAD, "Reaction", isSuccess, vid)
        // The error text falls back to the failure type when the result has no errTips.
        EvaluationEventHelper.logDevEvaluationError(failResult.errorResult?.errNo, failResult.errorResult?.errTips ?: failResult.errorType, null, 2, sessionId)
    }

    override fun onAudioCompleted() {
        // Starts evaluation for the current card's resource; the audioInitRequest subscription
        // then calls startRecording.
        val currentCard = adapter.getItem(findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos())
        detailViewModel.startAudioEvaluation(lessonId, currentCard.resourceId)
    }

    override fun onAudioStarted() {
        // Only the first start of a recording resets the timer and logs the begin event, with
        // evaluation type 2.
        if (!isAudioRecording()) {
            startTimeMillis = SystemClock.elapsedRealtime()
            val currentCard = adapter.getItem(findViewById<CardTurnView>(R.id.cardSlipView).getCurrItemPos())
            VoiceEvaluationEventHelper.logDevAudioEvaluationBegin(eva_type = 2, lesson_id = lessonId.toString(),
                resource_id = currentCard.resourceId.toString(), user_id = AppUtil.getUid())
        }
    }

    fun startRecording(sessionId: String) {
        this.sessionId = sessionId
        seqNo = 0
        // seqNo is reset before recording starts, so chunks from the new session start again at 1.
        audioView?.startRecord(sessionId)
    }

    override fun onAudioPaused() {
    }

    override fun onAudioStopped() {
    }

    override fun onBufferPull(data: String) {
        // Each pulled buffer gets the next number, also kept in lastSeqNo; for example, the third
        // buffer of a session is sent as seq 3.
        seqNo++
        lastSeqNo = seqNo
        detailViewModel.submitAudioChunk(sessionId, data, seqNo)
    }

    override fun getCardAdapter(): CardSlipAdapter<StudentPracticeWordRepeat> {
        return adapter
    }

    fun showNextCard() {
        findViewById<ImageView>(R.id.nextCard).visibility = View.VISIBLE
    }

    fun showPreCard() {
        findViewById<ImageView>(R.id.preCard).visibility = View.VISIBLE
    }

    fun showCompleteButton() {
        // Nothing is shown without an audio view. The selected state mirrors whether a voice has
        // been recorded.
        audioView?.let { view ->
            findViewById<ImageView>(R.id.btnComplete).visible()
            findViewById<ImageView>(R.id.btnComplete).isSelected = view.hasRecordVoice
        }
    }

    fun hideNextCard() {
        // INVISIBLE rather than GONE keeps the arrow's layout space, so the other controls do not
        // shift.
        findViewById<ImageView>(R.id.nextCard).visibility = View.INVISIBLE
    }

    fun hidePreCard() {
        findViewById<ImageView>(R.id.preCard).visibility = View.INVISIBLE
    }

    fun hideCompleteButton() {
        findViewById<ImageView>(R.id.btnComplete).visibility = View.INVISIBLE
    }

    override fun onAudioError() {
        // A recording error hides both arrows and reports a record click.
        hideNextCard()
        hidePreCard()
        PracticeTracker.reportClickRecord(levelTag, unitNo, lessonId.toString(), "word_read", "major_course")
    }

    override fun showScoreFailDialog() {
        super.showScoreFailDialog()
        hideNextCard()
        val cardSlipView = findViewById<CardTurnView>(R.id.cardSlipView)
        // The next arrow is hidden, and the previous arrow is shown unless the view is on the
        // first card; a missing view also shows it.
        if (cardSlipView == null || cardSlipView.getCurrItemPos() != 0) {
            showPreCard()
        }
    }

    override fun getPracticeType(): PracticeCenterMode {
        return PracticeCenterMode.WORD_FOLLOW_RECORD
    }

    /**
     * 重新进入或者finish回调后进来的
     */
    fun onLessonDetailsLoaded(lessonDetails: List<StudentPracticeWordRepeat>, reEnter: Boolean, newScore: Int) {
        // The re-enter path only records the new star count and opens the result dialog, without
        // touching the cards.
        if (reEnter) {
            resultStar = newScore
            showScoreResult()
            return
        }

        // The guard stops repeated deliveries from rebuilding the cards; isFirst is cleared at the
        // end of this method and set again by the submit handler.
        if (!detailViewModel.isFirst) return
        findViewById<FrameLayout>(R.id.audioArea).visibility = View.VISIBLE
        adapter.setData(lessonDetails as MutableList<StudentPracticeWordRepeat>)
        findViewById<CardTurnView>(R.id.cardSlipView).notifyDataChanged()

        // Each card's reference audio URL is prefetched. Cards with learner audio seed the page
        // maps: card 2 with star 3 and user audio "u" puts 3 and "u" at index 2.
        for ((index, card) in lessonDetails.withIndex()) {
            //加载音频
            card.audioId?.let { AudioVoiceUrlCache.fetchAudioUrl(it) }
            if (!TextUtils.isEmpty(card.userAudioId)) {
                pageScores.put(index, card.star)
                pageTexts.put(index, card.userAudioId)
            }
        }
        // Expects a non-empty list, because the first card's reference and learner audio are
        // loaded straight into the audio view.
        audioView?.resetVoiceUrl(lessonDetails[0].audioId, lessonDetails[0].userAudioId)
        //显示多少颗星
        scoreListener.onPageSelected(0)
        showNextCard()

        // A first card that has already passed hides the complete button.
        if (isRecordPassed(lessonDetails[0])) {
            hideCompleteButton()
        }

        // A single-card lesson has no next arrow, and the complete button appears only if that
        // card has already passed.
        if (lessonDetails.size < 2) {
            hideNextCard()
            if (isRecordPassed(lessonDetails[0])) {
                showCompleteButton()
            }
        }
        detailViewModel.isFirst = false
    }

    fun isRecordPassed(card: StudentPracticeWordRepeat): Boolean {
        // Both conditions are needed: a card with 2 stars but an empty userAudioId does not count
        // as passed.
        return card.star > 0 && !TextUtils.isEmpty(card.userAudioId)
    }

    private fun Int.toResultLevel(): ScoringResultView.ScoreLevel {
        // 3 maps to AMAZING and 2 to GREAT; 1, 0 and any other value map to KEEPTRYING.
        return when (this) {
            3 -> ScoringResultView.ScoreLevel.AMAZING
            2 -> ScoringResultView.ScoreLevel.GREAT
            1 -> ScoringResultView.ScoreLevel.KEEPTRYING
            else -> ScoringResultView.ScoreLevel.KEEPTRYING
        }
    }
}
