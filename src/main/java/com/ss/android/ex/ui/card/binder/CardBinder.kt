/*
 * Abstract base that binds a card item of type T, bounded by CardAnimationHolder, to an
 * ExCardItemViewHolder and its item view. Subclasses must supply bindItemView and bindHolder.
 * preBind and postBind are open hooks whose default bodies do nothing unless a hot patch takes
 * them over. The companion changeQuickRedirect is shared by every CardBinder and is read at the
 * start of both hooks.
 */
package com.ss.android.ex.ui.card.binder

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.ExCardItemViewHolder

abstract class CardBinder<T : CardAnimationHolder> {
    /**
     * 一些前置处理
     */
    open fun preBind(holder: ExCardItemViewHolder, item: T, position: Int) {
        // When the shared redirect is set and reports a patch for this method, the arguments go to
        // the patch and the empty body is skipped. A null redirect falls straight through to the
        // end.
        if (PatchProxy.isSupport(arrayOf<Any>(holder, item, position), this, changeQuickRedirect, false, 34684,
                arrayOf<Class<*>>(ExCardItemViewHolder::class.java, CardAnimationHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            // The boxed position is described with Int's primitive class, so the argument types
            // match the Int parameter.
            PatchProxy.accessDispatch(arrayOf<Any>(holder, item, position), this, changeQuickRedirect, false, 34684,
                    arrayOf<Class<*>>(ExCardItemViewHolder::class.java, CardAnimationHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }

    }

    /**
     * 提供给子类实现
     */
    abstract fun bindItemView(item: T, position: Int, itemView: View)

    /**
     * 提供给子类实现
     */
    abstract fun bindHolder(holder: ExCardItemViewHolder, item: T, position: Int)

    /**
     * 一些收尾处理
     */
    open fun postBind(holder: ExCardItemViewHolder, item: T, position: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(holder, item, position), this, changeQuickRedirect, false, 34685,
                arrayOf<Class<*>>(ExCardItemViewHolder::class.java, CardAnimationHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(holder, item, position), this, changeQuickRedirect, false, 34685,
                    arrayOf<Class<*>>(ExCardItemViewHolder::class.java, CardAnimationHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
