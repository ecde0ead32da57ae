/*
 * Builds the page-level feature panel for the picture-book reader: a collapsed thumb that slides
 * out into a panel for playback speed, auto page turn, favorites and reread. The view model it
 * shares with the hosting BookPageDetailActivity holds the state; the view only renders it and
 * pushes changes back to it. bindData must run before clicks work, because it registers every
 * click listener, including the one resetView relies on. addObserver and removeObserver bracket
 * the favorite-result subscription, and addObserver also restores the speed step from the view
 * model's current rating.
 */
package com.ss.android.ex.book.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info
import com.ss.android.ex.book.BookPageDetailActivity
import com.ss.android.ex.book.model.BookPageDetailViewModel
import com.ss.android.ex.book.model.PageResource
import com.ss.android.ex.book.model.Status
import com.ss.android.ex.book.viewholder.BookContentViewHolder
import com.ss.android.ex.monitor.slardar.classroom.event.BookEventReporter
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

/**
 * Context comes from the view holder's itemView, so the holder's context must be a
 * BookPageDetailActivity for the view-model lookups below to succeed.
 */
class FeaturesView @JvmOverloads constructor(val bookContentViewHolder: BookContentViewHolder,
                                             attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout((bookContentViewHolder.itemView.context), attrs, defStyleAttr), View.OnClickListener {
    /**
     * Speed steps are compared against speed % 3, so these three values must stay 0, 1 and 2.
     */
    private var SPEED_SLOW = 0
    private val SPEED_NORMAL = 1
    private val SPEED_QUICK = 2

    /**
     * Each tap on the speed button increments this and it never wraps, so only its remainder
     * modulo 3 is meaningful. For example, 2 becomes 3, which selects the slow step.
     */
    private var speed = SPEED_NORMAL

    /**
     * Kotlin runs initializers in declaration order, so the layout is inflated before the
     * view-model property below is created.
     */
    init {
        inflate(context, R.layout.layout_feature_view, this)
    }

    /**
     * Uses activity scope, so every FeaturesView in the same activity gets the same view model.
     * The cast throws ClassCastException if the context is a different type.
     */
    @JvmField
    val bookPageDetailViewModel = ViewModelProviders.of(context as BookPageDetailActivity)
            .get(BookPageDetailViewModel::class.java)

    /**
     * Simulates a tap on the collapse icon, which plays the collapse animation through onClick.
     * Before bindData has set the listener, the tap triggers nothing.
     */
    fun resetView() {
        findViewById<ImageView>(R.id.ivFeatureExpandClose).performClick()
    }

    fun bindData(pageIndex: String, bookInfo: Pb_StudentPicbookV3Info.StudentPicbookV3Info?) {
        // In mode 2 the auto-page-turn toggle, the reread button and their titles are hidden. In
        // any other mode they are shown again, because recycled views may still carry the hidden
        // state.
        if (bookPageDetailViewModel.mode == 2) {
            findViewById<TextView>(R.id.tvAudoPageTurnTiTle).visibility = View.GONE
            findViewById<TextView>(R.id.tvAudoPageTurn).visibility = View.GONE
            findViewById<TextView>(R.id.tvRereadTiTle).visibility = View.GONE
            findViewById<ImageView>(R.id.ivReread).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvAudoPageTurnTiTle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAudoPageTurn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvRereadTiTle).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivReread).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.tvPageIndex).text = pageIndex
        // A missing bookInfo passes null, which renders as not collected.
        renderFavoriteStatus(bookInfo?.favorite)
        // Also writes the rating into the view model for the current step, so binding a page
        // re-applies the current speed.
        updateSpeedView()
        updateAudoPageTurnView()

        // Listeners are attached on every bind. Since the same listener is simply replaced,
        // repeated binds do not stack.
        findViewById<ImageView>(R.id.ivFeatureClose).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFeatureThumb).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFeatureExpandClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSpeed).setOnClickListener(this)
        findViewById<TextView>(R.id.tvAudoPageTurn).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCollection).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivReread).setOnClickListener(this)
    }

    fun addObserver() {
        bookPageDetailViewModel.favoriteTextLiveData.observe(context as BookPageDetailActivity, favoriteObserver)
        // Reads the current value once instead of observing it. A null resource or null data falls
        // back to step 1, the normal speed.
        val ratingResource = bookPageDetailViewModel.ratingLiveData.value
        // maps the playback rate 0.8 / 1.0 / 1.2 back to speed step 0 / 1 / 2
        speed = if (ratingResource != null && ratingResource.data != null)
            ((ratingResource.data as Float * 10 - 8) / 2).toInt() else 1
        // Writes the same rating back through setRating and refreshes the icon and label.
        updateSpeedView()
    }

    /**
     * Removes the same stored observer instance that addObserver registered. Without this call,
     * the observer stays attached until the activity's lifecycle ends.
     */
    fun removeObserver() {
        bookPageDetailViewModel.favoriteTextLiveData.removeObserver(favoriteObserver)
    }

    /**
     * Only the value 1 counts as collected. Null, 0 or any other value shows the not-collected
     * background.
     */
    fun renderFavoriteStatus(status: Int?) {
        if (status == null || status != 1) {
            findViewById<ImageView>(R.id.ivCollection).setBackgroundResource(R.drawable.book_not_collection)
        } else {
            findViewById<ImageView>(R.id.ivCollection).setBackgroundResource(R.drawable.book_already_collection)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivFeatureClose -> {
                // Jumps the holder to page 0. Reread uses page 1.
                bookContentViewHolder.setCurrentPage(0)
            }
            R.id.ivFeatureThumb -> {
                // On expand, the thumb swaps to the collapse icon immediately, before the slide
                // starts.
                findViewById<ImageView>(R.id.ivFeatureThumb).visibility = View.GONE
                findViewById<ImageView>(R.id.ivFeatureExpandClose).visibility = View.VISIBLE
                // Panel and icon both slide left by 280dp over 300 ms. Collapse animates them back
                // to translation 0.
                val expandAnimate = ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.vFeaturesExpand),
                        TRANSLATION_X, (-resources.getDimension(R.dimen.size_280_dp)))
                val expandIconAnimate = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivFeatureExpandClose),
                        TRANSLATION_X, (-resources.getDimension(R.dimen.size_280_dp)))
                val animatorSet = AnimatorSet()
                animatorSet.duration = 300
                animatorSet.playTogether(expandAnimate, expandIconAnimate)
                animatorSet.start()
                onExpandShow()
            }
            R.id.ivFeatureExpandClose -> {
                val expandAnimate = ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.vFeaturesExpand),
                        TRANSLATION_X, 0f)
                val expandIconAnimate = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivFeatureExpandClose),
                        TRANSLATION_X, 0f)
                val animatorSet = AnimatorSet()
                animatorSet.duration = 300
                animatorSet.playTogether(expandAnimate, expandIconAnimate)
                // On collapse, the swap back to the thumb and the reappearance of the close button
                // and page index wait until the slide ends, so they never overlap the moving
                // panel.
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        findViewById<ImageView>(R.id.ivFeatureThumb).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivFeatureExpandClose).visibility = View.GONE
                        onExpandDismiss()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                })
                animatorSet.start()
            }
            R.id.tvSpeed -> {
                // The step is advanced first, and updateSpeedView then pushes the new rating to
                // the view model. The report then passes whatever rating the live data holds at
                // that moment.
                this.speed++
                val speed = this.speed
                updateSpeedView()
                BookEventReporter.reportPlaySpeed(bookPageDetailViewModel.levelText,
                        bookPageDetailViewModel.detailLiveData.value?.data?.first?.picbookId,
                        bookPageDetailViewModel.mode,
                        bookPageDetailViewModel.ratingLiveData.value?.data)
            }
            R.id.tvAudoPageTurn -> {
                // Flips the shared flag, then redraws the toggle and reports the new value.
                bookPageDetailViewModel.autoPlay = !bookPageDetailViewModel.autoPlay
                updateAudoPageTurnView()
                BookEventReporter.reportAudoPlayButton(bookPageDetailViewModel.autoPlay,
                        bookPageDetailViewModel.levelText,
                        bookPageDetailViewModel.detailLiveData.value?.data?.first?.picbookId)
            }
            R.id.ivCollection -> {
                // Does nothing if the detail data or its first item is missing. The current
                // favorite flag tells toggleFavorite which direction to switch. The outcome
                // arrives later through favoriteObserver.
                bookPageDetailViewModel.detailLiveData.value?.data?.first?.apply {
                    ViewModelProviders.of(context as BookPageDetailActivity)
                            .get(BookPageDetailViewModel::class.java)
                            .toggleFavorite(picbookId, favorite == 1)
                }
            }
            R.id.ivReread -> {
                bookContentViewHolder.setCurrentPage(1)
                BookEventReporter.reportClickReplay(bookPageDetailViewModel.levelText,
                        bookPageDetailViewModel.detailLiveData.value?.data?.first?.picbookId)
            }
        }
    }

    /**
     * Hides the close button and page index while the panel is expanded. onExpandDismiss restores
     * them after collapse.
     */
    private fun onExpandShow() {
        findViewById<ImageView>(R.id.ivFeatureClose).gone()
        findViewById<TextView>(R.id.tvPageIndex).gone()
    }

    fun onExpandDismiss() {
        findViewById<ImageView>(R.id.ivFeatureClose).visible()
        findViewById<TextView>(R.id.tvPageIndex).visible()
    }

    /**
     * Kept as a single stored instance so that removeObserver can match the one passed to observe.
     */
    private val favoriteObserver = Observer<PageResource<String>?> { onFavoriteChanged(it) }

    /**
     * On SUCCESS it re-reads the favorite flag from the detail data rather than from the
     * resource's string. Loading and error states leave the icon unchanged.
     */
    private fun onFavoriteChanged(resource: PageResource<String>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                renderFavoriteStatus(bookPageDetailViewModel.detailLiveData.value?.data?.first?.favorite)
            }
            else -> {
            }
        }
    }

    private fun updateCollectionView(from: Int, to: Int) {
        val vAnimate = ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.vFeaturesExpand),
                View.ALPHA, 1f, 0f)

        val scaleXAnimate = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivFeatureExpandClose),
                View.SCALE_X, 1f, 0.8f)

        val scaleYAnimate = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivFeatureExpandClose),
                View.SCALE_Y, 1f, 0.8f)

        val vAnimateBack = ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.vFeaturesExpand),
                View.ALPHA, 0f, 1f)

        val scaleXAnimateBack = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivFeatureExpandClose),
                View.SCALE_X, 0.8f, 1f)

        val scaleYAnimateBack = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivFeatureExpandClose),
                View.SCALE_Y, 0.8f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.duration = 100
        animatorSet.playTogether(vAnimate, scaleXAnimate, scaleYAnimate, vAnimateBack, scaleXAnimateBack, scaleYAnimateBack)
        animatorSet.start()
    }

    /**
     * The left padding differs between states, 24dp when on and 58dp when off, to reposition the
     * label over the two toggle backgrounds.
     */
    private fun updateAudoPageTurnView() {
        if (bookPageDetailViewModel.autoPlay) {
            findViewById<TextView>(R.id.tvAudoPageTurn).text = "开"
            findViewById<TextView>(R.id.tvAudoPageTurn).setPadding(resources.getDimension(R.dimen.size_24_dp).toInt(), 0, 0, 0);
            findViewById<TextView>(R.id.tvAudoPageTurn).setBackgroundResource(R.drawable.book_audo_page_turn_open)
        } else {
            findViewById<TextView>(R.id.tvAudoPageTurn).text = "关"
            findViewById<TextView>(R.id.tvAudoPageTurn).setPadding(resources.getDimension(R.dimen.size_58_dp).toInt(), 0, 0, 0);
            findViewById<TextView>(R.id.tvAudoPageTurn).setBackgroundResource(R.drawable.book_audo_page_turn_close)
        }
    }

    private fun updateSpeedView() {
        // Maps the step to a rating of 0.8, 1.0 or 1.2. Every call pushes that rating to the view
        // model as well as updating the icon and label.
        when (speed % 3) {
            SPEED_SLOW -> {
                findViewById<ImageView>(R.id.ivPlaySpeed)
                        .setImageDrawable(resources.getDrawable(R.drawable.book_audio_speed_slow, null))
                findViewById<TextView>(R.id.tvSpeed).text = "慢速"
                bookPageDetailViewModel.setRating(1f - 0.2f)
            }
            SPEED_NORMAL -> {
                findViewById<ImageView>(R.id.ivPlaySpeed)
                        .setImageDrawable(resources.getDrawable(R.drawable.book_audio_speed_normal, null))
                findViewById<TextView>(R.id.tvSpeed).text = "正常"
                bookPageDetailViewModel.setRating(1f)
            }
            SPEED_QUICK -> {
                findViewById<ImageView>(R.id.ivPlaySpeed)
                        .setImageDrawable(resources.getDrawable(R.drawable.book_audio_speed_quick, null))
                findViewById<TextView>(R.id.tvSpeed).text = "快速"
                bookPageDetailViewModel.setRating(1f + 0.2f)
            }
        }
    }

}
