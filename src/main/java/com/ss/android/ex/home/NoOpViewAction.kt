/*
 * A shared view callback that does nothing when invoked.
 */
package com.ss.android.ex.home

import android.view.View

object NoOpViewAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
