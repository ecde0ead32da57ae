/*
 * Runs a situational-dialogue practice screen. It loads a lesson's conversations through the MvRx
 * view model, shows them as turnable cards that each hold one or more dialogues, and lets the
 * learner record, get scored and move between dialogues. Control flows from onCreate's lesson
 * request to the detail subscription, which either builds the cards and the dialogueScores map or
 * shows the final result. Recording runs onAudioCompleted, then initRecord, the init subscription,
 * startSession, chunk submission from onBufferPull, the submit subscription and finally
 * onUrlReady. dialogueScores, keyed by dialogue id, decides whether Next and Complete are allowed,
 * and isSwitching lets only one page switch run at a time.
 */
package com.ss.android.ex.practicecenter.conversation

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.media.audio.recorder.RecordReporter
import com.ss.android.ex.media.audio.VideoUploadHandler
import com.ss.android.ex.monitor.event.EvaluationEventHelper
import com.ss.android.ex.monitor.event.HomeCardUpdateEventHelper
import com.ss.android.ex.monitor.event.HomeRewardEventHelper
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.monitor.slardar.classroom.event.PracticeTracker
import com.ss.android.ex.practicecenter.BasePracticeDetailActivity
import com.ss.android.ex.practicecenter.cardslip.CardTurnView
import com.ss.android.ex.practicecenter.conversation.adapter.ConversationPagerAdapter
import com.ss.android.ex.practicecenter.conversation.parser.ConversationLayoutHelper
import com.ss.android.ex.practicecenter.conversation.model.ConversationCanvasModel
import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationDetailState
import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationDetailViewModel
import com.ss.android.ex.practicecenter.mode.PracticeCenterMode
import com.ss.android.ex.router.homerefresh.HomeRefreshAssetEvent
import com.ss.android.ex.ui.indicator.IndicatorView
import com.ss.android.ex.ui.scoringresultview.ScoringResultView
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.exo.kid.R

class ConversationDetailActivity : BasePracticeDetailActivity(), ConversationEvents {

    private var pageOffset = 0

    /**
     * Set at the start of switchPage and cleared by changePage or by a rejected Next, so a second
     * navigation request during a card-turn animation is dropped.
     */
    private var isSwitching = false

    /**
     * Filled from the "lessonId" extra only when it is present. Otherwise it stays 0 and no detail
     * request is made.
     */
    var lessonId: Long = 0L

    /**
     * levelType and levelNo come from intent extras and are only combined by getLessonKey into the
     * tracker label.
     */
    private var levelNo: Int = 0
    private var levelType: Int = 0
    /**
     * Exposed as a plain field for Java callers; the adapter is given this activity.
     */
    @JvmField
    val cardAdapter = ConversationPagerAdapter(this)

    val viewModel: ConversationDetailViewModel by viewModel()
    /**
     * Insertion-ordered map from dialogue id to star score and 1-based position across all cards.
     * A score above 0 marks the dialogue as done, which unlocks Next or Complete.
     */
    private val dialogueScores = LinkedHashMap<String, DialogueInfo>()

    /**
     * Raw conversation entries in page order. getCurrentRepeat indexes this list by the adapter's
     * currentPage, so it is refilled in step with the adapter data.
     */
    private val conversationList = ArrayList<Pb_StudentStudentCommon.StudentPracticeConversationRepeat>()

    var unitNo = 1

    /**
     * Id from the latest successful audio init, used for chunk submission, finishing the
     * evaluation and error logs.
     */
    var sessionId: String = ""

