/*
 * Shows a horizontally scrolling list of conversation-practice lesson cards for one level and
 * unit, with a level/unit picker, a three-layer parallax background and one-time "bubble"
 * animations on newly unlocked lessons. The view model's level-unit response fills the picker and
 * selects the student's own level, which triggers a lesson-list fetch. The lesson-list response is
 * turned into card models on a computation thread, bubble animations are attached, and the result
 * is shown on the main thread. Picking another level or unit, or resuming after a bubble has
 * played, fetches the list again with the current level type, level number and unit number.
 */
package com.ss.android.ex.practicecenter.conversation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonSummary
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.admin.PracticeCenterSharedPs
import com.ss.android.ex.apputil.addTo
import com.ss.android.ex.center.bubble.addBubblePlayed
import com.ss.android.ex.center.bubble.hasBubblePlayed
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.monitor.slardar.classroom.event.PracticeTracker
import com.ss.android.ex.practicecenter.conversation.bubble.BubbleCard
import com.ss.android.ex.practicecenter.conversation.bubble.ScaleFadeCard
import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationState
import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationViewModel
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.ExCardItemDecoration
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.ex.ui.card.ExCardLayout
import com.ss.android.ex.ui.card.animation.CardAnimation
import com.ss.android.ex.ui.card.animation.CardAnimationGroup
import com.ss.android.ex.ui.card.animation.PressCardAnimation
import com.ss.android.ex.ui.card.animation.TranslateCardAnimation
import com.ss.android.ex.ui.card.binder.CardBinder
import com.ss.android.ex.ui.card.binder.CardCallback
import com.ss.android.ex.ui.image.loadNetImage
import com.ss.android.ex.ui.select.dup.DupSelectView
import com.ss.android.ex.ui.select.dup.LevelUnitsInfo
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.widget.ParallelogramImageView
import com.ss.android.exo.kid.R
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import kotlinx.android.synthetic.main.activity_conversation_list.*

class ConversationListActivity : BaseActivity(), LessonEvents {

    companion object {
        /**
         * Step in milliseconds between successive bubble animations; the first bubbled card waits
         * two steps.
         */
        private const val INTERVAL_ANIM: Long = 100L
        /**
         * Duration passed to each card's translate animation, together with the translation
         * distance below.
         */
        private const val INTERVAL_ANIM_COMPLETE_ITEM: Long = 3000L
        private const val INTERVAL_ANIM_TRANSLATE: Float = 15f
    }

    private lateinit var bgArray: Array<ImageView>
    private var cardLayout: ExCardLayout<ConversationModel>? = null
    private var currentLevelType = 0
    private var currentLevelNo = 0
    private var currentUnitNo = 1
    // Position of the locked card whose unlock hint is showing, or null when none is; it indexes
    // conversationHintAnimList.
    private var selectedIndex: Int? = null
    // Text put into a tapped card's hint view; it starts as a string resource and is replaced by
    // the server's unlockRemind when a lesson-list response carries one.
    private var unlockHint: String? = null
    private lateinit var conversationList: List<ConversationModel>
    // Makes sure the list scene is reported only once, on the first successful display.
    private var hasReportedShow = false
    // Card position scrolled to after each refresh; applyBubbleAnimations sets it to the first
    // card that starts a bubble group.
    private var scrollPosition = 0
    private var studentInfo: StudentUserV1InfoSummary? = null
    // Set back to true whenever a list is shown and set to false once a bubble card's callback
    // runs; onResume refetches only when it is false.
    private var bubbleEnabled = true
    // One hint animation per lesson, in the same order as conversationList, so a card's position
    // also picks its hint.
    private lateinit var conversationHintAnimList: List<ScaleFadeCard>

    // Per-layer parallax factors in bgArray order (bottom, middle, top), so the bottom layer moves
    // slowest.
    private val scrollFactors: Array<Float> = arrayOf(0.02f, 0.1f, 0.3f)

