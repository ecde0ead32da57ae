/*
 * Renders one row of a home-screen class card: an icon, a title, a subtitle, a check mark, a stone
 * marker, a Lottie dance animation and a background that can be highlighted. Callers choose what
 * the row shows through the update methods. The preparation and homework updates pick a subtitle
 * from a task status and may start a CountDownTimer that rewrites the subtitle every second. The
 * background's selected state is the single record of the "reminded" highlight: setIsRemind writes
 * it, and isReminded reads it to pick subtitle colours. Every method first asks PatchProxy whether
 * the call should be redirected, and runs its own body only when it should not.
 */
package com.ss.android.ex.home.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

/**
 * All three constructors run initLayoutView, which assigns every lateinit view field. Every other
 * method relies on those fields being set.
 */
class CardClassStateItemView : FrameLayout {

    companion object {
        /**
         * Passed to every PatchProxy.isSupport check in this class, including those inside the
         * timer callbacks.
         */
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    private lateinit var mClassIcon: ImageView
    private lateinit var mClassItemBg: View
    private lateinit var mClassTitle: TextView
    private lateinit var mClassSubTitle: TextView
    /**
     * Public so that callers can change its visibility directly; setCompleted,
     * updateWordRepeatAndConversationUI and updateHomeworkUI also show and hide it.
     */
    lateinit var mClassRight: ImageView
    /**
     * Public like mClassRight; hideStoneView, shouldShowStone and both task-update methods also
     * toggle it.
     */
    lateinit var mIvStone: ImageView
    private lateinit var mSonicLottie: LottieAnimationView
    /**
     * Timer for the preparation task. setPrepareOrPractiseUnDo cancels it before doing anything
     * else, so that method never leaves two of these timers running.
     */
    private var countDownPreTimer: CountDownTimer? = null
    /**
     * Timer for homework, cancelled at the start of each updateHomeworkUI call and in
     * onDetachedFromWindow.
     */
    private var countDownHomeWorkTimer: CountDownTimer? = null


    constructor(context: Context) : super(context) {
        initLayoutView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayoutView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayoutView(attrs)
    }

    private fun initLayoutView(attrs: AttributeSet?) {
        // When isSupport returns true, accessDispatch handles the call and the body in the else
        // branch is skipped; every method below repeats this pattern.
        if (PatchProxy.isSupport(arrayOf(attrs), this, changeQuickRedirect, false, 27102, arrayOf(AttributeSet::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(attrs), this, changeQuickRedirect, false, 27102, arrayOf(AttributeSet::class.java), Void.TYPE)
        } else {
            // With attachToRoot set to true, inflate returns this view, so the lookups below find
            // children that were just added to it.
            val layoutView = LayoutInflater.from(context).inflate(R.layout.card_state_item_view, this, true)
            //绑定view
            mClassIcon = layoutView.findViewById(R.id.ivClassIcon)
            mClassItemBg = layoutView.findViewById(R.id.clItemBg)
            mClassTitle = layoutView.findViewById(R.id.tvStateTitle)
            mClassSubTitle = layoutView.findViewById(R.id.tvStateSubTitle)
            mClassRight = layoutView.findViewById(R.id.ivRight)
            mIvStone = layoutView.findViewById(R.id.ivStone)
            mSonicLottie = layoutView.findViewById(R.id.animSonic)

            //view配置
            val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.icon, R.attr.isHigh, R.attr.itemTitle))
            // Each index follows the position of its attribute in the array passed to
            // obtainStyledAttributes: 0 is icon, 1 is isHigh, 2 is itemTitle. When an attribute is
            // missing, the default drawable or string is used.
            val iconId = typedArray.getResourceId(0, R.drawable.ic_state_pre)
            mClassIcon.setImageResource(iconId)
            val titleId = typedArray.getResourceId(2, R.string.card_preview_course)
            mClassTitle.setText(titleId)
            val selected = typedArray.getBoolean(1, false)
            // The isHigh attribute sets the initial highlight, which is the value isReminded
            // reports until setIsRemind changes it.
            mClassItemBg.isSelected = selected
            // The TypedArray must be recycled only after all reads are done; reading from it
            // afterwards is not allowed.
            typedArray.recycle()
            // The Lottie view starts out removed from layout and appears only when showDanceLottie
            // runs.
            mSonicLottie.gone()
        }
    }

