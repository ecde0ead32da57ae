/*
 * Builds the detail card for one public course: the constructor inflates the card layout, looks up
 * its views and adds a teacher/time header under the lesson tag. bindData fills that header, the
 * tag, level, description and title from a ClassDetail, then replaces the bottom button group and
 * sets it to reserve or replay mode. consLayout, lessonTagTv, btnGroup and the two button-state
 * setters come from AbstractPublicCourseView and are shared with it. Every method first offers its
 * call to PatchProxy and returns early when the call is taken over there.
 */
package com.ss.android.ex.publiccourse.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.bytedance.ex.ClassDetail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.publiccourse.PublicCourseAdapter
import com.ss.android.ex.publiccourse.group.ReserveCourseBtnGroup
import com.ss.android.ex.ui.card.text.TitleContentTv
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

class PublicCourseDetailView : AbstractPublicCourseView {
  companion object {
    /**
     * Passed to PatchProxy.isSupport at the top of every method here; when that check returns
     * true, PatchProxy.accessDispatch runs instead of the body and the method returns right after
     * it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  private lateinit var titleTv: TextView
  private lateinit var levelInfoView: TitleContentTv
  private lateinit var courseDescView: TitleContentTv
  private lateinit var topClassView: PublicTopClassView

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * The lookups must come before addTopView, because that method adds into consLayout and anchors
   * the header to lessonTagTv.id.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
      defStyle) {
    LayoutInflater.from(context).inflate(R.layout.public_card_detail_layout, this, true)
    consLayout = findViewById(R.id.consLayout)
    lessonTagTv = findViewById(R.id.lessonTagTv)
    titleTv = findViewById(R.id.titleTv)
    levelInfoView = findViewById(R.id.levelInfoView)
    courseDescView = findViewById(R.id.courseDescView)
    // The level row is held to one line so long level lists do not push the rest of the card down.
    levelInfoView.setMaxLines(1)

    topClassView = PublicTopClassView(context)
    // ConstraintSet addresses views only by id, so the header built in code needs a generated id
    // before its constraints are set.
    topClassView.id = View.generateViewId()
    addTopView(topClassView)
  }

  /**
   * Adds the header to consLayout and lays it out below the lesson tag with a ConstraintSet built
   * only for this view.
   */
  private fun addTopView(topClassView: ViewGroup) {
    if (PatchProxy.isSupport(arrayOf(topClassView),this,
            changeQuickRedirect, false, 32570, arrayOf(ViewGroup::class.java),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(topClassView),this,
              changeQuickRedirect, false, 32570, arrayOf(ViewGroup::class.java),
              Void.TYPE)
      return
    }

    Log.d("exkid", "addTopView(),topClassView:" + topClassView.javaClass.toString())
    consLayout.addView(topClassView)

    val constraintSet = ConstraintSet()
    constraintSet.connect(topClassView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT, 0)
    constraintSet.connect(topClassView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT, 0)
    // The header's top is tied to the bottom of the lesson tag, with a gap from
    // R.dimen.size_20_dp.
    constraintSet.connect(topClassView.id, ConstraintSet.TOP, lessonTagTv.id,
            ConstraintSet.BOTTOM, AppContext.getDimensionPixelSize(R.dimen.size_20_dp))
    constraintSet.connect(topClassView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT, AppContext.getDimensionPixelSize(R.dimen.size_63_dp))
    constraintSet.connect(topClassView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,
    ConstraintSet.RIGHT, AppContext.getDimensionPixelSize(R.dimen.size_63_dp))
    // A width of 0 means match-constraint, so the header spans the space between its left and
    // right anchors less their margins.
    constraintSet.constrainWidth(topClassView.id, 0)
    constraintSet.constrainHeight(topClassView.id, ConstraintSet.WRAP_CONTENT)

    constraintSet.applyTo(consLayout)
  }

  /**
   * Fills the card for one course. The button group is rebuilt on each call, and the latest course
   * gets the reserve state while any other gets the replay state.
   */
  fun bindData(classInfo: ClassDetail, isLatestPublicCourse: Boolean, delegate: PublicCourseAdapter.ClassCommitRequester) {
    // Boolean arguments go into the dispatch array as bytes, 1 for true and 0 for false.
    if (PatchProxy.isSupport(arrayOf(classInfo,(if (isLatestPublicCourse) 1 else 0).toByte(),delegate),this,
            changeQuickRedirect, false, 32571, arrayOf(ClassDetail::class.java, java.lang.Boolean::class.javaPrimitiveType, PublicCourseAdapter.ClassCommitRequester::class.java),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(classInfo,(if (isLatestPublicCourse) 1 else 0).toByte(),delegate),this,
              changeQuickRedirect, false, 32571, arrayOf(ClassDetail::class.java, java.lang.Boolean::class.javaPrimitiveType, PublicCourseAdapter.ClassCommitRequester::class.java),
              Void.TYPE)
      return
    }

    //上课信息
    topClassView.bindData(classInfo)

    //课程标签
    lessonTagTv.text = getLessonTag(classInfo)

    //水平
    levelInfoView.setData("适合等级: ", ClassStatusHelper.getLevelListText(classInfo))

    //课程描述
    courseDescView.setData("课程介绍: ", classInfo.lesson.description)

    //最新一节的公开课展示预约，其他的只展示回放
    addSuitableBtnGroup(isLatestPublicCourse)
    if (isLatestPublicCourse) {
      // The reserve state is given a click listener that does nothing.
      setReserveBtnGroupState(classInfo, delegate, View.OnClickListener { })
    } else {
      setReplayBtnGroupState(classInfo, delegate)
    }

    //其他信息
    bindOthers(classInfo)
  }

  /**
   * Sets the card title from ClassCardHelper's display title for the course.
   */
  private fun bindOthers(classInfo: ClassDetail) {
    if (PatchProxy.isSupport(arrayOf(classInfo),this,
            changeQuickRedirect, false, 32572, arrayOf(ClassDetail::class.java),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(classInfo),this,
              changeQuickRedirect, false, 32572, arrayOf(ClassDetail::class.java),
              Void.TYPE)
      return
    }

    titleTv.text = ClassCardHelper.getLessonDisplayTitle(classInfo)
  }

  /**
   * 根据当前状态添加合适的按钮组
   */
  private fun addSuitableBtnGroup(isLatestPublicCourse: Boolean) {
    if (PatchProxy.isSupport(arrayOf((if (isLatestPublicCourse) 1 else 0).toByte()),this,
            changeQuickRedirect, false, 32573, arrayOf(java.lang.Boolean::class.javaPrimitiveType),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf((if (isLatestPublicCourse) 1 else 0).toByte()),this,
              changeQuickRedirect, false, 32573, arrayOf(java.lang.Boolean::class.javaPrimitiveType),
              Void.TYPE)
      return
    }

    // A fresh id is generated on each call so addBtnGroup can constrain the new group.
    val reserveCourseBtnGroup = ReserveCourseBtnGroup(context)
    reserveCourseBtnGroup.id = View.generateViewId()
    val btnGroup: ReserveCourseBtnGroup = reserveCourseBtnGroup
    addBtnGroup(btnGroup)
  }

  /**
   * 添加按钮组
   */
  fun addBtnGroup(btnGroup: ReserveCourseBtnGroup) {
    if (PatchProxy.isSupport(arrayOf(btnGroup),this,
            changeQuickRedirect, false, 32574, arrayOf(ReserveCourseBtnGroup::class.java),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(btnGroup),this,
              changeQuickRedirect, false, 32574, arrayOf(ReserveCourseBtnGroup::class.java),
              Void.TYPE)
      return
    }

    //移除旧的
    this.btnGroup?.run { consLayout.removeView(this) }

    // The previous group is removed first, so repeated binds leave only one group in the layout.
    this.btnGroup = btnGroup
    //添加到最底部
    consLayout.addView(btnGroup)

    val constraintSet = ConstraintSet()
    constraintSet.connect(btnGroup.id, ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
    constraintSet.connect(btnGroup.id, ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
    // With left and right both tied to the parent and a wrap-content width, the group sits
    // centred, with a bottom gap from R.dimen.size_75_dp.
    constraintSet.connect(btnGroup.id, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, AppContext.getDimensionPixelSize(R.dimen.size_75_dp))
    constraintSet.constrainWidth(btnGroup.id, ConstraintSet.WRAP_CONTENT)
    constraintSet.constrainHeight(btnGroup.id, ConstraintSet.WRAP_CONTENT)

    constraintSet.applyTo(consLayout)
  }

  private fun getLessonTag(classInfo: ClassDetail): String {
    if (PatchProxy.isSupport(arrayOf(classInfo),this,
            changeQuickRedirect, false, 32575, arrayOf(ClassDetail::class.java),
            String::class.java)) {
      // The dispatched result comes back untyped, so it is cast to String.
      return PatchProxy.accessDispatch(arrayOf(classInfo),this,
              changeQuickRedirect, false, 32575, arrayOf(ClassDetail::class.java),
              String::class.java) as String
    }

    // Special courses get the super public course string; all others get the free public course
    // string.
    return if (ClassStatusHelper.isSpecialCourse(classInfo)) {
      AppContext.getString(R.string.super_public_course)
    } else {
      AppContext.getString(R.string.free_public_course)
    }
  }
}
