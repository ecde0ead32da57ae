/*
 * Builds a view model whose state is MallState, scoped to a FragmentActivity. invoke fetches the
 * view model from MvRxViewModelProvider under the key returned by keyFactory, passing the activity
 * intent's KEY_ARG extra as arguments. It then subscribes so that each state emission calls
 * postInvalidate on the activity. The activity must implement MvRxView, or the cast in the
 * subscriber throws.
 */
package com.ss.android.ex.integralmall

import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.viewmodel.MallState
import kotlin.reflect.KClass

class MvRxViewModelFactory2<VM : BaseMvRxViewModel<MallState>>(private val activity: FragmentActivity, private val viewModelClass: KClass<VM>, private val keyFactory: () -> String) : () -> VM {
    override fun invoke(): VM {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27847, arrayOf(), BaseMvRxViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27847, arrayOf(), BaseMvRxViewModel::class.java) as VM
        }
        // Extras may be absent, in which case argData is null.
        val argData = activity.intent.extras?.get(com.airbnb.mvrx.MvRx.KEY_ARG)
        val viewModel = MvRxViewModelProvider.get(
            viewModelClass.java, MallState::class.java,
            ActivityViewModelContext(activity, argData), keyFactory()
        )
        // The activity is passed as the owner of the subscription.
        viewModel.subscribe(activity, subscriber = {
            if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 27849, arrayOf(MvRxState::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 27849, arrayOf(MvRxState::class.java), Void.TYPE)
                return@subscribe
            }
            (activity as MvRxView).postInvalidate()
        })
        return viewModel
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
