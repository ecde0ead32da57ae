/*
 * Dialog that slides a card list up from the bottom of the screen. showSubpageCards must run
 * first: it inflates the layout and creates the SubCardController. Until then setItems, addItems
 * and updateSelection do nothing, because cardHelper is null, and slideAnimate cannot find
 * rootView. showAtBottom stretches the window, selects a card and slides the panel in. Tapping the
 * backdrop slides it out and then hides the dialog. The isAnim flag keeps a second slide from
 * starting while one is running.
 */
package com.ss.android.ex.majorextend.sub

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.card.ExCardLayout
import com.ss.android.ex.ui.card.binder.CardBinder
import com.ss.android.ex.ui.card.binder.CardCallback
import com.ss.android.exo.kid.R

/**
 * 从底部弹出的子页面卡片列表对话框
 */
class SubCardDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var cardHelper: SubCardController? = null
    private var titleView: TextView? = null
    /**
     * True from the start of a slide until its onAnimationEnd; it is public, so callers can read
     * it.
     */
    @JvmField
    var isAnim: Boolean = false

    /**
     * The constructor throws ClassCastException unless context is an Activity, which
     * applyDialogSystemUi needs.
     */
    private val activity = context as Activity

    fun setAlpha(alpha: Float) {
        window?.decorView?.alpha = alpha
    }

    fun showSubpageCards(
        cardItemClickListener: CardBinder<CourseCardItem>,
        cardListViewModel: MajorExtSubCardListViewModel,
        title: String,
        dismissCallback: () -> Unit
    ) {
        setContentView(R.layout.layout_song_subpage_card_dialog)
        titleView = findViewById(R.id.tv_major_song_title)
        titleView?.text = title
        // Tapping the area outside the content panel slides it closed rather than dismissing at
        // once.
        findViewById<FrameLayout>(R.id.rootFrame).setDebouncedClick {
            slideAnimate(false)
        }
        // 拦截内容区域的点击，避免传到外层触发关闭
        findViewById<ConstraintLayout>(R.id.rootView).setDebouncedClick {  }
        this.setCanceledOnTouchOutside(true)

        val closeBtn = findViewById<FrameLayout>(R.id.flClose)
        // The close button only invokes dismissCallback and starts no slide of its own.
        closeBtn.setOnClickListener {
            dismissCallback.invoke()
        }
        val card = findViewById<ExCardLayout<CourseCardItem>>(R.id.cardLayout)
        cardHelper = SubCardController(context, card)
        cardHelper?.setupLayout(
            R.layout.view_subpage_card_item_song,
            object : CardCallback {
                override fun onRefresh() {
                }

                // When the card list asks for more items, the request goes to the view model.
                override fun onLoadMore() {
                    cardListViewModel.loadMore()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                }
            },
            cardItemClickListener,
            cardListViewModel.items,
            true
        )
    }

    fun setTitleByData(data: CourseCardItem) {
        // For example, levelText "L1" and unitNo 3 give "L1 - Unit3 专辑".
        titleView?.text = "${data.levelText} - Unit${data.unitNo} 专辑"
    }

    fun setItems(dataList: List<CourseCardItem>) {
        cardHelper?.replaceDataList(dataList)
    }

    fun addItems(dataList: List<CourseCardItem>) {
        cardHelper?.appendDataList(dataList)
    }

    fun updateSelection(position: Int) {
        cardHelper?.selectPosition(position, withScroll = false)
    }

    /**
     * Sets bottom gravity and a full-screen window, so rootFrame can catch taps as a backdrop.
     * This method never calls show() itself.
     */
    fun showAtBottom(position: Int, showAnim: Boolean = true) {
        val window: Window? = this.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        // Jumps to the card without scrolling; the selection is animated only when showAnim is
        // true.
        cardHelper?.selectPosition(position, useAnim = showAnim, withScroll = false)
        DisplayUtils.applyDialogSystemUi(activity, this)
        if (showAnim) {
            slideAnimate(true)
        }
    }


    fun hideWithAnimation() = slideAnimate(false)

    /**
     * Both directions move rootView by its layout-params height. With a height of 600, opening
     * runs translationY 600→0 and closing runs 0→600.
     */
    fun slideAnimate(isOpen: Boolean) {
        // A call made while a slide is running is dropped, not queued.
        if (isAnim) {
            return
        }
        isAnim = true

        val start: Float = if (!isOpen) {
            0.0F
        } else {
            findViewById<ConstraintLayout>(R.id.rootView).layoutParams.height * 1.0f
        }

        val end: Float = if (!isOpen) {
            findViewById<ConstraintLayout>(R.id.rootView).layoutParams.height * 1.0f
        } else {
            0.0F
        }
        val objectAnimator = ObjectAnimator.ofFloat(
            this.findViewById<ConstraintLayout>(R.id.rootView),
            "translationY",
            start,
            end
        )
        objectAnimator.setInterpolator(ElasticInterpolator(2.87f))
        objectAnimator.duration = 470
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (!isOpen) {
                    // hide() keeps the dialog and its cards alive instead of dismissing them.
                    hide()
                }

                // Reset only here, since the cancel callback leaves isAnim set.
                isAnim = false
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        objectAnimator.start()
    }
}
