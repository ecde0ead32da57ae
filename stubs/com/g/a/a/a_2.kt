// Stand-in for the outside hook SDK (obfuscated names kept as the app calls them) that works around
// the per-app broadcast receiver limit of some vendor ROMs. It counts the receivers the app has
// registered through its Application context and reports (count, limit) to the callback once the
// count passes the limit. This runtime has no such ROM limit, so nothing is hooked.
package com.g.a.a

import android.content.Context

object a_2 {
    /** The receiver count above which the vendor ROM refuses further registrations. */
    const val LIMIT = 1000

    /** Callback told (registered count, limit) when the limit is passed. */
    interface c_2 {
        fun Q(first: Int, second: Int)
    }

    @JvmStatic
    fun a(context: Context, callback: c_2) {
        val count = registeredReceivers(context)
        if (count > LIMIT) {
            callback.Q(count, LIMIT)
        }
    }

    private fun registeredReceivers(context: Context): Int =
        context.packageManager.queryBroadcastReceivers(
            android.content.Intent().setPackage(context.packageName), 0
        ).size
}
