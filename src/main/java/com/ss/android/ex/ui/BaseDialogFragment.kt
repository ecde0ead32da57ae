/*
 * Base DialogFragment that ties an ExAutoDisposable to the fragment's lifecycle and sends the
 * dialog's cancel and dismiss events through its own handler. onCreate must run first so that the
 * handler exists. onActivityCreated then redoes the dialog setup with that handler's messages.
 * onDismiss drops the handler along with any message still queued.
 */
package com.ss.android.ex.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.fragment.app.DialogFragment
import com.ss.android.ex.apputil.ExAutoDisposable
import java.lang.ref.WeakReference

open class BaseDialogFragment : DialogFragment() {

    /**
     * 在主线程中处理对话框的 cancel 和 dismiss 消息
     */
    @JvmField
    var mHandler: Handler? = null

    @JvmField
    val autoDisposable = ExAutoDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoDisposable.bindLifecycle(lifecycle)
        mHandler = DismissHandler(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            // showsDialog is switched off around the super call so that call runs without it, and
            // the block below sets up the dialog by hand.
            val streaming = showsDialog
            if (streaming) {
                showsDialog = false
            }
            super.onActivityCreated(savedInstanceState)

            if (streaming) {
                showsDialog = true
                val view = view
                if (view != null) {
                    if (view.parent != null) {
                        // This throw is caught by the catch below, which then calls
                        // super.onActivityCreated.
                        throw IllegalStateException("DialogFragment can not be attached to a container view")
                    }
                    dialog?.setContentView(view)
                }
                activity?.let { dialog?.setOwnerActivity(it) }
                dialog?.setCancelable(isCancelable)
                // Cancel and dismiss messages come from mHandler; once onDismiss has set it to
                // null, null is passed here.
                dialog?.setCancelMessage(mHandler?.obtainMessage(MSG_ON_CANCEL))
                dialog?.setDismissMessage(mHandler?.obtainMessage(MSG_ON_DISMISS))
                if (savedInstanceState != null) {
                    val dialogState = savedInstanceState.getBundle("android:savedDialogState")
                    if (dialogState != null) {
                        dialog?.onRestoreInstanceState(dialogState)
                    }
                }
            }
        } catch (e: Exception) {
            super.onActivityCreated(savedInstanceState)
        }
    }

    /** 在onDismiss中清空handler中的所有消息 **/
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pending cancel or dismiss messages are cleared and the handler is dropped, so nothing
        // still queued reaches the fragment after dismissal.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class DismissHandler(dialogFragment: BaseDialogFragment) : Handler() {
        private val fragmentRef: WeakReference<DialogFragment>

        init {
            fragmentRef = WeakReference(dialogFragment)
        }

        override fun handleMessage(msg: Message) {
            // The fragment is held weakly; once it is gone, messages are ignored.
            val dialogFragment = fragmentRef.get() ?: return
            val dialog = dialogFragment.dialog
            if (dialog != null) {
                when (msg.what) {
                    // For this class the call lands in onDismiss above, which clears this handler.
                    MSG_ON_DISMISS -> dialogFragment.onDismiss(dialog)
                    MSG_ON_CANCEL -> dialogFragment.onCancel(dialog)
                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These codes are only matched in DismissHandler.handleMessage.
         */
        private const val MSG_ON_DISMISS = 0X43
        private const val MSG_ON_CANCEL = 0X44
    }
}
