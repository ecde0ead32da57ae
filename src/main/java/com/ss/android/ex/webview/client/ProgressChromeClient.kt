/*
 * Reports WebView loading progress to an optional ProgressListener, and hides the DialogManager
 * dialog once progress passes 50.
 */
package com.ss.android.ex.webview.client

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.dialog.DialogManager

class ProgressChromeClient(
    @JvmField var progressListener: ProgressListener?
) : WebChromeClient() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (PatchProxy.isSupport(
                arrayOf(view, Integer.valueOf(newProgress)),
                this,
                changeQuickRedirect,
                false,
                36780,
                arrayOf(WebView::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(view, Integer.valueOf(newProgress)),
                this,
                changeQuickRedirect,
                false,
                36780,
                arrayOf(WebView::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            );
            return
        }
        super.onProgressChanged(view, newProgress)
        // Hide the loading dialog once the page is more than half loaded
        if (newProgress > 50) {
            // At exactly 50 the dialog stays; at 51, and on every later update, dismiss is called
            // again, so this call repeats for each progress event past the threshold.
            DialogManager.instance.disMissDialog()
        }
        // The listener sees every progress value, including those at or below 50, after the dialog
        // check.
        progressListener?.onProgressChanged(view, newProgress)
    }
}
