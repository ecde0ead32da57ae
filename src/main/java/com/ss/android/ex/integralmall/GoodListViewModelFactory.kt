/*
 * Gets the MvRx view model for a fragment, created or reused by MvRxViewModelProvider under the
 * class name of viewModelClassInlined. It then subscribes the fragment to the model, so every
 * GoodListState change posts an invalidate and the fragment redraws. The fragment must be attached
 * to an activity and must implement MvRxView.
 */
package com.ss.android.ex.integralmall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.ViewModelContext
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import kotlin.reflect.KClass

class GoodListViewModelFactory constructor(
    val fragment: Fragment,
    val viewModelClass: KClass<out BaseMvRxViewModel<GoodListState>>,
    private val viewModelClassInlined: KClass<out BaseMvRxViewModel<GoodListState>>,
) : () -> BaseMvRxViewModel<GoodListState> {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): BaseMvRxViewModel<GoodListState> {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 27902, arrayOf<Class<*>>(), BaseMvRxViewModel::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27902, arrayOf<Class<*>>(), BaseMvRxViewModel::class.java) as BaseMvRxViewModel<GoodListState>
        } else {
            // requireActivity throws if the fragment is not attached, so this factory must run
            // after attachment.
            val activity: FragmentActivity = fragment.requireActivity()
            // The fragment's arguments are read under MvRx.KEY_ARG and handed to the view model as
            // its initial argument. Missing arguments give null.
            val viewModelContext: ViewModelContext = FragmentViewModelContext(activity, fragment.arguments?.get(MvRx.KEY_ARG), fragment)
            // The provider stores the model under this name as its key, while viewModelClass
            // decides the class that gets built.
            val viewModelClassName = viewModelClassInlined.java.name
            val model = MvRxViewModelProvider.get(viewModelClass.java, GoodListState::class.java, viewModelContext, viewModelClassName)
            // Redraw the fragment whenever the state changes
            model.subscribe(fragment) { if (PatchProxy.isSupport(arrayOf<Any?>(it), this, GoodListViewModelFactory.changeQuickRedirect, false, 27904, arrayOf<Class<*>>(MvRxState::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(it), this, GoodListViewModelFactory.changeQuickRedirect, false, 27904, arrayOf<Class<*>>(MvRxState::class.java), Void.TYPE)
            } else {
                (fragment as MvRxView).postInvalidate()
            } }
            return model
        }
    }
}
