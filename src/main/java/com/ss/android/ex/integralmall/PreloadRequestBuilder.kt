package com.ss.android.ex.integralmall

import com.airbnb.epoxy.p
import com.airbnb.epoxy.preload.h
import com.airbnb.epoxy.w
import com.bumptech.glide.i
import com.bumptech.glide.j
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Starts a request on the preload target, built by [buildRequest] from the model and its view data.
 */

class PreloadRequestBuilder(val buildRequest: (j, p<*>, h<*>) -> i<out Any>) : (p<*>, w, h<*>) -> Unit {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(model: p<*>, target: w, viewData: h<*>) {
        // The type list matches the argument array in order: model, target, viewData.
        if (PatchProxy.isSupport(arrayOf<Any?>(model, target, viewData), this, changeQuickRedirect, false, 27910, arrayOf<Class<*>>(p::class.java, w::class.java, h::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(model, target, viewData), this, changeQuickRedirect, false, 27910, arrayOf<Class<*>>(p::class.java, w::class.java, h::class.java), Void.TYPE)
        } else {
            // The request is built inside this lambda from the j it receives. The model and
            // viewData it uses are the ones captured from this call.
            target.a(viewData, { if (PatchProxy.isSupport(arrayOf<Any?>(it), this, PreloadRequestBuilder.changeQuickRedirect, false, 27912, arrayOf<Class<*>>(j::class.java), i::class.java)) {
                return@a PatchProxy.accessDispatch(arrayOf<Any?>(it), this, PreloadRequestBuilder.changeQuickRedirect, false, 27912, arrayOf<Class<*>>(j::class.java), i::class.java) as i<out Any>
            } else {
                return@a buildRequest(it, model, viewData)
            } })
        }
    }
}
