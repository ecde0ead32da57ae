/*
 * Binds a minor-course card item to its card views and picks one of two layouts: the class-state
 * controller layout when the item supports preparation or homework, or a single button otherwise.
 * bindData stores the two support flags, switches the views for the chosen layout, sets the title,
 * binds the container and then applies the phase-specific state. onShowFrontStart reads the same
 * flags, so bindData should run before the card's front reveal for the button to match the chosen
 * layout.
 */
package com.ss.android.ex.home.card.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.ss.android.ex.card.classcard.ClassCardHelper as CardTextFormatter
import com.ss.android.ex.card.state.ClassPhase
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.home.reminder.ClassCardHelper
import com.ss.android.ex.home.view.CardHomeContainerView
import com.ss.android.ex.home.view.ClassStateControllerLayout
import com.ss.android.ex.home.view.flow.CardOneBtn
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

/**
 * 副课卡片ViewHolder
 * 副课有两种：只有"操作按钮"；
 *            支持备课/作业
 */
class MinorCourseViewHolder(view: ViewGroup) : ExCardItemViewHolder(view),
    CardHomeContainerView.AnimationListener {

    private var cardItem: CardItem? = null
    /**
     * Both flags start false and are overwritten on every bindData call. False/false means button
     * mode, so a reveal before any bind shows the button.
     */
    private var supportPrepare = false
    private var supportHomework = false

    /**
     * This is the only required view. The other views are nullable and every use goes through ?.,
     * so a layout without them skips those calls.
     */
    val cardContainerView: CardHomeContainerView = view.findViewById(R.id.vCardContainerView)
    private val classStateLayout: ClassStateControllerLayout? = view.findViewById(R.id.vClassStateView)
    private val classStateRootView: FrameLayout? = view.findViewById(R.id.flClassStateRootView)
    private val cardTypeNameView: TextView? = view.findViewById(R.id.tvCardTypeName)
    private val oneButton: CardOneBtn? = view.findViewById(R.id.vOneBtn)
    private val rightBgView: View? = view.findViewById(R.id.ivCardRightBg)

    init {
        // Registering here is what makes the container deliver onShowFrontStart and the other
        // animation callbacks to this holder.
        cardContainerView.listener = this
    }

    /**
     * This shows the button at the start of a front reveal when bindData chose oneButton.
     */
    override fun onShowFrontStart() {
        if (!supportPrepare && !supportHomework) oneButton?.visible()
    }

    override fun onShowFrontEnd() {
    }

    override fun onHideStart() {
    }

    override fun onHideEnd() {
    }

    override fun <T : CardAnimationHolder> bindItem(item: T, position: Int) {
        super.bindItem(item, position)
        // An item that is not a CardItem leaves the previously stored cardItem in place.
        if (item !is CardItem) return
        cardItem = item
    }

    override fun <T : CardAnimationHolder> unbindItem(item: T, position: Int) {
        super.unbindItem(item, position)
        cardContainerView.initCardView()
    }

    fun bindData(cardItem: CardItem) {
        this.cardItem = cardItem
        // The card type text is the fixed prefix "专项:" followed by the lesson's hierarchy path.
        this.cardTypeNameView?.text =  "专项:" + CardTextFormatter.buildHierarchyPath(cardItem.cell.clazz.lesson.hierarchyInfo)
        //判断是否有备课/作业
        supportPrepare = ClassCardHelper.hasPrepareCell(cardItem)
        supportHomework = ClassCardHelper.showsHomework(cardItem)
        // For example, prepare true and homework false shows the state root and hides the button
        // and right background. False/false hides the state root and binds the button instead.
        when  {
            supportHomework || supportPrepare -> {
                //需要使用ClassStateControllerLayout统一控制UI
                classStateRootView?.visible()
                rightBgView?.gone()
                classStateLayout?.initClassUi(cardItem)
                oneButton?.gone()
            }
            else -> { //不使用ClassStateControllerLayout控制UI  统一用oneButton控制UI
                classStateRootView?.gone()
                oneButton?.visible()
                rightBgView?.visible()
                oneButton?.bindData(cardItem)
            }
        }
        // The phase is resolved once and used for this bind only. showClassState runs after
        // bindView, so the phase calls are the last view changes in this block.
        ClassCardHelper.resolveCardState(cardItem).also { classState->
            cardContainerView.setTitle(
                CardTextFormatter.getLessonTopic(cardItem.cell.clazz),
                ClassStatusHelper.getFirstHierarchyName(cardItem.cell.clazz)
            )
            cardContainerView.bindView(cardItem)
            showClassState(classState, cardItem)
        }

        // The class description is bound last, after the phase-specific views.
        ClassCardHelper.bindClassDesc(cardItem, this.cardContainerView)
    }

    private fun showClassState(classState: ClassPhase, cardItem: CardItem) {
        // Any phase other than these four leaves the views as bindData set them.
        when (classState) {
            ClassPhase.PREPARE -> showPrepareState(cardItem)
            ClassPhase.BEFORE_CLASS -> showBeforeClassState(cardItem)
            ClassPhase.ATTENDING_CLASS -> showAttendingClassState(cardItem)
            ClassPhase.AFTER_CLASS -> showAfterClassState(cardItem)
            else -> {}
        }
    }

    private fun showPrepareState(cardItem: CardItem) {
        // A missing prepare record or status 1 counts as not prepared, and status 2 counts as
        // prepared. Any other status, for example 3, changes nothing.
        if ((cardItem.cell.clazz.prepare?.status == 1) || cardItem.cell.clazz.prepare == null) { // 未备课
            classStateLayout?.showUnPrepareState(cardItem)
        } else if (cardItem.cell.clazz.prepare?.status == 2) { // 已备课
            classStateLayout?.showPrepareFinishedState(cardItem)
        }
    }

    private fun showBeforeClassState(cardItem: CardItem) {
        classStateLayout?.showBeforeClassState(cardItem)
    }

    private fun showAttendingClassState(cardItem: CardItem) {
        classStateLayout?.showAttendingClassState(cardItem)
    }

    private fun showAfterClassState(cardItem: CardItem) {
        // After class, the container's homework view is updated along with the state layout. This
        // happens even in button mode, where the state root is hidden.
        cardContainerView.showHomeworkView(cardItem)
        classStateLayout?.showAfterClassState(cardItem)
    }
}
