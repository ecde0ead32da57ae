/*
 * Runs clickAction at most once per intervalMs. A click disables the listener, and a task posted
 * to the main thread after intervalMs turns it back on. Clicks in between, and clicks with a null
 * view, are dropped.
 */
package com.dallaren.android.ui.click

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class DebounceClickListener(
    private val clickAction: (View) -> Unit,
    private val intervalMs: Long,
) : View.OnClickListener {

    var enabled: Boolean = true

    /**
     * Posted with a delay after each accepted click; it is the only thing that sets enabled back
     * to true.
     */
    private val reenableTask = Runnable {
        enabled = true
    }

    override fun onClick(v: View?) {
        if (v == null || !enabled) {
            return
        }

        // Disabled before clickAction runs, so a click fired from inside the action is already
        // ignored.
        enabled = false
        AndroidSchedulers.mainThread().scheduleDirect(reenableTask, intervalMs, TimeUnit.MILLISECONDS)

        clickAction(v)
    }
}
