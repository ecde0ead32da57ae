/*
 * Shows one recommended motivation task as a card. bindTaskItemInfo stores the task and fills the
 * text fields. showTaskStatus then sets visibility, button text and click handling from the task's
 * status code. In the claimable state a tap runs playShowRewardAnim, which fades the reward
 * preview into the received mark, inflates stone and medal image rows inside area and scales them
 * in. After 150 ms it publishes a TaskEvent carrying those views on EventPool. Start and deadline
 * labels turn second-based timestamps into milliseconds and compare them with the current time,
 * using getDaysUntil for offsets longer than a day.
 */
package com.ss.android.ex.home.card.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bytedance.ex.common.proto.StudentMotivationTaskEx
import com.bytedance.router.h
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.home.model.TaskEvent
import com.ss.android.ex.monitor.event.HomeCardUpdateEventHelper
import com.ss.android.ex.monitor.slardar.classroom.event.TaskEventLogger
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.listener.AnimatorEndListenerAdapter
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.home_layout_recommend_task.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RecommendTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Durations in milliseconds, read by getDaysUntil through getOneDay and getOneHour and
         * compared directly in the label methods.
         */
        private var ONE_DAY = 24 * 60 * 60 * 1000L
        private var ONE_HOUR = 60 * 60 * 1000L

        // Number of whole days the offset reaches, counted from the start of today by the current hour
        fun getDaysUntil(time: Long): Int {
            // Adds the hours already passed today to the offset, so the division counts calendar
            // days crossed rather than full 24-hour spans. For example, an offset of 30 hours at
            // 20:00 becomes 50 hours, and 50 / 24 truncates to 2.
            val temp =
                time + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * getOneHour()
            return (temp / getOneDay()).toInt()

        }

        fun getOneDay() = ONE_DAY

        fun getOneHour() = ONE_HOUR
    }

    init {
        // Inflates the layout into this view itself, so the synthetic view references used below
        // resolve against this card.
        View.inflate(context, R.layout.home_layout_recommend_task, this)
    }

    /**
     * Last bound task; hasMedalReward reads the medal text from here, not from the task passed to
     * the other methods.
     */
    var taskItem: StudentMotivationTaskEx? = null

    fun bindTaskItemInfo(taskItem: StudentMotivationTaskEx) {
        // Must be assigned before showTaskStatus runs, because showRewardPreview decides medal
        // visibility from this field.
        this.taskItem = taskItem
        taskTitleTv.text = taskItem.taskTitle
        taskDescTv.text = taskItem.taskDescription

        showTaskStatus(taskItem)

        magicStoneNumTv.text = taskItem.rewardCount.toString()

        txtMedalCount.text = taskItem.rewardMedalProgressInfoV2
    }

    private fun showTaskStatus(task: StudentMotivationTaskEx) {
        // Resets the optional markers first so a reused card does not keep them from an earlier
        // status; each branch turns on only what it needs.
        hasGotImageView.visibility = View.GONE
        taskTagTv.visibility = View.GONE
        taskTagBottomImageView.visibility = View.GONE

        // A status outside 1 to 4 matches no branch, leaving only the resets above applied.
        when (task.status) {
            1 -> {//任务未到开始时间
                taskActionBtn.visibility = View.GONE

                taskStatusTv.visibility = View.VISIBLE
                // The start time arrives in seconds and is scaled to milliseconds for getTimeDesc.
                taskStatusTv.text = getTimeDesc(task.taskStartTime * 1000L)

                showRewardPreview()
                hideGotReward()
            }

            2 -> {//任务进行中
                taskActionBtn.visibility = View.VISIBLE

                taskStatusTv.visibility = View.GONE

                showRewardPreview()
                hideGotReward()
                taskActionBtnText.text = AppContext.getString(R.string.home_go)

                // Each bind replaces the listener, so the handler always refers to the most
                // recently bound task.
                taskActionBtn.setOnClickListener {
                    h.q(taskActionBtn.context, task.pageSchema).open()
                    // The two schema substring checks are independent, so a schema containing both
                    // words logs both entry events.
                    if (task.pageSchema != null && task.pageSchema.contains("wordlist")) {
                        HomeCardUpdateEventHelper.logEnterWordRead(task.classId.toString(), position = "task")
                    }
                    if (task.pageSchema != null && task.pageSchema.contains("dialoguelist")) {
                        HomeCardUpdateEventHelper.logEnterSituationalDialogue(task.classId.toString(), position = "task")
                    }
                    // studentTaskId!! throws on click if the task has no id.
                    TaskEventLogger.reportClickTask(
                        "recommend_task",
                        "go",
                        "major_course",
                        task.studentTaskId!!,
                        task.classId
                    )
                }
            }
            3 -> {//任务进行已完成，未领取

                taskActionBtn.visible()
                // invisible keeps the label's layout space, unlike gone, so the card does not
                // reflow in this state.
                taskStatusTv.invisible()
                showRewardPreview()
                hideGotReward()

                taskActionBtnText.text = AppContext.getString(R.string.home_get)

                taskTagTv.visible()
                taskTagBottomImageView.visible()
                // Both labels get the same deadline text, but only the tag is shown; the status
                // label stays invisible.
                taskTagTv.text = getRewardDeadlineDesc(getTime(task))
                taskStatusTv.text = getRewardDeadlineDesc(getTime(task))

                taskActionBtn.setOnClickListener {
                    getReward(task)
                    TaskEventLogger.reportClickTask(
                        "recommend_task",
                        "get_rewards",
                        "major_course",
                        task.studentTaskId!!,
                        task.classId
                    )
                }
            }

            4 -> {//任务进行已完成，已领取
                // Already claimed: the received mark and status text show at full opacity and both
                // reward groups are removed.
                hasGotImageView.visibility = View.VISIBLE
                taskActionBtn.visibility = View.GONE
                taskStatusTv.visibility = View.VISIBLE
                taskStatusTv.text = AppContext.getString(R.string.home_has_got)
                hasGotImageView.alpha = 1f
                taskStatusTv.alpha = 1f
                stoneRewardGroup.gone()
                medalRewardGroup.gone()
            }
        }
    }

    private fun showRewardPreview() {
        stoneRewardGroup.visible()
        // The medal group appears only when the bound task's medal text is non-empty.
        if (hasMedalReward()) {
            medalRewardGroup.visible()
        } else {
            medalRewardGroup.gone()
        }
        // Restores full opacity, since an earlier reward animation on this view may have faded
        // these to 0.
        magicStoneImageView.alpha = 1f
        magicStoneNumTv.alpha = 1f
        taskActionBtn.alpha = 1f

        if (hasMedalReward()) {
            imgMedalIcon.alpha = 1f
            txtMedalCount.alpha = 1f
        }
    }

    private fun hideGotReward() {
        // Only opacity changes here; the image's visibility is left as showTaskStatus set it.
        hasGotImageView.alpha = 0f
    }

    fun hasMedalReward(): Boolean {
        // A null taskItem, or null or empty medal text, gives false.
        return !TextUtils.isEmpty(taskItem?.rewardMedalProgressInfoV2)
    }

    fun getReward(task: StudentMotivationTaskEx) {

        playShowRewardAnim(task)
    }

    private fun playShowRewardAnim(task: StudentMotivationTaskEx) {
        val stoneViews: List<ImageView>
        val medalViews: List<ImageView>?
        val alphaAnim = ValueAnimator.ofFloat(1f, 0f)
        // Timing chain: a 100 ms fade, a 150 ms scale-in, then the event published 150 ms after
        // the scale starts.
        alphaAnim.duration = 100
        alphaAnim.addListener(object : AnimatorEndListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                hasGotImageView.visible()
                taskStatusTv.visible()
                taskStatusTv.text = AppContext.getString(R.string.home_has_got)
            }

            // After the fade, the reward groups and button are collapsed so the claim button
            // cannot be tapped again.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)

                stoneRewardGroup.gone()
                medalRewardGroup.gone()
                taskActionBtn.gone()
            }
        })
        alphaAnim.addUpdateListener { valueAnimator ->
            val a = valueAnimator.animatedValue as Float
            val fromA = a
            // fromA runs from 1 to 0 on the preview and button, while toA = 1 − fromA raises the
            // received mark and status text; halfway through both are 0.5.
            val toA = 1f - (valueAnimator.animatedValue as Float)
            magicStoneImageView.alpha = fromA
            magicStoneNumTv.alpha = fromA
            taskActionBtn.alpha = fromA
            if (hasMedalReward()) {
                imgMedalIcon.alpha = fromA
                txtMedalCount.alpha = fromA
            }
            hasGotImageView.alpha = toA
            taskStatusTv.alpha = toA
        }
        alphaAnim.start()

        // Scales from zero to full size about the view's own center on both axes; one Animation
        // instance is shared by every image.
        val aniSet = ScaleAnimation(
            0f, 1f, 0f, 1f
            , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        aniSet.duration = 150

        // Each call inflates a new stone layout into area and collects its five image views by id.
        stoneViews = addStoneRewardViews().let {
            listOf(
                it.findViewById(R.id.stone1),
                it.findViewById(R.id.stone2),
                it.findViewById(R.id.stone3),
                it.findViewById(R.id.stone4),
                it.findViewById(R.id.stone5)
            )
        }
        // Medal images are inflated only when the task has medal text; otherwise the list stays
        // null.
        medalViews = if (hasMedalReward()) {
            addMedalRewardViews().let {
                listOf(
                    it.findViewById(R.id.medal1),
                    it.findViewById(R.id.medal2),
                    it.findViewById(R.id.medal3),
                    it.findViewById(R.id.medal4),
                    it.findViewById(R.id.medal5)
                )
            }
        } else {
            null
        }

        (if (hasMedalReward()) medalViews!! + stoneViews else stoneViews).forEach {
            // Medal images come first in the combined list, but all images start the same
            // animation at once.
            it.startAnimation(aniSet)
        }

        //通知宝石动画开始
        postDelayed({
            // Posted after the 150 ms scale, so subscribers receive the stone and medal views once
            // they have grown in; the medal list is null without a medal reward.
            EventPool.publish(
                TaskEvent(
                    "homepage_item_get_reward",
                    task,
                    stoneViews,
                    if (hasMedalReward()) medalViews else null
                )
            )
        }, 150)
    }

    private fun addStoneRewardViews(): View {
        // Inflated with attachToRoot false and then added to area by hand, so its id is set before
        // the constraints are built.
        val stoneRewardViews =
            LayoutInflater.from(context).inflate(R.layout.common_layout_multi_stone, this, false)
        stoneRewardViews.id = R.id.stoneRewardViews
        area.addView(stoneRewardViews)

        val set = ConstraintSet()
        val targetId = stoneRewardViews.id
        // Cloning after addView captures area's current constraints including the new view, so
        // applyTo keeps the existing layout.
        set.clone(area)
        set.connect(targetId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(
            targetId,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        // Centered vertically in area and offset from its right edge by size_99_dp; the medal row
        // below uses size_156_dp and so sits further left.
        set.connect(
            targetId,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            AppContext.getDimensionPixelSize(R.dimen.size_99_dp)
        )
        set.applyTo(area)
        return stoneRewardViews
    }

    private fun addMedalRewardViews(): View {
        val medalViews =
            LayoutInflater.from(context).inflate(R.layout.common_layout_multi_medal, this, false)
        medalViews.id = R.id.medalRewardViews
        area.addView(medalViews)

        val set = ConstraintSet()
        val targetId = medalViews.id
        set.clone(area)
        set.connect(targetId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(
            targetId,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        // Same vertical centering as the stone row, with a larger right margin so medals do not
        // overlap the stones.
        set.connect(
            targetId,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            AppContext.getDimensionPixelSize(R.dimen.size_156_dp)
        )
        set.applyTo(area)
        return medalViews
    }

    private fun getTime(task: StudentMotivationTaskEx): Long {
        // The reward overdue time is in seconds; multiplied to milliseconds for the deadline
        // label.
        return task.rewardOverdueTime * 1000L
    }

    private fun getTimeDesc(taskStartTime: Long): String {
        val diffTimestamp = taskStartTime - System.currentTimeMillis()
        // Over one day ahead gives a day count with the "starts in" suffix. Within a day gives the
        // clock time, e.g. a start 3 hours away shows that time as HH:mm. Now or past gives an
        // empty string.
        if (diffTimestamp > ONE_DAY) {//超过今天
            val diff = getDaysUntil(diffTimestamp)
            return "${diff}天后开始"
        } else if (diffTimestamp > 0) {
            return SimpleDateFormat("HH:mm ", Locale.getDefault())
                .format(taskStartTime) + "开始"
        } else {
            return ""
        }
    }

    private fun getRewardDeadlineDesc(taskEndTime: Long): String {
        val diffTimestamp = taskEndTime - System.currentTimeMillis()
        // There is no past branch: an overdue deadline still prints its clock time with the
        // deadline suffix.
        return if (diffTimestamp > ONE_DAY) {
            "${getDaysUntil(diffTimestamp)}天后截止"
        } else {
            SimpleDateFormat("HH:mm ", Locale.getDefault()).format(taskEndTime) + "截止"
        }
    }
}
