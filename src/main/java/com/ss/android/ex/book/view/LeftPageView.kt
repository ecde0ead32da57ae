/*
 * The left-hand page of the opened book loads the cover with rounded corners at a fixed size. It
 * flips into place along offsets supplied by the caller. getAnimator takes an AnimatorModel, such
 * as the one CoverBookView.animatorModel returns, plus a vertical offset and a page depth, and
 * stores the result in leftPageModel. getReverseAnimator replays that stored model, so it must
 * come after getAnimator. Each loaded cover also goes to DrawableListener, which writes it into
 * BookPageAnimator.pageBackground.
 */
package com.ss.android.ex.book.view

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.book.model.AnimatorModel
import com.ss.android.ex.book.utils.BookPageAnimator
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.image.RoundedCornerTransformation
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.left_page_layout.*

class LeftPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    // Null until getAnimator runs. getReverseAnimator dereferences it with !!, so calling that
    // first throws NullPointerException.
    private var leftPageModel: AnimatorModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.left_page_layout, this, true)
        // An empty click listener makes the view clickable, so taps on the page are consumed here
        // instead of reaching views beneath it.
        setOnClickListener({})
    }

    fun bindData(item: StudentPicbookV3CatalogueItem) {
        if (PatchProxy.isSupport(arrayOf<Any>(item), this, changeQuickRedirect, false, 18814, arrayOf<Class<*>>(StudentPicbookV3CatalogueItem::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(item), this, changeQuickRedirect, false, 18814, arrayOf<Class<*>>(StudentPicbookV3CatalogueItem::class.java), Void.TYPE)
            return
        }
        // Corners are rounded with a 25dp radius, applied as the only transformation on the
        // request below.
        val tf = RoundedCornerTransformation(context, AppContext.getDimensionPixelSize(R.dimen.size_25_dp).toFloat())
        // The override call then sets both width and height, 357dp by book_size_424. The loaded
        // image also feeds DrawableListener.
        GlideHelper.forView(this).createRequest(item.cover?.url ?: "")
                .loadWidthDrawable(AppContext.getDimensionPixelSize(R.dimen.size_357_dp))
                .override(AppContext.getDimensionPixelSize(R.dimen.size_357_dp), AppContext.getDimensionPixelSize(R.dimen.book_size_424))
                .transform(tf)
                .placeholder(R.drawable.book_place_holder)
                .error(R.drawable.book_place_holder)
                .listener(DrawableListener())
                .into(bookImage)
    }

    fun prepareAnim(bookWidth: Int, bookHeight: Int, location: IntArray) {
        if (PatchProxy.isSupport(arrayOf(bookWidth, bookHeight, location), this, changeQuickRedirect, false, 18815, arrayOf(Integer.TYPE, Integer.TYPE, IntArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(bookWidth, bookHeight, location), this, changeQuickRedirect, false, 18815, arrayOf(Integer.TYPE, Integer.TYPE, IntArray::class.java), Void.TYPE)
            return
        }
        // The same visibility and alpha reset as CoverBookView.prepareAnim, but positioning uses
        // layoutFrameEndAt rather than layoutFrameAt.
        visibility = View.VISIBLE
        alpha = 1f
        BookPageAnimator.layoutFrameEndAt(bookWidth, bookHeight, this, location)
    }

    fun getAnimator(model: AnimatorModel?, originDy: Float, pageDepth: Int): AnimatorSet? {
        if (PatchProxy.isSupport(arrayOf(model, originDy, pageDepth), this, changeQuickRedirect, false, 18816, arrayOf(AnimatorModel::class.java, java.lang.Float.TYPE, Integer.TYPE), AnimatorSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(model, originDy, pageDepth), this, changeQuickRedirect, false, 18816, arrayOf(AnimatorModel::class.java, java.lang.Float.TYPE, Integer.TYPE), AnimatorSet::class.java) as AnimatorSet?
        }
        // With no model the page flips in with no horizontal shift. The scale stays 5 either way.
        val dx = if (model == null) 0f else model.dx
        // The depth offset depends on isPageTurnLocked, not on isPageTurning. For example,
        // originDy 100 and pageDepth 200 give 100 - 400 = -300.
        val dy = if (BookPageAnimator.isPageTurnLocked) {
            originDy - (pageDepth * 4.0f / 2)
        } else {
            originDy
        }
        // Saved for getReverseAnimator and animatorModel.
        leftPageModel = AnimatorModel(dx, dy, 5.0f)
        return BookPageAnimator.createRotateFlipIn(
                600L,
                this,
                dx,
                dy,
                5.0f)
    }

    val machineTestAnimator: AnimatorSet?
        get() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18817, arrayOf<Class<*>>(), AnimatorSet::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18817, arrayOf<Class<*>>(), AnimatorSet::class.java) as AnimatorSet?
            }
            // As in CoverBookView, alpha 0 has to come after prepareAnim, which sets it to 1. The
            // 3 ms flip uses BookPageAnimator's shared offset, range and scale.
            prepareAnim(BookPageAnimator.coverWidth, BookPageAnimator.coverHeight, intArrayOf(0, 0))
            alpha = 0f
            return BookPageAnimator.createRotateFlipIn(3.toLong(), this, BookPageAnimator.flipOffset, BookPageAnimator.flipRange, BookPageAnimator.flipScale)
        }

    val animatorModel: AnimatorModel?
        get() = leftPageModel

    fun getReverseAnimator(): AnimatorSet? {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18818, arrayOf<Class<*>>(), AnimatorSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18818, arrayOf<Class<*>>(), AnimatorSet::class.java) as AnimatorSet?
        }
        // Unlike CoverBookView, this does not set visibility first. It throws instead of returning
        // null when no model is stored.
        return BookPageAnimator.createRotateFlipOut(600L, this,
                leftPageModel!!.dx,
                leftPageModel!!.dy,
                5.0f)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
