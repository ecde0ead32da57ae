/*
 * Builds a row of optional flow buttons for a lesson card, with an attend tag that counts down to
 * class start. The first time the view is set up, call initState or initMajorState; the attend-tag
 * views are lateinit, so any tag or countdown method called before initTag throws.
 * startCountDownTag stores the class begin and end times and starts one CountDownTimer. The
 * timer's ticks update the tag text through flowHandler, and onFinish switches the card to the
 * attending state. detachFromWindow stops the timer, and attachToWindow later restarts the
 * countdown or shows the attending state, using the stored times.
 */
package com.ss.android.ex.card.map.base

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.flow.FlowStatus
import com.ss.android.ex.ui.flow.view.FlowableBtn
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

abstract class FlowableBtnGroup : FrameLayout {
    /**
     * Any button left null is skipped by every method here.
     */
    var previewButton: FlowableBtn? = null
    var attendClassButton: FlowableBtn? = null
    var homeworkButton: FlowableBtn? = null
    var courseWareButton: FlowableBtn? = null
    var aiButton: FlowableBtn? = null

    lateinit var rightTagImageView: ImageView
    lateinit var tagTv: TextView
    var tagAiTv: TextView? = null
    var rightTagAiImageView: ImageView? = null

    /**
     * At most one timer runs, because startCountDownTag cancels the previous one before replacing
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created with no looper argument, so posted work runs on the looper of the thread that built
     * this view.
     */
    @JvmField
    var flowHandler = Handler()

    /**
     * Stays at -1 until startCountDownTag runs, so attachToWindow does nothing before then.
     */
    private var beginTime = -1L
    private var endTime = -1L

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun initState() {
        initClipState()
        initTag()
        initBtnState()
    }

    /**
     * Same as initState, but also looks up the AI tag views and hides them.
     */
    fun initMajorState() {
        initClipState()
        initTag()
        initAiTag()
        initBtnState()
    }

    fun initAiTag() {
        rightTagAiImageView = findViewById<ImageView>(R.id.aiTagImageView)
        tagAiTv = findViewById<TextView>(R.id.aiTagTv)
        hideAiTag()
    }

    fun initTag() {
        rightTagImageView = findViewById<View>(R.id.rightTagImageView) as ImageView
        tagTv = findViewById<View>(R.id.tagTv) as TextView
        hideAttendTag()
    }

    /**
     * Lets children draw outside this group's bounds and padding.
     */
    fun initClipState() {
        clipChildren = false
        clipToPadding = false
    }


    fun showAiTag() {
        tagAiTv?.visibility = View.VISIBLE
        rightTagAiImageView?.visibility = View.VISIBLE
    }

    fun hideAiTag() {
        tagAiTv?.visibility = View.GONE
        rightTagAiImageView?.visibility = View.GONE
    }

    fun showAttendTag() {
        tagTv.visibility = View.VISIBLE
        rightTagImageView.visibility = View.VISIBLE
    }

    fun hideAttendTag() {
        tagTv.visibility = View.GONE
        rightTagImageView.visibility = View.GONE
    }

    fun hideButLeftIconOnInActive() {
        previewButton?.hideIconOnInActive()
        courseWareButton?.hideIconOnInActive()
        homeworkButton?.hideIconOnInActive()
        attendClassButton?.hideIconOnInActive()
        aiButton?.hideIconOnInActive()
    }

    /**
     * Preview starts ACTIVE and every other button starts INACTIVE.
     */
    fun initBtnState() {
        previewButton?.setState(FlowStatus.Phase.ACTIVE)
        previewButton?.setText(R.string.preview_course)
        courseWareButton?.setText(R.string.course_ware)
        attendClassButton?.setText(R.string.attend_class)
        homeworkButton?.setText(R.string.homepage_class_homework)
        aiButton?.setText(R.string.ai_assist)

        attendClassButton?.setState(FlowStatus.Phase.INACTIVE)
        courseWareButton?.setState(FlowStatus.Phase.INACTIVE)
        homeworkButton?.setState(FlowStatus.Phase.INACTIVE)
        aiButton?.setState(FlowStatus.Phase.INACTIVE)
    }

    /**
     * Resumes timing from the stored times. For example, a beginTime 5000 ms away restarts the
     * countdown with about 5000 ms left. A beginTime 500 ms away, with endTime still in the
     * future, shows the attending state instead.
     */
    fun attachToWindow() {
        if (beginTime > 0) {
            if (beginTime - System.currentTimeMillis() > 1000) {
                startCountDownTag(beginTime, endTime)
            } else if (isInLessionTime) {
                showAttendingClassState()
            }
        }
    }

    /**
     * Compares the current time only against endTime, not beginTime.
     */
    private val isInLessionTime: Boolean
        get() = System.currentTimeMillis() < endTime

    fun showAttendingClassState() {
        hideAttendTag()
        attendClassButton?.setText(AppContext.getString(R.string.home_attending_class))
    }

    fun startCountDownTag(beginTime: Long, endTime: Long) {

        val countDownTargetTime = beginTime

        val duration = countDownTargetTime - System.currentTimeMillis()
        // Stores both times so that attachToWindow can resume after a detach.
        this.beginTime = beginTime
        this.endTime = endTime
        // If endTime has already passed, the timer is cancelled and the tag hidden rather than
        // started.
        if (isInLessionTime) {
            // Sets the text right away, because the first onTick may arrive only after the timer
            // starts.
            tagTv.setText(ClassStatusHelper.formatCountdown(duration))

            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(duration, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    flowHandler.post { tagTv.setText(ClassStatusHelper.formatCountdown(millisUntilFinished)) }
                }

                override fun onFinish() {
                    flowHandler.post { showAttendingClassState() }
                }
            }
            countDownTimer?.start()
            showAttendTag()
        } else {
            countDownTimer?.cancel()
            hideAttendTag()
        }
    }

    /**
     * Cancels only the timer and keeps beginTime and endTime for the next attachToWindow.
     */
    fun detachFromWindow() {
        countDownTimer?.cancel()
    }


    /**
     * Applies the icons to the preview button only.
     */
    fun setIcons(inActive: Int, active: Int, completed: Int) {
        previewButton?.setIcons(inActive, active, completed)
    }

}
