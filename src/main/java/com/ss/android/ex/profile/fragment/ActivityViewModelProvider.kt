/*
 * Builds a function object that, on each call, fetches a ProfileState view model scoped to the
 * fragment's host activity and makes the fragment redraw whenever that state changes. The string
 * from keyFactory picks the stored instance, so calls with equal keys get the same view model.
 */
package com.ss.android.ex.profile.fragment

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.ss.android.ex.profile.state.ProfileState
import kotlin.reflect.KClass

class ActivityViewModelProvider<VM : BaseMvRxViewModel<ProfileState>>(
    private val fragment: Fragment,
    private val viewModelClass: KClass<VM>,
    private val keyFactory: () -> String
) :
    () -> VM {
    override fun invoke(): VM {
        // requireActivity throws if the fragment is not attached to an activity, so invoke only
        // after attachment.
        val viewModel = MvRxViewModelProvider.get(
            viewModelClass.java,
            ProfileState::class.java,
            ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider()),
            keyFactory()
        )
        // Redraw the fragment whenever the state changes.
        viewModel.subscribe(fragment) {
            (fragment as MvRxView).postInvalidate()
        }
        return viewModel
    }
}
