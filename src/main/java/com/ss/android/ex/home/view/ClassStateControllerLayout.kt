/*
 * Drives a row of class-card step buttons (prepare, follow, conversation, enter class, homework,
 * AI) through the phases of one class. initClassUi must run first for each card: it copies the
 * support and completion flags from the card's clazz into fields, shows or hides each step and
 * sizes the divider. Each show method returns early when this layout is not VISIBLE. Otherwise it
 * calls setPreHandleClassUi, which cancels any running countdown and returns every step to its
 * neutral look, and then adds the titles, remind flags and click handlers for its phase. Apart
 * from the views themselves, countDownTimer is the only state the show methods carry from one call
 * to the next.
 */
package com.ss.android.ex.home.view

import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bytedance.common.utility.StringUtils
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.assessment.api.AssessmentApi
import com.ss.android.ex.card.classcard.TrialVideoHelper
import com.ss.android.ex.card.state.ClassPhase
import com.ss.android.ex.center.classroom.ClassRoomLauncher
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.home.reminder.ClassCardHelper
import com.ss.android.ex.home.view.flow.CardBtnGroup
import com.ss.android.ex.monitor.slardar.analytics.AnalyticsCourseType
import com.ss.android.ex.monitor.slardar.classroom.event.CourseEventLogger
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.card_class_state_layout.view.*

class ClassStateControllerLayout : CardBtnGroup {

    // Each of the six step views is bound once in initLayoutView and is also added to viewSet.
    private lateinit var csPre: CardClassStateItemView                   // 预习
    private lateinit var csFollow: CardClassStateItemView                // 跟读
    private lateinit var csConversation: CardClassStateItemView          // 对话
    private lateinit var csEnterClass: CardClassStateItemView            // 进入教室
    private lateinit var csHomework: CardClassStateItemView              // 课后作业
    private lateinit var csAi: CardClassStateItemView                    // AI课

    // A vertical divider whose height initClassUi sets from the number of hidden steps.
    private lateinit var vLine: View

    // Holds all six step views so onScrolled can walk them. Because it is a set, adding the same
    // view twice has no effect.
    private val viewSet = mutableSetOf<CardClassStateItemView>()

    // The hasDone flags are overwritten by initClassUi from the card's clazz. Until then they are
    // false, so steps show as not completed.
    private var hasDonePrepare: Boolean = false

    private var hasDoneFollow: Boolean = false

    private var hasDoneConversation: Boolean = false

    private var hasDoneHomeWork: Boolean = false

    private var hasDoneAiAsist: Boolean = false

    // The support flags decide which steps initClassUi shows. They stay false until it runs.
    private var supportPrepare: Boolean = false

    private var supportFollow: Boolean = false

    private var supportConversation: Boolean = false

    private var supportHomework: Boolean = false

    private var supportAi: Boolean = false

    // All three constructors inflate the same layout through initLayoutView. The attrs argument is
    // passed along but is not read there.
    constructor(context: Context) : super(context) {
        initLayoutView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayoutView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayoutView(attrs)
    }

    private fun initLayoutView(attrs: AttributeSet?) {
        // With attachToRoot true, inflate returns this layout itself, so the findViewById calls
        // search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.card_class_state_layout, this, true)
        csPre = view.findViewById(R.id.cPre)
        csFollow = view.findViewById(R.id.cFollow)
        csConversation = view.findViewById(R.id.cConversation)
        vLine = view.findViewById(R.id.vLine)
        csEnterClass = view.findViewById(R.id.cEnterClass)
        csHomework = view.findViewById(R.id.cHomework)
        csAi = view.findViewById(R.id.cAi)
        viewSet.add(csPre)
        viewSet.add(csFollow)
        viewSet.add(csConversation)
        viewSet.add(csEnterClass)
        viewSet.add(csHomework)
        viewSet.add(csAi)
    }

    // Used before preparation. After the reset, csPre is marked either completed or reminding,
    // depending on hasDonePrepare, when preparation is supported. Otherwise the remind goes to
    // follow, or failing that to conversation, but only if that step is supported and not yet
    // done.
    override fun showUnPrepareState(cardItem: CardItem) {
        if (isInVisible()) {
            return
        }
        setPreHandleClassUi(cardItem)
        if (supportPrepare) {
            if (hasDonePrepare) {
                csPre.setCompleted(true)
                csPre.setIsRemind(false)
            } else {
                csPre.setCompleted(false)
                csPre.setIsRemind(true)
            }
        } else {
            if (supportFollow && !hasDoneFollow) {
                csFollow.setIsRemind(true)
            } else if (supportConversation && !hasDoneConversation) {
                csConversation.setIsRemind(true)
            }
        }
    }

