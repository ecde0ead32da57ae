/*
 * Raises the presenter's selectedIndex by gemCount each time it is invoked, and stops once that
 * value reaches giftCount. The value lives on the presenter, so repeated calls build on each
 * other.
 */
package com.ss.android.ex.classroom

import com.ss.android.ex.classroom.chat.contract.selectedIndex
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.chat.contract.ClassRoomPresenter

class RewardGemsAction(private val presenter: ClassRoomPresenter,
                       private val giftCount: Int,
                       private val gemCount: Int) : Function0<Unit> {

    companion object {
        /**
         * One redirect field covers all instances through the companion object. While it is null,
         * the body of invoke runs normally.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19600, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19600, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Only adds while the current value is still below the gift count
        if (presenter.selectedIndex < giftCount) {
            // The check comes before the add, so the result can pass giftCount. With giftCount 5
            // and gemCount 2, a value of 4 becomes 6, and 6 then blocks any further add.
            presenter.selectedIndex = presenter.selectedIndex + gemCount
        }
    }
}
