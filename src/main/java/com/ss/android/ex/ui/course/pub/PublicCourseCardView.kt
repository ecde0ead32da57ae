/*
 * Builds a course card view that shows a teacher avatar, a course tag, a start time, a title and
 * one action button. Construction inflates the layout into the frame, caches its child views, then
 * paints them with one of three colour themes read from the course_theme attribute. Callers fill
 * the card later through setData, which can switch the theme and then binds a ClassDetail, or
 * through the separate setters for the title, button text and click action. Child lookups must
 * finish before any theming or binding, since every child field is lateinit.
 */
package com.ss.android.ex.ui.course.pub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.ex.ClassDetail
import com.dallaren.android.format.FormatUtils
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.course.ButtonStyler
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.min

class PublicCourseCardView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The theme field's own initializer already ran when the super call returned, so this
        // value is not overwritten afterwards.
        theme = ButtonStyler.readIntAttribute(attrs, context, intArrayOf(R.attr.course_theme), 0, 0)
        // initView has to run before applyTheme, because applyTheme touches lateinit views and
        // would throw while they are unset.
        initView()
        applyTheme()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    companion object {
        const val RESERVED_ALREADY = 1
    }

    private lateinit var bgImageView: ImageView
    private lateinit var teacherImageView: CircleImageView
    private lateinit var classTagTv: TextView
    private lateinit var timeTv: TextView
    private lateinit var titleTv: TextView
    /**
     * Public, so callers can reach the button directly as well as through setBtnText and
     * setOnClickAction.
     */
    lateinit var singleBtn: Button
    /**
     * Holds 0, 1 or 2 for the orange, blue or pink styling, and is set from the attribute or from
     * setData.
     */
    private var theme = 0

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.map_public_class_card_item_singlebtn, this, true)
        bgImageView = findViewById(R.id.bgImageView)
        teacherImageView = findViewById(R.id.teacherImageView)
        classTagTv = findViewById(R.id.classTagTv)
        timeTv = findViewById(R.id.timeTv)
        titleTv = findViewById(R.id.titleTv)
        singleBtn = findViewById(R.id.singleBtn)
    }

    private fun applyTheme() {
        // A value outside 0..2 matches no branch, so the views keep whatever backgrounds and
        // colours they already have.
        when (theme) {
            0 -> {
                applyTheme(R.drawable.card_orange, AppContext.getColor(R.color.map_yellow_bg_color),
                        R.drawable.public_class_tag_yellow_bg, R.drawable.valid_map_yellow_btn_corner,
                        AppContext.getColor(R.color.map_yellow_text_color))
            }
            1 -> {
                applyTheme(R.drawable.card_blue, AppContext.getColor(R.color.map_blue_bg_color),
                        R.drawable.public_class_tag_blue_bg, R.drawable.valid_map_blue_btn_corner,
                        AppContext.getColor(R.color.map_blue_text_color))
            }
            2 -> {
                applyTheme(R.drawable.card_pink, AppContext.getColor(R.color.map_purple_bg_color),
                        R.drawable.public_class_tag_purple_bg, R.drawable.valid_map_purple_btn_corner,
                        AppContext.getColor(R.color.map_purple_text_color))
            }
        }
    }

    private fun applyTheme(bgResId: Int,
                           borderColor: Int,
                           tagResId: Int,
                           btnResId: Int,
                           textColor: Int) {
        bgImageView.setBackgroundResource(bgResId)
        // The avatar ring takes the theme's background colour, not its text colour.
        teacherImageView.borderColor = borderColor
        classTagTv.setBackgroundResource(tagResId)
        singleBtn.setBackgroundResource(btnResId)
        singleBtn.setTextColor(textColor)
    }

    private fun setTeacherImg(url: String, isFemale: Boolean) {
        // The gender flag only picks which default drawable is passed as the placeholder.
        teacherImageView.loadNetImageWithPlaceholder(url, if (isFemale) R.drawable.default_female_teacher else R.drawable.default_male_teacher)
    }

    fun setTitle(title: String) {
        titleTv.text = title
    }

    fun setBtnText(text: String) {
        singleBtn.text = text
    }

    fun setOnClickAction(action: (clickView: View) -> Unit) {
        // The lambda becomes the button's View.OnClickListener and replaces any earlier listener.
        singleBtn.setOnClickListener(action)
    }

    fun setData(theme: Int, classInfo: ClassDetail) {
        this.theme = theme
        applyTheme()
        // A sex value of 2 selects the female placeholder, and any other value selects the male
        // one.
        setTeacherImg(classInfo.teacherInfo.avatarUrl, classInfo.teacherInfo.sex == 2)
        setTitle(classInfo.lesson.lessonTitle)
        timeTv.text = FormatUtils.formatDate(classInfo.beginTime, "yyyy-MM-dd HH:mm")
        if (ClassStatusHelper.isSpecialCourse(classInfo)) {
            classTagTv.text = AppContext.getString(R.string.super_public_course)
        } else {
            classTagTv.text = AppContext.getString(R.string.free_public_course)
        }

        classTagTv.text = getClassTag(classInfo.lesson.courseTypeName)
    }

    // Tag shows at most the first two characters of the course type name
    private fun getClassTag(courseTypeName: String): String {
        // Clamping to the length keeps substring in range: "ABC" gives "AB", "A" stays "A", and an
        // empty name gives an empty tag.
        val last = min(courseTypeName.length, 2)
        return courseTypeName.substring(0, last)
    }
}
