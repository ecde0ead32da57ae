/*
 * Serves as a shared fragment base that binds an ExAutoDisposable to the lifecycle, keeps three
 * status flags in step with lifecycle callbacks, shows loading and error dialogs through
 * DialogManager, and routes back, key and touch input first to FragmentEventDispatcher and then to
 * overridable hooks. Every method except isActive, onBackPressed and onTouchEvent first asks
 * PatchProxy whether changeQuickRedirect supports the call, and if so hands it to accessDispatch
 * and skips its own body. The input methods share one shape: a dispatcher handler receives the
 * event together with this fragment, and the local hook runs only when that handler returns false,
 * through the short-circuit of ||.
 */
package com.ss.android.ex.ui

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.annotation.LayoutRes

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.activity.ActiveContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.ui.dialog.DialogManager
import com.ss.android.ex.ui.dispatch.FragmentEventDispatcher
import com.ss.android.ex.ui.dispatch.InputHandler
import com.ss.android.ex.ui.mvrx.core.ExMvRxBaseFragment

/**
 * Base Fragment.
 *
 */
open class BaseFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) : ExMvRxBaseFragment(contentLayoutId), ActiveContext, BasePresenter.LoadingView, InputHandler {
    /**
     * The redirect consulted by every PatchProxy check in this class lives in the companion, so
     * one value covers all instances and subclasses alike.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Bound to the fragment's own lifecycle in onCreate, not to the view lifecycle, so it spans
     * the whole fragment life rather than each view creation.
     */
    @JvmField
    val autoDisposable = ExAutoDisposable()
    /**
     * Set to true in onDestroy and never reset here, so it stays true for the rest of this
     * instance's life.
     */
    @JvmField
    var mStatusDestroyed = false
    /**
     * True only between onResume and onPause, and isActive returns it directly.
     */
    @JvmField
    var mStatusActive: Boolean = false

