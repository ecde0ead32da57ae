/*
 * Renders one treasure chest slot as a Lottie animation and reacts to taps according to the bound
 * task's status. A tap on a locked chest (status 1 or 2) shows a preview popup built from
 * TreasurePreviewData. A tap on an unlocked chest that is not overdue (status 3) requests the
 * reward over the network. On success the view is re-enabled, the listener is told the slot
 * opened, and a RewardBoxEvent is published through EventPool via runOnMainThread. The owner sets
 * mTreasureChestTask and mPosition, and both tap branches log a MallEvents entry.
 */
package com.ss.android.ex.taskcenter.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.runOnMainThread
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.monitor.slardar.classroom.event.MallEvents
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.taskcenter.reward.RewardBoxEvent
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.tc_layout_view_treasure_chest.view.*

class TreasureChestView : FrameLayout, View.OnClickListener {

    // When PatchProxy.isSupport accepts a call through changeQuickRedirect, each guarded method
    // below hands the call to accessDispatch and skips its own body.
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Holds the last popup from showPopupTips, so a second tap does not open another popup while
    // one is showing.
    var mExchangeTipWindow: PopupWindow? = null
    // Task bound by the owner; while it is null the status is null, and onClick does nothing
    // beyond computing the week label.
    var mTreasureChestTask: StudentMotivationTask? = null
    // Optional callback that receives the slot index once a reward request succeeds.
    var mTreasureChestEventListener: TreasureChestEventListener? = null
    // Zero-based slot index: 0 shows as 一 in the popup title and is logged as 1 in events.
    var mPosition = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.tc_layout_view_treasure_chest, this)
        // Only the main chest animation takes taps; the assist animation gets no listener here.
        treasureChestLav.setOnClickListener(this)
    }

    // Returns the chest animation view from the inflated layout unless the redirect supplies one.
    fun getTreasureChestView(): LottieAnimationView {
        return if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33439, arrayOf<Class<*>>(), LottieAnimationView::class.java)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33439, arrayOf<Class<*>>(), LottieAnimationView::class.java) as LottieAnimationView
        } else treasureChestLav
    }

    fun getAssistTreasureChestView(): LottieAnimationView {
        return if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33440, arrayOf<Class<*>>(), LottieAnimationView::class.java)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33440, arrayOf<Class<*>>(), LottieAnimationView::class.java) as LottieAnimationView
        } else assistTreasureChestLav
    }

    // Maps the zero-based slot to a Chinese numeral one higher: 0 gives 一 and 3 gives 四. Every
    // other value, including negatives and 4 or more, gives 五.
    private fun convertDigitToChinese(digit: Int): String{
        return if (digit == 0)
            "一"
        else if (digit == 1)
            "二"
        else if (digit == 2) "三" else if (digit == 3) "四" else "五"
    }

    private fun showPopupTips() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33441, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33441, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Stops popups from stacking when the chest is tapped again while the tip is still open.
        if (mExchangeTipWindow != null && mExchangeTipWindow!!.isShowing) {
            return
        }
        // The title is formatted with the slot numeral, so mPosition 2 fills in 三. The stone
        // figure is the task's rewardCount, or 0 without a task.
        val data = TreasurePreviewData(AppContext.getResources().getString(R.string.tc_open_treasure_hint, convertDigitToChinese(mPosition)),
                30, mTreasureChestTask?.rewardCount ?: 0)
        val popup = TreasurePreviewPopup(getContext(), data)
        // The as? cast stores null unless the popup is a PopupWindow.
        mExchangeTipWindow = popup as? PopupWindow
        popup.showAnchored(this)
    }

    override fun onClick(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 33442, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 33442, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // The start time is treated as seconds and falls back to the current time when no task is
        // bound. It is scaled to milliseconds for the week check.
        val taskStartTime = mTreasureChestTask?.taskStartTime ?: System.currentTimeMillis() / 1000
        val openWeek = if (DateTimeUtils.isSameWeek(taskStartTime * 1000)) "this_week" else "last_week"
        // Statuses other than 1, 2 and 3, or a null task, fall through with no popup, request or
        // event.
        when (mTreasureChestTask?.status) {
            1, 2 -> {
                // 弹窗提示
                showPopupTips()
                // The slot is logged one-based, so mPosition 0 is reported as 1.
                MallEvents.getTreasureBox("not_unlock", mPosition + 1, openWeek)
            }
            3 -> {
                // Comparing with false skips overdue chests and also chests whose overdue flag is
                // null.
                if (mTreasureChestTask?.overdue == false) {
                    // 宝箱领取
                    requestReward(view, mPosition)
                    MallEvents.getTreasureBox("not_receive", mPosition + 1, openWeek)
                }
            }
        }
    }

    /**
     * 请求后台领取宝箱奖励
     */
    private fun requestReward(view: View, position: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(view, Integer.valueOf(position)), this, changeQuickRedirect, false, 33443, arrayOf<Class<*>>(View::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(view, Integer.valueOf(position)), this, changeQuickRedirect, false, 33443, arrayOf<Class<*>>(View::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        // Disabling the view blocks repeat taps and duplicate claims until the request succeeds or
        // fails, and both paths re-enable it.
        view.isEnabled = false
        val request = Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest()
        request.studentTaskId = mTreasureChestTask?.studentTaskId
        // Success continues in showRewardAnim; failure re-enables the view and shows a retry
        // toast.
        RequestDisposableFactory.createWithoutDisposable().getTaskReward(request).subscribe({ rewardInfo: Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse ->
            showRewardAnim(view, position, rewardInfo)
        }) { throwable: Throwable ->
            view.isEnabled = true
            ToastUtils.showToast("领取失败，请重试")
        }
    }

    // Called after a successful claim. It re-enables the chest and notifies the listener on the
    // calling thread. It then posts a RewardBoxEvent with the chest animation, the reward count (0
    // without a task), the slot and the server response.
    fun showRewardAnim(view: View, position: Int, rewardInfo: Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse) {
        if (PatchProxy.isSupport(arrayOf<Any?>(view, position, rewardInfo), this, changeQuickRedirect, false, 33444, arrayOf<Class<*>>(View::class.java, Integer.TYPE, Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view, position, rewardInfo), this, changeQuickRedirect, false, 33444, arrayOf<Class<*>>(View::class.java, Integer.TYPE, Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse::class.java), Void.TYPE)
            return
        }
        view.isEnabled = true
        mTreasureChestEventListener?.onChestOpened(position)
        runOnMainThread {
            EventPool.publish(
                    RewardBoxEvent("TREASURE_BOX_GET_REWARD_EVENT",
                            treasureChestLav,
                            mTreasureChestTask?.rewardCount ?: 0,
                            position,
                            rewardInfo))
        }
    }

    // Implemented by the owner to learn which slot index was claimed; it is called before the
    // event is handed to runOnMainThread.
    interface TreasureChestEventListener {
        fun onChestOpened(position: Int)
    }
}
