/*
 * Shows the closing page of a picture-book pager and offers two ways to go on, the read-now and
 * re-bubbling buttons, which set model.mode to 1 or 2 and send the pager back to item 1. bindData
 * stores a BookFinishModel, and onPageSelected later uses it to choose between a not-finished view
 * and a finished view. Every method gets the same activity-scoped BookPageDetailViewModel. While
 * the page is selected the holder observes finishDataLiveData and turns each emitted value into a
 * points dialog. onPageHidden and onDestroy stop observing and clear that value.
 */
package com.ss.android.ex.book.viewholder

import android.animation.Animator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bytedance.ex.student_picbook_v3_finish.proto.Pb_StudentPicbookV3Finish
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.book.bookpager.PageFlipView
import com.ss.android.ex.book.bookpager.PageViewHolder
import com.ss.android.ex.book.dialog.RewardDialog
import com.ss.android.ex.book.model.BookFinishModel
import com.ss.android.ex.book.model.BookPageDetailViewModel
import com.ss.android.ex.book.view.StoneRewardView
import com.ss.android.ex.monitor.slardar.classroom.event.BookEventReporter
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import java.util.concurrent.TimeUnit

/**
 * Serves as its own click listener, animator listener and LiveData observer, so all of those
 * callbacks land in the methods below.
 */
