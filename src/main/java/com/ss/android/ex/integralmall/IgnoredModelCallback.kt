/*
 * Acts as a no-op callback on Epoxy models: the unpatched path ignores the model and returns null.
 * The result is typed Void? only to satisfy the function type.
 */
package com.ss.android.ex.integralmall

import com.airbnb.epoxy.EpoxyModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object IgnoredModelCallback : (EpoxyModel<*>) -> Void? {

    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(model: EpoxyModel<*>): Void? {
        if (PatchProxy.isSupport(arrayOf<Any?>(model), this, changeQuickRedirect, false, 27906, arrayOf<Class<*>>(EpoxyModel::class.java), Void::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(model), this, changeQuickRedirect, false, 27906, arrayOf<Class<*>>(EpoxyModel::class.java), Void::class.java) as Void?
        } else {
            return null
        }
    }
}
