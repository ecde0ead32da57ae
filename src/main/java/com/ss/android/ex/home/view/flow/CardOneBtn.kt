/*
 * Shows a class card as one button plus a countdown tag and a small icon tag, styled according to
 * the phase of the class. bindData stores the item, resolves its ClassPhase through
 * ClassCardHelper, cancels any running countdown and then restyles the button for that phase.
 * handleButton may start a one-second CountDownTimer that posts tag text updates through
 * flowHandler. onClick reads the same stored state and cardItem to launch the classroom or a
 * playback, or to show a short error dialog; a listener given to setVideoOrderCloseState takes
 * priority over all of this.
 */
package com.ss.android.ex.home.view.flow

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.card.state.ClassPhase
import com.ss.android.ex.center.classroom.ClassRoomLauncher
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.home.reminder.ClassCardHelper
import com.ss.android.ex.monitor.slardar.analytics.AnalyticsCourseType
import com.ss.android.ex.monitor.slardar.classroom.event.CourseEventLogger
import com.ss.android.ex.ui.dialog.StatusDialog
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.ex.ui.visible
import com.ss.android.ex.ui.widget.DrawableCenterTextView
import com.ss.android.exo.kid.R

/**
 * desc   : 卡片
 *          两个tag
 *          左下角是卡片状态icon
 *          右下角是一颗按钮
 */

class CardOneBtn @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {
    /**
     * Inflated without a parent and then added as the only child. The countdown's tick callback
     * only updates the tag while this container is VISIBLE.
     */
    val vButtonContainer: View
    private var cardItem: CardItem? = null
    private lateinit var tvConfirmButton: ExShadowButton
    lateinit var tvTag: TextView
    lateinit var tvSmallTag: ImageView
    private var countDownTimer: CountDownTimer? = null
    private var outClickListener: OnClickListener? = null
    /**
     * Phase resolved in bindData. onClick reads it, so click behaviour always matches the last
     * bind.
     */
    private var state: ClassPhase = ClassPhase.PREPARE
    /**
     * Start time of the last countdown; reused when showOrHideCountDownTimer(true) restarts it.
     * Until a countdown has been started it holds the construction time, which leaves nothing to
     * count down.
     */
    private var beginTime = System.currentTimeMillis()
    /**
     * Created on the constructing thread's looper. Timer callbacks post UI changes here, and
     * cancelling removes all of its pending posts.
     */
    var flowHandler = Handler()
    private lateinit var lvDanceView: LottieAnimationView

    init {
        vButtonContainer = LayoutInflater.from(context)
                .inflate(R.layout.card_class_one_button_layout, null, false)
        tvConfirmButton = vButtonContainer.findViewById(R.id.tvButton)
        lvDanceView = vButtonContainer.findViewById(R.id.lvDanceView)
        tvTag = vButtonContainer.findViewById(R.id.tvTag)
        tvSmallTag = vButtonContainer.findViewById(R.id.tvSmallTag)

        tvConfirmButton.setOnClickListener(this)
        addView(vButtonContainer)

        lvDanceView?.gone()

    }

    /**
     * Cancel before restyling so an old countdown cannot keep writing into the tag once
     * handleButton may have started a new one. An outClickListener set earlier is not cleared
     * here.
     */
    fun bindData(cardItem: CardItem) {
        this.cardItem = cardItem
        state = ClassCardHelper.resolveCardState(cardItem)
        showOrHideCountDownTimer(false)
        handleButton(cardItem)
    }

    /**
     * false cancels the timer and drops already-posted tag updates. true restarts from the stored
     * beginTime, so the remaining time is recomputed against the current clock.
     */
    fun showOrHideCountDownTimer(isStartCountDownTimer: Boolean) {
        if (isStartCountDownTimer) {
            startCountDownTag(beginTime)
        } else {
            countDownTimer?.cancel()
            flowHandler.removeCallbacksAndMessages(null)
            countDownTimer = null
        }
    }