class BookEndViewHolder(private val hostActivity: FragmentActivity,
                        var bookView: PageFlipView,
                        parent: ViewGroup) : Animator.AnimatorListener, View.OnClickListener, Observer<Any>,
    PageViewHolder<Any>(parent) {

    /**
     * Widgets of the not-finished layout, shown when the book is not fully loaded and the mode is
     * not 1.
     */
    private val notFinishedView: View
    private val readNowReward: StoneRewardView
    private val reBubblingReward: StoneRewardView
    private val reBubblingHint: TextView

    /**
     * Widgets of the finished layout. It reuses the ids readNow and reBubbling, so onClick treats
     * both layouts' buttons the same way.
     */
    private val finishedView: View
    private val finishedReadNowButton: ExShadowButton
    private val finishedReadNowText: TextView
    private val finishedReBubblingButton: ExShadowButton
    private val finishedReBubblingText: TextView

    private val backgroundAnimation: LottieAnimationView
    private val finishAnimation: LottieAnimationView

    /**
     * Stays null until bindData runs, and while it is null onPageSelected changes no views.
     */
    private var bookEndData: BookFinishModel? = null

    init {
        // Inflates without attaching to parent, and setItemView below hands the view to the base
        // holder.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bk_layout_book_end_view_holder, parent, false)
        notFinishedView = view.findViewById(R.id.notFinishedView)
        readNowReward = notFinishedView.findViewById(R.id.readNow)
        reBubblingReward = notFinishedView.findViewById(R.id.reBubbling)
        reBubblingHint = notFinishedView.findViewById(R.id.reBubblingHint)
        readNowReward.setOnClickListener(this)
        reBubblingReward.setOnClickListener(this)

        finishedView = view.findViewById(R.id.finishedView)
        finishedReadNowButton = finishedView.findViewById(R.id.readNow)
        finishedReadNowText = finishedView.findViewById(R.id.readNowText)
        finishedReBubblingButton = finishedView.findViewById(R.id.reBubbling)
        finishedReBubblingText = finishedView.findViewById(R.id.reBubblingText)
        backgroundAnimation = finishedView.findViewById(R.id.uneeFinishBackLav)
        finishAnimation = finishedView.findViewById(R.id.uneeFinishLav)
        finishedReadNowButton.setOnClickListener(this)
        finishedReBubblingButton.setOnClickListener(this)

        setItemView(view)
    }

    /**
     * Any value that is not StudentPicbookV3FinishData throws ClassCastException here. A null
     * value passes through and showPointsDialog ignores it.
     */
    override fun onChanged(t: Any?) {
        showPointsDialog(t as Pb_StudentPicbookV3Finish.StudentPicbookV3FinishData?)
    }

    override fun bindData(position: Int, data: Any?) {
        super.bindData(position, data)
        // data must be a non-null BookFinishModel, or this cast throws.
        this.bookEndData = data as BookFinishModel
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // ViewModelProviders scopes the model to hostActivity, so every holder method and the rest
        // of the activity share one instance.
        val model = ViewModelProviders.of(hostActivity).get(BookPageDetailViewModel::class.java)
        // LiveData accepts the same observer again with the same owner, so selecting this page
        // repeatedly does not fail.
        model.finishDataLiveData.observe(hostActivity, this)
        model.favoriteLiveData.value = false
        bookEndData?.let {
            // Clears listeners from an earlier selection so that onAnimationEnd is not triggered
            // once per old registration.
            finishAnimation.removeAllAnimatorListeners()
            val mode = model.mode
            //满足条件时直接显示已完成页面，否则显示未完成页面
            //对于已完成的绘本，提交绘本完成进行积分查询
            if (!model.isAllPagesLoaded() && mode != 1) {
                notFinishedView.visibility = View.VISIBLE
                finishedView.visibility = View.GONE
                readNowReward.render(it.shouldShowReadLabel, it.readRewardStoneCount,
                    AppContext.getString(R.string.bk_read_now))
                reBubblingReward.render(it.shouldShowBubbingLabel, it.bubblingRewardStoneCount,
                    AppContext.getString(R.string.bk_rebubbing_now))
                reBubblingHint.visibility = if (it.shouldShowBubbingLabel) View.VISIBLE else View.GONE
            } else {
                notFinishedView.visibility = View.GONE
                finishedView.visibility = View.VISIBLE
                // Any mode other than 1 or 2 leaves both labels as the layout set them.
                when (mode) {
                    1 -> {
                        finishedReadNowText.text = AppContext.getString(R.string.bk_reread)
                        finishedReBubblingText.text = AppContext.getString(R.string.bk_bubbing)
                    }
                    2 -> {
                        finishedReadNowText.text = AppContext.getString(R.string.bk_read_now)
                        finishedReBubblingText.text = AppContext.getString(R.string.bk_rebubbing_now)
                    }
                }

                // The listener makes onAnimationEnd switch the first play-through into a loop.
                finishAnimation.addAnimatorListener(this)
                finishAnimation.playAnimation()
                backgroundAnimation.playAnimation()
                // This sound plays at once, and scheduleSoundEffect adds a second one 300 ms
                // later.
                SoundPlayer.playSound(6)

                //延时300ms播放音效
                scheduleSoundEffect()

                //请求完成接口 请求积分信息
                model.finishPicbook(mode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val model = ViewModelProviders.of(hostActivity).get(BookPageDetailViewModel::class.java)
        // Clearing the value keeps a stale result from being delivered to the observer the next
        // time the page is selected. Setting value must happen on the main thread.
        model.finishDataLiveData.removeObserver(this)
        model.finishDataLiveData.value = null
    }


    override fun onPageHidden(position: Int) {
        super.onPageHidden(position)
        val model = ViewModelProviders.of(hostActivity).get(BookPageDetailViewModel::class.java)
        model.finishDataLiveData.removeObserver(this)
        // Does the same cleanup as onDestroy, so a page that is swiped away stops reacting to
        // finish data.
        model.finishDataLiveData.value = null
    }

    fun showPointsDialog(data: Pb_StudentPicbookV3Finish.StudentPicbookV3FinishData?) {
        // Shows nothing for null data or a pointCount of zero or below.
        if (null != data && data.pointCount > 0) {
            //展示积分弹窗
            val rewardDialog = RewardDialog(hostActivity, data.pointCount, data.text)
            rewardDialog.show()
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        // After the first full play, the animation restarts at frame 136 and loops frames 136 to
        // 232 forever.
        finishAnimation.frame = 136
        // Removing the listener first stops the looping animation from calling this method again.
        finishAnimation.removeAllAnimatorListeners()
        finishAnimation.repeatCount = LottieDrawable.INFINITE
        finishAnimation.setMinAndMaxFrame(136, 232)
        finishAnimation.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onAnimationStart(animation: Animator?) {}

    private fun scheduleSoundEffect(){
        // Runs on the main scheduler after 300 ms, by which time the page may already be closing.
        PrekScheduler.main().scheduleDirect(Runnable {
            val context = itemView.context
            // 页面已经结束时不再播放
            if (context is Activity && context.isFinishing) {
                return@Runnable
            }
            SoundPlayer.playSound(7)
        }, 300L, TimeUnit.MILLISECONDS)
    }

    override fun onClick(view: View) {
        val model = ViewModelProviders.of(hostActivity).get(BookPageDetailViewModel::class.java)
        val mode = model.mode
        // The event name is taken from the mode before this click changes it, so it reflects the
        // page the user came from.
        val eventName = if (model.mode == 1) "finish_read_page" else "finish_record_page"
        when (view.id) {
            R.id.readNow -> {
                //如果之前不是该模式，则将分数置为满分
                if (mode != 1) {
                    model.setRating(1.0F)
                }
                model.mode = 1
                // Jumps straight to item 1 without a smooth scroll.
                bookView.setCurrentItem(1, false)
                // The event is reported only when detail data and its picbookId are both present.
                // Otherwise the mode still changes but nothing is reported.
                model.detailLiveData.value?.data?.let {
                    it.first?.picbookId?.let { picbookId ->
                        BookEventReporter.reportStartRead(
                            /** bookId **/
                            picbookId,
                            /** level **/
                            model.levelText,
                            eventName
                        )
                    }
                }
            }
            R.id.reBubbling -> {
                //如果之前不是该模式，则将分数置为满分
                if (mode != 2) {
                    model.setRating(1.0F)
                }
                model.mode = 2
                bookView.setCurrentItem(1, false)
                model.detailLiveData.value?.data?.let {
                    it.first?.picbookId?.let { picbookId ->
                        BookEventReporter.reportStartDub(
                            /** bookId **/
                            picbookId,
                            /** level **/
                            model.levelText,
                            eventName
                        )
                    }
                }
            }
            else -> {

            }
        }
    }
}
