/*
 * Shows one motivation task as a list row, with its reward counts and an action button whose text,
 * style and click behaviour follow the task's numeric status. render() stores the task and course
 * type and restyles the row. onClick() reads those stored fields and either opens the task's page
 * or requests the reward. A successful claim fades out the reward hints, pops in inflated stone
 * and medal views, then getRewardAnim() marks the task collected, re-renders it and publishes a
 * TaskRewardEvent. Because render() may bind another task while a request is pending, callbacks
 * compare the claimed task by identity with mTaskItemData before touching the row.
 */
package com.ss.android.ex.taskcenter.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.bytedance.ex.common.proto.StudentMotivationTask
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.monitor.event.HomeCardUpdateEventHelper
import com.ss.android.ex.monitor.slardar.classroom.event.MallEvents
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.taskcenter.reward.TaskRewardEvent
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.listener.AnimationListenerAdapter
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.tc_layout_item_lessson_task.view.*
import java.util.Calendar

class LessonTaskItemView : ConstraintLayout, View.OnClickListener {

    /**
     * Last task passed to render(). While it is null, onClick() does nothing. The reward callbacks
     * compare it by identity, not equality.
     */
    var mTaskItemData: StudentMotivationTask? = null
    /**
     * Set by render() and only forwarded to MallEvents.clickTask.
     */
    private var mCourseType = 0
    private var medalList: List<ImageView>? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other two constructors chain here, so inflation and the click listener are set up
     * exactly once. The synthetic accessors such as btnAction only resolve after inflate() has
     * added the layout to this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.tc_layout_item_lessson_task, this)
        btnAction.setOnClickListener(this)
    }

    /**
     * Used for statuses 2 and 3. The other styled statuses call clearActionBtnBg() instead.
     */
    private fun setActionBtnBg() {
        btnAction.setBgAndShadowColor(Color.parseColor("#ff26afff"), Color.parseColor("#ff00a0ff"))
    }

    fun render(taskItem: StudentMotivationTask, courseType: Int) {
        mTaskItemData = taskItem
        mCourseType = courseType
        lessonTaskTitleTv.text = taskItem.taskTitle
        lessonTaskDescTv.text = taskItem.taskDescription
        magicStoneCountTv.text = taskItem.rewardCount.toString()
        // These resets run before every branch because each branch changes only some properties.
        // Without them, a recycled row would keep the expiry banner or a disabled action from its
        // previous task.
        actionTv.visibility = View.VISIBLE
        topRightBannerTv.visibility = View.INVISIBLE
        topRightBannerDecoView.visibility = View.INVISIBLE
        actionTv.isEnabled = true
        // The branches for statuses 4 and 7 do not call showRewardGroup(), so the reward groups
        // keep their earlier visibility. After a claim animation has hidden them, they stay
        // hidden. Any status outside 1, 2, 3, 4 and 7 hides the action text.
        when (taskItem.status) {
            // not started yet: show the start time
            1 -> {
                actionTv.text = calculateStartTime(taskItem.taskStartTime)
                actionTv.setTypeface(null, Typeface.NORMAL)
                btnAction.clearActionBtnBg()
                actionTv.setTextColor(Color.parseColor("#344770"))
                // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX stops the size
                // from being scaled a second time.
                actionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimensionPixelSize(R.dimen.size_14_sp).toFloat())
                actionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                showRewardGroup(taskItem)
            }
            // in progress
            2 -> {
                actionTv.setText(R.string.tc_go_text)
                actionTv.setTypeface(null, Typeface.BOLD)
                setActionBtnBg()
                actionTv.setTextColor(Color.WHITE)
                actionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimensionPixelSize(R.dimen.size_18_sp).toFloat())
                actionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                showRewardGroup(taskItem)
            }
            // finished, reward can be collected
            3 -> {
                // The expiry banner is shown only for status 3. The reset at the top of render()
                // hides it for every other status.
                topRightBannerTv.text = calculateExpiredTime(taskItem.rewardOverdueTime)
                topRightBannerTv.visible()
                topRightBannerDecoView.visible()
                showRewardGroup(taskItem)
                actionTv.setText(R.string.tc_go_to_get)
                actionTv.setTypeface(null, Typeface.BOLD)
                setActionBtnBg()
                actionTv.setTextColor(Color.WHITE)
                actionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimensionPixelSize(R.dimen.size_18_sp).toFloat())
                actionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            // reward already collected
            4 -> {
                actionTv.setText(R.string.tc_got)
                val drawable = ContextCompat.getDrawable(AppContext.getContext(), R.drawable.tc_green_mark_icon)
                drawable?.setBounds(
                        /* left = */ 0, /* top = */
                        0,
                        /* right = */ AppContext.getDimensionPixelSize(R.dimen.size_24_dp), /* bottom = */
                        AppContext.getDimensionPixelSize(R.dimen.size_22_dp))
                actionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                actionTv.setTextColor(Color.parseColor("#2EC888"))
                actionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimensionPixelSize(R.dimen.size_18_sp).toFloat())
                actionTv.setTypeface(null, Typeface.BOLD_ITALIC)
                btnAction.clearActionBtnBg()
            }
            // ended
            7 -> {
                // Only actionTv is disabled. btnAction can still be clicked, but onClick() ignores
                // status 7.
                actionTv.isEnabled = false
                actionTv.setText(R.string.tc_ended)
                actionTv.setTextColor(Color.parseColor("#99344770"))
                actionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimensionPixelSize(R.dimen.size_18_sp).toFloat())
                actionTv.setTypeface(null, Typeface.BOLD_ITALIC)
                btnAction.clearActionBtnBg()
                actionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            else -> actionTv.visibility = View.GONE
        }
    }

    /**
     * hasMedalReward() reads mTaskItemData rather than taskItem. Here they are the same object,
     * because render() has just assigned it.
     */
    private fun showRewardGroup(taskItem: StudentMotivationTask) {
        stoneRewardGroup.visible()
        // The medal group is shown only when the medal progress text is non-empty. Otherwise it
        // is hidden.
        if (hasMedalReward()) {
            medalRewardGroup.visible()
            txtMedalCount.text = taskItem.rewardMedalProgressInfoV2
        } else {
            medalRewardGroup.gone()
        }
    }

    /**
     * Shifts UTC milliseconds by the zone and DST offsets, so that integer division by 86,400,000
     * gives a local calendar day number. Example in UTC+8: 20:00 local is 43,200,000 ms, plus
     * 28,800,000 gives 72,000,000, which is day 0. 02:00 local the next day is 64,800,000 ms, plus
     * 28,800,000 gives 93,600,000, which is day 1.
     */
    private fun localDayIndex(cal: Calendar): Long =
            (cal.timeInMillis + cal[Calendar.ZONE_OFFSET] + cal[Calendar.DST_OFFSET]) / 86400000

    /**
     * The timestamp is in seconds, hence the multiplication by 1000. The "today" test compares
     * only month and day of month, not year.
     */
    private fun calculateStartTime(startTimestamp: Long): String {
        val targetDay = Calendar.getInstance()
        targetDay.timeInMillis = startTimestamp * 1000
        val today = Calendar.getInstance()
        val text = if (targetDay[Calendar.MONTH] == today[Calendar.MONTH]
                && targetDay[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH]) {
            // Zero-padded 24-hour clock, so 9:05 becomes "09:05".
            val HH = String.format("%02d", targetDay[Calendar.HOUR_OF_DAY])
            val mm = String.format("%02d", targetDay[Calendar.MINUTE])
            context.resources.getString(R.string.tc_lesson_task_begin_text_tody, "$HH:$mm")
        }
        else {
            // Whole local days since the epoch, truncated, subtracted from each other. For example,
            // 172,800,000 ms is day 2 and 100,000,000 ms is day 1, which gives 1.
            val intervalDays = localDayIndex(targetDay) - localDayIndex(today)
            // intervalDays is a Long passed as the format argument. It is negative when the start
            // day is already past.
            context.resources.getString(R.string.tc_lesson_task_begin_text, intervalDays)
        }
        return text
    }

    /**
     * Mirrors calculateStartTime() for rewardOverdueTime, with the same month and day comparison
     * and the same day-index difference.
     */
    private fun calculateExpiredTime(expiredTimestamp: Long): String {
        val endDay = Calendar.getInstance()
        endDay.timeInMillis = expiredTimestamp * 1000
        val today = Calendar.getInstance()
        val text = if (endDay[Calendar.MONTH] == today[Calendar.MONTH]
                && endDay[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH]) {
            val HH = String.format("%02d", endDay[Calendar.HOUR_OF_DAY])
            val mm = String.format("%02d", endDay[Calendar.MINUTE])
            context.resources.getString(R.string.tc_lesson_task_expired_text_tody, "$HH:$mm")
        }
        else {
            // For example, an expiry two local days after today gives 2.
            val intervalDays = localDayIndex(endDay) - localDayIndex(today)
            context.resources.getString(R.string.tc_lesson_task_expired_text, intervalDays)
        }
        return text
    }

    /**
     * Branches on the stored status, not on what is displayed. Statuses 4 and 7, any other value,
     * and a null task all do nothing.
     */
    override fun onClick(v: View) {
        when (mTaskItemData?.status) {
            2 -> {
                // Routing happens only for a non-empty pageSchema, and the route is tagged with
                // source "task".
                if (!TextUtils.isEmpty(mTaskItemData?.pageSchema)) {
                    SmartRouter.buildRoute(v.context, mTaskItemData?.pageSchema).withParam("source", "task").open()
                }
                // These are substring checks, so a schema containing both "wordlist" and
                // "dialoguelist" logs both events.
                mTaskItemData?.let { taskItem ->
                    taskItem.pageSchema?.let { pageSchema ->
                        if (pageSchema.contains("wordlist")) {
                            val classId = taskItem.classId.toString()
                            HomeCardUpdateEventHelper.logEnterWordRead(classId, "task")
                        }
                    }
                }
                mTaskItemData?.let { taskItem ->
                    taskItem.pageSchema?.let { pageSchema ->
                        if (pageSchema.contains("dialoguelist")) {
                            val classId = taskItem.classId.toString()
                            HomeCardUpdateEventHelper.logEnterSituationalDialogue(classId, position = "task")
                        }
                    }
                }
                // Status 2 logs studentTaskId, while the status 3 branch below logs taskId.
                MallEvents.clickTask(
                        "task_center",
                        "go", mCourseType, mTaskItemData?.studentTaskId?.toString(), mTaskItemData?.classId ?: 0L)
            }
            3 -> {
                // Disabling the clicked view blocks repeated claims. getRewardAnim() re-enables it
                // on success and RewardFailureHandler on failure.
                v.isEnabled = false
                val rewardCount = mTaskItemData?.rewardCount ?: 0
                // Status 3 was read from a non-null mTaskItemData, so the !! holds here. The
                // captured reference is what the callback compares against later.
                val claimedTask = mTaskItemData!!
                val request = StudentV2TaskGetRewardRequest()
                request.studentTaskId = mTaskItemData?.studentTaskId
                RequestDisposableFactory.createWithoutDisposable().getTaskReward(request).subscribe(
                        {
                            // If render() bound another task meanwhile, the animation is skipped.
                            // getRewardAnim() still runs with no stone views and null medals, so
                            // the status update and the event are not lost.
                            if (claimedTask === mTaskItemData) {
                                playShowRewardAnim(v, claimedTask, it)
                            } else {
                                getRewardAnim(v, claimedTask, it, emptyList(), null)
                            }
                        },
                        RewardFailureHandler(v)
                )
                MallEvents.clickTask(
                        "task_center",
                        "get_rewards", mCourseType, mTaskItemData?.taskId?.toString(), mTaskItemData?.classId ?: 0L)
            }
            else -> {}
        }
    }


    /**
     * One 100 ms fade instance is shared by all the hint views. Its end listener hides both reward
     * groups; gone() gives the same result however many times it fires.
     */
    fun playShowRewardAnim(v: View, taskItem: StudentMotivationTask, rewardInfo: StudentV2TaskGetRewardResponse) {
        val hideRewardHintAnim = AlphaAnimation(1f, 0f)
        hideRewardHintAnim.duration = 100L
        hideRewardHintAnim.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                super.onAnimationEnd(animation)
                stoneRewardGroup.gone()
                medalRewardGroup.gone()
            }
        })
        magicStoneIconIv.startAnimation(hideRewardHintAnim)
        magicStoneCountTv.startAnimation(hideRewardHintAnim)
        if (hasMedalReward()) {
            imgMedalIcon.startAnimation(hideRewardHintAnim)
            txtMedalCount.startAnimation(hideRewardHintAnim)
        }
        // Five stone views are overlaid on lessonTaskCl for the pop-in and then passed on in the
        // event.
        val stoneRewardViewsRoot = addStoneRewardViews()
        val stoneViews = listOf(
                stoneRewardViewsRoot.findViewById<ImageView>(R.id.stone1),
                stoneRewardViewsRoot.findViewById<ImageView>(R.id.stone2),
                stoneRewardViewsRoot.findViewById<ImageView>(R.id.stone3),
                stoneRewardViewsRoot.findViewById<ImageView>(R.id.stone4),
                stoneRewardViewsRoot.findViewById<ImageView>(R.id.stone5)
        )
        var medalViews: List<ImageView>? = null
        if (hasMedalReward()) {
            val medalRewardViewsRoot = addMedalRewardViews()
            medalViews = listOf(
                    medalRewardViewsRoot.findViewById<ImageView>(R.id.medal1),
                    medalRewardViewsRoot.findViewById<ImageView>(R.id.medal2),
                    medalRewardViewsRoot.findViewById<ImageView>(R.id.medal3),
                    medalRewardViewsRoot.findViewById<ImageView>(R.id.medal4),
                    medalRewardViewsRoot.findViewById<ImageView>(R.id.medal5)
            )
        }
        // Scales from 0 to full size about each view's centre over 150 ms. When medals are
        // present, their views come first in animateViews.
        val showRewardAnimation = ScaleAnimation(0f, 1.0f, 0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        showRewardAnimation.duration = 150L
        val animateViews = if (hasMedalReward()) {
            medalViews!! + stoneViews
        } else {
            stoneViews
        }
        animateViews.forEach { it.startAnimation(showRewardAnimation) }
        // The 150 ms delay matches the pop-in duration. hasMedalReward() is evaluated again when
        // the callback runs, against whatever task is bound then.
        postDelayed({
            getRewardAnim(v, taskItem, rewardInfo, stoneViews, if (hasMedalReward()) medalViews else null)
        }, 150)
    }

    /**
     * Inflated with attachToRoot false and then added to lessonTaskCl. The fixed id lets the
     * ConstraintSet address the view. Cloning first keeps the existing constraints, then the view
     * is centred vertically with a 156 dp right margin.
     */
    private fun addStoneRewardViews(): View {
        val stoneRewardViewsRoot = LayoutInflater.from(context).inflate(R.layout.common_layout_multi_stone, this, false)
        stoneRewardViewsRoot.id = R.id.stoneRewardViews
        lessonTaskCl.addView(stoneRewardViewsRoot)
        val set = ConstraintSet()
        val stoneRewardViewsRootId = stoneRewardViewsRoot.id
        set.clone(lessonTaskCl)
        set.connect(stoneRewardViewsRootId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(stoneRewardViewsRootId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(stoneRewardViewsRootId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                AppContext.getDimensionPixelSize(R.dimen.size_156_dp))
        set.applyTo(lessonTaskCl)
        return stoneRewardViewsRoot
    }

    /**
     * Same steps as addStoneRewardViews(), but with a 218 dp right margin, which places the medals
     * further from the right edge than the stones.
     */
    private fun addMedalRewardViews(): View {
        val medalRewardViewsRoot = LayoutInflater.from(context).inflate(R.layout.common_layout_multi_medal, this, false)
        medalRewardViewsRoot.id = R.id.medalRewardViews
        lessonTaskCl.addView(medalRewardViewsRoot)
        val set = ConstraintSet()
        val medalRewardViewId = medalRewardViewsRoot.id
        set.clone(lessonTaskCl)
        set.connect(medalRewardViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(medalRewardViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(medalRewardViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                AppContext.getDimensionPixelSize(R.dimen.size_218_dp))
        set.applyTo(lessonTaskCl)
        return medalRewardViewsRoot
    }

    /**
     * True when the bound task has a non-null, non-empty medal progress text. With no bound task,
     * it returns false.
     */
    fun hasMedalReward(): Boolean {
        return !TextUtils.isEmpty(mTaskItemData?.rewardMedalProgressInfoV2)
    }

    // Runs after the claim animation, or at once if the view was rebound. It marks the task
    // collected locally, re-renders it if still bound, and passes the response together with the
    // stone and medal views on to event subscribers.
    fun getRewardAnim(v: View,
                      taskItem: StudentMotivationTask,
                      rewardInfo: StudentV2TaskGetRewardResponse,
                      stones: List<ImageView>,
                      medals: List<ImageView>?) {

        // The success counterpart of RewardFailureHandler: it re-enables the view that was
        // disabled when the claim started.
        v.isEnabled = true
        // The status is changed on the task object itself, so any later render() of that object
        // shows it as collected.
        taskItem.status = 4
        if (taskItem === mTaskItemData) render(taskItem, mCourseType)

        // The event is published even when stones is empty and medals is null, which is the case
        // for a row that was rebound.
        EventPool.publish(
                TaskRewardEvent(
                        "TASK_ITEM_GET_REWARD_EVENT", taskItem, rewardInfo, stones, medals
                )
        )
    }
}
