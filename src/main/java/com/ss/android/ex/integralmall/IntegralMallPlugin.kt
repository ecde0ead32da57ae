/*
 * Implements IntegralMallApi by routing each entry point to a screen or window: a tips popup
 * anchored to a view, a description dialog, the mall screen and the bill list. Each method goes
 * through PatchProxy first and reaches its own body only when no patch takes the call.
 */
package com.ss.android.ex.integralmall

import android.content.Context
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.api.IntegralMallApi
import com.ss.android.ex.integralmall.widget.ExchangeDescDialog
import com.ss.android.ex.integralmall.widget.ExchangeTipsPopup

class IntegralMallPlugin : IntegralMallApi {

    override fun showExchangeTipWindow(view: View?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(view), this,
                        changeQuickRedirect, false, 27961,
            arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view), this,
                changeQuickRedirect, false, 27961,
                arrayOf<Class<*>>(View::class.java), Void.TYPE)
       } else {
            // Declared before the popup so the callback can capture it; by the time the callback
            // runs, it holds the popup, which is dismissed before the description dialog opens.
            var mExchangeTipWindow: ExchangeTipsPopup? = null
            // view must be non-null here despite the nullable parameter; the !! throws otherwise.
            mExchangeTipWindow = ExchangeTipsPopup(view!!.context) {
                mExchangeTipWindow?.dismiss()
                // Built with only a context, unlike showExchangeDescWindow, which also passes a
                // title resource and text.
                ExchangeDescDialog(view.context).show()
            }
            mExchangeTipWindow.showAnchored(view)
       }
    }

override fun showExchangeDescWindow(context: Context, titleRes: Int, descContent: String) {
    if (PatchProxy.isSupport(arrayOf<Any?>(context, titleRes, descContent), this,
            changeQuickRedirect, false, 27962,
        arrayOf<Class<*>>(Context::class.java, Integer.TYPE, String::class.java), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf<Any?>(context, titleRes, descContent), this,
            changeQuickRedirect, false, 27962,
            arrayOf<Class<*>>(Context::class.java, Integer.TYPE, String::class.java), Void.TYPE)
   } else {
        ExchangeDescDialog(context, titleRes, descContent).show()
   }
}

    override fun launchIntegralMall(context: Context, points: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, points), this,
                        changeQuickRedirect, false, 27963,
            arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, points), this,
                changeQuickRedirect, false, 27963,
                arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
       } else {
            // points is forwarded as a string, without parsing.
            IntegralMallActivity.open(context, points)
       }
    }

    override fun launchBillList(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any>(context), this,
                        changeQuickRedirect, false, 27964,
            arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context), this,
                changeQuickRedirect, false, 27964,
                arrayOf<Class<*>>(Context::class.java), Void.TYPE)
       } else {
            BillListActivity.openBillList(context)
       }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
