/*
 * Serves as the base card view for a minor course, drawing a themed background, a round teacher
 * avatar, a title and a start time. Construction reads subclass attributes, inflates the subclass
 * layout into this FrameLayout, binds the four shared views and applies the current theme. setData
 * then fills those views from a ClassDetail and gets a lesson status from LessonStatusUtils. From
 * that status it picks pink or orange, reapplies the theme, and hands off to one of four abstract
 * state hooks. Subclasses supply attributes, layout, extra views, extra theming and the per-status
 * rendering.
 */
package com.ss.android.ex.ui.course.minor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.ex.ClassDetail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.format.FormatUtils
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.course.lesson.LessonStatusUtils
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.exo.kid.R

import de.hdodenhof.circleimageview.CircleImageView

abstract class BaseMinorCourseCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Assigned in initBaseView, so the layout from getLayoutId must contain bgImageView,
     * teacherImageView, titleTv and timeTv.
     */
    lateinit var bgImageView: ImageView
    lateinit var teacherImageView: CircleImageView
    lateinit var titleTv: TextView
    lateinit var timeTv: TextView

    /**
     * 0 gives orange with a yellow border, 1 blue, 2 pink with a purple border; any other value
     * matches no branch in applyBaseTheme, which then leaves the views as they are. Its
     * initialiser runs before init, so a value set in initAttrs is the one the first applyTheme
     * uses.
     */
    var theme = 0

    /**
     * The order matters: attributes come first so they can set theme, and views are bound before
     * applyTheme touches them. These abstract hooks run during base construction, before any
     * subclass property initialisers have run.
     */
    init {
        initAttrs(attrs)
        initView()
        applyTheme()
    }

    private fun initView() {
        // As in every method here, a supported redirect replaces the whole body, so the local
        // steps run only when PatchProxy does not take the call.
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 34801, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34801, arrayOfNulls(0), Void.TYPE)
        } else {
            initBaseView()
            initExtraView()
        }
    }

    private fun initBaseView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 34802, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34802, arrayOfNulls(0), Void.TYPE)
        } else {
            // attachToRoot is true, so the inflated layout becomes a child of this card and
            // findViewById below searches it.
            LayoutInflater.from(context).inflate(getLayoutId(), this, true)
            bgImageView = findViewById(R.id.bgImageView)
            teacherImageView = findViewById(R.id.teacherImageView)
            titleTv = findViewById(R.id.titleTv)
            timeTv = findViewById(R.id.timeTv)
        }
    }

    private fun applyTheme() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 34803, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34803, arrayOfNulls(0), Void.TYPE)
        } else {
            applyBaseTheme()
            applyExtraTheme()
        }
    }

    private fun applyBaseTheme() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 34804, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34804, arrayOfNulls(0), Void.TYPE)
        } else {
            // For example, theme 1 sets card_blue as the background and map_blue_bg_color as the
            // avatar border.
            when (theme) {
                0 -> {
                    setBaseTheme(R.drawable.card_orange, R.color.map_yellow_bg_color)
                }
                1 -> {
                    setBaseTheme(R.drawable.card_blue, R.color.map_blue_bg_color)
                }
                2 -> {
                    setBaseTheme(R.drawable.card_pink, R.color.map_purple_bg_color)
                }
            }
        }
    }

    private fun setBaseTheme(bgResId: Int, bgColorId: Int) {
        if (PatchProxy.isSupport(arrayOf(bgResId, bgColorId), this, changeQuickRedirect, false, 34805, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(bgResId, bgColorId), this, changeQuickRedirect, false, 34805, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)
        } else {
            bgImageView.setBackgroundResource(bgResId)
            teacherImageView.setBorderColor(AppContext.getColor(bgColorId))
        }
    }

    private fun setTeacherImg(url: String, isFemale: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(url, (if (isFemale) 1 else 0).toByte()), this, changeQuickRedirect, false, 34806, arrayOf<Class<*>>(String::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(url, (if (isFemale) 1 else 0).toByte()), this, changeQuickRedirect, false, 34806, arrayOf<Class<*>>(String::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE)
        } else {
            // The placeholder drawable is chosen by gender, female or male, while the network
            // image loads.
            teacherImageView.loadNetImageWithPlaceholder(url, if (isFemale) R.drawable.default_female_teacher else R.drawable.default_male_teacher)
        }
    }

    abstract fun initAttrs(attrs: AttributeSet?)

    abstract fun getLayoutId(): Int

    abstract fun initExtraView()

    abstract fun applyExtraTheme()

    /**
     * Must run after construction, since it writes to the views bound in initBaseView; each call
     * can also change theme and reapply it.
     */
    fun setData(classInfo: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf<Any>(classInfo), this, changeQuickRedirect, false, 34807, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfo), this, changeQuickRedirect, false, 34807, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)
        } else {
            setTeacherImg(
                classInfo.teacherInfo.avatarUrl,
                classInfo.teacherInfo.sex == 2
            )

            timeTv.text = FormatUtils.formatDate(classInfo.beginTime, "yyyy-MM-dd HH:mm")
            titleTv.text = classInfo.lesson.lessonTitle

            // The status drives both the colour theme and which subclass hook renders the card's
            // state.
            val lessonStatus = LessonStatusUtils.getLessonStatus(classInfo)
            setLessionState(classInfo, lessonStatus)
        }
    }

    private fun setLessionState(classInfo: ClassDetail, lessonStatus: LessonStatusUtils.LessonStatus) {
        if (PatchProxy.isSupport(arrayOf<Any>(classInfo, lessonStatus), this, changeQuickRedirect, false, 34808, arrayOf<Class<*>>(ClassDetail::class.java, LessonStatusUtils.LessonStatus::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfo, lessonStatus), this, changeQuickRedirect, false, 34808, arrayOf<Class<*>>(ClassDetail::class.java, LessonStatusUtils.LessonStatus::class.java), Void.TYPE)
        } else {
            // Both pre-start statuses select theme 2 and running or ended select theme 0;
            // applyTheme then reruns applyExtraTheme as well. Any other status leaves theme,
            // colours and state views as they were.
            when (lessonStatus) {
                LessonStatusUtils.LessonStatus.LESSON_BEFORE_MORE_30_M -> {
                    theme = 2
                    applyTheme()
                    setBeforeMoreThan30MinState(classInfo)
                }
                LessonStatusUtils.LessonStatus.LESSON_BEFORE_LESS_30_M -> {
                    theme = 2
                    applyTheme()
                    setBeforeLess30MinState(classInfo)
                }
                LessonStatusUtils.LessonStatus.LESSON_RUNNING -> {
                    theme = 0
                    applyTheme()
                    setRunningState(classInfo)
                }
                LessonStatusUtils.LessonStatus.LESSON_END -> {
                    theme = 0
                    applyTheme()
                    setEndState(classInfo)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each hook is called only after the matching theme has been applied, so it can override
     * colours set by applyTheme.
     */
    abstract fun setBeforeMoreThan30MinState(classInfo: ClassDetail)

    abstract fun setBeforeLess30MinState(classInfo: ClassDetail)

    abstract fun setRunningState(classInfo: ClassDetail)

    abstract fun setEndState(classInfo: ClassDetail)
}
