/*
 * Keeps one loading or error dialog on screen through a single shared manager. showLoading and
 * showError first cancel the current dialog, then post a task to the activity's UI thread that
 * cancels again and stores a new StatusDialog wrapped by wrapDelay in the shared dialog field
 * before showing it. disMissDialog dismisses that dialog, while cancelDialog calls runPending on
 * it instead; both clear the field. Error dialogs close themselves after two seconds unless
 * replaced first.
 */
package com.ss.android.ex.ui.dialog

import android.app.Activity
import android.os.Handler
import com.ss.android.ex.ui.dialog.delay.DelayDialog
import com.ss.android.ex.ui.dialog.delay.wrapDelay
import java.lang.ref.WeakReference

/**
 * description: 并非Dialog统一管理者，仅管理最多同时显示一个弹窗的case.(Loading)
 * 接口方法列表：
 *     showLoading : 显示Loading
 *     showError : 显示Error
 *     disMissDialog : 隐藏Dialog
 */
class DialogManager private constructor() {

    /**
     * description: 双重校验锁实现单例，延迟加载、线程安全
     */
    companion object {
        @Volatile
        private var sInstance: DialogManager? = null

        val instance: DialogManager
            get() {
                if (sInstance == null) {
                    synchronized(DialogManager::class) {
                        if (sInstance == null) {
                            sInstance = DialogManager()
                        }
                    }
                }
                // Cannot be null here: the block above assigns the instance under the lock
                // whenever it was missing.
                return sInstance!!
            }
    }

    /**
     * The dialog currently owned by the manager, or null when there is none; written by the tasks
     * on the UI thread and cleared by both dismiss paths.
     */
    private var dialog: DelayDialog? = null

    /** Ties the manager to a newly shown screen: a dialog left up by an earlier screen is dismissed. */
    fun attach(activity: Activity) {
        if (dialog != null) {
            disMissDialog()
        }
    }

    /**
     * description: 显示Loading
     * @param activity：页面
     * @param msg：展示文案
     * @return Unit
     */
    fun showLoading(activity: Activity, msg: String? = null) {
        val activityRef = WeakReference(activity)
        cancelDialog()
        activityRef.get()?.let {
            it.runOnUiThread(LoadingDialogTask(it, this, msg))
        }
    }

    /**
     * description: 显示错误 自动隐藏
     * @param activity：页面
     * @param msg：展示文案
     * @return Unit
     */
    fun showError(activity: Activity, msg: String?) {
        val activityRef = WeakReference(activity)
        cancelDialog()
        activityRef.get()?.let {
            it.runOnUiThread(ErrorDialogTask(it, this, msg))
        }
    }

    /**
     * description: 隐藏Dialog，注意是不需要进行runPending操作
     * @return Unit
     */
    fun disMissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * description: 取消Dialog，注意需要进行runPending的操作
     * @return Unit
     */
    fun cancelDialog() {
        dialog?.runPending()
        dialog = null
    }

    class LoadingDialogTask(
        private val activity: Activity,
        private val manager: DialogManager,
        private val msg: String?
    ) : Runnable {
        override fun run() {
            // Cancelling again on the UI thread handles a dialog stored by another task between
            // the post and this run, so the field is not overwritten while still holding one.
            manager.cancelDialog()
            manager.dialog = StatusDialog(activity, message = msg).wrapDelay()
            manager.dialog?.show()
        }
    }

    class ErrorDialogTask(
        private val activity: Activity,
        private val manager: DialogManager,
        private val msg: String?
    ) : Runnable {
        override fun run() {
            manager.cancelDialog()
            manager.dialog =
                StatusDialog(
                    activity,
                    showType = StatusDialog.StatusType.SHOW_TYPE_ERROR,
                    message = msg
                ).wrapDelay()
                    .setCancelable(false)

            manager.dialog?.show()
            // The timer below compares against this instance: if an error is shown at 0 ms and a
            // loading dialog replaces it at 1000 ms, the check at 2000 ms fails and the loading
            // dialog stays up.
            val shown = manager.dialog

            // Handler() binds to the current thread's looper, which is the UI thread because this
            // task runs through runOnUiThread.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (manager.dialog === shown) manager.disMissDialog()
                }
            }, 2000)

        }
    }
}
