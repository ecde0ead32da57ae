/*
 * Drives the check-in result view: it runs a countdown to an end time, animates a reward on the
 * gem icon, toasts failures and plays video tips. Each call goes to a SelectionListener, which is
 * lateinit and must be set through setSelectionListener before any countdown, score or status path
 * runs. The video controller is built along with the view and reports play and pause to session
 * tracking; refresh releases it.
 */
package com.ss.android.ex.classroom.chat.contract

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import android.view.ViewGroup
import com.ss.android.ex.classroom.util.CheckInRewardAnimator
import com.ss.android.ex.classroom.video.ClassroomVideoController
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.isNotVisible
import com.ss.android.ex.ui.utils.show
import com.ss.android.ex.ui.widget.CountDownMinuteTextView
import com.ss.android.ex.ui.widget.CountDownTextView
import com.ss.android.exo.kid.R
import com.dallaren.android.time.TimeSync
import java.util.concurrent.TimeUnit

class CheckInViewImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val container: ViewGroup,
    private val gemView: ImageView?,
    val countDownViewRoot: ViewGroup,
    classRoomVideoView: ViewGroup
) : ResultPresenter {
    private lateinit var presenter: SelectionListener

    override fun setSelectionListener(presenter: SelectionListener) {
        this.presenter = presenter
    }

    private val videoView: ClassroomVideoController =
        ClassroomVideoController(container.context, classRoomVideoView).apply {
            listener = CheckInVideoCallback()
        }

    override fun showCountdown(endTimeSeconds: Long) {
        // This is the time left in milliseconds, from a seconds end time measured against the
        // synced clock. For example, an end of 1000 s with now at 998500 ms gives 1500.
        val delta = TimeUnit.SECONDS.toMillis(endTimeSeconds) - TimeSync.now()
        // An end time that has already passed cancels at once instead of starting a timer.
        if (delta <= 0) {
            countDownViewRoot.gone()
            presenter.onCancelClick()
            return
        }
        val countDownTextView: CountDownMinuteTextView =
            countDownViewRoot.findViewById(R.id.startCountDown)
        // The visibility check keeps repeated calls from restarting a countdown that is already on
        // screen.
        if (countDownViewRoot.isNotVisible()) {
            countDownTextView.setCountDownTimeListener(object : CountDownTextView.CountDownTimeListener {
                override fun onFinish() {
                    countDownViewRoot.gone()
                    presenter.onCancelClick()
                }
            })
            countDownTextView.startTimerMillis(delta)
            countDownViewRoot.show()
        }
    }

    override fun updateScore(duration: Long, checkInCount: Int) {
        if (gemView != null) {
            var giftCount = 0
            // The first callback writes giftCount and the trailing callback reads it, so the index
            // taken before confirming is compared with the index afterward. The reward is added
            // only if the two match.
            CheckInRewardAnimator.scheduleRewardAnimation(lifecycleOwner, container, duration, gemView, checkInCount, {
                giftCount = presenter.getSelectedIndex()
                presenter.onConfirmClick()
            }) {
                // Only add the reward if the count did not change while animating
                if (giftCount == presenter.getSelectedIndex()) {
                    presenter.setSelectedIndex(giftCount + checkInCount)
                }
            }
        }
    }

    override fun showStatus(status: Int) {
        // Zero or a negative status counts as failure, but the reward loop is finished with the
        // status either way.
        if (status <= 0) {
            ToastUtils.showToastResInContext(container.context, R.string.gogoclassroom_get_check_in_reward_failed)
        }
        CheckInRewardAnimator.finishLoop(status)
    }

    override fun showTips(videoId: String) {
        videoView.playVideo(videoId)
    }

    override fun refresh() {
        videoView.release()
    }
}
