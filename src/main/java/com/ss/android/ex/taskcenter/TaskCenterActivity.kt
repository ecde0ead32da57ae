/*
 * Runs the task-center page: a vertical task list, a magic-stone counter and a medal entrance,
 * with loading and navigation handed to TaskCenterPresenter. Public setters replace the adapter's
 * data or counters and hide the empty view; showError clears the data and shows it. One
 * TaskRewardListener, registered in onLazyCreate and removed in onLazyDestroy, handles reward
 * events: it reloads the page and flies stone and medal views, or attaches a DispatchRewardView
 * for box rewards that calls back through AnimListener. The overlay views are kept in fields so
 * the slide-back hook can release them.
 */
package com.ss.android.ex.taskcenter

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.common.proto.SingleClassTaskList
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse
import com.bytedance.router.Router
import com.ss.android.ex.eventpool.Event
import com.ss.android.ex.eventpool.EventListener
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.monitor.slardar.classroom.event.MedalEvents
import com.ss.android.ex.taskcenter.adapter.TaskListAdapter
import com.ss.android.ex.taskcenter.reward.RewardBoxEvent
import com.ss.android.ex.taskcenter.reward.TaskRewardEvent
import com.ss.android.ex.taskcenter.ui.DispatchRewardView
import com.ss.android.ex.ui.BaseSafeActivity
import com.ss.android.ex.ui.animation.AnimationHelper
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.slideback.AbsSlideBackActivity
import com.ss.android.ex.ui.widget.MedalProgressWindow
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.tc_layout_activity_taskcenter.*

