/*
 * Shows a picture-book cover with a read marker and builds the flip animations that carry it
 * toward the centre of a book list. The image is filled in one of two ways: a Glide request or a
 * ready Drawable. Both bindData paths end in setReadState. getAnimator measures screen positions
 * and stores the resulting offsets in coverModel and originDy. getReverseAnimator replays the
 * stored offsets with a flip-out, so it returns null until getAnimator has run. Each method first
 * asks PatchProxy whether to hand the call to accessDispatch, in which case its own body is
 * skipped.
 */
package com.ss.android.ex.book.view

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.book.model.AnimatorModel
import com.ss.android.ex.book.utils.BookPageAnimator
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.transform.ImagePadding
import com.ss.android.exo.kid.R

class CoverBookView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val bookImageView: ImageView
    private val readTagImageView: ImageView
    /**
     * Set only by getAnimator and read by animatorModel and getReverseAnimator, so both see null
     * before the first getAnimator call.
     */
    private var coverModel: AnimatorModel? = null

    /**
     * Stays -1 until getAnimator runs, then holds the raw vertical offset without the
     * isPageTurning adjustment that goes into coverModel.
     */
    var originDy = -1.0f

    init {
        // The layout is inflated with attachToRoot true, so its views become children of this
        // FrameLayout and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.cover_book_layout, this, true)
        bookImageView = findViewById(R.id.bookImageView) as ImageView
        readTagImageView = findViewById(R.id.readTagImageView) as ImageView
    }

    fun bindData(catalogueItem: StudentPicbookV3CatalogueItem) {
        // When PatchProxy.isSupport is true, the call goes to accessDispatch and this body is
        // skipped. The same guard opens every other method and getter below except animatorModel.
        if (PatchProxy.isSupport(arrayOf<Any>(catalogueItem), this, changeQuickRedirect, false, 18788, arrayOf<Class<*>>(StudentPicbookV3CatalogueItem::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(catalogueItem), this, changeQuickRedirect, false, 18788, arrayOf<Class<*>>(StudentPicbookV3CatalogueItem::class.java), Void.TYPE)
            return
        }
        // Padding is applied after the centre crop: 20dp in the first and third positions, 36dp in
        // the second and fourth.
        val p = ImagePadding(AppContext.getDimensionPixelSize(R.dimen.size_20_dp), AppContext.getDimensionPixelSize(R.dimen.size_36_dp), AppContext.getDimensionPixelSize(R.dimen.size_20_dp), AppContext.getDimensionPixelSize(R.dimen.size_36_dp))
        // A null cover becomes an empty URL. The requested width is whatever the ImageView
        // measures at call time. The placeholder shows while loading, and the same drawable is
        // used on error.
        GlideHelper.forView(bookImageView).createRequest(catalogueItem.cover?.url ?: "").loadWidthDrawable(bookImageView.getWidth()).transform(CenterCrop(), p)
                .placeholder(R.drawable.book_place_holder)
                .error(R.drawable.book_place_holder).into(bookImageView)
        // Read state is set at once, whether or not the image load has finished.
        setReadState(catalogueItem)
    }

    private fun setReadState(item: StudentPicbookV3CatalogueItem) {
        if (PatchProxy.isSupport(arrayOf<Any>(item), this, changeQuickRedirect, false, 18789, arrayOf<Class<*>>(StudentPicbookV3CatalogueItem::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(item), this, changeQuickRedirect, false, 18789, arrayOf<Class<*>>(StudentPicbookV3CatalogueItem::class.java), Void.TYPE)
            return
        }
        // Only finished == 1 shows the tag. Any other value hides it with INVISIBLE, which keeps
        // its layout space.
        if (item.finished == 1) {
            readTagImageView.setVisibility(View.VISIBLE)
        } else {
            readTagImageView.setVisibility(View.INVISIBLE)
        }
    }

    fun bindData(drawable: Drawable, catalogueItem: StudentPicbookV3CatalogueItem) {
        if (PatchProxy.isSupport(arrayOf(drawable, catalogueItem), this, changeQuickRedirect, false, 18790, arrayOf(Drawable::class.java, StudentPicbookV3CatalogueItem::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(drawable, catalogueItem), this, changeQuickRedirect, false, 18790, arrayOf(Drawable::class.java, StudentPicbookV3CatalogueItem::class.java), Void.TYPE)
            return
        }
        // Glide is skipped here, so the drawable is shown as given, with no crop or padding.
        bookImageView.setImageDrawable(drawable)
        setReadState(catalogueItem)
    }

    fun prepareAnim(bookWidth: Int, bookHeight: Int, location: IntArray) {
        if (PatchProxy.isSupport(arrayOf(bookWidth, bookHeight, location), this, changeQuickRedirect, false, 18791, arrayOf(Integer.TYPE, Integer.TYPE, IntArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(bookWidth, bookHeight, location), this, changeQuickRedirect, false, 18791, arrayOf(Integer.TYPE, Integer.TYPE, IntArray::class.java), Void.TYPE)
            return
        }
        // Visibility and alpha are reset before positioning, so a view hidden or faded by an
        // earlier animation starts fully shown.
        visibility = View.VISIBLE
        alpha = 1f
        BookPageAnimator.layoutFrameAt(bookWidth, bookHeight, this, location)
    }

    fun getAnimator(bookListGlobalLayout: ViewGroup, bookView: View): AnimatorSet? {
        if (PatchProxy.isSupport(arrayOf(bookListGlobalLayout, bookView), this, changeQuickRedirect, false, 18792, arrayOf(ViewGroup::class.java, View::class.java), AnimatorSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(bookListGlobalLayout, bookView), this, changeQuickRedirect, false, 18792, arrayOf(ViewGroup::class.java, View::class.java), AnimatorSet::class.java) as AnimatorSet?
        }
        val bookViewLocation = intArrayOf(0, 0)
        val bookListLocation = intArrayOf(0, 0)
        // Both locations are screen coordinates, so the offsets below do not depend on which
        // parents the two views sit in.
        bookView.getLocationOnScreen(bookViewLocation)
        bookListGlobalLayout.getLocationOnScreen(bookListLocation)
        // vertical distance from the book's centre to the list's centre
        val stopDy = bookListLocation.get(1).toFloat() + bookListGlobalLayout.height.toFloat() / 2 - (bookViewLocation.get(1).toFloat() + bookView.height.toFloat() / 2)
        // For example, a list with top 100 and height 800 has its centre at 500. A book with top
        // 300 and height 200 has its centre at 400, so stopDy is 100. originDy keeps this
        // unadjusted value.
        originDy = stopDy
        // The 5w/2 and w/2 terms cancel, leaving listWidth/2 - bookX. For example, a list width of
        // 1000 and a book x of 200 give 300. Unlike stopDy, this uses the list's width but not its
        // screen x.
        val stopDx = (0 +
                (bookListGlobalLayout.width.toFloat() / 2 - bookView.width * 5.0f / 2 - (bookViewLocation.get(0).toFloat() + bookView.width.toFloat() / 2) + (bookView.width * 5.0f / 2 + bookView.width.toFloat() / 2)))
        var realStopDy = stopDy
        // While page turning, the target moves up by twice the book height. With stopDy 100 and
        // height 200, realStopDy = 100 - 400 = -300.
        if (BookPageAnimator.isPageTurning) {
            realStopDy = stopDy - (bookView.height * 4.0f / 2)
        }
        // Stored so getReverseAnimator can flip back along the same dx and dy.
        coverModel = AnimatorModel(stopDx, realStopDy, 5.0f)
        return BookPageAnimator.createRotateFlipIn(600L, this, stopDx, realStopDy, 5.0f)
    }

    val machineTestAnimator: AnimatorSet?
        get() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18793, arrayOf<Class<*>>(), AnimatorSet::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18793, arrayOf<Class<*>>(), AnimatorSet::class.java) as AnimatorSet?
            }
            // prepareAnim sets alpha to 1, so the alpha = 0 on the next line has to follow it.
            prepareAnim(BookPageAnimator.coverWidth, BookPageAnimator.coverHeight, intArrayOf(0, 0))
            alpha = 0f
            // Uses a 3 ms duration and BookPageAnimator's shared offset, range and scale instead
            // of measured positions.
            return BookPageAnimator.createRotateFlipIn(3, this, BookPageAnimator.flipOffset, BookPageAnimator.flipRange, BookPageAnimator.flipScale)
        }

    val animatorModel: AnimatorModel?
        get() = coverModel

    fun getReverseAnimator(): AnimatorSet? {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18794, arrayOf<Class<*>>(), AnimatorSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18794, arrayOf<Class<*>>(), AnimatorSet::class.java) as AnimatorSet?
        }
        // Visibility is set before the model check, so it stays VISIBLE even when no coverModel
        // exists and null is returned.
        visibility = View.VISIBLE
        val model = coverModel
        return if (model != null)
            BookPageAnimator.createRotateFlipOut(600L, this,
                    model.dx,
                    model.dy,
                    5.0f)
        else
            null
    }

    val drawable: Drawable
        get() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18795, arrayOf<Class<*>>(), Drawable::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18795, arrayOf<Class<*>>(), Drawable::class.java) as Drawable
            }
            // Returns whatever the ImageView currently holds: the Glide placeholder, the error
            // drawable, the loaded image, or a drawable passed to the second bindData.
            return bookImageView.drawable
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
