/*
 * Binds a public course card: a course-type label, a title led by an inline tag image, a row of
 * level and description entries, and one action button. bindCardItem must run first, because it
 * creates cardOneBtn. onShowFrontEnd, onHideStart, bindItem and unbindItem all use that lateinit
 * button, and any of them called earlier throws UninitializedPropertyAccessException. The holder
 * registers itself as the container's animation listener. The button's countdown timer is shown
 * once the front side has finished showing and hidden as soon as hiding starts. Binding and
 * unbinding also show and hide the timer.
 */
package com.ss.android.ex.home.card.viewholder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.home.view.CardHomeContainerView
import com.ss.android.ex.home.view.flow.CardOneBtn
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

/**
 * Drawable resource drawn by an ImageSpan over the first character of every public course title.
 */
const val TAG_FOR_SUPER = R.drawable.public_course_transparent_tag
class PublicCourseViewHolder: ExCardItemViewHolder, CardHomeContainerView.AnimationListener {
    lateinit var cardHomeContainerView: CardHomeContainerView
    lateinit var cardTypeNameTv: TextView
    private lateinit var cardOneBtn: CardOneBtn
    lateinit var cardItem: CardItem
    /**
     * Nullable so that, when findViewById finds no such view, the ?. in the constructor skips
     * showing and styling it.
     */
    var cardRightBgView: View? = null

    constructor(view: ViewGroup) : super(view) {
        cardHomeContainerView = view.findViewById(R.id.vCardContainerView)
        // Registering here routes the container's show and hide animation callbacks to the
        // overrides below.
        cardHomeContainerView.listener = this
        cardTypeNameTv = view.findViewById(R.id.tvCardTypeName)
        cardRightBgView = view.findViewById(R.id.ivCardRightBg)
        cardRightBgView?.apply {
            visible()
            setBackgroundResource(R.drawable.card_tv_bg)
        }

    }

    fun bindCardItem(cardItem: CardItem) {
        this.cardItem = cardItem

        cardHomeContainerView.bindView(cardItem)
        cardTypeNameTv.text = getCourseTypeName(cardItem)
        cardHomeContainerView.setTitle(buildTitle(itemView.context, cardItem))
        // Each call builds a fresh button and adds it to the container, so this is the first point
        // where the lateinit cardOneBtn becomes usable.
        cardOneBtn = CardOneBtn(itemView.context)
        cardHomeContainerView.addExtraView(cardOneBtn)
        bindClassDesc(cardItem)
        cardOneBtn.bindData(cardItem)
    }

    private fun bindClassDesc(cardItem: CardItem) {
        val classDescList = ArrayList<Pair<String, String>>()
        //适合等级
        var levelDescStr = StringBuffer()
        // Each level label is followed by "、", so two levels A and B give "A、B、". A null list
        // skips the loop and leaves the buffer empty.
        cardItem.cell.clazz.lesson.lessonLevelList?.forEach { levelInfo ->
            levelDescStr.append(LevelLabels.formatLongLabel(levelInfo.levelType, levelInfo.levelNo))
            levelDescStr.append("、")
        }
        // Length 2 or more means at least one label plus its separator. The substring drops the
        // trailing "、", turning "A、B、" into "A、B"; an empty buffer adds no row.
        if (levelDescStr.length >= 2) {
            classDescList.add(Pair("适合等级: ", levelDescStr.substring(0, levelDescStr.length - 1)))
        }

        //课程介绍
        cardItem.cell.clazz?.lesson?.description?.let { description ->
            classDescList.add(Pair("课程介绍: ", description))
        }
        // The list may hold zero, one or two rows, always in the order level, then description.
        cardHomeContainerView.addClassDescView(classDescList)
    }

    override fun onShowFrontEnd() {
        cardOneBtn.showOrHideCountDownTimer(true)
    }

    override fun onHideStart() {
        cardOneBtn.showOrHideCountDownTimer(false)
    }

    override fun onShowFrontStart() {

    }

    override fun onHideEnd() {

    }

    /**
     * The timer shows on every bind, whatever the current animation state.
     */
    override fun <T : CardAnimationHolder> bindItem(item: T, position: Int) {
        super.bindItem(item, position)
        cardOneBtn.showOrHideCountDownTimer(true)
    }

    override fun <T : CardAnimationHolder> unbindItem(item: T, position: Int) {
        super.unbindItem(item, position)
        // Resets the container view before the holder is recycled, then stops the timer.
        cardHomeContainerView.initCardView()
        cardOneBtn.showOrHideCountDownTimer(false)
    }

    private fun getCourseTypeName(cardItem: CardItem): String {
        // A courseType of exactly 101 selects the super label; every other value selects the free
        // one.
        return if (cardItem.cell.clazz.lesson.courseType == 101) {
            AppContext.getString(R.string.super_public_course)
        } else {
            AppContext.getString(R.string.free_public_course)
        }

    }

    private fun buildTitle(context: Context, cardItem: CardItem): SpannableString {
        // The leading space is a placeholder character. The ImageSpan over range 0..1 draws the
        // tag in its place, and the LeadingMarginSpan on the same character indents only the first
        // line by the dimension value.
        val title = " " + cardItem.cell.clazz.lesson.lessonTopic
        val spanTitle = SpannableString(title)
        spanTitle.setSpan(ImageSpan(context,TAG_FOR_SUPER), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanTitle.setSpan(LeadingMarginSpan.Standard(AppContext.getResources().getDimensionPixelSize(R.dimen.public_class_title_margin_left),0),0, 1, 0)
        return spanTitle
    }
}