    // Refines csPre after the reset. The first check reminds only while the resolved phase is at
    // or before BEFORE_CLASS and more than 600000 ms remain before beginTime. For example, a class
    // 15 minutes away passes, while one 5 minutes away does not.
    private fun updatePrepareUI(cardItem: CardItem) {
        if (ClassCardHelper.resolveCardState(cardItem) <= ClassPhase.BEFORE_CLASS
            && (cardItem.cell.clazz.beginTime - System.currentTimeMillis()) > 10 * 60 * 1000 // 距离上课时间超过10分钟才提示
            && supportPrepare && !hasDonePrepare ) {
            csPre.setIsRemind(true)
        }
        // courseType 1 stops here, so its prepare subtitle and stone stay as the reset left them.
        if (cardItem.cell.clazz.lesson.courseType == 1) return
        val interval = cardItem.cell.clazz.beginTime - System.currentTimeMillis()
        // A null prepare also ends the method before any subtitle work.
        val preparePractiseItem = cardItem.cell.clazz.prepare ?: return
        if (!hasDonePrepare) {
            // The time left is passed in whole minutes. For example, 1500000 ms gives 1500000 /
            // 1000 / 60 = 25. Once beginTime has passed, the truncated value is zero or negative:
            // -90000 ms gives -1.
            csPre.setPrepareOrPractiseUnDo((interval / 1000 / 60), preparePractiseItem)
        } else if (preparePractiseItem.taskStatus == 1) {
            csPre.setSubTitle("")
            csPre.shouldShowStone(false)
        } else if (preparePractiseItem.taskStatus == 4) {
            csPre.setSubTitle("超时无奖励")
            csPre.shouldShowStone(false)
        }
    }

    // Maps courseType to the tag string handed to CourseEventLogger. Values 0, 1 and 200 each have
    // their own tag, and any other value gives an empty string.
    fun getCourseType(cardItem: CardItem): String {
        return when (cardItem.cell.clazz.lesson.courseType) {
            0 -> "home_main_card"
            1 -> "home_experience_card"
            200 -> "home_minor_card"
            else -> ""
        }
    }

    // Sets the csPre click handler. The default handler logs the prepare event and then opens the
    // prepare lesson for prepareType 2 or the PDF for prepareType 4. Any other prepareType only
    // logs.
    private fun addClickPreEvent(cardItem: CardItem) {
        csPre.setDebouncedClick {
            val courseType = getCourseType(cardItem)
            CourseEventLogger.reportPrepareCourseByCell(courseType, cardItem.cell.clazz)
            when (cardItem.cell.clazz.prepare.prepareType) {
                2 -> FakeFactory.obtain(AssessmentApi::class.java).launchPrepareLesson(context, cardItem.cell.clazz.lesson.lessonId, cardItem.cell.clazz.lesson.courseType, cardItem.cell.clazz.classId, ClassCardHelper.buildHierarchyText(cardItem.cell.clazz.lesson.hierarchyInfo))
                4 -> FakeFactory.obtain(AssessmentApi::class.java).launchPreparePdf(context, cardItem.cell.clazz.classId, cardItem.cell.clazz.lesson.courseType)
            }
        }

        // For courseType 1 the handler may be replaced. A non-empty trial video URL installs a
        // handler that launches the trial prepare lesson and does not log the prepare event.
        if (cardItem.cell.clazz.lesson.courseType == 1) {
            var prepareUrl: String? = null
            try {
                // The level key is "1" when the first hierarchy entry's shortName equals "K",
                // otherwise "2", followed by that entry's seqNo. For example, K with seqNo 3 gives
                // "13". A throw here is only logged and leaves prepareUrl null, so the default
                // handler stays.
                prepareUrl = TrialVideoHelper.getVideoUrlByLevel(((if ("K" == cardItem.cell.clazz.lesson.hierarchyInfo[0].shortName) "1" else "2") + cardItem.cell.clazz.lesson.hierarchyInfo[0].seqNo))
            } catch (e: Throwable) {
                e.message?.let { ExLog.e("MajorCourse", it) }
            }
            if (!StringUtils.isEmpty(prepareUrl) && prepareUrl != null) {
                csPre.setDebouncedClick {
                    FakeFactory.obtain(AssessmentApi::class.java).launchTrialPrepareLesson(
                            context,
                            cardItem.cell.clazz.lesson.courseType,
                            cardItem.cell.clazz.classId,
                            cardItem.cell.clazz.lesson.lessonId,
                            prepareUrl,
                            ClassCardHelper.buildHierarchyText(cardItem.cell.clazz.lesson.hierarchyInfo)
                    )
                }
            }

        }
    }

