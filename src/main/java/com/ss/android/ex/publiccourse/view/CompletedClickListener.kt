/*
 * Shared click handler that ignores taps on completed-state buttons.
 */
package com.ss.android.ex.publiccourse.view

import android.view.View

internal object CompletedClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //do nothing
    }

}
