/*
 * A click listener that ignores every click; being an object, one instance is shared.
 */
package com.ss.android.ex.profile.fragment

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // Intentionally empty.
    }
}