    /**
     * 准备完成
     */
    override fun showPrepareFinishedState(cardItem: CardItem) {
        // Forces csPre to completed whatever hasDonePrepare says. The remind then passes to
        // follow, or to conversation when follow is unsupported or already done.
        if (isInVisible()) {
            return
        }
        setPreHandleClassUi(cardItem)
        csPre.setCompleted(true)
        csPre.setIsRemind(false)
        addClickPreEvent(cardItem)
        if (supportFollow && !hasDoneFollow) {
            csFollow.setIsRemind(true)
        } else if (supportConversation && !hasDoneConversation) {
            csConversation.setIsRemind(true)
        }
    }

    // Splits on the time left before beginTime. More than ten minutes out, an earlier step is
    // reminded and the enter step gets its selected icon and a click that opens the classroom.
    // Within ten minutes, or after beginTime, the enter step itself reminds and a countdown fills
    // its subtitle.
    override fun showBeforeClassState(cardItem: CardItem) {
        if (isInVisible()) {
            return
        }
        setPreHandleClassUi(cardItem)
        addClickPreEvent(cardItem)
        csEnterClass.setTitle(resources.getString(R.string.card_enter_class))
        // interval is in milliseconds. For example, 20 minutes left is 1200000, above the 600000
        // limit, while 8 minutes (480000) takes the countdown branch.
        val interval = cardItem.cell.clazz.beginTime - System.currentTimeMillis()
        if (interval > 10 * 60 * 1000) {  // 距离上课时间超过10分钟才提示
            if (!hasDonePrepare) {
                // 未完成前课预习
                csPre.setIsRemind(true)
            } else if (supportFollow && !hasDoneFollow) {
                // 未完成跟读
                csFollow.setIsRemind(true)
            } else if (supportConversation && !hasDoneConversation) {
                // 未完成对话
                csConversation.setIsRemind(true)
            }
            // Unlike the countdown branch, this click opens the classroom without reporting the
            // attend event.
            csEnterClass.setDebouncedClick {
                ClassRoomLauncher.launchHomeCell(context, cardItem.cell)
            }
            csEnterClass.setIconSelect(true)
            csEnterClass.setTitle(textColor = ContextCompat.getColor(context, R.color.card_state_text_color))

            if (supportPrepare && !hasDonePrepare) {
                csPre.setIsRemind(true)
            } else if (supportFollow && !hasDoneFollow) {
                csFollow.setIsRemind(true)
            } else if (supportConversation && !hasDoneConversation) {
                csConversation.setIsRemind(true)
            }
        } else {
            csEnterClass.setIsRemind(true)
            csEnterClass.closeDanceLottie()
            // The timer is stored in countDownTimer so the next setPreHandleClassUi call can
            // cancel it. It ticks every 1000 ms; a tick with 125000 ms left shows 2 分 5 秒.
            // onFinish restores the enter title and the dance animation. A zero or negative
            // interval makes start call onFinish right away.
            countDownTimer = object : CountDownTimer(interval, 1000) {
                override fun onFinish() {
                    csEnterClass.setTitle(resources.getString(R.string.card_enter_class))
                    csEnterClass.showDanceLottie()
                    csEnterClass.setSubTitle("")
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Posting through csEnterClass runs the subtitle change on the view's UI
                    // thread queue.
                    csEnterClass.post {
                        csEnterClass.setSubTitle(
                            "${millisUntilFinished / 1000 / 60} 分 ${millisUntilFinished / 1000 % 60} 秒",
                            -0x1
                        )
                    }
                }
            }.start()
            csEnterClass.setDebouncedClick {
                val courseType = getCourseType(cardItem)
                CourseEventLogger.reportAttendCourseByCell(courseType, cardItem.cell.clazz)
                ClassRoomLauncher.launchHomeCell(context, cardItem.cell)
            }

        }
    }

    // Set only by the countdown branch of showBeforeClassState. It is cancelled and cleared at the
    // start of every reset.
    private var countDownTimer: CountDownTimer? = null