    /**
     * Tracks view existence separately from the fragment itself: true from onViewCreated until
     * onDestroyView, so it can flip several times while the fragment object lives on.
     */
    @JvmField
    var isViewCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34236, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34236, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }

        super.onCreate(savedInstanceState)
        // lifecycle here is the fragment's lifecycle, which is why the binding is made once in
        // onCreate rather than per view.
        autoDisposable.bindLifecycle(lifecycle)
    }

    /**
     * The no-argument loading variants defer to the superclass default, while the message variants
     * go straight to DialogManager.
     */
    override fun startLoading() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34253, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34253, arrayOf(), Void.TYPE)
            return
        }

        super.startLoading()
    }

    override fun startLoading(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 34237, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 34237, arrayOf(String::class.java), Void.TYPE)
            return
        }

        // Requires an attached fragment: activity is cast with a plain as, so a null activity
        // throws instead of skipping the dialog.
        DialogManager.instance.showLoading(activity as Activity, msg)
    }


    override fun stopLoading() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34238, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34238, arrayOf(), Void.TYPE)
            return
        }

        // Dismisses through DialogManager.instance rather than through a dialog held by this
        // fragment.
        DialogManager.instance.disMissDialog()
    }

    override fun errorLoading() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34254, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34254, arrayOf(), Void.TYPE)
            return
        }

        super.errorLoading()
    }

    override fun errorLoading(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 34239, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 34239, arrayOf(String::class.java), Void.TYPE)
            return
        }

        // Same precondition as startLoading(msg): the fragment must have an activity for the cast
        // to succeed.
        DialogManager.instance.showError(activity as Activity, msg)
    }

    /**
     * Because the flag follows onResume and onPause, a paused but still visible fragment counts as
     * inactive.
     */
    override fun isActive(): Boolean {
        return mStatusActive
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34240, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34240, arrayOf(), Void.TYPE)
            return
        }

        super.onResume()
        // Set after super.onResume, so isActive still returns false while the superclass resume
        // runs.
        mStatusActive = true
    }

    override fun onPause() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34241, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34241, arrayOf(), Void.TYPE)
            return
        }

        super.onPause()
        // Cleared after super.onPause, so during the superclass pause isActive still returns true.
        mStatusActive = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 34242, arrayOf(View::class.java, Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 34242, arrayOf(View::class.java, Bundle::class.java), Void.TYPE)
            return
        }

        super.onViewCreated(view, savedInstanceState)
        // Set only after the superclass has handled the view, so subclasses that call super first
        // see false during their own setup before super returns.
        isViewCreated = true
    }

    override fun onDestroyView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34243, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34243, arrayOf(), Void.TYPE)
            return
        }

        super.onDestroyView()
        // Cleared after super.onDestroyView so it is false once the view is gone.
        isViewCreated = false
    }

    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34244, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34244, arrayOf(), Void.TYPE)
            return
        }

        super.onDestroy()
        // Marked after super.onDestroy returns, so code running inside the superclass destroy
        // still sees false.
        mStatusDestroyed = true
    }

    /**
     * Does nothing when the host is missing or is not a BaseActivity, because of the safe cast
     * with ?.let.
     */
    fun hideActivityEmptyView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34245, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34245, arrayOf(), Void.TYPE)
            return
        }

        (getActivity() as? BaseActivity)?.let {
            it.hideEmptyView()
        }
    }

    /**
     * Forwards the text to the host BaseActivity; like hideActivityEmptyView it silently does
     * nothing for any other host.
     */
    fun showEmptyView(text: String) {
        if (PatchProxy.isSupport(arrayOf(text), this, changeQuickRedirect, false, 34246, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(text), this, changeQuickRedirect, false, 34246, arrayOf(String::class.java), Void.TYPE)
            return
        }

        (getActivity() as? BaseActivity)?.let {
            it.showEmptyView(text = text)
        }
    }

    override fun shouldInterceptBack(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34247, arrayOf(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34247, arrayOf(), Boolean::class.java) as Boolean
        }

        // The dispatcher's any-handler sees the back press first, with a null payload, and
        // onBackPressed runs only when that handler returns false.
        return FragmentEventDispatcher.anyHandler.dispatchFromFragment(this, null) || onBackPressed()
    }

    /**
     * Called when back is pressed.
     * @return Boolean true to intercept the event.
     */
    open fun onBackPressed(): Boolean {
        // The default false leaves the result of shouldInterceptBack to the dispatcher alone.
        return false
    }

    override fun dispatchKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34248, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34248, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java) as Boolean
        }

        // Key-down is wrapped in KeyEventWrapper for keyWrapperHandler, while key-up below uses
        // KeyEventPair with keyPairHandler; onKeyDown runs only when the handler declines.
        return FragmentEventDispatcher.keyWrapperHandler.dispatchFromFragment(this, FragmentEventDispatcher.KeyEventWrapper(keyCode, event)) ||
                onKeyDown(keyCode, event)
    }

    /**
     * keyCode, event is from onKeyDown.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34250, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34250, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java) as Boolean
        }

        // Subclasses override this to consume key-down; the default false means only the
        // dispatcher can claim the event.
        return false
    }

    override fun dispatchKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34249, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34249, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java) as Boolean
        }

        // Same short-circuit as dispatchKeyDown, but with the pair type and its own handler, so a
        // handler registered for one direction does not see the other.
        return FragmentEventDispatcher.keyPairHandler.dispatchFromFragment(this, FragmentEventDispatcher.KeyEventPair(keyCode, event)) ||
                onKeyUp(keyCode, event)
    }

    /**
     * keyCode, event is from onKeyUp.
     */
    open fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34251, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34251, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java) as Boolean
        }

        // The default false means a key-up is consumed only when keyPairHandler claims it.
        return false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(event), this, changeQuickRedirect, false, 34252, arrayOf(MotionEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(event), this, changeQuickRedirect, false, 34252, arrayOf(MotionEvent::class.java), Boolean::class.java) as Boolean
        }

        // Touch events go to touchHandler unwrapped; onTouchEvent runs only when it returns false.
        return FragmentEventDispatcher.touchHandler.dispatchFromFragment(this, event) ||
                onTouchEvent(event)
    }

    open fun onTouchEvent(event: MotionEvent): Boolean {
        // This hook has no PatchProxy check, unlike the key hooks, so its default false cannot be
        // redirected.
        return false
    }
}
