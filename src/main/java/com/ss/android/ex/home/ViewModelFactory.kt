/*
 * Gets the main view model from MvRx's provider, scoped to the activity and keyed by a
 * caller-supplied key, then hooks the activity up to its state.
 */
package com.ss.android.ex.home

import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.ss.android.ex.home.viewmodel.MainState
import kotlin.reflect.KClass

/**
 * Creates the activity-scoped view model and invalidates the activity on every state change.
 */
class ViewModelFactory(
    private val activity: FragmentActivity,
    private val viewModelClass: KClass<out BaseMvRxViewModel<MainState>>,
    private val keyFactory: () -> String
) : () -> BaseMvRxViewModel<MainState> {
    /**
     * The arguments come from the intent extra "mvrx:arg". They are null when there are no extras
     * or no such entry.
     */
    override fun invoke() = MvRxViewModelProvider.get(
        viewModelClass.java,
        MainState::class.java,
        ActivityViewModelContext(
            activity, activity.intent.extras?.get("mvrx:arg")
        ), keyFactory()
    ).apply {
        // The subscription uses the activity as its lifecycle owner, and the cast requires the
        // activity to implement MvRxView.
        subscribe(activity) {
            (activity as MvRxView).postInvalidate()
        }
    }
}