    // While the class runs, all earlier reminders are cleared and only the enter step reminds. It
    // is titled as live, plays the dance animation, and its click opens the classroom without
    // logging.
    override fun showAttendingClassState(cardItem: CardItem) {
        if (isInVisible()) {
            return
        }
        setPreHandleClassUi(cardItem)
        addClickPreEvent(cardItem)
        csPre.setIsRemind(false)
        csFollow.setIsRemind(false)
        csConversation.setIsRemind(false)

        csEnterClass.setIsRemind(true)
        csEnterClass.setTitle(resources.getString(R.string.card_living))
        csEnterClass.showDanceLottie()
        csEnterClass.setDebouncedClick {
            ClassRoomLauncher.launchHomeCell(context, cardItem.cell)
        }
    }

    // After class, the enter step becomes the recording entry and homework gets its click. For a
    // cell that is not yet a replay, the enter step stays uncompleted, has a no-op click and shows
    // the recording-in-progress subtitle. For a replay it is marked completed, its subtitle is
    // cleared, and its click opens playback and then reports the replay event.
    override fun showAfterClassState(cardItem: CardItem) {
            if (isInVisible()) {
                return
            }
            setPreHandleClassUi(cardItem)
            addClickPreEvent(cardItem)
            csPre.setIsRemind(false)
            csFollow.setIsRemind(false)
            csConversation.setIsRemind(false)

            csEnterClass.closeDanceLottie()
            csEnterClass.setIconSelect(true)
            csEnterClass.setTitle(resources.getString(R.string.card_live_record), ContextCompat.getColor(context, R.color.card_state_text_color))
            val subTitle = if (!ClassStatusHelper.isReplayCell(cardItem.cell)) {
                csEnterClass.setCompleted(false)
                csEnterClass.setDebouncedClick { }
                resources.getString(R.string.card_live_recording)
            } else {
                csEnterClass.setCompleted(true)
                csEnterClass.setDebouncedClick {
                    ClassRoomLauncher.launchPlaybackFromHomeCell(context, cardItem.cell)
                    val cardTag = ClassCardHelper.getCardTag(cardItem)
                    CourseEventLogger.reportReplayCourse(cardTag, AnalyticsCourseType.fromCourseType(cardItem.cell.clazz.lesson.courseType), cardItem.cell.clazz.classId.toString(), cardItem.cell.clazz.lesson.interactType)
                }
                ""
            }
            csEnterClass.setSubTitle(subTitle, resources.getColor(R.color.card_state_text_grey_color))

            csHomework.setIconSelect(true)
            // Logs the homework event, then launches homework with the homework errorNo, or 0 when
            // homework is null.
            csHomework.setDebouncedClick{
                val courseType = getCourseType(cardItem)
                CourseEventLogger.reportHomeworkCourseByCell(courseType, cardItem.cell.clazz)
                if (cardItem.cell.clazz.lesson != null) {
                    FakeFactory.obtain(AssessmentApi::class.java).launchHomework(context,
                        cardItem.cell.clazz.lesson.lessonId, cardItem.cell.clazz.classIdStr,
                        cardItem.cell.clazz?.homework?.errorNo ?: 0
                    )
                }
            }

            csHomework.setTitle(null, ContextCompat.getColor(context, R.color.card_state_text_color))

            // When homework is not done, the step reminds and its title colour changes from the
            // normal text colour set just above to white.
            if (!hasDoneHomeWork) {
                csHomework.setIsRemind(true)
                csHomework.setTitle(null, ContextCompat.getColor(csHomework.context, R.color.white))
            }
            // Homework progress is drawn only when a homework object exists. interval counts
            // milliseconds since endTime, so it is 3600000 one hour after class.
            cardItem.cell.clazz.homework?.let {
                val interval = System.currentTimeMillis() - cardItem.cell.clazz.endTime
                csHomework.updateHomeworkUI(
                    interval,
                    hasDoneHomeWork,
                    cardItem
                )
                // Only a done homework with a non-zero errorNo gets this subtitle. The count sits
                // inside a coloured font tag, and Html.fromHtml turns the text into styled text.
                // For example, errorNo 3 shows 3 in that colour.
                if (hasDoneHomeWork && cardItem.cell.clazz.homework.errorNo != 0) {
                    // 答错题数为0时不显示
                    val warnTips =
                        "答错<font color = '#FF9494'>" + cardItem.cell.clazz.homework.errorNo + "</font>道题"
                    val spanned = Html.fromHtml(warnTips)
                    csHomework.setSubTitle(
                        spanned,
                        ContextCompat.getColor(context, R.color.card_state_text_grey_color)
                    )
                }
            }
        }

