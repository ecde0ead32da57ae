/*
 * Reads the goods view model's current state on each call and hands it to a
 * ViewModelSubscriberAction built with this subscriber.
 */
package com.ss.android.ex.integralmall

import com.airbnb.mvrx.withState
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * fragment is public here, unlike in the sibling handlers, so code holding this subscriber can
 * reach the fragment.
 */
class ViewModelSubscriber(val fragment: IntegralMallFragment) : ()-> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
    override fun invoke() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27928, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27928, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        withState(fragment.goodViewModel, ViewModelSubscriberAction(this))
    }
}