    val viewModel: ConversationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base activity sees it during its own setup.
        setSlideable(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation_list)
        // Subscriptions are registered before initData issues the level-unit request.
        observeViewModel()
        initData()
        initView()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun observeViewModel() {
        // Handles every lesson-list result: a Success with lessons shows them, a Success with an
        // empty list or a Fail shows the empty state, and a Success whose lesson list is null
        // leaves the screen as it is.
        viewModel.selectSubscribe(
            ConversationState::lessonListRequest,
            uniqueOnly()
        ) {
            if (it is Success) {
                it().data?.apply {
                    unlockRemind?.run {
                        unlockHint = this
                    }
                    conversationRepeatLessonSummary?.run {
                        if (this.size > 0) {
                            hideEmptyState()
                            showConversationList(this)
                        } else {
                            showEmptyState()
                        }
                    }
                }
            } else if (it is Fail) {
                showEmptyState()
            }
            // Called for every async state, not only Success and Fail.
            AsyncStateHandler.handleAsyncState(it)
        }
        // Converts each server level unit into a picker entry; setLevelUnits then picks the
        // student's level and starts the first lesson-list fetch.
        viewModel.selectSubscribe(ConversationState::levelUnitRequest, uniqueOnly()) {
            if (it is Success) {
                it().data?.apply {
                    levelUnit?.run {
                        val list = map { levelUnit ->
                            LevelUnitsInfo(
                                levelType = levelUnit.levelType,
                                levelNo = levelUnit.levelNo,
                                items = levelUnit.unitNo
                            )
                        }
                        setLevelUnits(list)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only after a bubble has played is the list reloaded on return, so lessons whose bubbles
        // are now recorded as played are rebuilt without them.
        if (!bubbleEnabled) {
            viewModel.fetchLessonList(
                currentLevelType,
                currentLevelNo,
                currentUnitNo
            )
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun initData() {
        EventReporter.reportSceneSafely(SceneRegistry.ListScene.PRACTICE_DIALOGUE_LIST)
        // May stay null; then the picker starts at its first entry and the level stays at type 0,
        // number 0, unit 1.
        studentInfo = FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()
        viewModel.fetchLevelUnitList()
        conversationList = ArrayList()
    }

    private fun initView() {
        unlockHint = resources.getString(R.string.practice_center_conversation_list_item_unlock_hint)
        bgArray = arrayOf(
            ivBgBottom,
            ivBgMiddle,
            ivBgTop
        )

        // 等级切换
        dupSelectView.setDeayActionPoster(this)
        dupSelectView.setOnChooseItemListener(object : DupSelectView.OnChooseItemListener {
            override fun onItemChosen(
                index: Int,
                currentIndex: Int,
                indexItem: LevelUnitsInfo,
                isTwoItem: Boolean
            ) {
                currentLevelType = indexItem.levelType
                currentLevelNo = indexItem.levelNo
                // currentIndex selects the unit number from the chosen level's units list.
                currentUnitNo = indexItem.items[currentIndex]
                viewModel.fetchLessonList(currentLevelType, currentLevelNo, currentUnitNo)

                PracticeTracker.reportSelectPracticeLesson(
                   LevelLabels.formatShortLabel(currentLevelType, currentLevelNo),
                    currentUnitNo,
                    "situational_dialogue",
                    "major_course"
                )
            }
        })

        ivBack.setOnClickListener {
            finish()
        }
        cardLayout = findViewById(R.id.conversationCardList)
        // Stays hidden until the first lesson list has been bound.
        cardLayout?.setVisibility(View.GONE)
        cardLayout?.initLayout(
            R.layout.item_conversation_card,
            CardListenerAdapter(),
            object : CardBinder<ConversationModel>() {
                override fun bindHolder(
                    holder: ExCardItemViewHolder,
                    data: ConversationModel,
                    position: Int
                ) {
                    holder.findCachedView<TextView>(R.id.tvTitle).text = data.conversation.title

                    val pvCover = holder.findCachedView<ParallelogramImageView>(R.id.ivParallelogramCover)
                    val ivStar1 = holder.findCachedView<ImageView>(R.id.ivStar1)
                    val ivStar2 = holder.findCachedView<ImageView>(R.id.ivStar2)
                    val ivStar3 = holder.findCachedView<ImageView>(R.id.ivStar3)
                    val tvUnit = holder.findCachedView<TextView>(R.id.tvUnit)
                    val ivLock = holder.findCachedView<ImageView>(R.id.ivLock)
                    tvUnit.text = "Lesson ${data.conversation.lessonNo}"
                    // A star count of 0 hides all three stars; otherwise star N is lit when the
                    // count is at least N, so a count of 2 shows on, on, off.
                    if (data.conversation.star == 0) {
                        ivStar1.visibility = View.GONE
                        ivStar2.visibility = View.GONE
                        ivStar3.visibility = View.GONE
                    } else {
                        ivStar1.setImageResource(R.drawable.ic_star_on)
                        ivStar2.setImageResource(
                            if (data.conversation.star > 1) {
                                R.drawable.ic_star_on
                            } else {
                                R.drawable.ic_star_off
                            }
                        )
                        ivStar3.setImageResource(
                            if (data.conversation.star > 2) {
                                R.drawable.ic_star_on
                            } else {
                                R.drawable.ic_star_off
                            }
                        )
                        ivStar1.visibility = View.VISIBLE
                        ivStar2.visibility = View.VISIBLE
                        ivStar3.visibility = View.VISIBLE
                    }
                    // unlockStatus 1 is the only value treated as unlocked; it also decides
                    // whether a tap opens the lesson.
                    if (data.conversation.unlockStatus == 1) {
                        ivLock.visibility = View.GONE
                        updateItemStyle(holder.itemView, false)
                    } else {
                        ivLock.visibility = View.VISIBLE
                        updateItemStyle(holder.itemView, true)
                    }

                    // A card with a pending bubble is first drawn in the locked style; the bubble
                    // animation's callback later redraws it unlocked.
                    if (bubbleEnabled) {
                        if (data.newBubble) {
                            updateItemStyle(holder.itemView, true)
                        }
                    }

                    val url: String = data.conversation.cover?.url ?: ""
                    // Cards whose cover has no url keep whatever image the view already has.
                    if (!TextUtils.isEmpty(url)) {
                        pvCover.loadNetImage(url)
                    }
                }

                override fun bindItemView(data: ConversationModel, position: Int, view: View) {
                    SoundPlayer.playSound(8)
                    // The tapped view receives the hint text only when it is a TextView.
                    if (view is TextView) {
                        view.text = unlockHint
                    }

                    if (data.conversation.unlockStatus == 1) {
                        ConversationDetailActivity.openDialogueList(
                            this@ConversationListActivity,
                            data.conversation.lessonId,
                            currentLevelType,
                            currentLevelNo,
                            currentUnitNo
                        )
                        PracticeTracker.reportClickPracticeLesson(
                            LevelLabels.formatShortLabel(currentLevelType, currentLevelNo),
                            currentUnitNo,
                            data.conversation.lessonId.toString(),
                            "situational_dialogue",
                            "major_course"
                        )
                    } else {
                        // hide the hint of the previously selected card unless it is the same card
                        selectedIndex?.takeIf { it != position }?.let {
                            // Hiding the old hint before showing the new one keeps at most one
                            // hint visible.
                            conversationHintAnimList[it].hideImmediately(false)
                        }
                        selectedIndex = position
                        conversationHintAnimList[position].show()
                    }
                }
            },
            conversationList,
            CardScrollListener(),
            itemDecoration = ExCardItemDecoration(
                DisplayUtils.dpToPxDeprecated(this, 0f),
                DisplayUtils.dpToPxDeprecated(this, 30f)
            )
        )
    }

    // Dims a card by blending the mask colour over its text and shadow colours and enabling the
    // cover filter, or restores the plain colours; the shadow keeps its current radius and offsets
    // either way.
    fun updateItemStyle(itemView: View, hasLock: Boolean) {
        val unlockMaskColor = resources.getColor(R.color.transparent_50)
        val textColor = resources.getColor(android.R.color.white)
        val shadowColor = resources.getColor(R.color.conversation_list_item_unit_shadow_color)
        itemView.findViewById<ParallelogramImageView>(R.id.ivParallelogramCover).setEnableFilter(hasLock)
        if (hasLock) {
            itemView.findViewById<ImageView>(R.id.ivUnit).setColorFilter(unlockMaskColor)
            itemView.findViewById<TextView>(R.id.tvUnit).apply {
                setTextColor(DisplayUtils.blendColors(unlockMaskColor, textColor))
                setShadowLayer(
                    shadowRadius,
                    shadowDx,
                    shadowDy,
                    DisplayUtils.blendColors(unlockMaskColor, shadowColor)
                )
            }
            itemView.findViewById<TextView>(R.id.tvTitle)
                .setTextColor(DisplayUtils.blendColors(unlockMaskColor, textColor))
        } else {
            itemView.findViewById<ImageView>(R.id.ivUnit).clearColorFilter()
            itemView.findViewById<TextView>(R.id.tvUnit).apply {
                setTextColor(textColor)
                setShadowLayer(
                    shadowRadius,
                    shadowDx,
                    shadowDy,
                    shadowColor
                )
            }
            itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(textColor)
        }
    }

    // Refresh and load-more callbacks are ignored, as the list is replaced whole on each fetch.
    private class CardListenerAdapter : CardCallback {
        override fun onRefresh() {
        }

        override fun onLoadMore() {
        }
    }

    override fun showConversationList(dataList: List<StudentPracticeConversationRepeatLessonSummary>) {
        // The old selection refers to hint animations that are about to be replaced, so it is
        // hidden and cleared first.
        if (selectedIndex != null) {
            conversationHintAnimList[selectedIndex!!].hideImmediately(false)
            selectedIndex = null
        }
        bubbleEnabled = true
        // A new hint animation is created per lesson before the card models so each model's
        // animation group can include its own hint.
        conversationHintAnimList = dataList.map {
            ScaleFadeCard(R.id.tvUnlockHint)
        }
        Observable.create(ObservableOnSubscribe<List<ConversationModel>> {
            // Each card's group holds a translate, a press and its hint animation;
            // applyBubbleAnimations may add a bubble animation and replaces conversationList with
            // copies carrying newBubble.
            conversationList = dataList.mapIndexed { index, it ->
                ConversationModel(it, false,
                    CardAnimationGroup(arrayListOf<CardAnimation>(
                        TranslateCardAnimation(
                            durationTime = INTERVAL_ANIM_COMPLETE_ITEM,
                            translationY = INTERVAL_ANIM_TRANSLATE
                        ),
                        PressCardAnimation(), conversationHintAnimList[index])
                    )
                )
            }
            applyBubbleAnimations(conversationList)
            it.onNext(conversationList)
        })
            .subscribeOn(PrekScheduler.computation())
            .observeOn(PrekScheduler.main())
            .subscribe {
                cardLayout?.refreshDataList(conversationList)
                cardLayout?.scrollToPosition(scrollPosition)
                cardLayout?.visibility = View.VISIBLE
                if (!hasReportedShow) {
                    hasReportedShow = true
                    EventReporter.reportSceneSafely(SceneRegistry.ListScene.PRACTICE_DIALOGUE_LIST)
                }
            }.addTo(autoDisposable)
    }

    private inner class CardScrollListener : RecyclerView.OnScrollListener() {

        /**
         * Fractional scroll remainders per layer, carried between scroll events because scrollBy
         * takes whole pixels.
         */
        var scrollOffsets : Array<Float> = arrayOf(0f, 0f, 0f)

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollBgImage(dx, 0)
            scrollBgImage(dx, 1)
            scrollBgImage(dx, 2)
        }

        private fun scrollBgImage(dx: Int, index: Int) {
            // Example: dx 10 adds 3.0 to the top layer but only 0.2 to the bottom layer, which
            // moves a pixel once five such events have added up.
            scrollOffsets[index] += dx * scrollFactors[index]
            if (scrollOffsets[index] >= 1 || scrollOffsets[index] <= 1) {
                // A move that would take scrollX below 0 is skipped and its offset stays
                // accumulated.
                if (bgArray[index].scrollX + scrollOffsets[index].toInt() >= 0 ) {
                    bgArray[index].scrollBy(scrollOffsets[index].toInt(), 0)
                    // Only the whole-pixel part is consumed, leaving the fraction for the next
                    // event.
                    scrollOffsets[index] -= scrollOffsets[index].toInt()
                }
            }
        }
    }

    override fun setLevelUnits(indexItems: List<LevelUnitsInfo>) {
        // The picker is positioned from the student's level before the current level fields are
        // overwritten with the student's values.
        val index = findCurrentLevelIndex(indexItems)
        dupSelectView.setData(indexItems, index.first, index.second)
        studentInfo?.let {
            currentLevelType = it.levelType
            currentLevelNo = it.levelNo
            currentUnitNo = it.unitNo
        }
        // Fetches with the student's level when studentInfo exists, otherwise with the current
        // values.
        viewModel.fetchLessonList(currentLevelType, currentLevelNo, currentUnitNo)
    }

    override fun showEmptyState() {
        // Clears the cards so stale lessons are not shown behind the empty view.
        cardLayout?.refreshDataList(arrayListOf())
        showEmptyView(
            text = getString(R.string.practice_center_conversation_list_empty)
        )
    }

    override fun hideEmptyState() {
        hideEmptyView()
    }

    /**
     * 气泡动画
     * 有气泡的item上气泡，item载入屏幕后播放
     * 有气泡的item需要在同时在屏幕之内才播气泡
     * 气泡播放后，对应位置同一个等级的课则不播放气泡
     *
     * 逻辑：
     * 有气泡的视为1组，单组播放；多组播放先遇到的那组
     * 滚动顶部的item至可显示起始位
     * 全部有气泡的lessonId加入记录
     */
    fun applyBubbleAnimations(list: List<ConversationModel>) {
        // True when at least one lesson needs a bubble; then groups start only at such lessons.
        var hasBubble = false
        val bubbleStatusArray = list.map { item ->
            val needsBubble = item.needsBubble()
            if (needsBubble) {
                hasBubble = true
            }
            Pair(item.conversation.lessonId, needsBubble)
        }
        // Picks the first card that needs a bubble, or card 0 when none does, and attaches bubble
        // animations to it and up to three cards after it.
        for (firstIndex in list.indices) {
            val conversationModel = list[firstIndex]
            var bubbleDelay = INTERVAL_ANIM
            if (!conversationModel.needsBubble() && hasBubble) {
                continue
            }
            // The group's first card becomes the position scrolled to after the refresh.
            scrollPosition = firstIndex
            conversationList = list.mapIndexed { index, item ->
                if (index in firstIndex..firstIndex + 3) {
                    // The delay grows by INTERVAL_ANIM for each bubbled card in the window,
                    // counting the card itself; with bubbles at the first and third window
                    // positions the four delays are 200, 200, 300, 300 ms.
                    if (bubbleStatusArray[index].second) bubbleDelay += INTERVAL_ANIM
                    (item.cardAnimation as CardAnimationGroup).addAnimation(BubbleCard(firstIndex, bubbleDelay, { view ->
                        updateItemStyle(view, false)
                    }, {
                        // Runs when the bubble animation invokes it; it marks that a bubble has
                        // played and reports whether this card really has one.
                        bubbleEnabled = false
                        bubbleStatusArray[index].second
                    }))
                }
                // Copies keep the same animation instance, so the bubble animation added above
                // stays on the new model.
                item.copy(newBubble = bubbleStatusArray[index].second)
            }
            // Only one group is built per list.
            break
        }
        // Every lesson that needed a bubble in this list is recorded as played for the current
        // level and unit, including lessons outside the animated window.
        addBubblePlayed(
            PracticeCenterSharedPs,
            currentLevelType,
            currentLevelNo,
            currentUnitNo,
            bubbleStatusArray.filter {
                it.second
            }.map { it.first }.toTypedArray()
        )
    }

    // Only unlocked lessons not yet recorded as played for the current level type, level number
    // and unit need a bubble.
    private fun ConversationModel.needsBubble() = when  {
        conversation.unlockStatus != 1 -> false
        hasBubblePlayed(
            PracticeCenterSharedPs,
            currentLevelType,
            currentLevelNo,
            currentUnitNo,
            conversation.lessonId
        ) -> false
        else -> true
    }


    // Returns the picker entry matching the student's level type and number and the zero-based
    // unit index; the last matching entry wins, and without studentInfo or a match the result is
    // (0, 0). Example: a student in unit 4 matched at entry 5 gives (5, 3).
    private fun findCurrentLevelIndex(list: List<LevelUnitsInfo>): Pair<Int, Int> {
        var firstIndex = 0
        var secondIndex = 0
        studentInfo?.run {
            var index = 0
            list.forEach {
                if (it.levelType == levelType && it.levelNo == levelNo) {
                    firstIndex = index
                    secondIndex = unitNo - 1
                }
                index++
            }
        }
        return Pair(firstIndex, secondIndex)
    }

    // Pairs a lesson summary with its card animation; newBubble marks cards drawn dimmed until
    // their bubble animation plays.
    data class ConversationModel(
        val conversation: StudentPracticeConversationRepeatLessonSummary,
        val newBubble: Boolean,
        private val anim: CardAnimation
    ): CardAnimationHolder(anim)
}