    // Builds on the full after-class state, whose own visibility check and reset run first, and
    // then sets up the AI step. Status 2 shows the generated title and no remind. Any other status
    // shows the plain AI title and a click that goes to ClassStateCardClickAction.
    fun showAiAssistClassState(cardItem: CardItem) {
        if (isInVisible()) {
            return
        }
        showAfterClassState(cardItem)

        csHomework.setIconSelect(true)
        csAi.setIconSelect(true)

        val aiAssistItem = cardItem.cell.clazz.aiAssist
        if (aiAssistItem.status == 2) {
            // 学生（已完成）课后巩固课
            csAi.setTitle(csAi.resources.getString(R.string.ai_generated), ContextCompat.getColor(csAi.context, R.color.card_state_text_color))
            csAi.setIsRemind(false)
            val replayVideoId = aiAssistItem.replayVideoId
            // 如果没有replayId则表示还未生成回放
            if (replayVideoId.isNullOrEmpty() && aiAssistItem.replayClassUrl.isNullOrEmpty()) {
                csAi.setDebouncedClick { }
                val replayGeneratingText = csAi.resources.getString(R.string.home_generating)
                csAi.setSubTitle(replayGeneratingText)
            } else {
                csAi.setDebouncedClick(onDebounceClick = AiAssistReplayClickAction(csAi, aiAssistItem, this, cardItem))
            }
        } else {
            // 学生（未完成）课后巩固课
            csAi.setIsRemind(!csHomework.isReminded())
            csAi.setTitle(csAi.resources.getString(R.string.card_class_ai))
            csAi.setSubTitle("")
            csAi.setDebouncedClick(onDebounceClick = ClassStateCardClickAction(csAi, this, cardItem))
        }

        // updateHomeworkUI runs again here without the homework null guard used in
        // showAfterClassState.
        val interval = System.currentTimeMillis() - cardItem.cell.clazz.endTime
        csHomework.updateHomeworkUI(
            interval,
            hasDoneHomeWork,
            cardItem
        )
    }

    /**
     * 列表滚动后，对可见且处于提醒状态的按钮播放提醒动画
     */
    fun onScrolled() {
        for (view in viewSet) {
            // Steps that are INVISIBLE or GONE are skipped, so hidden steps never animate.
            if (view.visibility == View.VISIBLE && view.isReminded()) {
                view.showRemindAnim()
            }
        }
    }

    // Returns every step to its base look for the given card before a phase method decorates it.
    // Without it, titles, remind flags, click handlers and the countdown from an earlier call
    // would carry over.
    private fun setPreHandleClassUi(cardItem: CardItem, isFromInit: Boolean = false) {
        // Cancelling here stops an earlier countdown from rewriting the enter subtitle after a
        // different state is shown.
        countDownTimer?.cancel()
        countDownTimer = null
        // csPre's completed look follows hasDonePrepare here, while showPrepareFinishedState later
        // forces it to true.
        csPre.setCompleted(hasDonePrepare)
        csPre.setIsRemind(false)
        addClickPreEvent(cardItem)
        updatePrepareUI(cardItem)

        csFollow.setCompleted(hasDoneFollow)
        csFollow.setIsRemind(false)
        // Follow and conversation always get their click actions, but their point and finished UI
        // is drawn only when they are supported.
        csFollow.setDebouncedClick(onDebounceClick = WordRepeatClickAction(csFollow, this, cardItem))
        if (supportFollow) {
            csFollow.updateWordRepeatAndConversationUI(hasDoneFollow, cardItem.cell.clazz.wordRepeat.point)
        }

        csConversation.setCompleted(hasDoneConversation)
        csConversation.setIsRemind(false)
        csConversation.setDebouncedClick(onDebounceClick = ConversationClickAction(csConversation, this, cardItem))
        if (supportConversation) {
            csConversation.updateWordRepeatAndConversationUI(hasDoneConversation, cardItem.cell.clazz.conversation.point)
        }

        // The enter step goes grey and unselected, with no subtitle, animation or action, so only
        // the phase methods give it a working click.
        csEnterClass.setCompleted(false)
        csEnterClass.setIsRemind(false)
        csEnterClass.setIconSelect(false)
        csEnterClass.setTitle(csEnterClass.resources.getString(R.string.card_enter_class), ContextCompat.getColor(csEnterClass.context, R.color.card_state_text_grey_color))
        csEnterClass.setSubTitle("")
        csEnterClass.closeDanceLottie()
        csEnterClass.setDebouncedClick { }

        // Homework and AI likewise go grey with no-op clicks. Only showAfterClassState and
        // showAiAssistClassState give them working clicks.
        csHomework.setIconSelect(false)
        csHomework.hideStoneView()
        csHomework.setCompleted(hasDoneHomeWork)
        csHomework.setIsRemind(false)
        csHomework.setSubTitle("")
        csHomework.setTitle(csHomework.resources.getString(R.string.card_class_stable), ContextCompat.getColor(csHomework.context, R.color.card_state_text_grey_color))
        csHomework.setDebouncedClick { }

        csAi.setIconSelect(false)
        csAi.setCompleted(hasDoneAiAsist)
        csAi.setIsRemind(false)
        csAi.setSubTitle("")
        csAi.setTitle(csAi.resources.getString(R.string.card_class_ai), ContextCompat.getColor(csAi.context, R.color.card_state_text_grey_color))
        csAi.setDebouncedClick { }
    }

