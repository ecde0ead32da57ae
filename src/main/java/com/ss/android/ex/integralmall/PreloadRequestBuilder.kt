/*
 * Adapts a request-building function to the Epoxy Glide preloader's callback shape. For each
 * preloaded model, the target holder is asked to start a request for the model's view data. The
 * holder supplies the RequestManager, and buildRequest turns it, together with the model and view
 * data, into the Glide request.
 */
package com.ss.android.ex.integralmall

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.preload.ViewData
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Starts a request on the preload target, built by [buildRequest] from the model and its view data.
 */

class PreloadRequestBuilder(val buildRequest: (RequestManager, EpoxyModel<*>, ViewData<*>) -> RequestBuilder<out Any>) : (EpoxyModel<*>, GlidePreloadRequestHolder, ViewData<*>) -> Unit {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(model: EpoxyModel<*>, target: GlidePreloadRequestHolder, viewData: ViewData<*>) {
        if (PatchProxy.isSupport(arrayOf<Any?>(model, target, viewData), this, changeQuickRedirect, false, 27910, arrayOf<Class<*>>(EpoxyModel::class.java, GlidePreloadRequestHolder::class.java, ViewData::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(model, target, viewData), this, changeQuickRedirect, false, 27910, arrayOf<Class<*>>(EpoxyModel::class.java, GlidePreloadRequestHolder::class.java, ViewData::class.java), Void.TYPE)
        } else {
            // The lambda runs with the holder's RequestManager and captures model and viewData
            // from this call. A Robust patch in changeQuickRedirect can replace the built request.
            target.startRequest(viewData, { if (PatchProxy.isSupport(arrayOf<Any?>(it), this, PreloadRequestBuilder.changeQuickRedirect, false, 27912, arrayOf<Class<*>>(RequestManager::class.java), RequestBuilder::class.java)) {
                return@startRequest PatchProxy.accessDispatch(arrayOf<Any?>(it), this, PreloadRequestBuilder.changeQuickRedirect, false, 27912, arrayOf<Class<*>>(RequestManager::class.java), RequestBuilder::class.java) as RequestBuilder<out Any>
            } else {
                return@startRequest buildRequest(it, model, viewData)
            } })
        }
    }
}