    /**
     * Reset to 1 per session and pre-incremented before each chunk, so the first chunk is sent
     * with 2.
     */
    private var seqNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate so the value is already in place while the base class sets
        // up.
        isSlideable = true
        super.onCreate(savedInstanceState)
        // Subscriptions are attached before the first lesson request is issued.
        observeViewModel()
        // A missing extra reads as -1, which is filtered out, so nothing is loaded.
        intent?.getLongExtra("lessonId", -1L)?.takeIf { it != -1L }?.let {
            viewModel.loadLessonDetail(it)
            lessonId = it
        }
        levelType = intent?.getIntExtra("levelType", 0) ?: 0
        levelNo = intent?.getIntExtra("levelNo", 0) ?: 0
        unitNo = intent?.getIntExtra("unitNo", 1) ?: 1
    }

    private fun observeViewModel() {
        // Fires once per distinct pair of request result and flag. When the flag is true the
        // result dialog shows the lesson star; otherwise the cards are built, or the empty hook
        // runs if the response has no conversations. Complete reloads the lesson with a second
        // argument of true.
        viewModel.selectSubscribe(
            ConversationDetailState::conversationDetailRequest,
            ConversationDetailState::getScore, deliveryMode = uniqueOnly()) { conversationDetailRequest, isComplete ->
            if (conversationDetailRequest is Success) {
                conversationDetailRequest.invoke().data?.let { data ->
                    if (isComplete) {
                        showScoringResult(data.star)
                    } else if (data.conversation != null) {
                        showConversations(data.conversation)
                    } else {
                        onConversationEmpty()
                    }
                }
            }
        }
        viewModel.selectSubscribe(
            ConversationDetailState::conversationAudioFinishRequest, deliveryMode = uniqueOnly()) {
            // A failed finish request shows the retry dialog and logs evaluation error reason 6.
            val isFailed = it is Fail
            if (isFailed) {
                showScoreFailDialog()
                EvaluationEventHelper.logDevEvaluationError(evaErrorReason = 6, evaType = 3, sessionId = sessionId)
            }
            // While more cards remain, reward reporting is skipped and only the failure handling
            // above applies.
            if (cardAdapter.hasNextPage()) {
                return@selectSubscribe
            }
            // invoke() gives null for a result that is not Success, so the count falls back to 0
            // in that case.
            val pointRewardCount = it.invoke()?.data?.pointRewardCount ?: 0
            if (it is Success) {
                // Home assets are refreshed only when points were actually awarded. A failure is
                // logged with a count of -1.
                if (pointRewardCount > 0) {
                    EventPool.publish(HomeRefreshAssetEvent())
                }
                HomeRewardEventHelper.logDevAutofeatherTaskResult(pointRewardCount, 3)
            } else if (isFailed) {
                //异常
                HomeRewardEventHelper.logDevAutofeatherTaskResult(-1, 3)
            }
        }
        // Success starts recording under the returned session id. Both success and failure call
        // initEnd; a Success without data starts no session but still ends init.
        viewModel.selectSubscribe(
            ConversationDetailState::conversationAudioInitRequest, deliveryMode = uniqueOnly()) {
            val response = it.invoke()
            val data = response?.data
            if (it is Success) {
                // 初始化成功后，开始录制
                RecordReporter.report("ConversationDetailActivity", "initSuccess")
                data?.let { data ->
                    startSession(data.sessionId)
                }
                initEnd()
            } else if (it is Fail) {
                RecordReporter.report("ConversationDetailActivity", "initFail")
                showScoreFailDialog()
                initEnd()
            }
        }
        // Reacts to the submit result, its end sequence and its start time together, and acts only
        // on settled results. When the base reports idle at endSeq, the view model is marked as
        // finished submitting. The result, scores and both request start times then go to the base
        // handler, with 3 as this screen's evaluation type code.
        viewModel.selectSubscribe(
            ConversationDetailState::conversationAudioSubmitRequest,
            ConversationDetailState::conversationAudioSubmitRequestEndSeq,
            ConversationDetailState::conversationAudioSubmitRequestStart, deliveryMode = uniqueOnly()) { it, endSeq, start ->
            withState(viewModel) { state ->
                if (it is Success || it is Fail) {
                    val response = it.invoke()
                    val data = response?.data
                    if (isIdleAt(endSeq)) {
                        viewModel.submitFinished = true
                    }
                    handleSubmitResponse(
                        response?.errNo,
                        data?.star,
                        data?.score,
                        endSeq,
                        data?.sessionId,
                        3,
                        it,
                        start, state.conversationAudioInitRequestStart)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both stay timers restart each time the screen becomes visible, but onStop reports only
        // the practice timer.
        PracticeTracker.LessonStayTracker.startTiming()
        PracticeTracker.PracticeStayTracker.startTiming()
    }

    override fun onStop() {
        super.onStop()
        // Stops any voice playback once the screen is hidden.
        audioView?.stopVoiceAudio()
        PracticeTracker.PracticeStayTracker.reportStayPractice(PRACTICE_TYPE, LEVEL_TYPE)
    }

    /**
     * Rebuilds the cards from server data. Positions count up across all cards: two conversations
     * with 2 and 3 parsed dialogues get positions 1–5. A dialogue with a saved recording keeps its
     * audio id and stars under that position. Conversations whose canvas fails to parse add no
     * card and no positions.
     */
    override fun showConversations(dataList: List<Pb_StudentStudentCommon.StudentPracticeConversationRepeat>) {
        val layout = findViewById<FrameLayout>(R.id.audioArea)
        layout.visibility = View.VISIBLE
        conversationList.clear()
        conversationList.addAll(dataList)
        val list = ArrayList<ConversationCanvasModel>()
        var position = 0
        dataList.forEach { repeat ->
            val canvas = repeat.canvas
            val model = ConversationLayoutHelper.parseCanvasModel(canvas)
            model?.let {
                list.add(model)
                model.dialogue.forEach { dialogue ->
                    val score = repeat.score.find { s -> s.dialogueId == dialogue.id }
                    // Pre-incremented so positions start at 1. A dialogue without a matching score
                    // entry starts with 0 stars, meaning not done.
                    dialogueScores[dialogue.id] = DialogueInfo(score?.star ?: 0, ++position)
                    if (TextUtils.isEmpty(score?.userAudioId).not()) {
                        // 如果有用户录音的话需要设置用户录音数据
                        pageTexts[position] = score?.userAudioId
                        pageScores[position] = score?.star ?: 0
                    }
                }
            }
        }
        // Scores go to the adapter before the pages. Then the card view is redrawn and the screen
        // returns to the first dialogue.
        cardAdapter.setPageInfos(dialogueScores)
        cardAdapter.setData(list)
        findViewById<CardTurnView>(R.id.cardSlipView).notifyDataChanged()
        resetConversation()
    }

    override fun showScoringResult(score: Int) {
        // A lesson star of 2 maps to GREAT and 3 to AMAZING; any other value, including 0 or 1,
        // maps to KEEPTRYING.
        val value = when (score) {
            2 -> ScoringResultView.ScoreLevel.GREAT
            3 -> ScoringResultView.ScoreLevel.AMAZING
            else -> ScoringResultView.ScoreLevel.KEEPTRYING
        }
        PracticeTracker.LessonStayTracker.reportStayRecord(getLessonKey(), unitNo, lessonId.toString(), PRACTICE_TYPE, LEVEL_TYPE)
        audioView?.clearVoiceUrl()
        val view = ScoringResultView(this)
        view.setScoreStars(value)
        view.setOnBtnClickListener(object :
            ScoringResultView.OnBtnActionListener {
            // Retry stops sounds 6 and 7, turns the cards back and restarts at the first dialogue.
            // Scores already in dialogueScores are kept, so Next stays unlocked for dialogues done
            // earlier.
            override fun onLeftButtonClick(v: View) {
                SoundPlayer.stop(6)
                SoundPlayer.stop(7)
                findViewById<CardTurnView>(R.id.cardSlipView).resetView()
                view.dismiss()
                resetConversation()
                PracticeTracker
                    .reportRepeatRecord(getLessonKey(), unitNo, lessonId.toString(), PRACTICE_TYPE, LEVEL_TYPE, score)
                PracticeTracker.LessonStayTracker.startTiming()
            }

            override fun onRightButtonClick(v: View) {
                finish()
            }
        })
        view.show(this)
        // The source extra defaults to "practice_center" when the screen was opened without one.
        PracticeTracker.reportFinishRecord(getLessonKey(), unitNo, lessonId.toString(), PRACTICE_TYPE, LEVEL_TYPE, score, intent?.getStringExtra("source") ?: "practice_center")
    }

    /**
     * Returns the adapter to page 0 and its first selection, reloads that dialogue's audio and
     * recomputes the buttons. Stored scores are not cleared.
     */
    fun resetConversation() {
        cardAdapter.currentPage = 0
        cardAdapter.storeSelection(0)
        cardAdapter.resetSelection()
        updateAudioVoice()
        refreshControls()
    }

    override fun getCardAdapter() = cardAdapter

    /**
     * NEXT maps to switchPage(1) and PRE to switchPage(0). COMPLETE needs the current dialogue
     * scored, or only a toast is shown. BACK asks before quitting, and any other action is
     * ignored.
     */
    override fun getNavigator(): BasePracticeDetailActivity.NavigationListener = object : BasePracticeDetailActivity.NavigationListener {
        override fun onNavigate(practiceType: BasePracticeDetailActivity.NavAction) {
            when (practiceType) {
                BasePracticeDetailActivity.NavAction.NEXT -> switchPage(1)
                BasePracticeDetailActivity.NavAction.PRE -> switchPage(0)
                BasePracticeDetailActivity.NavAction.COMPLETE -> {
                    if (!isCurrentDialogueScored()) {
                        val msg = resources.getString(R.string.cannot_complete)
                        ToastUtils.showShortText(this@ConversationDetailActivity, msg)
                        return
                    }
                    viewModel.loadLessonDetail(lessonId, true)
                }
                BasePracticeDetailActivity.NavAction.BACK -> {
                    showQuitDialog()
                }
                else -> {
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always intercepted and returns true, so leaving goes through the quit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 获取当前页面数据
     */
    private fun getCurrentRepeat() = conversationList[cardAdapter.currentPage]

    /**
     * Null when the adapter has no current dialogue; callers guard for that.
     */
    private fun getCurrentDialogue() = cardAdapter.getCurrentDialogue()

    /**
     * Stores the newly shown stars only for a dialogue already in the map, then refreshes the
     * buttons. For example, 2 stars on a dialogue that had 0 makes Next appear.
     */
    override fun onStarsDisplayed(score: Int) {
        val currentDialogue = getCurrentDialogue()
        currentDialogue?.let {
            val dialogueInfo = dialogueScores[currentDialogue.id]
            dialogueInfo?.let { info ->
                dialogueScores[currentDialogue.id] = info.copy(score = score)
            }
        }
        refreshControls()
    }

    /**
     * Asks the view model to start a recording for the current conversation resource and dialogue.
     * The outcome arrives through the init subscription.
     */
    override fun onAudioCompleted() {
        viewModel.initRecord(lessonId, getCurrentRepeat().resourceId, getCurrentDialogue()?.id,
            getCurrentDialogue()?.nodeId)
    }

    override fun onAudioError() {
        // Errors while a recording is in progress are ignored here. Otherwise the error is logged
        // with reason 5 and the dialogue id in the session field.
        if (isAudioRecording()) {
            return
        }
        EvaluationEventHelper.logDevEvaluationError(
            evaErrorReason = 5,
            evaType = 3,
            sessionId = getCurrentDialogue()?.id
        )
    }

    override fun onUrlReady(url: String?) {
        super.onUrlReady(url)
        // Ends the evaluation with the current session and the score and star held by the base
        // class. A non-null url is also saved as the user's audio for the current page and
        // dialogue.
        viewModel.finishAudioEvaluation(sessionId, url, score, star)
        url?.let {
            val currentPage = cardAdapter.currentPage
            val dialogue = cardAdapter.getCurrentDialogue()
            viewModel.updateUserAudioId(it, currentPage, dialogue?.id)
        }
    }

    override fun startSession(sessionId: String) {
        this.sessionId = sessionId
        seqNo = 1
        // The sequence restarts for each new session before recording begins.
        audioView?.startRecord(sessionId)
    }

    override fun onBufferPull(data: String) {
        // The counter is bumped before sending, and lastSeqNo mirrors it so the base can tell
        // which chunk was last.
        seqNo++
        lastSeqNo = seqNo
        viewModel.submitAudioChunk(this.sessionId, data, seqNo)
    }

    override fun onAudioStarted() {
        // Both arrows are hidden while recording; refreshControls brings them back after a result
        // or failure.
        findViewById<ImageView>(R.id.nextCard).visibility = View.GONE
        findViewById<ImageView>(R.id.preCard).visibility = View.GONE
        PracticeTracker.reportClickRecord(getLessonKey(), unitNo, lessonId.toString(), PRACTICE_TYPE, LEVEL_TYPE)
    }

    override fun onUploadFiled(url: String?, hasVoiceBeforeActivityStop: Boolean, failResult: VideoUploadHandler.UploadFailResult) {
        super.onUploadFiled(url, hasVoiceBeforeActivityStop, failResult)
        refreshControls()
        EventReporter.reportEvent(SceneRegistry.CoreScene.PRACTICE_CENTER_DIALOG_UPLOAD, "Reaction",
            hasVoiceBeforeActivityStop, url)

        // The server error tips are logged when present; otherwise the failure type is used as the
        // message.
        val errorCode = failResult.errorResult?.errNo
        val errorTips = failResult.errorResult?.errTips
        val errorMsg = failResult.errorType
        EvaluationEventHelper.logDevEvaluationError(
            errNo = errorCode,
            errTips = errorTips ?: errorMsg,
            evaType = 3,
            sessionId = sessionId
        )
    }

    /**
     * After the base dialog the buttons are recomputed, so they reflect the unchanged score.
     */
    override fun showScoreFailDialog() {
        super.showScoreFailDialog()
        refreshControls()
    }

    /**
     * False when there is no current dialogue, it is missing from the map, or its score is 0.
     */
    fun isCurrentDialogueScored(): Boolean {
        val currentDialogue = getCurrentDialogue()
        val dialogueInfo = if (currentDialogue != null) dialogueScores[currentDialogue.id] else null
        return (dialogueInfo?.score ?: 0) > 0
    }

    /**
     * Type 0 goes back and type 1 goes forward. Inside a card the dialogue changes directly. At a
     * card edge the card view animates the turn, and its callback stops the old page, sets the new
     * page and resets the selection before changePage. Going forward requires the current dialogue
     * to be scored.
     */
    fun switchPage(type: Int) {
        if (isSwitching) {
            return
        }
        isSwitching = true
        when (type) {
            0 -> {
                resetTryAgain()

                if (cardAdapter.hasPreviousDialogue()) {
                    cardAdapter.previousDialogue()
                    changePage(hasSelect = false)
                } else if (cardAdapter.hasPreviousPage()) {
                    findViewById<CardTurnView>(R.id.cardSlipView).autoPreView { currentPage ->
                        cardAdapter.stopCurrentPage()
                        cardAdapter.currentPage = currentPage
                        cardAdapter.resetSelection()
                        changePage(hasSelect = true)
                    }
                }
                pageOffset--
            }
            1 -> {
                // 下一页之前需要卡片已经完成
                if (!isCurrentDialogueScored()) {
                    val string = resources.getString(R.string.cannot_next)
                    ToastUtils.showShortText(this, string)
                    isSwitching = false
                    return
                }
                resetTryAgain()

                if (cardAdapter.hasNextDialogue()) {
                    cardAdapter.nextDialogue()
                    changePage(hasSelect = false)
                } else if (cardAdapter.hasNextPage()) {
                    findViewById<CardTurnView>(R.id.cardSlipView).autoNextView { currentPage ->
                        cardAdapter.stopCurrentPage()
                        cardAdapter.currentPage = currentPage
                        cardAdapter.resetSelection()
                        changePage(hasSelect = true)
                    }
                }
                pageOffset++
            }
        }
    }

    /**
     * hasSelect is true after a card turn, which loads audio as a page change; otherwise the voice
     * url is only reset. isSwitching is cleared last, once the controls match the new position.
     */
    fun changePage(hasSelect: Boolean) {
        updateAudioVoice(hasSelect)
        refreshControls()
        isSwitching = false
    }

    /**
     * Shows the back arrow only when an earlier dialogue or card exists. Complete starts hidden. A
     * scored dialogue with more ahead shows Next; scored at the very end shows Complete as
     * selected. Unscored at the end shows Complete unselected. Unscored mid-lesson leaves Next as
     * it was.
     */
    private fun refreshControls() {
        val currentDialogue = cardAdapter.getCurrentDialogue()
        val dialogueInfo = if (currentDialogue != null) dialogueScores[currentDialogue.id] else null
        findViewById<IndicatorView>(R.id.pageIndicator).setCurrent(cardAdapter.getCurrentPageNum())
        if (!(cardAdapter.hasPreviousPage() || cardAdapter.hasPreviousDialogue())) {
            findViewById<ImageView>(R.id.preCard).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.preCard).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.btnComplete).visibility = View.GONE
        if (dialogueInfo != null && dialogueInfo.score > 0) {
            if (cardAdapter.hasNextPage() || cardAdapter.hasNextDialogue()) {
                findViewById<ImageView>(R.id.nextCard).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.nextCard).visibility = View.GONE
                findViewById<ImageView>(R.id.btnComplete).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.btnComplete).isSelected = true
            }
        } else if (!(cardAdapter.hasNextPage() || cardAdapter.hasNextDialogue())) {
            findViewById<ImageView>(R.id.nextCard).visibility = View.GONE
            findViewById<ImageView>(R.id.btnComplete).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.btnComplete).isSelected = false
        }
    }

    /**
     * The saved recording is looked up in pageTexts by the adapter's current page number.
     * showConversations fills that same map with 1-based positions.
     */
    private fun updateAudioVoice(hasSelect: Boolean = false) {
        val currentDialogue = cardAdapter.getCurrentDialogue()
        currentDialogue?.let {
            val url = pageTexts[cardAdapter.getCurrentPageNum()]
            if (hasSelect) {
                audioView?.onPageChanged(it.audio.vid, url)
            } else {
                audioView?.resetVoiceUrl(it.audio.vid, url)
            }
        }
    }

    override fun getPracticeType(): PracticeCenterMode = PracticeCenterMode.CONVERSATION

    /**
     * Immutable; a score change replaces the entry through copy.
     */
    data class DialogueInfo(val score: Int, val pageNum: Int)

    /**
     * Tracker key built from the level type and level number read in onCreate.
     */
    fun getLessonKey(): String {
        return LevelLabels.formatShortLabel(levelType, levelNo)
    }

    override fun onAudioPaused() {

    }

    override fun onAudioStopped() {

    }

    /**
     * Fixed labels passed to every tracker and stay report from this screen.
     */
    companion object {
        const val PRACTICE_TYPE = "situational_dialogue"
        const val LEVEL_TYPE = "major_course"

        /**
         * Opens this screen with the same extras onCreate reads, always tagged with the practice
         * center as source, and logs the entry with the lesson id.
         */
        fun openDialogueList(context: Context, lessonId: Long,
                             levelType: Int, levelNo: Int,
                             unitNo: Int) {
            SmartRouter.buildRoute(context, "//training_dialoguelist_detail")
                .withParam("lessonId", lessonId)
                .withParam("levelType", levelType)
                .withParam("levelNo", levelNo)
                .withParam("unitNo", unitNo)
                .withParam("source", "practice_center")
                .open()
            HomeCardUpdateEventHelper.logEnterSituationalDialogue(
                position = "practice_center",
                lessonId = lessonId.toString()
            )
        }
    }

    /**
     * Left empty, so an empty lesson response shows nothing new.
     */
    override fun onConversationEmpty() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

}
