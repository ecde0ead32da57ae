/*
 * Shows a major-course card with a grid of star ratings and a pair of buttons that only change
 * once the class has ended. initExtraView binds the views and draws an all-empty star grid.
 * setData then reads the student's star count from the class history and rebuilds the grid.
 * setEndState labels the first button by replayability and the second by homework status. Each
 * non-trivial override first offers the call to the redirect held in changeQuickRedirect and runs
 * its own body only when none takes it.
 */
package com.ss.android.ex.ui.course.major

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import com.bytedance.ex.ClassDetail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.course.ButtonStyler
import com.ss.android.ex.ui.course.NonScrollGridView
import com.ss.android.ex.ui.course.major.score.StarAdapter
import com.ss.android.ex.ui.course.major.score.StarItem
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

class MajorCourseCardDupBtnView : BaseMajorCourseCardView {
    /**
     * Count of filled stars. It stays 0 until setData copies classInfo.history?.studentStars, so
     * the first grid shows only empty stars.
     */
    private var validStarNum: Int = 0
    private lateinit var teacherStarGridView: NonScrollGridView

    companion object {
        /**
         * PatchProxy consults this redirect at the top of each guarded override; while it is null,
         * every method runs its own body.
         */
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Total number of star cells; initAdapter adds empty stars after the filled ones up to
         * this count.
         */
        private var STAR_NUM = 5

        public var REPLAYABLE = 1
        /**
         * Equal to the literal homework status that setEndState compares against to choose the
         * redo label.
         */
        @JvmField
        public var HOME_WORK_DONE = 2

    }

    /**
     * Both buttons are bound in initExtraView, and applyExtraTheme and setEndState use them, so
     * those calls must come after it or lateinit access throws.
     */
    lateinit var firstBtn: Button
    lateinit var secondBtn: Button

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    public override fun initAttrs(attrs: AttributeSet?) {
        // If the redirect accepts this call, dispatch to it and skip the body; the same guard,
        // each with its own fixed id, opens every guarded override below.
        if (PatchProxy.isSupport(arrayOf(attrs), this, changeQuickRedirect, false, 34771, arrayOf(AttributeSet::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(attrs), this, changeQuickRedirect, false, 34771, arrayOf(AttributeSet::class.java), Void.TYPE)
            return
        }

        // Stores course_theme from the XML attributes in the inherited theme field, which
        // applyExtraTheme later passes to ButtonStyler.
        theme = ButtonStyler.readIntAttribute(attrs, getContext(), intArrayOf(R.attr.course_theme), 0, 0)
    }

    public override fun initExtraView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 34772, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34772, emptyArray<Class<*>>(), Void.TYPE)
            return
        }

        teacherStarGridView = findViewById(R.id.teacherStarGridView)
        firstBtn = findViewById(R.id.firstBtn)
        secondBtn = findViewById(R.id.secondBtn)

        // The grid is built right after binding, so it shows STAR_NUM empty stars before any data
        // arrives.
        initAdapter()

        // Turning off click, enabled and pressed keeps the star grid display-only.
        teacherStarGridView.isClickable = false
        teacherStarGridView.isEnabled = false
        teacherStarGridView.isPressed = false
    }

    private fun initAdapter() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 34773, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34773, emptyArray<Class<*>>(), Void.TYPE)
            return
        }

        // filled stars first, then empty ones up to STAR_NUM
        val items: ArrayList<StarItem> = ArrayList<StarItem>()
        // With validStarNum 3, this loop adds three filled items and the next adds two empty ones;
        // with 0, the range 1..0 is empty and all five items are empty stars.
        for (i in 1..validStarNum) {
            items.add(StarItem(true))
        }

        for (i in 1..STAR_NUM - validStarNum) {
            items.add(StarItem(false))
        }
        // A new adapter replaces the previous one each time, so repeated setData calls don't pile
        // up items.
        teacherStarGridView.adapter = StarAdapter(items)
    }

    override fun applyExtraTheme() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 34774, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34774, emptyArray<Class<*>>(), Void.TYPE)
            return
        }


        // Styles both buttons together from the theme read in initAttrs.
        ButtonStyler.setButtonPairStyle(theme, firstBtn, secondBtn)
    }

    public override fun setData(classInfo: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf(classInfo), this, changeQuickRedirect, false, 34775, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfo), this, changeQuickRedirect, false, 34775, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)
            return
        }

        // Shared card data is applied first. The star count then falls back to 0 when history or
        // its studentStars is null.
        super.setData(classInfo)
        validStarNum = classInfo.history?.studentStars ?: 0
        // The grid is rebuilt because the current adapter still holds the items from the old
        // count.
        initAdapter()
    }

    /**
     * Neither the running state nor either pre-class state changes the stars or buttons on this
     * card.
     */
    override fun setRunningState() {
        // nop
    }

    override fun setBeforeMoreThan30MinState() {
        // nop
    }

    override fun setBeforeLess30MinState() {
        // nop
    }

    override fun setEndState(classInfo: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf(classInfo), this, changeQuickRedirect, false, 34776, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfo), this, changeQuickRedirect, false, 34776, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)
            return
        }

        // Replayability sets two things: the first flag passed to ButtonStyler, and the label,
        // which is review_class when the class is replayable and replay_generating otherwise.
        var isReview = ClassStatusHelper.isReplayable(classInfo)
        ButtonStyler.setButtonPairEnabled(theme, firstBtn, secondBtn, isReview, true)

        if (ClassStatusHelper.isReplayable(classInfo)) {
            firstBtn.text = AppContext.getString(R.string.review_class)
        } else {
            firstBtn.text = AppContext.getString(R.string.replay_generating)
        }

        // Status 2, the value of HOME_WORK_DONE, shows the redo label; any other status, or a null
        // homeworkV2, shows the do-homework label.
        val homeWorkStatus = classInfo.homeworkV2?.status
        if (homeWorkStatus == 2) {
            secondBtn.text = AppContext.getString(R.string.homepage_class_redohomework)
        } else {
            secondBtn.text = AppContext.getString(R.string.homepage_class_dohomework)
        }
    }

    /**
     * The returned layout must contain the three ids that initExtraView looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.map_major_class_card_item_dupbtns
    }
}
