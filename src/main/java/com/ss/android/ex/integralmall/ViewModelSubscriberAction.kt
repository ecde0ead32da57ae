package com.ss.android.ex.integralmall

import com.airbnb.mvrx.Fail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.viewmodel.GoodListState

class ViewModelSubscriberAction constructor(
    val subscriber: ViewModelSubscriber,
) : (GoodListState) -> Unit {

    companion object {
          var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(state: GoodListState) {
        if (PatchProxy.isSupport(arrayOf<Any>(state), this, changeQuickRedirect, false, 27930, arrayOf<Class<*>>(GoodListState::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(state), this, changeQuickRedirect, false, 27930, arrayOf<Class<*>>(GoodListState::class.java), Void.TYPE)
            return
        }
        // Asks for the next page when more goods remain. A failed request also triggers it, so the load
        // is attempted again.
        if (state.hasMore() || state.goodListRequest is Fail<*>) {
            subscriber.fragment.goodViewModel.loadNextPage()
        }
    }
}
