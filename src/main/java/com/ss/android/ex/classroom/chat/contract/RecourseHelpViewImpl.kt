/*
 * Drives the in-class help UI through the ProblemListView contract, using a help button, two tip
 * views and two dialogs. A click on the help button goes to the bound HelpPresenter.
 * showEmptyState requests a screen capture, and pickScreenshot turns the capture result into a
 * confirm dialog whose confirm button passes the screenshot, or null, to onHelpConfirm. Tip views
 * are shown with text and later hidden by runnables posted on the same views. Each dialog field is
 * set when its dialog is shown and reset to null on dismiss, so hideEmptyState closes whatever is
 * still open.
 */
package com.ss.android.ex.classroom.chat.contract

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.classroom.ClassRoomDialog
import com.ss.android.ex.center.classroom.ClassRoomProblemListDialog
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.util.ScreenCaptureHelper
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.show
import com.ss.android.ex.ui.utils.showElseGone
import com.ss.android.exo.kid.R

/**
 * teacherRecourseStateView must contain a TextView with id tvTeacherRecourseStatus, and
 * studentRecourseStateView one with id tvStudentRecourseStatus, because the show methods look them
 * up by those ids.
 */
class RecourseHelpViewImpl constructor(private val rootView: HelpRootView,
                                       private val disposable: ExAutoDisposable,
                                       val teacherRecourseStateView: View,
                                       val studentRecourseStateView: View,
                                       private val btnHelpView: View) : ProblemListView {
    var problemListDialog: Dialog? = null
    var helpDialog: Dialog? = null
    /**
     * Must be set through bindPresenter before the help button is clicked or a help dialog button
     * is pressed; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: HelpPresenter
    private val activity: BaseActivity
    /**
     * Held as fields so that every delayed hide for a view posts the same Runnable instance.
     */
    private val hideTeacherTipTask: Runnable = Runnable { teacherRecourseStateView.gone() }
    private val hideStudentTipTask: Runnable = Runnable { studentRecourseStateView.gone() }

    override fun bindPresenter(presenter: HelpPresenter) {
        this.presenter = presenter
    }

    override fun getActivity(): Activity {
        return activity
    }

    override val autoDisposable: ExAutoDisposable
        get() = disposable

    /**
     * 设置求助按钮是否可见
     */
    override fun setRefreshEnabled(enabled: Boolean) {
        btnHelpView.showElseGone(enabled)
    }

    override fun showErrorToast(tips: String) {
        teacherRecourseStateView.show()
        val view = teacherRecourseStateView.findViewById<TextView>(R.id.tvTeacherRecourseStatus)
        view.text = tips
    }

    override fun showLoading() {
        // Hides the teacher tip 3000 ms after this call, and each call posts another hide;
        // showErrorToast removes none of them.
        teacherRecourseStateView.postDelayed(hideTeacherTipTask, 3000L)
    }

    override fun showProblemTitle(tips: String) {
        studentRecourseStateView.show()
        val view = studentRecourseStateView.findViewById<TextView>(R.id.tvStudentRecourseStatus)
        view.text = tips
    }

    override fun hideLoading() {
        // Hides the student tip 3000 ms after this call; showProblemTitle removes no hide that is
        // already posted.
        studentRecourseStateView.postDelayed(hideStudentTipTask, 3000L)
    }

    override fun showProblemCount(count: Int) {
        val layoutParams = teacherRecourseStateView.layoutParams
        // The tip moves only when its parent uses FrameLayout params; otherwise nothing changes.
        if (layoutParams != null && layoutParams is FrameLayout.LayoutParams) {
            // A count of 0 puts the teacher tip at the top-left, and any other count, negative
            // ones included, puts it at the bottom-right.
            if (count == 0) { //重置位置
                layoutParams.gravity = Gravity.TOP or Gravity.LEFT
            } else {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
            }
            // Reassigning the params is what makes the new gravity take effect.
            teacherRecourseStateView.layoutParams = layoutParams
        }
    }

    /**
     * Passes an activity result's requestCode and data to ScreenCaptureHelper, which calls back;
     * both callbacks open the help dialog, with a null bitmap on failure. The activity must be an
     * AppCompatActivity or the cast throws.
     */
    fun pickScreenshot(requestCode: Int, data: Intent?) {
        val mActivity: AppCompatActivity = activity as AppCompatActivity
        val callback: ScreenCaptureHelper.Callback = object : ScreenCaptureHelper.Callback {
            override fun onFailure() {
                ClassRoomTrackManager.markSessionFailed()
                showHelpDialog(null)
            }

            override fun onSuccess(bitmap: Bitmap) {
                ClassRoomTrackManager.markSessionFailed()
                showHelpDialog(bitmap)
            }
        }
        ScreenCaptureHelper.handleActivityResult(mActivity, requestCode, data, callback)
    }

    override fun showEmptyState() {
        // Requests a screen capture with request code 256; the result has to be forwarded to
        // pickScreenshot before the help dialog appears.
        ScreenCaptureHelper.requestScreenCapture(activity, 256)
    }

    fun showHelpDialog(bitmap: Bitmap?) {
        // Each button dismisses the dialog first and then calls the presenter, so confirm hands
        // the captured bitmap, or null, to onHelpConfirm.
        helpDialog = ClassRoomDialog.show(
                activity as Activity,
                R.string.gogoclassroom_help25,
                R.string.gogoclassroom_help17,
                R.string.gogoclassroom_help16,
                { dialog, id ->
                    dialog.dismiss()
                    presenter.onHelpConfirm(bitmap)
                },
                { dialog, id ->
                    dialog.dismiss()
                    presenter.onHelpCancel()
                })
        // Clears the field on any dismissal, so hideEmptyState only reaches a dialog that is still
        // open.
        helpDialog?.setOnDismissListener {
            helpDialog = null
        }
    }

    override fun setProblemListListener(config: ClassRoomProblemListDialog.DialogConfig) {
        // Each call shows a new problem list dialog and overwrites the stored reference.
        problemListDialog = ClassRoomProblemListDialog.show(activity, config)
        problemListDialog?.setOnDismissListener {
            problemListDialog = null
        }
    }

    override fun hideEmptyState() {
        // Dismissing fires the listeners set at show time, which reset both fields to null.
        helpDialog?.let {
            it.dismiss()
        }
        problemListDialog?.let {
            it.dismiss()
        }
    }

    init {
        // Throws if the root view's activity is null or is not a BaseActivity.
        activity = rootView.activity as BaseActivity
        // Debounced clicks call presenter.onHelpClick.
        btnHelpView.setDebouncedClick {
            presenter.onHelpClick()
        }
    }
}
