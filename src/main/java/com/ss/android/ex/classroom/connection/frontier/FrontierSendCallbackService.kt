/*
 * Runs as an IntentService, so each delivered intent is handled on the service's worker thread.
 * The service only logs the send_result extra and returns nothing to any caller.
 */
package com.ss.android.ex.classroom.connection.frontier

import android.app.IntentService
import android.content.Intent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog

class FrontierSendCallbackService : IntentService("FrontierMsgCallback"){

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onHandleIntent(intent: Intent?) {
        if (PatchProxy.isSupport(arrayOf(intent), this, changeQuickRedirect, false, 20617, arrayOf(Intent::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(intent), this, changeQuickRedirect, false, 20617, arrayOf(Intent::class.java), Void.TYPE);
            return;
        }
        // A null intent or an intent without extras is skipped, so nothing is logged.
        if (intent != null){
            val extras = intent.extras
            if (extras != null){
                // If send_result is absent, the Bundle lookup yields null and the log line reads
                // "null".
                ExLog.d("FrontierSendCallbackService", "${extras["send_result"]}")
            }
        }
    }
}
