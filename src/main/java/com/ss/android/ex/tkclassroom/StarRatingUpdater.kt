/*
 * Lights the first num star images and greys the rest, packaged as a () -> Unit function.
 */
package com.ss.android.ex.tkclassroom

import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R
import kotlin.jvm.internal.Ref

class StarRatingUpdater(
    private val starIvArr: Ref.ObjectRef<Array<ImageView>>,
    private val num: Int
) :
    Function0<Unit> {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun invoke() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 33575, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 33575, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // The array is read from the ref at call time, so it may be replaced before invoke.
            // With five stars and num 3, indices 0 to 2 are lit and indices 3 to 4 are grey; a num
            // of 0 or less greys them all.
            for ((index, value) in starIvArr.element.withIndex()) {
                value.setImageResource(
                    if (index < num) R.drawable.x_star_light else R.drawable.x_star_grey
                )
            }
        }
    }
}
