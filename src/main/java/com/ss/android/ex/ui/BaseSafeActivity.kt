/*
 * Defers subclass setup until the content view is in place: onCreate inflates the layout from
 * getLayoutId, then replays the lazy callbacks for the recorded lifecycle state, and later
 * standard callbacks forward to their onLazy counterparts only once isStateRestored is true.
 * currentState records the most recent standard callback, and dispatchPendingLifecycle runs the
 * lazy callbacks in standard order up to that state. A static isVisible flag, set to true in each
 * onCreate and to false in each onStop, is shared by every instance and read through isAlive.
 */
package com.ss.android.ex.ui

import android.os.Bundle

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.utils.ContentViewInflater

/**
 * A BaseSafeActivity has a <em>safe</em> lifecycle: the lazy callbacks run only after the content view is set.
 *
 */
abstract class BaseSafeActivity : BaseActivity() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Reads the static flag, so the result reflects the most recent onCreate or onStop of any
         * BaseSafeActivity, not of one particular instance.
         */
        fun isAlive(): Boolean {
            return isVisible
        }

        @JvmField
        var isVisible: Boolean = true
    }

    /**
     * use compat content view.
     */
    @JvmField
    var useCompatContentView: Boolean = false

    /**
     * Stays false until dispatchPendingLifecycle runs, which keeps the onLazy hooks from firing
     * before onLazyCreate; once true it is never reset.
     */
    private var isStateRestored: Boolean = false

    /**
     * Holds the last standard callback seen, which dispatchPendingLifecycle uses to choose how
     * many lazy callbacks to replay.
     */
    private var currentState = LifecycleState.OnCreated

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34264, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34264, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }

        super.onCreate(savedInstanceState)
        // Written to the companion, so a new instance marks every instance as alive.
        isVisible = true

        // Read only here, so the flag takes effect only if it is set before onCreate reaches this
        // branch, for example in a subclass property initializer.
        if (useCompatContentView) {
            ContentViewInflater.inflateContentView(this, getLayoutId())
        } else {
            setContentView(getLayoutId())
        }

        currentState = LifecycleState.OnCreated
        // currentState is set to OnCreated just before this call, so from here only the OnCreated
        // branch runs and onLazyCreate alone fires; onStart and later callbacks then forward one
        // at a time.
        dispatchPendingLifecycle(savedInstanceState)
    }

    /**
     * The flag is set before the replay so callbacks arriving afterwards forward directly; each
     * branch runs every lazy callback up to the recorded state, for example OnPause gives create,
     * start, resume and then pause. OnDestroy falls into the empty else.
     */
    private fun dispatchPendingLifecycle(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34265, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34265, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }

        isStateRestored = true
        when (currentState) {
            LifecycleState.OnCreated -> {
                onLazyCreate(savedInstanceState)
            }
            LifecycleState.OnStart -> {
                onLazyCreate(savedInstanceState)
                onLazyStart()
            }
            LifecycleState.OnResume -> {
                onLazyCreate(savedInstanceState)
                onLazyStart()
                onLazyResume()
            }
            LifecycleState.OnPause -> {
                onLazyCreate(savedInstanceState)
                onLazyStart()
                onLazyResume()
                onLazyPause()
            }
            LifecycleState.OnStop -> {
                onLazyCreate(savedInstanceState)
                onLazyStart()
                onLazyResume()
                onLazyPause()
                onLazyStop()
            }
            else -> {
            }
        }
    }

    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34266, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34266, arrayOf(), Void.TYPE)
            return
        }

        super.onStart()
        currentState = LifecycleState.OnStart
        // The guard keeps onLazyStart from running before onLazyCreate has happened.
        if (isStateRestored) {
            onLazyStart()
        }
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34267, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34267, arrayOf(), Void.TYPE)
            return
        }

        super.onResume()
        currentState = LifecycleState.OnResume
        if (isStateRestored) {
            onLazyResume()
        }
    }

    override fun onStop() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34268, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34268, arrayOf(), Void.TYPE)
            return
        }

        super.onStop()
        // Because isVisible is static, any instance's onStop makes isAlive return false for all of
        // them.
        isVisible = false
        currentState = LifecycleState.OnStop
        if (isStateRestored) {
            onLazyStop()
        }
    }

    override fun onPause() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34269, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34269, arrayOf(), Void.TYPE)
            return
        }

        super.onPause()
        currentState = LifecycleState.OnPause
        if (isStateRestored) {
            onLazyPause()
        }
    }


    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34270, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34270, arrayOf(), Void.TYPE)
            return
        }

        super.onDestroy()
        // The destroy state is recorded even when no lazy callback fires, which happens when
        // dispatchPendingLifecycle never ran.
        currentState = LifecycleState.OnDestroy
        if (isStateRestored) {
            onLazyDestroy()
        }
    }

    /**
     * Returns layoutId.
     */
    abstract fun getLayoutId(): Int

    /**
     * safe lifecycle methods.
     *
     * The following methods are corresponding to standard lifecycle.
     * @see FragmentActivity.onCreate
     * @see FragmentActivity.onResume
     * @see FragmentActivity.onPause
     * @see FragmentActivity.onStop
     * @see FragmentActivity.onDestroy
     */
    abstract fun onLazyCreate(savedInstanceState: Bundle?)
    /**
     * The remaining lazy hooks default to no-ops; only onLazyCreate and getLayoutId must be
     * implemented.
     */
    open fun onLazyStart() {}
    open fun onLazyResume() {}
    open fun onLazyPause() {}
    open fun onLazyStop() {}
    open fun onLazyDestroy() {}

    /**
     * Each value names the last standard callback seen, and dispatchPendingLifecycle maps it to
     * the lazy callbacks to replay.
     */
    enum class LifecycleState {
        OnCreated,
        OnStart,
        OnResume,
        OnStop,
        OnPause,
        OnDestroy;

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
