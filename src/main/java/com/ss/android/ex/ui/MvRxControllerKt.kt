/*
 * Builds a controller for an activity whose models come from a view model's current state, with
 * buildModels run with the controller as receiver.
 */
package com.ss.android.ex.ui

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.mvrx.core.MvRxEpoxyController
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel
import kotlin.jvm.functions.Function2

@Suppress("UNUSED_DECLARATION")
private var changeQuickRedirect: ChangeQuickRedirect? = null

fun <S: MvRxState, A: MvRxViewModel<S>> ExBaseMvRxActivity.simpleController(
        viewModel: A,
        buildModels: EpoxyController.(S) -> Unit): MvRxEpoxyController {

    // On the JVM, the function type with receiver is a Function2 that takes the controller and the
    // state.
    return if (PatchProxy.isSupport(arrayOf(this, viewModel, buildModels), null, changeQuickRedirect, true, 34335, arrayOf(ExBaseMvRxActivity::class.java, MvRxViewModel::class.java, Function2::class.java), MvRxEpoxyController::class.java))
        PatchProxy.accessDispatch(arrayOf(this, viewModel, buildModels), null, changeQuickRedirect, true, 34335, arrayOf(ExBaseMvRxActivity::class.java, MvRxViewModel::class.java, Function2::class.java), MvRxEpoxyController::class.java) as MvRxEpoxyController
    else {
        MvRxEpoxyController {
            // A build pass that starts after the activity begins finishing returns before reading
            // any state.
            if (this@simpleController.isFinishing) {
                return@MvRxEpoxyController
            }

            withState(viewModel) { state ->
                buildModels(state)
            }
        }
    }
}
