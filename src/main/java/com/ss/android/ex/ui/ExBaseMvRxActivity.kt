/*
 * Base activity that attaches an MvRxEpoxyController supplied by a subclass to the
 * EpoxyRecyclerView with id recyclerView, and rebuilds its models on invalidate. The controller is
 * created lazily on the first read of epoxyController, which first happens in onCreate for the
 * state restore. When the content view is set, onContentChanged finds the recycler view, attaches
 * the controller and asks for a first build. Save, invalidate and destroy then go through the same
 * nullable fields, so with no controller or no such view every step does nothing.
 */
package com.ss.android.ex.ui

import android.os.Bundle
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.mvrx.core.MvRxEpoxyController
import com.ss.android.exo.kid.R

open class ExBaseMvRxActivity : BaseActivity() {
    /**
     * Set in onContentChanged and null until then, or for good if the layout has no recyclerView
     * id; invalidate then builds nothing.
     */
    @JvmField
    var recyclerView: EpoxyRecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34286, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34286, arrayOf(Bundle::class.java), Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState)
        epoxyController?.onRestoreInstanceState(savedInstanceState)
    }


    override fun onContentChanged() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34287, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34287, arrayOf(), Void.TYPE);
            return;
        }
        super.onContentChanged()
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.let { recyclerView ->
            epoxyController?.let { epoxyController ->
                recyclerView.setController(epoxyController as EpoxyController)
                recyclerView.requestModelBuild()
            }
        }

    }


    override fun invalidate() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34288, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34288, arrayOf(), Void.TYPE);
            return;
        }
        recyclerView?.requestModelBuild()
    }

    /**
     * Subclasses override this to supply their controller; it is called at most once, through the
     * lazy epoxyController. Returning null turns off all Epoxy binding.
     */
    open fun createEpoxyController(): MvRxEpoxyController? {
        return null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (PatchProxy.isSupport(arrayOf(outState), this, changeQuickRedirect, false, 34289, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(outState), this, changeQuickRedirect, false, 34289, arrayOf(Bundle::class.java), Void.TYPE);
            return;
        }
        super.onSaveInstanceState(outState)
        epoxyController?.onSaveInstanceState(outState)
    }

    /**
     * Computed once on first read; a null result is cached as well, so createEpoxyController is
     * not retried.
     */
    val epoxyController: MvRxEpoxyController? by lazy { createEpoxyController() }

    override fun onDestroy() {
        if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,34290, arrayOf(),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,34290, arrayOf(),Void.TYPE);
            return;
        }
        // Cancels a queued model build before super.onDestroy, so no build runs on a destroyed
        // activity.
        epoxyController?.cancelPendingModelBuild()
        super.onDestroy()
    }

    /**
     * Each method first asks PatchProxy whether this slot holds a replacement for it; if it does,
     * the call is forwarded and the body is skipped.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