    // Must run for a card before any show method, because it sets the support and done flags those
    // methods read. A null prepare, homework, aiAssist, wordRepeat or conversation counts as
    // unsupported and not done.
    fun initClassUi(cardItem: CardItem) {
        supportPrepare = cardItem.cell.clazz.prepare?.showPrepare ?: false
        supportHomework = cardItem.cell.clazz.homework?.showHomework ?: false
        supportAi = cardItem.cell.clazz.aiAssist?.showAiAssist ?: false

        // Follow and conversation exist only for courseType 0, and then only when their URL is
        // non-null. Every other course type hides both.
        if (cardItem.cell.clazz.lesson.courseType == 0) {
            supportFollow = cardItem.cell.clazz.wordRepeat?.wordRepeatUrl != null
            supportConversation = cardItem.cell.clazz.conversation?.conversationUrl != null
        } else {
            supportFollow = false
            supportConversation = false
        }

        // Prepare and homework count as done only when they are shown and their status equals 2.
        // The follow and conversation done flags come directly from their finished fields.
        hasDonePrepare =
            cardItem.cell.clazz != null && cardItem.cell.clazz.prepare != null && cardItem.cell.clazz.prepare.showPrepare && cardItem.cell.clazz.prepare.status == 2
        hasDoneHomeWork =
            cardItem.cell.clazz.homework != null && cardItem.cell.clazz.homework.showHomework && cardItem.cell.clazz.homework.status == 2
        hasDoneFollow = cardItem.cell.clazz.wordRepeat?.wordRepeatFinished ?: false
        hasDoneConversation = cardItem.cell.clazz.conversation?.conversationFinished ?: false

        // goneCount counts hidden steps among prepare, follow, conversation, homework and AI, so
        // it ranges from 0 to 5. The enter step is not touched here.
        var goneCount = 0
        if (supportPrepare) {
            csPre.visible()
        } else {
            csPre.gone()
            goneCount++
        }

        // The container llCardPrepareAndFollow is hidden when neither follow nor conversation is
        // supported. It is not counted in goneCount.
        if (supportFollow || supportConversation) {
            llCardPrepareAndFollow.visible()
        } else {
            llCardPrepareAndFollow.gone()
        }

        if (supportFollow) {
            csFollow.visible()
        } else {
            csFollow.gone()
            goneCount++
        }

        if (supportConversation) {
            csConversation.visible()
        } else {
            csConversation.gone()
            goneCount++
        }

        if (supportHomework) {
            csHomework.visible()
        } else {
            csHomework.gone()
            goneCount++
        }

        if (supportAi) {
            csAi.visible()
            // hasDoneAiAsist is true only when AI is supported and its status equals 2; it is
            // false otherwise.
            hasDoneAiAsist = cardItem.cell.clazz.aiAssist.status == 2
        } else {
            csAi.gone()
            goneCount++
            hasDoneAiAsist = false
        }

        // Shrinks the divider by 57dp for each hidden item, starting from 290dp. For example, two
        // hidden items give 290 - 2 × 57 = 176dp; with no item hidden it is 290dp.
        vLine.layoutParams.height = getDimensionPixelSize(R.dimen.size_290_dp) - getDimensionPixelSize(R.dimen.size_57_dp) * goneCount
    }

    // True for both INVISIBLE and GONE. Every show method returns on it before touching any step.
    private fun isInVisible() = visibility != VISIBLE
}
