package com.ss.android.ex.ui.mvrx.core

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.BaseMvRxFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

/**
 * Base MvRx fragment that renders an optional Epoxy controller into a RecyclerView. Subclasses
 * override createEpoxyController. The lazy epoxyController property creates it on first access,
 * which happens in onCreate during the state restore. onViewCreated then attaches it to the view
 * with id recyclerView. invalidate requests a model rebuild on state changes, onSaveInstanceState
 * stores controller state, and onDestroyView cancels pending builds. Each lifecycle method first
 * lets PatchProxy replace its body.
 */
open class ExMvRxBaseFragment @JvmOverloads constructor(
    contentLayoutId: Int = R.layout.fragment_base_mvrx
) : BaseMvRxFragment(contentLayoutId) {
    @JvmField
    var recyclerView: EpoxyRecyclerView? = null
    /**
     * Lazy, so createEpoxyController runs after subclass construction rather than inside the base
     * constructor; a null result is cached as well, so the factory is called only once.
     */
    private val epoxyControllerLazy = lazy { createEpoxyController() }
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 35456, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 35456, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState)
        // This is the first access to epoxyController, so the controller is created here, before
        // any view exists.
        epoxyController?.onRestoreInstanceState(savedInstanceState)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 35457, arrayOf(View::class.java, Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 35457, arrayOf(View::class.java, Bundle::class.java), Void.TYPE)
            return
        }
        // If the layout has no view with this id, recyclerView stays null and no controller is
        // attached.
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.apply {
            epoxyController?.let { setController(it) }
        }
    }

    open fun createEpoxyController(): MvRxEpoxyController? {
        return null
    }


    override fun invalidate() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 35458, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 35458, arrayOf(), Void.TYPE)
            return
        }
        // Routed through the recycler view, so nothing is rebuilt before onViewCreated or when the
        // layout lacks that view.
        recyclerView?.requestModelBuild()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (PatchProxy.isSupport(arrayOf(outState), this, changeQuickRedirect, false, 35459, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(outState), this, changeQuickRedirect, false, 35459, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        super.onSaveInstanceState(outState)
        epoxyController?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 35460, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 35460, arrayOf(), Void.TYPE)
            return
        }
        // Cancelled before super tears the view down, so a queued async build does not outlive it.
        epoxyController?.cancelPendingModelBuild()
        super.onDestroyView()
    }

    val epoxyController: MvRxEpoxyController? by epoxyControllerLazy


    companion object {
        // Hot-patch hook consulted by PatchProxy before each call
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
