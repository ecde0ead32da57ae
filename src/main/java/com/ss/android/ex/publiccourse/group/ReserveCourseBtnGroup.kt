/*
 * A FrameLayout that inflates its own child layout and switches a reserve button, a loading image
 * and a right-side tag between display states: active, reserving, completed, replay generating and
 * replay available. The constructor looks up the children once, and each public show method then
 * sets the button's phase, icon, text and click listener and decides whether the loading image and
 * the tag are visible.
 */
package com.ss.android.ex.publiccourse.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.flow.FlowStatus
import com.ss.android.ex.ui.flow.view.FlowableBtn
import com.ss.android.exo.kid.R

class ReserveCourseBtnGroup : FrameLayout {
    private lateinit var loadingImageView: ImageView

    private lateinit var rightTagImageView: ImageView

    lateinit var reserveBtn: FlowableBtn

    private lateinit var tagTv: TextView

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Inflating with attachToRoot true places the layout inside this view, which is why the
     * findViewById calls below resolve; the view starts as the active reserve prompt with no
     * loading image or tag.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        LayoutInflater.from(context)
                .inflate(R.layout.new_reserve_course_btn_group, this, true)
        reserveBtn = findViewById(R.id.reserveBtn)
        rightTagImageView = findViewById(R.id.rightTagImageView)
        tagTv = findViewById(R.id.tagTv)
        loadingImageView = findViewById(R.id.loadingImageView)
        reserveBtn.setState(FlowStatus.Phase.ACTIVE)
        reserveBtn.setText(R.string.notify_reserve)
        loadingImageView.visibility = View.GONE
        reserveBtn.setMaxEms(7)
        hideTag()
    }

    /**
     * Replaces any earlier click listener, and stops and hides the loading image in case the view
     * was last in the reserving state.
     */
    fun showActiveState(iconSrc: Int, content: String, listener: OnClickListener) {
        reserveBtn.setText(content)
        reserveBtn.setState(FlowStatus.Phase.ACTIVE, iconSrc)
        reserveBtn.setOnClickListener(listener)
        loadingImageView.clearAnimation()
        loadingImageView.visibility = View.GONE
        hideTag()
    }

    /**
     * INVISIBLE rather than GONE keeps the tag's space in the layout, so showing or hiding it does
     * not shift the other children.
     */
    private fun hideTag() {
        rightTagImageView.visibility = View.INVISIBLE
        tagTv.visibility = View.INVISIBLE
    }

    private fun showTag(content: String) {
        rightTagImageView.visibility = View.VISIBLE
        tagTv.visibility = View.VISIBLE
        tagTv.text = content
    }

    /**
     * Clearing first means a repeated call starts the animation anew; the button keeps whatever
     * click listener the previous state set.
     */
    fun showReservingState() {
        loadingImageView.clearAnimation()
        reserveBtn.showCleanState(FlowStatus.Phase.ACTIVE)
        showLoadingAnim()
        hideTag()
    }

    /**
     * The animation is loaded again on each call, then attached to the image and started.
     */
    private fun showLoadingAnim() {
        loadingImageView.visibility = View.VISIBLE
        val reserveLoadingAnim = AnimationUtils.loadAnimation(context,
                R.anim.reserve_loading_anim)
        loadingImageView.animation = reserveLoadingAnim
        loadingImageView.startAnimation(reserveLoadingAnim)

    }

    fun showCompetedState(completedText: String, completedListener: OnClickListener) {
        loadingImageView.clearAnimation()
        reserveBtn.setText(completedText)
        reserveBtn.setState(FlowStatus.Phase.INACTIVE,
                R.drawable.completed_state)
        reserveBtn.setOnClickListener(completedListener)
        loadingImageView.visibility = View.GONE
        hideTag()
    }

    fun showReplayGeneratingState(generatingText: String,
                                  generatListener: OnClickListener) {
        loadingImageView.clearAnimation()
        loadingImageView.visibility = View.GONE
        reserveBtn.setState(FlowStatus.Phase.INACTIVE
                , R.drawable.inactive_replay_hint)
        reserveBtn.setText(generatingText)
        reserveBtn.setOnClickListener(generatListener)
        // This is the only state that shows the tag, and it fills the tag with the generating
        // label.
        showTag(AppContext.getString(R.string.home_generating))
    }

    fun showReplayAvailableState(replayText: String, replayListener: OnClickListener) {
        reserveBtn.setState(FlowStatus.Phase.ACTIVE, R.drawable.replay_hint)
        reserveBtn.setText(replayText)
        reserveBtn.setOnClickListener(replayListener)
        hideTag()
    }

}