    private fun handleButton(cardItem: CardItem) {
        // Reset the tags, the animation and the book icon first, so nothing from a previous bind
        // carries over into a branch that does not set them.
        tvTag.visibility = View.GONE
        lvDanceView?.gone()
        findViewById<DrawableCenterTextView>(R.id.tvButtonText).setCompoundDrawables(
                ContextCompat
                        .getDrawable(context, R.drawable.card_test_button_book_white_ig),
                null, null, null)
        tvSmallTag.visibility = View.GONE
        when (state) {
            ClassPhase.PREPARE -> {
                setBtnColor(false)
                findViewById<DrawableCenterTextView>(R.id.tvButtonText).text = AppContext
                        .getString(R.string.attend_enter_class)
            }
            ClassPhase.BEFORE_CLASS -> {
                // 距开课超过 10 分钟或状态已不可进入时，按钮置灰不倒计时
                if ((cardItem.cell.clazz?.beginTime ?: 0) - System.currentTimeMillis() > 600000
                        || cardItem.cell.clazz.status >= 5) {
                    setBtnColor(false, canEnter = true)
                } else {
                    setBtnColor(true)
                    // If beginTime is null this uses now, the remaining time is 0, and
                    // startCountDownTag starts no timer.
                    val beginTime = cardItem.cell?.clazz?.beginTime ?: System.currentTimeMillis()
                    startCountDownTag(beginTime)
                }
                findViewById<DrawableCenterTextView>(R.id.tvButtonText).text = AppContext
                        .getString(R.string.attend_enter_class)
            }
            ClassPhase.ATTENDING_CLASS -> {
                // setBtnColor puts the book icon back, so the icon is cleared only after it and
                // the button shows just the label and the animation.
                setBtnColor(true)
                lvDanceView?.visible()
                lvDanceView?.playAnimation()
                findViewById<DrawableCenterTextView>(R.id.tvButtonText).setCompoundDrawables(
                        null,
                        null, null, null)
                findViewById<DrawableCenterTextView>(R.id.tvButtonText).text = AppContext
                        .getString(R.string.home_in_class)

            }
            ClassPhase.AFTER_CLASS -> {
                if (ClassStatusHelper.isReplayCell(cardItem.cell)) {
                    findViewById<DrawableCenterTextView>(R.id.tvButtonText).text = AppContext
                            .getString(R.string.playback_class)
                    setBtnColor(false, isReplay = true, canEnter = true)
                } else {  //不是回放，就显示生成中
                    // Replay not ready: the tag shows the generating text, and the button is pale
                    // and replay-styled with canEnter left false, which dims its label and icon.
                    tvTag.visibility = View.VISIBLE
                    tvSmallTag.visibility = View.VISIBLE
                    tvTag.text = context.resources.getString(R.string.home_generating)
                    findViewById<DrawableCenterTextView>(R.id.tvButtonText).text = AppContext
                            .getString(R.string.playback_class)
                    setBtnColor(false, isReplay = true)
                }

            }
            else -> {
            }
        }
    }

    private fun handleAttendingClassState() {
        cardItem?.apply {
            when (cell.clazz.lesson.interactType) {

            }
        }
    }


    /**
     * Forces an enabled blue button. The given listener then takes every click ahead of the
     * phase-based handling in onClick.
     */
    fun setVideoOrderCloseState(clickCall: OnClickListener) {
        setBtnColor(true)
        findViewById<DrawableCenterTextView>(R.id.tvButtonText).text = AppContext
                .getString(R.string.enter_class)
        outClickListener = clickCall
    }


