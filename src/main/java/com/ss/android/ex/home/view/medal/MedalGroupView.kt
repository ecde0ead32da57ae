/*
 * Horizontal medal list: after inflation it sets up its listMedal carousel to fit five items
 * across with 32dp side padding, and setModels then hands Epoxy models to that carousel for
 * display. Both steps look up the same child, so setModels must come after inflation.
 */
package com.ss.android.ex.home.view.medal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.widget.carousel.ExCarousel
import com.ss.android.exo.kid.R

class MedalGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 27470, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 27470, arrayOf(), Void.TYPE)
            return
        }
        super.onFinishInflate()
        // onFinishInflate is the first point where the inflated listMedal child can be found.
        val carousel = findViewById<ExCarousel>(R.id.listMedal)
        carousel.setNumViewsToShowOnScreen(5f)
        // Carousel.Padding.dp takes left, top, right, bottom and item spacing in dp, giving 32dp
        // at each side and no spacing between items.
        findViewById<ExCarousel>(R.id.listMedal)
            .setPadding(Carousel.Padding.dp(32, 0, 32, 0, 0))
    }

    fun setModels(models: List<EpoxyModel<*>>) {
        if (PatchProxy.isSupport(arrayOf<Any>(models), this, changeQuickRedirect, false, 27471, arrayOf(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(models), this, changeQuickRedirect, false, 27471, arrayOf(List::class.java), Void.TYPE)
            return
        }
        findViewById<ExCarousel>(R.id.listMedal).setModels(models)
    }

    companion object {


        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
