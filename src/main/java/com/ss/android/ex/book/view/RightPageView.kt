/*
 * Shows a picture book's details on the right page of an opened book and drives that page's
 * flip-out and flip-in animations. The view inflates its layout once and starts with its content
 * hidden behind a loading image. bindData fills the fields from a StudentPicbookV3Info and reveals
 * them. For animation, prepareAnim sizes and places the frame, getAnimator measures screen
 * positions to build the flip-out and stores the offsets in rightPageModel, and getReverseAnimator
 * reuses those offsets, so it must run after getAnimator. Each declared fun, though not the two
 * property getters, first offers its call to PatchProxy and returns the dispatched result when
 * isSupport is true.
 */
package com.ss.android.ex.book.view

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.book.model.AnimatorModel
import com.ss.android.ex.book.utils.BookPageAnimator
import com.ss.android.ex.ui.widget.DrawableTextView
import com.ss.android.exo.kid.R

/**
 * Page view whose fields are bound in init and stay valid for its lifetime; only bookCoverData and
 * rightPageModel change after construction.
 */
class RightPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private lateinit var mBookName: TextView
    private lateinit var mBookSubject: TextView
    private lateinit var mBookSubjectName: TextView
    private lateinit var mBookBand: TextView
    private lateinit var mBookBandName: TextView
    private lateinit var mBookVocabularyCount: TextView
    private lateinit var mBookPageLabel: TextView
    private lateinit var mBookPageCount: TextView
    private lateinit var mBookReadCount: TextView
    private lateinit var mBookBrief: TextView
    /**
     * Reward badges for reading and dubbing; bindData drives them through render(show, count).
     */
    private lateinit var mReadNow: MiniStoneRewardView
    private lateinit var mBubblingNow: MiniStoneRewardView
    private lateinit var mReadRewardHint: TextView
    private lateinit var mBubblingRewardHint: TextView
    /**
     * Offsets and scale of the last flip-out, set by getAnimator and read by getReverseAnimator
     * and animatorModel; null until getAnimator has run.
     */
    private var rightPageModel: AnimatorModel? = null

    /**
     * Last record passed to bindData, or null if bindData has not run yet.
     */
    val data: Pb_StudentPicbookV3Info.StudentPicbookV3Info?
        get() = bookCoverData

    private var bookCoverData: Pb_StudentPicbookV3Info.StudentPicbookV3Info? = null

    /**
     * Inflating with attachToRoot true adds the layout as a child of this frame, so the later
     * findViewById calls in the hide and show helpers resolve against it.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.right_page_layout, this, true)
        mBookName = view.findViewById(R.id.bookName)
        mBookSubject = view.findViewById(R.id.bookSubject)
        mBookSubjectName = view.findViewById(R.id.bookSubjectName)
        mBookBand = view.findViewById(R.id.bookBand)
        mBookBandName = view.findViewById(R.id.bookBandName)
        mBookVocabularyCount = view.findViewById(R.id.bookVocabularyCount)
        mBookPageLabel = view.findViewById(R.id.bookPageLabel)
        mBookPageCount = view.findViewById(R.id.bookPageCount)
        mBookReadCount = view.findViewById(R.id.bookReadCount)
        mBookBrief = view.findViewById(R.id.bookBrief)
        mReadNow = view.findViewById(R.id.readNow)
        mBubblingNow = view.findViewById(R.id.bubblingNow)
        mReadRewardHint = view.findViewById(R.id.readRewardHint)
        mBubblingRewardHint = view.findViewById(R.id.bubblingRewardHint)

        // New pages show only the loading image until bindData supplies content.
        hideContentViews()
        // An empty click listener makes the page consume taps, so they don't reach views behind
        // it.
        setOnClickListener(NO_OP_CLICK_LISTENER)
    }

    /**
     * Hides every content view and shows loadingStubView; it also hides bookBriefCl, the container
     * the brief sits in, which has no field.
     */
    private fun hideContentViews() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 18856, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 18856, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.bookName).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.bookSubject).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.bookSubjectName).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.bookBand).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.bookBandName).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.bookBriefCl).visibility = View.INVISIBLE
        findViewById<MiniStoneRewardView>(R.id.readNow).visibility = View.INVISIBLE
        findViewById<MiniStoneRewardView>(R.id.bubblingNow).visibility = View.INVISIBLE
        findViewById<DrawableTextView>(R.id.readRewardHint).visibility = View.INVISIBLE
        findViewById<DrawableTextView>(R.id.bubblingRewardHint).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.loadingStubView).visibility = View.VISIBLE
    }

    /**
     * Exact inverse of hideContentViews: every view hidden there is shown here, and the loading
     * image is hidden.
     */
    private fun showContentViews() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 18857, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 18857, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.bookName).visibility = View.VISIBLE
        findViewById<TextView>(R.id.bookSubject).visibility = View.VISIBLE
        findViewById<TextView>(R.id.bookSubjectName).visibility = View.VISIBLE
        findViewById<TextView>(R.id.bookBand).visibility = View.VISIBLE
        findViewById<TextView>(R.id.bookBandName).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.bookBriefCl).visibility = View.VISIBLE
        findViewById<MiniStoneRewardView>(R.id.readNow).visibility = View.VISIBLE
        findViewById<MiniStoneRewardView>(R.id.bubblingNow).visibility = View.VISIBLE
        findViewById<DrawableTextView>(R.id.readRewardHint).visibility = View.VISIBLE
        findViewById<DrawableTextView>(R.id.bubblingRewardHint).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.loadingStubView).visibility = View.INVISIBLE
    }

    /**
     * 填充数据
     */
    fun bindData(data: Any) {
        // When PatchProxy handles the call, none of the binding below runs.
        if (PatchProxy.isSupport(arrayOf(data), this, changeQuickRedirect, false, 18858, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(data), this, changeQuickRedirect, false, 18858, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
            return
        }
        // Content is revealed before the cast, so a non-StudentPicbookV3Info argument throws
        // ClassCastException after the views are already visible.
        showContentViews()
        bookCoverData = data as Pb_StudentPicbookV3Info.StudentPicbookV3Info
        bookCoverData?.run {
            mBookName.text = title

            // Subject and category come as one string each and are split into a label view and a
            // value view at the first colon.
            handleNonFormatData(mBookSubject, mBookSubjectName, subject)

            handleNonFormatData(mBookBand, mBookBandName, category)

            mBookVocabularyCount.text = vocabularyCount.toString()

            // A page count of zero or less removes both the label and the number from layout with
            // GONE rather than showing 0.
            if (pageCount > 0) {
                mBookPageLabel.visibility = View.VISIBLE
                mBookPageCount.visibility = View.VISIBLE
                mBookPageCount.text = pageCount.toString()
            } else {
                mBookPageLabel.visibility = View.GONE
                mBookPageCount.visibility = View.GONE
            }

            mBookReadCount.text = viewCount.toString()

            //是否显示阅读和配音获得的奖励
            mReadNow.render(showReadMotivationLabel == 1, readMotivationPointCount)
            // A flag value of exactly 1 means show; any other value hides the badge and, below,
            // the matching hint.
            mBubblingNow.render(showDubMotivationLabel == 1, dubMotivationPointCount)

            // GONE, not INVISIBLE, so a hidden hint takes no space in the layout.
            if (showReadMotivationLabel == 1) {
                mReadRewardHint.visibility = View.VISIBLE
                mReadRewardHint.text = readMotivationLabel
            } else {
                mReadRewardHint.visibility = View.GONE
            }
            if (showDubMotivationLabel == 1) {
                mBubblingRewardHint.visibility = View.VISIBLE
                mBubblingRewardHint.text = dubMotivationLabel
            } else {
                mBubblingRewardHint.visibility = View.GONE
            }

            mBookBrief.text = intro
        }
    }

    /**
     * Splits content at the first ASCII colon, or at the first full-width colon only if there is
     * no ASCII one. The label keeps the colon and the value gets the rest. For example, "Band:A"
     * has index 4, giving label "Band:" and value "A". Text with no colon goes whole into the
     * label, and the value view is set to GONE.
     */
    private fun handleNonFormatData(labelTv: TextView, valueTv: TextView, content: String) {
        if (PatchProxy.isSupport(arrayOf(labelTv, valueTv, content), this, changeQuickRedirect, false, 18859, arrayOf<Class<*>>(TextView::class.java, TextView::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(labelTv, valueTv, content), this, changeQuickRedirect, false, 18859, arrayOf<Class<*>>(TextView::class.java, TextView::class.java, String::class.java), Void.TYPE)
            return
        }
        var splitIndex = content.indexOf(":") // 英文冒号 : (U+003A)
        if (splitIndex < 0) {
            splitIndex = content.indexOf("：") // 中文冒号 ： (U+FF1A)
        }
        // A colon at the end, as in "Band:", gives an empty value string, not a hidden value view.
        if (splitIndex >= 0) {
            labelTv.text = content.substring(0, splitIndex + 1)
            valueTv.text = content.substring(splitIndex + 1, content.length)
        } else {
            labelTv.text = content
            // 如果没有冒号分隔的格式 内容放在一项 不显示值
            valueTv.visibility = View.GONE
        }
    }

    /**
     * 设置页面的尺寸位置并隐藏内容，需在获取动画前调用
     */
    fun prepareAnim(bookWidth: Int, bookHeight: Int, location: IntArray) {
        if (PatchProxy.isSupport(arrayOf(bookWidth, bookHeight, location), this, changeQuickRedirect, false, 18860, arrayOf<Class<*>>(Int::class.java, Int::class.java, IntArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(bookWidth, bookHeight, location), this, changeQuickRedirect, false, 18860, arrayOf<Class<*>>(Int::class.java, Int::class.java, IntArray::class.java), Void.TYPE)
            return
        }
        // Resets visibility and alpha, which getMachineTestAnimator sets to 0, so the page starts
        // each animation fully opaque.
        visibility = View.VISIBLE
        alpha = 1f
        hideContentViews()
        // Sizes and positions this frame to bookWidth by bookHeight at location before any
        // animator is built from its geometry.
        BookPageAnimator.layoutFrameAt(bookWidth, bookHeight, this, location)
    }

    /**
     * Builds a 600 ms flip-out with scale 5 from the on-screen positions of the tapped book view
     * and the list container; prepareAnim is meant to run first.
     */
    fun getAnimator(bookListGlobalLayout: ViewGroup, bookView: View): AnimatorSet? {
        if (PatchProxy.isSupport(arrayOf(bookListGlobalLayout, bookView), this, changeQuickRedirect, false, 18861, arrayOf<Class<*>>(ViewGroup::class.java, View::class.java), AnimatorSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(bookListGlobalLayout, bookView), this, changeQuickRedirect, false, 18861, arrayOf<Class<*>>(ViewGroup::class.java, View::class.java), AnimatorSet::class.java) as AnimatorSet
        }
        // 预用坐标数组
        val leftPageLocOnScreen = IntArray(2)
        // Both views are measured in screen coordinates, so the differences below don't depend on
        // their parents.
        val globalViewLocOnScreen = IntArray(2)
        bookView.getLocationOnScreen(leftPageLocOnScreen)
        bookListGlobalLayout.getLocationOnScreen(globalViewLocOnScreen)
        // Horizontal target: half the container width plus two and a half book widths, minus the
        // book's centre x. Example: container 1000 wide, book 100 wide at x 200 gives 500 + 250 -
        // 250 = 500.
        val overFlippedOffset = (bookListGlobalLayout.width / 2f + bookView.width * 5f / 2 - (leftPageLocOnScreen[0] + bookView.width / 2f))
        // Vertical distance from the book's centre to the container's centre. Example: container
        // at y 0, 800 high, book at y 300, 200 high gives 400 - 400 = 0.
        val overFlippedY = (globalViewLocOnScreen[1] + bookListGlobalLayout.height / 2f - (leftPageLocOnScreen[1] + bookView.height / 2f))
        val set = BookPageAnimator.createRightPageFlipOut(600L, this, overFlippedOffset, overFlippedY, 5f)
        // Saved so the flip-in can replay the same offsets and scale in reverse.
        rightPageModel = AnimatorModel(overFlippedOffset, overFlippedY, 5f)
        return set
    }

    /**
     * 立即获得一个首次展开的动画。仅供测试使用
     */
    fun getMachineTestAnimator(): AnimatorSet? {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 18862, arrayOf<Class<*>>(), AnimatorSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 18862, arrayOf<Class<*>>(), AnimatorSet::class.java) as AnimatorSet
        }
        // Uses the animator's preset cover size at origin (0, 0) instead of measuring real views.
        prepareAnim(BookPageAnimator.coverWidth, BookPageAnimator.coverHeight, intArrayOf(0, 0))
        // The page is transparent, and with a 3 ms duration the flip finishes almost at once.
        alpha = 0f
        return BookPageAnimator.createRightPageFlipOut(3L, this,
                BookPageAnimator.flipOffset, BookPageAnimator.flipRange, BookPageAnimator.flipScale)
    }

    /**
     * Exposes the offsets from the last getAnimator call, or null before it.
     */
    val animatorModel: AnimatorModel?
        get() = rightPageModel

    /**
     * Flips the page back in over 600 ms with scale 5, matching getAnimator. rightPageModel!!
     * throws NullPointerException if getAnimator has not been called first.
     */
    fun getReverseAnimator(): AnimatorSet? {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 18863, arrayOf<Class<*>>(), AnimatorSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 18863, arrayOf<Class<*>>(), AnimatorSet::class.java) as AnimatorSet
        }
        return BookPageAnimator.createRightPageFlipIn(600L, this, rightPageModel!!.dx, rightPageModel!!.dy, 5f)
    }

    companion object {
        /**
         * JvmField makes this a plain static field, the form in which PatchProxy calls in this
         * class receive it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * One shared no-op listener for every instance; its only effect is to make the page
         * clickable.
         */
        private val NO_OP_CLICK_LISTENER = View.OnClickListener { }
    }
}