class TaskCenterActivity : BaseSafeActivity(), View.OnClickListener, PageSelectionListener,
    DispatchRewardView.AnimListener {

    companion object Launcher {

        /**
         * The points string is shown as the stone count when the page opens, until
         * setMagicStoneCount replaces it.
         */
        fun openTaskCenter(context: Context, points: String) {
            Router.buildRoute(context, "//task_center").withParam("points", points).open()
        }
    }

    private lateinit var taskListAdapter: TaskListAdapter
    // Built with the activity before any view exists; the views it is given are bound only in
    // onLazyCreate.
    private val presenter = TaskCenterPresenter(this)
    private lateinit var rewardListener: TaskRewardListener
    // Set in onLazyCreate and passed to reportFirstLoadTime each time setLessTaskList runs.
    private var start: Long = 0
    // Each new overlay replaces the field, so only the latest window or dispatch view is released
    // on slide-back.
    var medalProgressWindow: MedalProgressWindow? = null
    var dispatchRewardView: DispatchRewardView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        setSlideable(true)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.tc_layout_activity_taskcenter
    }

    override fun onLazyCreate(bundle: Bundle?) {
        start = SystemClock.elapsedRealtime()
        goBackIv.setOnClickListener(this)
        medalContainer.setOnClickListener(this)

        // The adapter is lateinit and the setters use it, so it must be built and attached before
        // loadTaskCenter starts a load.
        taskListAdapter = TaskListAdapter(toolBar)
        presenter.bindExchangeTip(magicStoneContainer, magicStoneLav)
        taskListRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        taskListRv.adapter = taskListAdapter

        presenter.loadTaskCenter()
        rewardListener = TaskRewardListener()

        // The same listener instance is registered under both keys, and onLazyDestroy removes it
        // under both.
        EventPool.addListener("TASK_ITEM_GET_REWARD_EVENT", rewardListener)
        EventPool.addListener("TREASURE_BOX_GET_REWARD_EVENT", rewardListener)

        // A null intent or a missing extra leaves the counter empty.
        magicStoneCountTv.text = intent?.getStringExtra("points") ?: ""

        // Release the overlay windows before the slide-back gesture removes the page
        mPreRemoveViewListener = object : AbsSlideBackActivity.SlideBackListener {
            override fun onPreRemoveView() {
                medalProgressWindow?.onDestroy()
                dispatchRewardView?.onDestroy()
            }
        }
    }

    override fun onLazyDestroy() {
        super.onLazyDestroy()
        // Guards against onLazyDestroy running when onLazyCreate never reached the listener's
        // assignment; touching an unset lateinit would throw.
        if (this::rewardListener.isInitialized) {
            EventPool.removeListener("TASK_ITEM_GET_REWARD_EVENT", rewardListener)
            EventPool.removeListener("TREASURE_BOX_GET_REWARD_EVENT", rewardListener)
        }
    }

    override fun onLazyResume() {
        super.onLazyResume()
        // The presenter refreshes on every resume, not only the first.
        presenter.onResumeRefresh()
    }

    fun setTreasureChestList(treasureChestList: List<List<StudentMotivationTask>>) {
        // The outer list is copied into a mutable list before the adapter takes it.
        taskListAdapter.setTaskGroups(treasureChestList.toMutableList())
        taskListAdapter.notifyDataSetChanged()
        hideEmptyView()
    }

    fun setMagicStoneCount(stoneCount: Int) {
        magicStoneCountTv.text = stoneCount.toString()
    }

    fun showAssetInfo(info: Pb_StudentMotivationV2AssetInfo.StudentAssetInfo?) {
        medalEntranceView.medalNum = info?.medals ?: 0
        // Elvis binds tighter than the comparison, so a null info or count gives 0 and no red
        // point; a count of 3 shows it.
        medalEntranceView.redPointShow = info?.unviewMedalCount ?: 0 > 0
    }

    fun setLessTaskList(lessTaskList: List<SingleClassTaskList>) {
        taskListAdapter.lessonTaskLists.clear()
        taskListAdapter.lessonTaskLists.addAll(lessTaskList)
        // An empty lesson list shows the footer placeholder instead
        if (taskListAdapter.lessonTaskLists.isEmpty()) {
            // Any non-null object serves as the footer marker.
            taskListAdapter.footer = Any()
        } else {
            taskListAdapter.footer = null
        }
        taskListAdapter.notifyDataSetChanged()
        hideEmptyView()
        presenter.reportFirstLoadTime(start)
    }

    // Lesson lists, task groups and footer are all cleared so the error's empty view is the only
    // content.
    fun showError(error: String) {
        taskListAdapter.lessonTaskLists.clear()
        taskListAdapter.taskGroups.clear()
        taskListAdapter.footer = null
        taskListAdapter.notifyDataSetChanged()
        showEmptyView(text = error)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.goBackIv -> {
                finish()
            }
            R.id.medalContainer -> {
                presenter.openMedalPage()
                // The event is reported with the red-point state and count as they were before the
                // point is cleared.
                MedalEvents.reportAllMedal(medalEntranceView.redPointShow, "task_center", medalEntranceView.medalNum)
                medalEntranceView.redPointShow = false
            }
        }
    }

    fun showMedalProgress(response: StudentV2TaskGetRewardResponse) {
        val medalProgressWindow = MedalProgressWindow(this)
        this.medalProgressWindow = medalProgressWindow
        // Each call adds a new full-screen window (-1 is MATCH_PARENT) to the content root over
        // the page.
        findViewById<ViewGroup>(android.R.id.content).addView(medalProgressWindow, ViewGroup.LayoutParams(-1, -1))
        medalProgressWindow.render(response, medalEntranceView)
    }

    inner class TaskRewardListener : EventListener(0) {
        override fun onEvent(event: Event): Boolean {
            when (event) {
                is TaskRewardEvent -> {
                    // The claim's answer carries no totals: the page reloads, so the stones count the reward the stone flight grows to.
                    presenter.loadTaskCenter()
                    playRewardAnim(event.taskItem, event.rewardInfo, event.stones, event.medals)
                }
                is RewardBoxEvent -> {
                    // The view gets a fixed id so it can be found under the page root.
                    val dispatchRewardView = DispatchRewardView(this@TaskCenterActivity).apply {
                        id = R.id.dispatch_reward_view
                    }
                    this@TaskCenterActivity.dispatchRewardView = dispatchRewardView
                    taskCenterRoot.addView(dispatchRewardView, ViewGroup.LayoutParams(-1, -1))
                    dispatchRewardView.stoneAnchorView = magicStoneLav
                    dispatchRewardView.rewardStoneCount = event.rewardStoneCount
                    dispatchRewardView.rewardInfo = event.rewardInfo
                    dispatchRewardView.boxIndex = event.boxIndex
                    dispatchRewardView.animListener = this@TaskCenterActivity
                    // Posting runs startAnim on a later main-thread pass, after addView.
                    dispatchRewardView.post {
                        dispatchRewardView.startAnim(event.animationAnchorView)
                    }
                }
            }
            return false
        }

        private fun playRewardAnim(
            task: StudentMotivationTask,
            response: StudentV2TaskGetRewardResponse,
            stones: List<ImageView>,
            medals: List<ImageView>?
        ) {
            // With no stones nothing happens, including the medal handling below.
            if (stones.isEmpty()) return
            val content = findViewById<ViewGroup>(android.R.id.content)
            // Only the first stone has an entry; its callback grows the counter by the task's
            // reward count.
            val stoneCountAnimMap = mutableMapOf<ImageView, () -> Unit>(
                Pair(stones[0]) {
                    AnimationHelper.playCountGrow(magicStoneCountTv, magicStoneLav, task.rewardCount)
                })
            // Stones start after 200 ms; medals start after 700 ms, so they follow the stones by
            // 500 ms.
            content.postDelayed({
                AnimationHelper.staggerViews(
                    stones, magicStoneLav, content, 1.56f, stoneCountAnimMap, true
                )
            }, 200)
            // Medals animate only when some exist and activeInfo is set; if activeInfo is null the
            // medal views are removed instead; medals absent with activeInfo set do nothing.
            if (!medals.isNullOrEmpty() && response.data.activeInfo != null) {
                content.postDelayed({
                    showMedalProgress(response)
                    val medalCountMap = mutableMapOf<ImageView, () -> Unit>(
                        Pair(medals[0]) {
                            medalProgressWindow?.startGrowAnim()
                        })
                    AnimationHelper.staggerViews(
                        medals, medalProgressWindow?.findViewById<View>(R.id.imgMedalProgressIcon),
                        content, map = medalCountMap, moveToGroup = true
                    )
                }, 500 + 200)
            } else if (response.data.activeInfo == null) {
                medals?.forEach {
                    // The removal is posted, and the emptied parent is hidden as well.
                    it.post {
                        val parent = it.parent
                        if (parent != null) {
                            (parent as ViewGroup).removeView(it)
                            parent.gone()
                        }
                    }
                }
            }
        }
    }

    // Creates a new progress window and returns its icon as the medal target, or null if the icon
    // is not found.
    override fun getMedalAnchorView(rewardInfo: StudentV2TaskGetRewardResponse): View? {
        showMedalProgress(rewardInfo)
        return medalProgressWindow?.findViewById<View>(R.id.imgMedalProgressIcon)
    }

    override fun onMedalFlyEnd() {
        medalProgressWindow?.startGrowAnim()
    }

    // The index is passed on as the count argument to playCountGrow.
    override fun onStoneFlyEnd(index: Int) {
        AnimationHelper.playCountGrow(magicStoneCountTv, magicStoneLav, index)
    }
}