    fun setIconSelect(isHigh: Boolean) {
        if (PatchProxy.isSupport(arrayOf(isHigh), this, changeQuickRedirect, false, 27103, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isHigh), this, changeQuickRedirect, false, 27103, arrayOf(Boolean::class.java), Void.TYPE)
        } else {
            mClassIcon.isSelected = isHigh
        }
    }

    /**
     * A null argument leaves that property unchanged, so setTitle(textColor = c) recolours the
     * title and keeps its text.
     */
    fun setTitle(title: String? = null, @ColorInt textColor: Int? = null) {
        if (PatchProxy.isSupport(arrayOf(title, textColor), this, changeQuickRedirect, false, 27104, arrayOf(String::class.java, Int::class.javaObjectType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(title, textColor), this, changeQuickRedirect, false, 27104, arrayOf(String::class.java, Int::class.javaObjectType), Void.TYPE)
        } else {
            title?.let {
                mClassTitle.setText(it)
            }
            textColor?.let {
                mClassTitle.setTextColor(textColor)
            }
        }
    }

    /**
     * 完成时显示对勾，未完成时隐藏
     */
    fun setCompleted(complete: Boolean) {
        if (PatchProxy.isSupport(arrayOf(complete), this, changeQuickRedirect, false, 27106, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(complete), this, changeQuickRedirect, false, 27106, arrayOf(Boolean::class.java), Void.TYPE)
        } else {
            // Uses gone rather than invisible, so a hidden check mark frees its space in the
            // layout.
            if (complete)
                mClassRight.visible()
            else
                mClassRight.gone()
        }
    }

    fun hideStoneView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27107, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27107, arrayOf(), Void.TYPE)
        } else {
            mIvStone.gone()
        }
    }

    /**
     * Unlike hideStoneView, this can also make the stone visible again.
     */
    fun shouldShowStone(visible: Boolean) {
        if (PatchProxy.isSupport(arrayOf(visible), this, changeQuickRedirect, false, 27108, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(visible), this, changeQuickRedirect, false, 27108, arrayOf(Boolean::class.java), Void.TYPE)
        } else {
            if (visible) {
                mIvStone.visible()
            } else {
                mIvStone.gone()
            }
        }
    }

    /**
     * 通过倒计时来显示ui
     */
    fun setPrepareOrPractiseUnDo(preTime: Long, cellInfo: Pb_StudentStudentCommon.PrepareCellInfo) {
        if (PatchProxy.isSupport(arrayOf(preTime, cellInfo), this, changeQuickRedirect, false, 27109, arrayOf(Long::class.javaPrimitiveType, Pb_StudentStudentCommon.PrepareCellInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(preTime, cellInfo), this, changeQuickRedirect, false, 27109, arrayOf(Long::class.javaPrimitiveType, Pb_StudentStudentCommon.PrepareCellInfo::class.java), Void.TYPE)
        } else {
            // Cancelled before any branch runs, so a stale countdown never overwrites the subtitle
            // chosen by this call, even when the new status starts no timer.
            countDownPreTimer?.cancel()
            mClassRight.gone()
            // The colour is fixed once per call from the current highlight. Later timer callbacks
            // keep using this captured colour even if the highlight changes in the meantime.
            val subTitleColor = if (isReminded()) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.card_state_text_grey_color)
            // Status 3 shows the overdue text and status 2 shows points. Any other status changes
            // neither the stone nor the subtitle, but the check mark is still hidden and any old
            // timer is still cancelled.
            when (cellInfo.taskStatus) {
                3 -> {
                    mIvStone.visible()
                    setSubTitle("已超时", subTitleColor)
                }
                2 -> {
                    mIvStone.visible()
                    // preTime is in minutes, as the conversion to milliseconds on the timer line
                    // shows. For example, 45 shows the static point text, while 30 or less starts
                    // a countdown.
                    if (preTime > 30) {   //30分钟以上显示 课前完成得分
                        setSubTitle("课前完成得 ${cellInfo.point}", subTitleColor)
                    } else {  //30分钟以内显示 pretime内完成得分
                        // The timer ticks every second. For preTime 12, it runs for 12 × 60 × 1000
                        // = 720,000 ms.
                        countDownPreTimer = object : CountDownTimer(preTime * 60 * 1000, 1000) {
                            override fun onFinish() {
                                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27125, arrayOf(), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27125, arrayOf(), Void.TYPE)
                                } else {
                                    // When the countdown ends, the static text is shown, and then
                                    // setIsRemind(false) resets both text colours to grey and
                                    // removes the background highlight. That reset overrides the
                                    // captured colour that setSubTitle just applied.
                                    setSubTitle("课前完成得 ${cellInfo.point}", subTitleColor)
                                    setIsRemind(false)
                                }
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                if (PatchProxy.isSupport(arrayOf(millisUntilFinished), this, changeQuickRedirect, false, 27126, arrayOf(Long::class.javaPrimitiveType), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(millisUntilFinished), this, changeQuickRedirect, false, 27126, arrayOf(Long::class.javaPrimitiveType), Void.TYPE)
                                } else {
                                    // Formats minutes and zero-padded seconds. For example, 65,000
                                    // ms left gives 65 / 60 = 1 and 65 % 60 = 5, so the text reads
                                    // "1:05 内完成得" followed by the points. The update is posted to
                                    // the view's message queue.
                                    post { setSubTitle("${millisUntilFinished / 1000 / 60}:${"%02d".format(millisUntilFinished / 1000 % 60)} 内完成得 ${cellInfo.point}", subTitleColor) }
                                }
                            }
                        }
                        // The timer is started right after being stored in the field, so
                        // onDetachedFromWindow or the next call can cancel it.
                        countDownPreTimer!!.start()
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27110, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27110, arrayOf(), Void.TYPE)
        } else {
            super.onDetachedFromWindow()
            // Cancelling both timers stops their callbacks from writing text into a view that is
            // no longer attached.
            countDownPreTimer?.cancel()
            countDownHomeWorkTimer?.cancel()
        }
    }

    /**
     * 单词与对话共用
     */
    fun updateWordRepeatAndConversationUI(hasDone: Boolean, point: Int) {
        if (PatchProxy.isSupport(arrayOf(hasDone, point), this, changeQuickRedirect, false, 27111, arrayOf(Boolean::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(hasDone, point), this, changeQuickRedirect, false, 27111, arrayOf(Boolean::class.java, Int::class.java), Void.TYPE)
        } else {
            // Done: clear the subtitle, hide the stone and show the check. Not done: show the
            // points and the stone, and hide the check.
            if (hasDone) {
                mClassSubTitle.setText("")
                mIvStone.gone()
                mClassRight.visible()
            } else {
                mClassSubTitle.setText(point.toString())
                mIvStone.visible()
                mClassRight.gone()
            }
        }
    }

    /**
     * 作业：已完成时显示对勾，未完成时根据已过去的时间显示剩余时长或倒计时
     */
    fun updateHomeworkUI(elapsedTime: Long, hasDone: Boolean, cardItem: CardItem) {
        if (PatchProxy.isSupport(arrayOf(elapsedTime, hasDone, cardItem), this, changeQuickRedirect, false, 27112, arrayOf(Long::class.javaPrimitiveType, Boolean::class.java, CardItem::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(elapsedTime, hasDone, cardItem), this, changeQuickRedirect, false, 27112, arrayOf(Long::class.javaPrimitiveType, Boolean::class.java, CardItem::class.java), Void.TYPE)
        } else {
            // Cancelled before the early return below, so a course of type 1 still stops any
            // countdown that is running.
            countDownHomeWorkTimer?.cancel()
            // The elvis operator binds more tightly than ==, so a missing clazz or lesson gives
            // -1, and the method goes on.
            if (cardItem.cell.clazz?.lesson?.courseType ?: -1 == 1) return
            val homework = cardItem.cell.clazz.homework
            // Captured once per call, the same way as in setPrepareOrPractiseUnDo.
            val subTitleColor = if (isReminded()) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.card_state_text_grey_color)
            if (hasDone) {
                mIvStone.gone()
                mClassRight.visible()
                // For finished homework, status 4 shows the no-reward text and status 1 clears the
                // subtitle. Any other status leaves the subtitle as it was.
                if (homework.taskStatus == 4) {
                    setSubTitle("超时无奖励", subTitleColor)
                } else if (homework.taskStatus == 1) {
                    mClassSubTitle.setText("")
                }
            } else {
                if (homework.taskStatus == 3) {
                    setSubTitle("已超时", subTitleColor)
                    mIvStone.gone()
                    mClassRight.gone()
                } else if (homework.taskStatus == 2) {
                    mIvStone.visible()
                    mClassSubTitle.setText("")
                    // elapsedTime is in milliseconds. Below 84,600,000 ms (23.5 hours), a static
                    // hours-remaining label is shown. From 23.5 hours on, a live countdown runs
                    // instead.
                    if (elapsedTime < EXPIRE_24_HALF_HOUR) {  // 0-23小时30分 ，显示 24小时内结束
                        // Integer division rounds down the elapsed hours. For example, 5.9 hours
                        // (21,240,000 ms) gives 5, so the label reads 19 hours.
                        setSubTitle("${24 - elapsedTime / 1000 / 60 / 60} 小时内完成得 ${homework.point}", subTitleColor)
                    } else {//23小时30分开始显示正常的倒计时
                        // Counts down the time left in the 24-hour window. For example, at 23.75
                        // hours elapsed, 86,400,000 − 85,500,000 = 900,000 ms remain, and the
                        // first tick shows about "15:00".
                        countDownHomeWorkTimer = object : CountDownTimer(EXPIRE_24_HOUR - elapsedTime, 1000) {
                            override fun onFinish() {
                                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27128, arrayOf(), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27128, arrayOf(), Void.TYPE)
                                } else {
                                    // At zero, the row switches to the same overdue look as status
                                    // 3: no stone, no check mark, and the overdue text.
                                    mIvStone.gone()
                                    mClassRight.gone()
                                    setSubTitle("已超时", subTitleColor)
                                }
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                if (PatchProxy.isSupport(arrayOf(millisUntilFinished), this, changeQuickRedirect, false, 27129, arrayOf(Long::class.javaPrimitiveType), Void.TYPE)) {
                                    PatchProxy.accessDispatch(arrayOf(millisUntilFinished), this, changeQuickRedirect, false, 27129, arrayOf(Long::class.javaPrimitiveType), Void.TYPE)
                                } else {
                                    // Uses the same mm:ss format as the preparation countdown,
                                    // with the homework's points.
                                    post { setSubTitle("${millisUntilFinished / 1000 / 60}:${"%02d".format(millisUntilFinished / 1000 % 60)} 内完成得 ${homework.point}", subTitleColor) }
                                }
                            }
                        }
                        countDownHomeWorkTimer!!.start()
                    }
                }
            }
        }
    }

    /**
     * 84,600,000 ms, or 23.5 hours, stored as a Double. It is the threshold where updateHomeworkUI
     * switches from the hours label to a live countdown.
     */
    val EXPIRE_24_HALF_HOUR = 8.46E7
    val EXPIRE_HALF_HOUR = 1800000
    /**
     * 86,400,000 ms, or 24 hours, the end of the homework window that the countdown measures
     * against.
     */
    val EXPIRE_24_HOUR = 86400000

    fun setIsRemind(remind: Boolean) {
        if (PatchProxy.isSupport(arrayOf(remind), this, changeQuickRedirect, false, 27113, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(remind), this, changeQuickRedirect, false, 27113, arrayOf(Boolean::class.java), Void.TYPE)
        } else {
            // On true, both texts turn white and the icon is selected. On false, the texts go back
            // to grey and to the title colour, but the icon's selected state is left unchanged.
            if (remind) {
                mClassTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                mClassSubTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                mClassIcon.isSelected = remind
            } else {
                mClassSubTitle.setTextColor(ContextCompat.getColor(context, R.color.card_state_text_grey_color))
                mClassTitle.setTextColor(ContextCompat.getColor(context, R.color.card_state_text_color))
            }
            // The background state set here is exactly what isReminded returns, so the next task
            // update picks its subtitle colour from it.
            mClassItemBg.isSelected = remind
        }
    }

    fun isReminded(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27114, arrayOf(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27114, arrayOf(), Boolean::class.java) as Boolean
        } else {
            // Reads the highlight from the background view rather than from a separate field, so
            // isHigh, setIsRemind and any direct change to that view all affect the result.
            return mClassItemBg.isSelected
        }
    }

    fun showRemindAnim() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27115, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27115, arrayOf(), Void.TYPE)
        } else {
            // Only starts the wobble on the background. It does not change the highlight or any
            // text.
            showRotateAnim()
        }
    }

    fun showDanceLottie() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27116, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27116, arrayOf(), Void.TYPE)
        } else {
            // The view is made visible before playback starts, because it is hidden from
            // initLayoutView onward.
            mSonicLottie.visible()
            mSonicLottie.playAnimation()
        }
    }

    fun closeDanceLottie() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27117, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27117, arrayOf(), Void.TYPE)
        } else {
            // Uses invisible rather than gone, so after the first close the Lottie view keeps its
            // layout space. Cancelling the animation stops playback.
            mSonicLottie.invisible()
            mSonicLottie.cancelAnimation()
        }
    }

    /**
     * A null colour keeps the current subtitle colour. The timers and status branches all route
     * their subtitle text through here.
     */
    fun setSubTitle(title: CharSequence, @ColorInt textColor: Int? = null) {
        if (PatchProxy.isSupport(arrayOf(title, textColor), this, changeQuickRedirect, false, 27118, arrayOf(CharSequence::class.java, Int::class.javaObjectType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(title, textColor), this, changeQuickRedirect, false, 27118, arrayOf(CharSequence::class.java, Int::class.javaObjectType), Void.TYPE)
        } else {
            mClassSubTitle.setText(title)
            textColor?.let {
                mClassSubTitle.setTextColor(textColor)
            }
        }
    }

    /**                        摇摆动画                      */
    private fun showRotateAnim() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27120, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27120, arrayOf(), Void.TYPE)
        } else {
            // Eight rotation keyframes in degrees over 1050 ms give seven segments of 150 ms each.
            // The swing shrinks from ±2 through ±1 to ±0.5 and ends at 0, so the background
            // settles back upright.
            val animator = ObjectAnimator.ofFloat(mClassItemBg, View.ROTATION, 0f, -2f, 2f, -1f, 1f, -0.5f, 0.5f, 0f)
            animator.interpolator = LinearInterpolator()
            animator.duration = 1050
            animator.start()
        }
    }
}
