/*
 * Supplies an Epoxy visibility listener for the load-more footer, so scrolling the footer into
 * view pages in more goods. Each invoke returns a new listener, and its callback passes straight
 * to handleVisibilityChange. That method reads the view model state once and asks for the next
 * page only while the footer model reports more data and the first page has not failed. Every
 * change not cut short by that failure is logged with the state's readable name.
 */
package com.ss.android.ex.integralmall

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import com.ss.android.ex.ui.mvrx.util.VisibilityStateNames
import com.ss.android.ex.ui.mvrx.view.LoadMoreView
import com.ss.android.ex.ui.mvrx.view.LoadMoreViewModel

class VisibilityCallbackFactory(private val fragment: IntegralMallFragment) : ()-> OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
    override fun invoke(): OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27932, arrayOfNulls<Class<*>>(0), OnModelVisibilityStateChangedListener::class.java)) {
            // If a patch is installed, its return value is used as the listener in place of the
            // one built below.
            return PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27932, arrayOfNulls<Class<*>>(0), OnModelVisibilityStateChangedListener::class.java) as OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView>
        }
        return object :OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView>{
            override fun onVisibilityStateChanged(model: LoadMoreViewModel, view: LoadMoreView, visibilityState: Int) {
                if (PatchProxy.isSupport(arrayOf(model, view, visibilityState), this, changeQuickRedirect, false, 27933, arrayOf<Class<*>>(LoadMoreViewModel::class.java, LoadMoreView::class.java, Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(model, view, visibilityState), this, changeQuickRedirect, false, 27933, arrayOf<Class<*>>(LoadMoreViewModel::class.java, LoadMoreView::class.java, Integer.TYPE), Void.TYPE)
                    return
                }
                this.handleVisibilityChange(model, view, visibilityState)
            }
            fun handleVisibilityChange(model: LoadMoreViewModel, view: LoadMoreView, visibilityState: Int) {
                if (PatchProxy.isSupport(arrayOf(model, view, visibilityState), this, changeQuickRedirect, false, 27934, arrayOf<Class<*>>(LoadMoreViewModel::class.java, LoadMoreView::class.java, Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(model, view, visibilityState), this, changeQuickRedirect, false, 27934, arrayOf<Class<*>>(LoadMoreViewModel::class.java, LoadMoreView::class.java, Integer.TYPE), Void.TYPE)
                    return
                }
                // withState reads the current state synchronously, so the checks below see the
                // state at the moment the footer changed visibility.
                withState(fragment.goodViewModel) {
                    if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 27936, arrayOf<Class<*>>(GoodListState::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 27936, arrayOf<Class<*>>(GoodListState::class.java), Void.TYPE)
                        return@withState
                    }
                    // 0: VISIBLE
                    if(visibilityState == 0){
                        // When the first page failed, retry goes through the empty view's button,
                        // so a visible footer does not load a next page; this return also skips
                        // the log line.
                        if(it.isFirstPage && it.goodListRequest is Fail){
                            return@withState
                        }
                        // A null footer state or a null hasMore counts as no more pages, so
                        // nothing loads.
                        if(model.state?.hasMore == true)
                            fragment.goodViewModel.loadNextPage()
                    }
                    Logger.d("mall", "onVisibilityStateChanged ${model.state} visibilityState ${VisibilityStateNames.nameOf(visibilityState)}")
                }
            }
        }
    }
}
