/*
 * Fetches a server message in a repeating cycle and shows it as a popup next to the anchor
 * animation, with optional audio. onStart either fetches at once or waits out the saved
 * next-request time. Each successful response schedules the following fetch and saves its absolute
 * time. onStop stops audio, drops any pending fetch and show tasks, and closes the popup.
 */
package com.ss.android.ex.home.audiotip

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ex.student_homepage_v2_unee_dialog.proto.Pb_StudentHomepageV2UneeDialog
import com.ss.android.ex.GeckoResources
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.audiogroup.AudioGroupManager
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.home.reminder.ChildProtectionBar
import com.ss.android.ex.home.view.guide.UneeGuide
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.popup.ScalePopupWindow

class HomeUneeController(private val anchorView: LottieAnimationView) {

    /**
     * Handler on the main looper, so fetchTask runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    val uneeController: AudioTipController by lazy {
        AudioTipController(anchorView)
    }

    /**
     * The fetch is skipped when the foreground activity is not MainActivity, and nothing
     * reschedules it, so polling resumes only at the next start.
     */
    private val fetchTask = Runnable {
        if (!isMainActivityVisible()) {
            return@Runnable
        }
        fetchDialog()
    }

    private var dialog: ScalePopupWindow? = null
    /**
     * Only the first message this instance shows with the tone setting on plays its own voice.
     * Every later message plays the intro clip.
     */
    private var firstPlay = true
    private var showTask: Runnable? = null

    fun onStart() {
        start()
    }

    fun onStop() {
        uneeController.stop()
        cancelScheduledFetch()
        // Drops a popup that was posted but not yet shown, so it cannot appear after stop.
        showTask?.let { anchorView.removeCallbacks(it) }
        showTask = null
        dialog?.apply {
            if (isShowing()) dismiss()
        }
    }

    private fun isRequestDue(): Boolean {
        return System.currentTimeMillis() >= AppPrefs.nextUneeMessageTime
    }

    private fun start() {
        if (isRequestDue()) {
            fetchDialog()
        } else {
            // Waits only for the remaining time. For example, a saved time of now+30000 gives a
            // 30000 ms delay.
            scheduleFetch(AppPrefs.nextUneeMessageTime - System.currentTimeMillis())
        }
    }

    fun isOtherDialogShowing(): Boolean =
        UneeGuide.guideActive || ChildProtectionBar.isChildProtectionShown()

    fun fetchDialog() {
        RequestDisposableFactory.createWithoutDisposable()
            .getUneeDialog(Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogRequest())
            .subscribe({
                if (it.errNo != 0) {
                    onFetchError()
                } else {
                    val uneeMessage = UneeMessageData.fromResponse(it, anchorView.context)
                    showMessage(uneeMessage)
                }
            }, {
                onFetchError()
            })
    }


    fun isMainActivityVisible(): Boolean {
        val activity = ActivityTracker.getForegroundActivityOrNull()
        return activity != null && activity is MainActivity
    }

    private fun saveNextRequestTime(time: Long) {
        AppPrefs.nextUneeMessageTime = time
    }

    private fun scheduleFetch(timeGap: Long) {
        // Removing the callback first keeps at most one fetch pending on this handler.
        handler.removeCallbacks(fetchTask)
        handler.postDelayed(fetchTask, timeGap)
    }

    private fun cancelScheduledFetch() {
        handler.removeCallbacks(fetchTask)
    }

    fun showMessage(messageData: UneeMessageData) {
        // The gap is used as milliseconds. At time T, a gap of 60000 posts the next fetch 60 s
        // later and saves T+60000, so a stop and start in between resumes the remaining wait.
        scheduleFetch(messageData.nextRequestTimeGap)
        saveNextRequestTime(messageData.nextRequestTimeGap + System.currentTimeMillis())
        // Scheduling and saving happen before this check, so a suppressed message still moves the
        // polling cycle forward.
        if (isOtherDialogShowing() || AppConstants.IS_ADMIN_OR_DEBUG) {
            return
        }
        if (GeckoResources.instance.isAudioReady) {
            if (firstPlay && AppPrefs.settingsToneStatus == true) {
                uneeController.playVoice(messageData.uneeVoiceId)
                firstPlay = false
            } else {
                uneeController.playTipIntro()
            }
        } else {
            // When audio is not ready, no clip plays for this message; only the listener is
            // registered.
            AudioGroupManager.registerListener()
        }
        // Runs 464 ms later on the anchor view. It checks for other dialogs again because one may
        // have opened in the meantime, and it replaces any popup still on screen.
        val task = Runnable {
            if (isOtherDialogShowing()) return@Runnable
            dialog?.apply {
                if (isShowing()) dismissImmediately()
            }
            dialog = MessageViewFactory.createView(messageData) as ScalePopupWindow
            // Closing the popup also stops the audio.
            dialog?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    uneeController.stop()
                }
            })
            dialog?.showAnchored(anchorView)
            anchorView.removeAllUpdateListeners()
        }
        showTask = task
        anchorView.postDelayed(task, 464L)
    }

    fun onFetchError() {
        // After a failed request or a non-zero errNo, the pending fetch is cleared and no new one
        // is scheduled until start runs again.
        cancelScheduledFetch()
    }
}
