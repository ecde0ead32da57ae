/*
 * Binds a row of five chest views to one week's motivation tasks. For each task status it picks a
 * Lottie animation (paused or looping), a static background drawable and a caption. bindTasks
 * stores the list and registers the holder as each chest's event listener. When a chest reports
 * onChestOpened, the stored task is set to status 4 and its caption changes at once.
 * ChestOpenRunnable is then posted to show the opening animation 1600 ms later. Every Lottie load
 * goes through ChestAnimationListener, which fits the composition into a target size on a
 * TreasureImageProvider indexed position + 1.
 */
package com.ss.android.ex.taskcenter.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.dallaren.android.time.TimeFormatter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.taskcenter.ui.TreasureChestView
import com.ss.android.exo.kid.R

/**
 * The constructor is private, so instances come from create, which inflates the layout these ids
 * are looked up in.
 */
class WeekTreasureChestHolder private constructor(view : View)
    : RecyclerView.ViewHolder(view), TreasureChestView.TreasureChestEventListener{

    private val leftGapView = view.findViewById<View>(R.id.leftGapView)
    private val rightGapView = view.findViewById<View>(R.id.rightGapView)
    /**
     * Five slots indexed by task position; treasureChestTexts and the background pickers use the
     * same index.
     */
    private val treasureChestViews = arrayOf<TreasureChestView>(view.findViewById(R.id.treasureChestFirst),
            view.findViewById(R.id.treasureChestSecond),
            view.findViewById(R.id.treasureChestThird),
            view.findViewById(R.id.treasureChestFourth),
            view.findViewById(R.id.treasureChestFifth))

    private val treasureChestTexts = arrayOf<TextView>(view.findViewById(R.id.treasureChestTextFirst),
            view.findViewById(R.id.treasureChestTextSecond),
            view.findViewById(R.id.treasureChestTextThird),
            view.findViewById(R.id.treasureChestTextFourth),
            view.findViewById(R.id.treasureChestTextFifth))

    /**
     * Kept so onChestOpened can find the task by position and change its status; it is null until
     * bindTasks runs.
     */
    private var tasks: List<StudentMotivationTask>? = null

    companion object {

        fun create(parent: ViewGroup): WeekTreasureChestHolder {
            return WeekTreasureChestHolder(LayoutInflater.from(parent.context).inflate(R.layout.tc_layout_week_treasure_chest, parent, false))
        }
    }

    /**
     * Tasks are bound by list index, so the list must hold at most five tasks. With fewer, the
     * remaining chests keep whatever they showed before.
     */
    fun bindTasks(tasks: List<StudentMotivationTask>, startWithMonday: Int, todayOfWeek: Int) {
        if (ExApkConfigDelegator.isDebug()) {
            tasks.firstOrNull()?.let {
                // taskStartTime is multiplied by 1000 before formatting, so it is treated as
                // seconds.
                ExLog.d("task", TimeFormatter.format(it.taskStartTime * 1000, "MM.dd"))
            }
        }
        this.tasks = tasks
        tasks.forEachIndexed { index, task ->
            treasureChestViews[index].mTreasureChestTask = task
            treasureChestViews[index].mPosition = index
            treasureChestViews[index].mTreasureChestEventListener = this
            bindChest(task, index)
        }
    }

    /**
     * 绑定图标
     */
    private fun bindChest(task: StudentMotivationTask, position: Int) {
        val resources = AppContext.getResources()

        val lottieAnimationView = treasureChestViews[position].getTreasureChestView()
        // The index is position + 1, so the first chest uses 1. the image assets folder is "tcstatic" for status 4 and
        // "trbox" otherwise.
        val provider = TreasureImageProvider(position + 1).apply {
            setImagesAssetsFolder("trbox")
            if (task.status == 4) {
                setImagesAssetsFolder("tcstatic")
            }
        }
        // Clears the previous drawable so a recycled chest does not show old content while the new
        // composition loads. Statuses 4 to 7 load no composition, so they show only the
        // background.
        lottieAnimationView.setImageDrawable(null)

        val overdue = task.overdue

        // Overdue tasks are dimmed. Statuses 5 to 7 set 0.3 again below, whatever overdue says.
        if (overdue) {
            lottieAnimationView.alpha = 0.3f
        } else {
            lottieAnimationView.alpha = 1.0f
        }

        // The claim animation hides the chest and opens it on the assist view, so a rebind shows the
        // chest again and hides the assist view.
        treasureChestViews[position].getAssistTreasureChestView().visibility = View.GONE
        lottieAnimationView.visibility = View.VISIBLE
        val chestBgDrawable: Drawable?
        val text: String
        // Status 1 or 2 shows the unclaimed animation paused, 3 loops it and shows the assist
        // view, 4 shows the open background, and 5 to 7 show a dimmed normal background. Any other
        // value leaves the caption empty and clears the background.
        when {
            task.status == 1 || task.status == 2 -> {
                // The caption embeds the Chinese numeral for the position; for example, position 2
                // gives "三".
                text = resources.getString(R.string.tc_lesson_task_finished_text, convertDigitToChinese(position))
                //加载资源
                val deferred = LottieCompositionFactory.fromRawRes(lottieAnimationView.context, R.raw.tc_treasurebox_unclaimed)
                // Progress mode at 0.0f holds the first frame without playing, so repeatCount -1
                // has no effect here.
                with(ChestAnimationListener(lottieAnimationView, provider, -1, true, 0.0f, lottieName = "tc_treasurebox_unclaimed")) {
                    deferred.addListener(this)
                }
                chestBgDrawable = null
            }
            task.status == 3 -> {
                // Undoes the GONE set above, so only a status 3 bind shows the assist view.
                treasureChestViews[position].getAssistTreasureChestView().visibility = View.VISIBLE
                //加载资源
                val deferred = LottieCompositionFactory.fromRawRes(lottieAnimationView.context, R.raw.tc_treasurebox_unclaimed)
                // isProgressMode is false, so the composition plays, and repeatCount -1 makes it
                // loop without end.
                with(ChestAnimationListener(lottieAnimationView, provider, -1, false, 1.0f, lottieName = "tc_treasurebox_unclaimed1")) {
                    deferred.addListener(this)
                }
                text = "待领取"
                chestBgDrawable = null
            }
            task.status == 4 -> {
                text = resources.getString(R.string.tc_got)
                // No composition is loaded here, so the chest shows only this background.
                chestBgDrawable = getOpenChestDrawable(position)
            }
            task.status == 5 || task.status == 6 || task.status == 7 -> {
                text = resources.getString(R.string.tc_expired)
                chestBgDrawable = getNormalChestDrawable(position)
                lottieAnimationView.alpha = 0.3f
            }
            else -> {
                text = ""
                chestBgDrawable = null
            }
        }
        treasureChestTexts[position].text = text
        // Assigned even when null, which clears any background from an earlier bind of this view.
        lottieAnimationView.background = chestBgDrawable
    }

    /**
     * 获取已开启宝箱的背景图
     */
    private fun getOpenChestDrawable(position: Int): Drawable? {
        // Any position above 3 falls to the fifth drawable.
        val drawableRes = when (position) {
            0 -> R.drawable.tc_treasure_chest_style_open_one
            1 -> R.drawable.tc_treasure_chest_style_open_two
            2 -> R.drawable.tc_treasure_chest_style_open_three
            3 -> R.drawable.tc_treasure_chest_style_open_four
            else -> R.drawable.tc_treasure_chest_style_open_five
        }
        // The drawable itself is set fully opaque; dimming comes only from the view's alpha.
        return ContextCompat.getDrawable(AppContext.getContext(), drawableRes)?.apply {
            alpha = 255
        }
    }

    /**
     * 获取正常状态下宝箱的背景图
     */
    private fun getNormalChestDrawable(position: Int): Drawable? {
        // Same position mapping as getOpenChestDrawable, with normal (unopened) drawables.
        val drawableRes = when (position) {
            0 -> R.drawable.tc_treasure_chest_style_normal_one
            1 -> R.drawable.tc_treasure_chest_style_normal_two
            2 -> R.drawable.tc_treasure_chest_style_normal_three
            3 -> R.drawable.tc_treasure_chest_style_normal_four
            else -> R.drawable.tc_treasure_chest_style_normal_five
        }
        return ContextCompat.getDrawable(AppContext.getContext(), drawableRes)?.apply {
            alpha = 255
        }
    }

    /**
     * 领取动画，从领取动画到打开宝箱
     */
    private fun showClaimedAnimation(position: Int) {
        val resources = AppContext.getResources()
        val assistLottieView = treasureChestViews[position].getAssistTreasureChestView()
        val targetLottieAnimationView = treasureChestViews[position].getTreasureChestView()
        // Uses the same "tcstatic" folder that bindChest picks for status 4, so a later rebind of
        // the claimed chest uses matching assets.
        val provider = TreasureImageProvider(position + 1).apply {
            setImagesAssetsFolder("tcstatic")
        }
        // After 1600 ms the runnable hides the main chest and loads the opening animation into the
        // assist view.
        assistLottieView.postDelayed(ChestOpenRunnable(targetLottieAnimationView, assistLottieView, provider), 1600)
        treasureChestTexts[position].text = resources.getString(R.string.tc_got)
    }

    override fun onChestOpened(position: Int) {
        // The task's status is changed in place, so a later bindTasks with the same list shows it
        // as claimed. tasks being null skips everything, but an out-of-range position makes get
        // throw.
        tasks?.get(position)?.let {
            it.status = 4
            showClaimedAnimation(position)
        }
    }

    /**
     * 数字转中文
     *
     * @param index 从0起
     */
    private fun convertDigitToChinese(index: Int): String {
        // Indexes start at 0; any value above 3 gives "五".
        return when (index) {
            0 -> "一"
            1 -> "二"
            2 -> "三"
            3 -> "四"
            else -> "五"
        }
    }

    /**
     * @param repeatCount 若为 -1，表示无限循环播放
     */
    class ChestAnimationListener(
            private val imageView: LottieAnimationView,
            private val lottieDrawable: LottieDrawable,
            private var repeatCount: Int,
            private val isProgressMode: Boolean,
            private val progress: Float,
            private val targetSize: Float = AppContext.getDimensionPixelSize(R.dimen.size_84_dp) * 1.0f,
            private var lottieName: String = ""
    ) : LottieListener<LottieComposition> {

        /**
         * Set on the first call, so the composition is applied only once even if applyComposition
         * runs again.
         */
        var resultApplied = false

        override fun onResult(result: LottieComposition) {
            applyComposition(result)
        }

        fun applyComposition(result: LottieComposition) {
            if (resultApplied) {
                return
            }
            resultApplied = true

            lottieDrawable.setComposition(result)
            // This keeps the aspect ratio and fits inside targetSize. For example, with targetSize
            // 252 px and an intrinsic size of 300×200, the scale is min(0.84, 1.26) = 0.84. The
            // intrinsic size is read after setComposition(result), so keep that order.
            val sx = targetSize / lottieDrawable.intrinsicWidth
            val sy = targetSize / lottieDrawable.intrinsicHeight
            lottieDrawable.setScale(Math.min(sx, sy))
            imageView.setImageDrawable(lottieDrawable)

            // In progress mode the drawable stays on one frame; otherwise it plays with the given
            // repeat count.
            if (isProgressMode) {
                lottieDrawable.setProgress(progress)
            } else {
                lottieDrawable.setRepeatCount(repeatCount)
                lottieDrawable.playAnimation()
            }
        }
    }
}
