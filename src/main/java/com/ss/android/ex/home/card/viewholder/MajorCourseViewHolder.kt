/*
 * Binds a main course card. bindCardItem stores the item, recomputes feature flags, fills the
 * shared card content and titles, sets the type tag, then picks a class-state view from the phase
 * that HomeClassCardHelper resolves. The holder registers itself as the container's animation
 * listener but does nothing in those callbacks. The base bindItem also records the item, and
 * unbindItem resets the container view so a recycled holder starts from its initial card state.
 */
package com.ss.android.ex.home.card.viewholder

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.state.ClassPhase
import com.ss.android.ex.home.card.CardType
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.home.reminder.ClassCardHelper as HomeClassCardHelper
import com.ss.android.ex.home.view.CardHomeContainerView
import com.ss.android.ex.home.view.ClassStateControllerLayout
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

class MajorCourseViewHolder(
    view: ViewGroup
) : ExCardItemViewHolder(view), CardHomeContainerView.AnimationListener {
    private val cardContainerView: CardHomeContainerView = view.findViewById(R.id.vCardContainerView)
    private val classStateLayout = view.findViewById<ClassStateControllerLayout>(R.id.vClassStateView)
    /**
     * Looked up as nullable, so a layout without this view skips showing it.
     */
    private val classStateRootView = view.findViewById<FrameLayout?>(R.id.flClassStateRootView)
    val cardTypeName: TextView = view.findViewById(R.id.tvCardTypeName)

    private var cardItem: CardItem? = null
    /**
     * These three flags are recomputed on every bindCardItem call and describe the most recently
     * bound item.
     */
    private var supportPrepare: Boolean = false
    private var supportHomework: Boolean = false
    private var supportAi: Boolean = false

    init {
        // Shows the state root once at construction when the layout has it; otherwise this is a
        // no-op.
        classStateRootView?.visible()
        cardContainerView.listener = this
    }

    fun bindCardItem(cardItem: CardItem, cardTypeNameId: Int) {
        this.cardItem = cardItem
        // 当前课是否支持课前预习
        supportPrepare = HomeClassCardHelper.hasPrepareCell(cardItem)
        // 当前课是否支持作业状态
        supportHomework = HomeClassCardHelper.showsHomework(cardItem)
        // 当前课是否支持ai助教状态下上课
        supportAi = HomeClassCardHelper.showsAiAssist(cardItem)

        classStateLayout?.initClassUi(cardItem)

        // 绑定通用数据
        cardContainerView.bindView(cardItem)

        // 绑定标题信息
        var subTitle = ""
        // Only courseType 0 gets the hierarchy subtitle; other course types pass an empty
        // subtitle.
        if (cardItem.cell.clazz.lesson.courseType == 0) {
            subTitle = ClassStatusHelper.getHierarchyTitle(cardItem.cell.clazz)
        }
        cardContainerView.setTitle(ClassCardHelper.getLessonTopic(cardItem.cell.clazz), subTitle)

        // Only the trial and major ids change the tag. Any other id leaves the text and background
        // from the previous bind, and the major branch keeps the previous background too.
        if (cardTypeNameId == CardType.TRIAL_COURSE.getValue()) {
            cardTypeName.text = AppContext.getString(R.string.global_trail)
            cardTypeName.setBackgroundResource(R.drawable.major_course_tag_short)
        } else if (cardTypeNameId == CardType.MAJOR_COURSE.getValue()) {
            val hierarchyInfo = cardItem.cell.clazz.lesson.hierarchyInfo
            // The text is the "主修:" prefix followed by whatever buildHierarchyPath returns for
            // this lesson.
            cardTypeName.text = "主修:${ClassCardHelper.buildHierarchyPath(hierarchyInfo)}"
        }

        val classPhase = HomeClassCardHelper.resolveCardState(cardItem)
        // Phases other than these four leave the state layout as initClassUi set it.
        when (classPhase) {
            ClassPhase.PREPARE -> showPrepareState(cardItem)
            ClassPhase.BEFORE_CLASS -> showBeforeClassState(cardItem)
            ClassPhase.ATTENDING_CLASS -> showAttendingClassState(cardItem)
            ClassPhase.AFTER_CLASS -> showAfterClassState(cardItem)
            else -> {
                // do nothing.
            }
        }

        // The class description is bound last, after the phase-specific views.
        HomeClassCardHelper.bindClassDesc(cardItem, cardContainerView)
    }

    private fun showPrepareState(cardItem: CardItem) {
        val prepare = cardItem.cell.clazz.prepare
        // Only status 2 counts as finished; a null prepare or any other status shows the
        // unprepared state.
        if (prepare != null && prepare.status == 2) {
            classStateLayout?.showPrepareFinishedState(cardItem)
        } else {
            // 预习未完成
            classStateLayout?.showUnPrepareState(cardItem)
        }
    }

    private fun showBeforeClassState(cardItem: CardItem) {
        classStateLayout?.showBeforeClassState(cardItem)
    }

    private fun showAttendingClassState(cardItem: CardItem) {
        classStateLayout?.showAttendingClassState(cardItem)
    }

    private fun showAfterClassState(cardItem: CardItem) {
        // The homework view is shown for every after-class card, whichever state layout follows.
        cardContainerView.showHomeworkView(cardItem)
        if (ClassCardHelper.isAiAssistVisibleInCell(cardItem.cell)) {
            classStateLayout?.showAiAssistClassState(cardItem)
        } else {
            classStateLayout?.showAfterClassState(cardItem)
        }
    }

    override fun <T : CardAnimationHolder> bindItem(item: T, holderType: Int) {
        super.bindItem(item, holderType)
        // Only a CardItem replaces the stored item; other holder types go to the base class alone.
        if (item is CardItem) {
            cardItem = item
        }
    }

    override fun <T : CardAnimationHolder> unbindItem(item: T, holderType: Int) {
        super.unbindItem(item, holderType)
        // Resets the container view on unbind so stale content is not carried into the next bind.
        cardContainerView.initCardView()
    }

    override fun onShowFrontStart() {
        // nothing todo.
    }

    override fun onShowFrontEnd() {
    }

    override fun onHideStart() {
        // nothing todo.
    }

    override fun onHideEnd() {
        // nothing todo.
    }
}
