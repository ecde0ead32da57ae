/*
 * Abstract panel that shows a class's star score and its homework result. initView must run once
 * the layout is inflated, because it looks up the five child views. The hide methods skip any view
 * that is missing, but bindData needs scoreTv and scoreGridView to be present. bindData first
 * makes all five views visible again and then fills in or hides the answer counts, so a hide call
 * made before a bind does not carry over.
 */
package com.ss.android.ex.card.map.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import com.bytedance.ex.ClassDetail
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

abstract class AbstractHomeworkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    companion object {

        @JvmField var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect?=null

    }

    /**
     * These stay null until initView assigns them.
     */
    var scoreTv: TextView? = null
    var scoreGridView: GridView? = null
    var rightAnswerNumTv: TextView? = null
    var wrongAnswerNumTv: TextView? = null
    var homeworkTv: TextView? = null


    fun initView() {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 19012, emptyArray<Class<*>>(), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 19012, emptyArray<Class<*>>(), Void.TYPE);
            return
        }
        // If the inflated layout lacks an id, findViewById returns null and that field stays null.
        scoreTv = findViewById(R.id.scoreTv)
        scoreGridView = findViewById(R.id.scoreGridView)
        rightAnswerNumTv = findViewById(R.id.rightAnswerNumTv)
        wrongAnswerNumTv = findViewById(R.id.wrongAnswerNumTv)
        homeworkTv = findViewById(R.id.homeworkTv)
    }

    fun hideAfterHomeWork() {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 19013, emptyArray<Class<*>>(), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 19013, emptyArray<Class<*>>(), Void.TYPE);
            return
        }
        homeworkTv?.invisible()
        rightAnswerNumTv?.invisible()
        wrongAnswerNumTv?.invisible()
    }

    fun hideClassScore() {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 19014, emptyArray<Class<*>>(), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 19014, emptyArray<Class<*>>(), Void.TYPE);
            return
        }
        scoreTv?.invisible()
        scoreGridView?.invisible()
    }

    fun initScoreViewAndHomeView() {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 19015, emptyArray<Class<*>>(), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 19015, emptyArray<Class<*>>(), Void.TYPE);
            return
        }
        homeworkTv?.visible()
        rightAnswerNumTv?.visible()
        wrongAnswerNumTv?.visible()
        scoreTv?.visible()
        scoreGridView?.visible()
    }

    fun bindData(classInfo: ClassDetail) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(classInfo), this, changeQuickRedirect, false, 19016, arrayOf(ClassDetail::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(classInfo), this, changeQuickRedirect, false, 19016, arrayOf(ClassDetail::class.java), Void.TYPE);
            return
        }
        // Resets any earlier hideAfterHomeWork or hideClassScore before new data is shown.
        initScoreViewAndHomeView()
        // A missing history counts as 0 stars.
        val studentStars = classInfo.history?.studentStars ?: 0
        // The !! throws NullPointerException if initView has not run or either view is absent from
        // the layout.
        ClassCardHelper.showScoreStarsOrNone(studentStars, scoreTv!!, scoreGridView!!)
        if (ClassStatusHelper.isHomeworkCompleted(classInfo)) {
            homeworkTv?.text = AppContext.getString(R.string.short_homework_hint)
            rightAnswerNumTv?.visibility = View.VISIBLE
            wrongAnswerNumTv?.visibility = View.VISIBLE
            // A missing homeworkV2 shows "0" for both counts, e.g. rightNo 7 with errorNo 2 shows
            // "7" and "2".
            rightAnswerNumTv?.text = (classInfo.homeworkV2?.rightNo ?: 0).toString()
            wrongAnswerNumTv?.text = (classInfo.homeworkV2?.errorNo ?: 0).toString()
        } else {
            homeworkTv?.text = AppContext.getString(R.string.long_homework_hint)
            // The counts are hidden, but homeworkTv stays visible with the long hint.
            rightAnswerNumTv?.visibility = View.INVISIBLE
            wrongAnswerNumTv?.visibility = View.INVISIBLE
        }
    }
}
