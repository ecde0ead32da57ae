/*
 * Passes the clicked view unchanged to an optional callback. This lets a nullable function serve
 * where a non-null click handler is required. A null callback makes the click do nothing.
 */
package com.ss.android.ex.profile.view.edit

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 把点击的View转交给可为空的回调
 */
internal class ViewClickAdapter(private val callback: ((View) -> Unit)?) : (View) -> Unit {
  /**
   * When PatchProxy reports support, the dispatched handler runs in place of the callback, which
   * is then not invoked.
   */
  override fun invoke(view: View) = if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 32171, arrayOf(View::class.java), Void.TYPE)) {
    PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 32171, arrayOf(View::class.java), Void.TYPE)
    Unit
  } else {
    callback?.invoke(view)
    Unit
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
