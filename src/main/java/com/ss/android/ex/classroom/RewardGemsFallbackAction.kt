/*
 * Adds gemCount to the presenter's selectedIndex on each call while that value is under giftCount.
 * The running total is kept on the presenter rather than in this object.
 */
package com.ss.android.ex.classroom

import com.ss.android.ex.classroom.chat.contract.selectedIndex
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.chat.contract.ClassRoomPresenter

class RewardGemsFallbackAction(private val presenter: ClassRoomPresenter,
                               private val giftCount: Int,
                               private val gemCount: Int) : Function0<Unit> {

    companion object {
        /**
         * This field is shared across instances through the companion. A null value lets the
         * normal body run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19602, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19602, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Only adds while the current value is still below the gift count
        if (presenter.selectedIndex < giftCount) {
            // With giftCount 3, gemCount 1 and a start of 1, the first call gives 2, the second
            // gives 3, and the third leaves 3 unchanged. A zero gemCount never changes the value.
            presenter.selectedIndex = presenter.selectedIndex + gemCount
        }
    }
}