    private fun startCountDownTag(beginTime: Long) {
        this.beginTime = beginTime
        val countDownTime = beginTime - System.currentTimeMillis()
        // A timer is started only when 1 s < remaining < 10 min, both bounds exclusive. Example:
        // 300000 ms left gives a timer firing once a second, with the tag showing formatCountdown
        // of the remaining time. Outside that range the tag keeps its current text and visibility.
        if (countDownTime > 1000 && countDownTime < 600000) {
            tvTag.text = ClassCardHelper.formatCountdown(countDownTime)
            countDownTimer = object : CountDownTimer(countDownTime, 1000) {
                // At zero both tags are hidden with INVISIBLE, so they keep their layout space.
                override fun onFinish() {
                    flowHandler.post {
                        tvTag.visibility = View.INVISIBLE
                        tvSmallTag.visibility = View.INVISIBLE
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (vButtonContainer.visibility == View.VISIBLE) {
                        flowHandler.post {
                            tvTag.text = ClassCardHelper.formatCountdown(millisUntilFinished)
                        }
                    }
                }

            }
            countDownTimer?.start()
            tvTag.visibility = VISIBLE
            tvSmallTag.visibility = VISIBLE

        }
    }

    /**
     * An external listener replaces all built-in handling. Otherwise the click follows the phase
     * stored by the last bindData.
     */
    override fun onClick(v: View) {
        if (outClickListener != null) {
            outClickListener?.onClick(v)
        } else {
            when (state) {
                ClassPhase.PREPARE -> {
                    // 暂未上课
                    showNotEnterClassDialog(context.resources.getString(R.string.home_not_yet_in_class_time))
                }
                // Before class and during class both enter the classroom. The open is reported
                // only when cardItem and its cell are non-null.
                ClassPhase.BEFORE_CLASS, ClassPhase.ATTENDING_CLASS -> {
                    cardItem?.apply {
                        cell?.let {
                            ClassRoomLauncher.launchHomeCell(context,
                                    it)
                            CourseEventLogger.reportAttendCourseByCell("home_opencourse_card", it.clazz)
                        }
                    }
                }
                ClassPhase.AFTER_CLASS -> {
                    // Playback launches and is reported only for a cell that ClassStatusHelper
                    // treats as a replay. A missing item or cell, or a non-replay cell, falls
                    // through to the generating dialog.
                    cardItem?.cell?.takeIf { ClassStatusHelper.isReplayCell(it) }?.let {
                        // 回放
                        ClassRoomLauncher.launchPlaybackFromHomeCell(context, it)
                        cardItem?.apply {
                            val cardTag = ClassCardHelper.getCardTag(this)
                            CourseEventLogger
                                    .reportReplayCourse(cardTag, AnalyticsCourseType.fromCourseType(cell.clazz.lesson
                                            .courseType),
                                            cell.clazz.classId.toString(), cell.clazz.lesson
                                            .interactType)
                        }
                    } ?: run {
                        // Error dialog dismissed after 2000 ms. Its context reference is cleared
                        // after dismissal.
                        var dialog: StatusDialog? = StatusDialog(context,
                                showType = StatusDialog.StatusType.SHOW_TYPE_ERROR,
                                message = context.resources.getString(R.string.home_replay_generating))
                        dialog?.show()
                        Handler().postDelayed({
                            dialog?.dismiss()
                            dialog?.mContext = null
                            dialog = null
                        }, 2000L)
                    }
                }
                else -> {
                }
            }
        }
    }


    /**
     * Shows content as an error dialog for 2 s. Handler() binds to the calling thread's looper, so
     * this must be called from a thread that has one.
     */
    fun showNotEnterClassDialog(content: String) {
        var dialog: StatusDialog? = StatusDialog(context,
                showType = StatusDialog.StatusType.SHOW_TYPE_ERROR,
                message = content)
        dialog?.show()
        Handler().postDelayed({
            dialog?.dismiss()
            dialog?.mContext = null
            dialog = null
        }, 2000L)
    }

    /**
     * Blue means enabled and highlighted; pale means either enterable (canEnter) or dimmed.
     * isReplay picks the replay icon instead of the book icon.
     */
    private fun setBtnColor(isBlue: Boolean = true,
                            isReplay: Boolean = false, canEnter: Boolean = false
    ) {

        if (isBlue) {
            tvConfirmButton.alpha = 1f
            findViewById<DrawableCenterTextView>(R.id.tvButtonText).setTextColor(Color
                    .WHITE)
            tvConfirmButton.setBgAndShadowColor(Color
                    .parseColor("#ff26afff"),
                    Color
                            .parseColor("#ff00a0ff"))
            if (isReplay) {
                findViewById<DrawableCenterTextView>(R.id.tvButtonText)
                        .setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.drawable.replay_hint),
                                null, null, null)
            } else {
                findViewById<DrawableCenterTextView>(R.id.tvButtonText)
                        .setCompoundDrawablesWithIntrinsicBounds(context.resources
                                .getDrawable(R.drawable.card_test_button_book_white_ig), null, null, null)
            }
        } else {
            // When the button cannot be entered, the label uses the same color with a smaller
            // alpha byte.
            findViewById<DrawableCenterTextView>(R.id.tvButtonText).setTextColor(Color
                    .parseColor(if (canEnter) "#344770" else "#33344770"))
            tvConfirmButton.setBgAndShadowColor(Color
                    .parseColor("#DAF3FF"),
                    Color
                            .parseColor(
                                    "#CBECFC"))
            // Icon alpha on the 0–255 scale: fully opaque when enterable, 45 otherwise.
            val alpha = if (canEnter) 255 else 45

            if (isReplay) {
                // mutate() gives this view its own drawable state, so setting alpha does not
                // change other users of the same resource.
                val drawable = context.resources.getDrawable(R.drawable.replay_button_black_ig).mutate()
                drawable.alpha = alpha
                findViewById<DrawableCenterTextView>(R.id.tvButtonText)
                        .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                val drawable = context.resources.getDrawable(R.drawable.card_test_button_book_black_ig).mutate()
                drawable.alpha = alpha
                findViewById<DrawableCenterTextView>(R.id.tvButtonText)
                        .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }
}
