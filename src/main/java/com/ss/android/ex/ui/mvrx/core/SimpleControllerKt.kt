/*
 * Builds an Epoxy controller from the view model's current state, skipping the build when the
 * fragment has no view or is being removed.
 */
package com.ss.android.ex.ui.mvrx.core

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState

fun <S : MvRxState, A : MvRxViewModel<S>> ExMvRxBaseFragment.simpleController(
    viewModel: A,
    buildModels: EpoxyController.(state: S) -> Unit
): MvRxEpoxyController {
    return MvRxEpoxyController {
        if (view != null && !isRemoving) {
            withState(viewModel) { buildModels(it) }
        }
    }
}
