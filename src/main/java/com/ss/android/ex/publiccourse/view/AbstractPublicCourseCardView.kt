/*
 * Base card for one public class. Subclasses inflate their own layout and then call initViews,
 * which looks up the text views and the constraint layout. After that, bindData fills the card
 * from a ClassDetail in three steps. First it swaps in a new ReserveCourseBtnGroup pinned near the
 * card's bottom. Next it sets that group up for reserving when the class is the latest one, or for
 * replay otherwise. Last it fills the tag, title, begin time and level text and wires the
 * map-detail click.
 */
package com.ss.android.ex.publiccourse.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bytedance.ex.ClassDetail
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.classcard.DateFormatHelper
import com.ss.android.ex.publiccourse.PublicCourseAdapter
import com.ss.android.ex.publiccourse.group.ReserveCourseBtnGroup
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

abstract class AbstractPublicCourseCardView : AbstractPublicCourseView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * These are set in initViews, so reading them before that call throws because they are
     * lateinit.
     */
    lateinit var mapDetailTv: TextView
    lateinit var beginTimeTv: TextView
    lateinit var levelDescTv: TextView

    /**
     * If an id is missing from the inflated layout, the lookup returns null and the cast or
     * non-null assignment throws.
     */
    fun initViews() {
        consLayout = findViewById<View>(R.id.consLayout) as ConstraintLayout
        lessonTagTv = findViewById<View>(R.id.lessonTagTv) as TextView
        mapDetailTv = findViewById<TextView>(R.id.mapDetailTv)
        beginTimeTv = findViewById<TextView>(R.id.beginTimeTv)
        titleTv = findViewById<TextView>(R.id.titleTv)
        levelDescTv = findViewById<TextView>(R.id.levelDesctTv)
    }

    fun bindData(classInfo: ClassDetail, isLatestPublicClass: Boolean,
                 delegate: PublicCourseAdapter.ClassCommitRequester, showDetailListener: View.OnClickListener) {
        // A new button group replaces the old one on every bind, so a reused card never stacks two
        // groups.
        addSuitableBtnGroup(isLatestPublicClass)
        if (isLatestPublicClass) {
            // The extra listener only shows the has_notifyed_reserve string as a toast.
            setReserveBtnGroupState(classInfo, delegate, View.OnClickListener {
                ToastUtils.showToastRes(R.string.has_notifyed_reserve)
            })
        } else {
            setReplayBtnGroupState(classInfo, delegate)
        }
        bindOthers(classInfo, showDetailListener)
    }

    lateinit var titleTv: TextView

    private fun bindOthers(classInfo: ClassDetail, gotoClassMapListener: View.OnClickListener) {
        lessonTagTv.text = getLessonTag(classInfo)
        titleTv.text = ClassCardHelper.getLessonDisplayTitle(classInfo)
        mapDetailTv.setOnClickListener(gotoClassMapListener)
        beginTimeTv.text = DateFormatHelper.formatBeginTime(context, classInfo.beginTime)
        levelDescTv.text = ClassStatusHelper.getSuitableLevelText(classInfo)
    }

    private fun getLessonTag(classInfo: ClassDetail): String {
        // Special courses get the openclass_super label, and every other course gets
        // openclass_topquality.
        return if (ClassStatusHelper.isSpecialCourse(classInfo)) {
            AppContext.getString(R.string.openclass_super)
        } else {
            AppContext.getString(R.string.openclass_topquality)
        }
    }

    private fun addSuitableBtnGroup(isLatestPublicCourse: Boolean) {
        val btnGroup = ReserveCourseBtnGroup(context)
        // ConstraintSet addresses views by id, so the group needs a unique id before addBtnGroup
        // constrains it.
        btnGroup.id = View.generateViewId()
        addBtnGroup(btnGroup)
    }

    // Replaces the current button group and pins the new one horizontally centered near the bottom of the card.
    fun addBtnGroup(btnGroup: ReserveCourseBtnGroup) {
        // The previous group is detached first, so rebinding leaves only one group in the layout.
        if (this.btnGroup != null) {
            consLayout.removeView(this.btnGroup)
        }
        this.btnGroup = btnGroup
        consLayout.addView(btnGroup)
        val bottomMargin = AppContext.getDimensionPixelSize(R.dimen.size_59_dp)
        // This fresh set holds only the new group's constraints: linking left and right to the
        // parent centres it, and the bottom sits bottomMargin pixels above the parent's bottom.
        val constraintSet = ConstraintSet()
        constraintSet.connect(btnGroup.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
        constraintSet.connect(btnGroup.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
        constraintSet.connect(btnGroup.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, bottomMargin)
        constraintSet.constrainWidth(btnGroup.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        constraintSet.constrainHeight(btnGroup.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        constraintSet.applyTo(consLayout)
    }

}
