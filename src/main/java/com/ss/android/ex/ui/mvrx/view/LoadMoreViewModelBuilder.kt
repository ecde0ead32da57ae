package com.ss.android.ex.ui.mvrx.view

import com.airbnb.epoxy.EpoxyController

/**
 * Model DSL for LoadMoreView inside EpoxyController.buildModels (what Epoxy's processor would
 * generate for the hand-kept LoadMoreViewModel): builds the model and adds it to the controller.
 */
inline fun EpoxyController.loadMoreView(modelInitializer: LoadMoreViewModel.() -> Unit) {
    LoadMoreViewModel().apply(modelInitializer).addTo(this)
}
