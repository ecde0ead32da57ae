/*
 * Turns the goods list request state and its page number into screen changes on the fragment. Page
 * numbers of 1 or less count as the first page. Only that page shows the full loading state, and
 * only its failure swaps the list for an empty view with a retry button. Any non-loading state
 * ends loading, and success brings the list back and clears the empty view.
 */
package com.ss.android.ex.integralmall

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.bytedance.ex.student_motivation_v1_goods_list.proto.Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListResponse
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.network.error.getErrorMsgOrRes
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

class GoodListRequestObserver(private val fragment: IntegralMallFragment) : (Async<StudentMotivationV1GoodsListResponse>, Int) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
    override fun invoke(it: Async<StudentMotivationV1GoodsListResponse>, pageNo: Int) {
        if (PatchProxy.isSupport(arrayOf(it, pageNo), this, changeQuickRedirect, false, 27956, arrayOf<Class<*>>(Async::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(it, pageNo), this, changeQuickRedirect, false, 27956, arrayOf<Class<*>>(Async::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        // For example, pageNo 0 or 1 gives true, while a failed pageNo 3 only shows the toast and
        // leaves the list visible.
        val isFirst = pageNo <= 1
        when (it) {
            is Loading -> if (isFirst) fragment.startLoading()
            else -> {
                fragment.stopLoading()
                when (it) {
                    is Fail -> {
                        val message = it.getErrorMsgOrRes(R.string.cmu_common_error_message)
                        ToastUtils.showToast(message)
                        if(isFirst){
                            val activity = (fragment.activity as? BaseActivity)
                            // The isShowEmptyView check keeps repeated failures from stacking a
                            // second empty view. If the activity is not a BaseActivity, no empty
                            // view is shown, but the list below is still hidden.
                            if(activity != null && !activity.isShowEmptyView)
                                activity.showEmptyView(text = message, showEmptyButton = true){
                                    // Retry restarts from the first page, so its Loading state
                                    // shows the first-page loader again.
                                    fragment.goodViewModel.loadFirstPage()
                            }
                            fragment.requireView().findViewById<CoordinatorLayout>(R.id.coorView).invisible()
                        }

                    }
                    is Success -> {
                        if(isFirst){
                            fragment.isFirstLoad = true
                        }
                        (fragment.activity as? BaseActivity)?.hideEmptyView()
                        fragment.requireView().findViewById<CoordinatorLayout>(R.id.coorView).visible()
                    }
                    else -> {}
                }
            }
        }
    }
}
