/*
 * Shows a confirmation dialog that cannot be cancelled, hosted in a DialogFragment and built from
 * a DeviceDetectionDialog whose text and button listeners come from setButtons. The caller stores
 * its values with setButtons, and onCreateDialog later reads them. While the fragment's view
 * exists, a listener on the activity's decor view re-applies immersive full-screen flags after
 * every system UI visibility change, and onDestroyView removes that listener. Each method here,
 * including the visibility listener, first asks PatchProxy whether a redirect handles it; if so,
 * the call goes through accessDispatch and the method's own body is skipped.
 */
package com.ss.android.ex.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

/**
 * 权限确认弹窗（DialogFragment）
 */
class ExPermissionDialogFragment : DialogFragment() {
    /**
     * These are the defaults used when setButtons is never called with other values; each is a
     * string resource id that onCreateDialog resolves with getString.
     */
    private var contentResId = R.string.classroom_permition_cemera_ask
    private var leftBtnResId = R.string.global_confirm
    private var rightBtnResId = R.string.global_cancle
    /**
     * lateinit: onCreateDialog reads both listeners, so setButtons must run before the dialog is
     * created; if it has not (for example after the system recreates the fragment), the fragment
     * dismisses itself.
     */
    private lateinit var leftBtnListener: DeviceDetectionDialog.OnDialogClickListener
    private lateinit var rightBtnListener: DeviceDetectionDialog.OnDialogClickListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // If a redirect is registered, it receives the same argument and the lifecycle body is
        // skipped, including the super call.
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34920, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34920, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        super.onActivityCreated(savedInstanceState)
        // The listener fires for any visibility change in the activity's window, for example when
        // the user swipes the bars back in. It uses its own redirect field,
        // listenerChangeQuickRedirect.
        activity!!.window.decorView.setOnSystemUiVisibilityChangeListener(object : View.OnSystemUiVisibilityChangeListener {
            override fun onSystemUiVisibilityChange(visibility: Int) {
                if (PatchProxy.isSupport(arrayOf(visibility), this, listenerChangeQuickRedirect, false, 34928, arrayOf(Int::class.javaPrimitiveType!!), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(visibility), this, listenerChangeQuickRedirect, false, 34928, arrayOf(Int::class.javaPrimitiveType!!), Void.TYPE)
                    return
                }
                hideSystemUi()
            }
        })
    }

    fun hideSystemUi() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34921, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34921, arrayOf(), Void.TYPE)
            return
        }
        // The ?. chain makes this do nothing once the fragment has no activity.
        activity?.window?.decorView?.apply {
            // This assigns the whole flag set and replaces any earlier flags. The LAYOUT flags let
            // content draw behind the bars, HIDE_NAVIGATION and FULLSCREEN hide both bars, and
            // IMMERSIVE keeps the bars hidden until an edge swipe instead of the first touch.
            systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                    )
        }
    }

    /**
     * 设置按钮
     */
    fun setButtons(
            contentResId: Int, leftBtnResId: Int, rightBtnResId: Int,
            leftBtnListener: DeviceDetectionDialog.OnDialogClickListener,
            rightBtnListener: DeviceDetectionDialog.OnDialogClickListener
    ) {
        if (PatchProxy.isSupport(arrayOf(contentResId, leftBtnResId, rightBtnResId, leftBtnListener, rightBtnListener), this, changeQuickRedirect, false, 34922, arrayOf(Int::class.java, Int::class.java, Int::class.java, DeviceDetectionDialog.OnDialogClickListener::class.java, DeviceDetectionDialog.OnDialogClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(contentResId, leftBtnResId, rightBtnResId, leftBtnListener, rightBtnListener), this, changeQuickRedirect, false, 34922, arrayOf(Int::class.java, Int::class.java, Int::class.java, DeviceDetectionDialog.OnDialogClickListener::class.java, DeviceDetectionDialog.OnDialogClickListener::class.java), Void.TYPE)
            return
        }

        // This only stores the values, so calling it after the dialog was created leaves that
        // dialog unchanged.
        this.contentResId = contentResId
        this.leftBtnResId = leftBtnResId
        this.rightBtnResId = rightBtnResId
        this.leftBtnListener = leftBtnListener
        this.rightBtnListener = rightBtnListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34923, arrayOf(Bundle::class.java), Dialog::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34923, arrayOf(Bundle::class.java), Dialog::class.java) as Dialog
        }
        // The base dialog is returned only because this method must return a Dialog; the dismissal
        // requested just before removes it.
        if (!::leftBtnListener.isInitialized || !::rightBtnListener.isInitialized) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        // Each builder call returns the dialog, so the calls chain. setCancelable(false) stops
        // back presses and outside touches from closing it, which leaves the two buttons as the
        // way out.
        return DeviceDetectionDialog(context!!)
                .setContent(getString(contentResId))
                .setLeftButtonText(getString(leftBtnResId))
                .setRightButtonText(getString(rightBtnResId))
                .setLeftButtonListener(leftBtnListener)
                .setRightButtonListener(rightBtnListener)
                .centerContent()
                .apply { setCancelable(false) }
    }

    /**
     * 允许状态丢失的dismiss
     */
    override fun dismiss() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34924, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34924, arrayOf(), Void.TYPE)
            return
        }
        // Every dismiss goes through dismissAllowingStateLoss, so dismissing after the activity
        // has saved its state does not throw.
        super.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34927, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34927, arrayOf(), Void.TYPE)
            return
        }
        // The listener is cleared before super, so the decor view no longer calls hideSystemUi on
        // this fragment after its view is gone.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener(null)
        super.onDestroyView()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private var listenerChangeQuickRedirect: ChangeQuickRedirect? = null
    }
}
