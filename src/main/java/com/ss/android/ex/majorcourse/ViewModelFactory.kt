/*
 * Builds the activity-scoped MajorViewModel through MvRx when the lazy delegate first asks for it.
 * The intent's MvRx argument becomes the initial state argument, and keyFactory supplies the store
 * key. Every later state change calls postInvalidate, which means the activity must be an MvRxView
 * or the cast throws.
 */
package com.ss.android.ex.majorcourse

import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.ss.android.ex.majorcourse.viewmodel.MajorState
import com.ss.android.ex.majorcourse.viewmodel.MajorViewModel
import kotlin.reflect.KClass

class ViewModelFactory(
    private val activity: FragmentActivity,
    private val viewModelClass: KClass<MajorViewModel>,
    private val keyFactory: () -> String
) : () -> MajorViewModel {
    override fun invoke(): MajorViewModel {
        val viewModelContext =
                ActivityViewModelContext(
                    activity,
                    activity.intent.extras?.get(MvRx.KEY_ARG)
                )
        val viewModel = MvRxViewModelProvider.get(
            viewModelClass.java,
            MajorState::class.java,
            viewModelContext,
            keyFactory()
        )
        viewModel.subscribe(activity) { (activity as MvRxView).postInvalidate() }
        return viewModel
    }
}
