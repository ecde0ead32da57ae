/*
 * Lays out a vertical, horizontally centred header with title, avatar, nickname and lesson.
 * Nickname and lesson fall back to string resources when no value is given.
 */
package com.ss.android.ex.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.ss.android.ex.ui.image.loadNetImageScaled
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.layout_profile_header.view.*

class ProfileHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        initLayout()
        // Because initLayout turns off clipChildren and clipToPadding, the inflated children can
        // draw past this layout's bounds and padding.
        inflate(context, R.layout.layout_profile_header, this)
    }

    private fun initLayout() {
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setAvatar(url: String?) {
        loadNetImageScaled(ivAvatar, url)
    }

    fun setNickname(nickname: CharSequence?) {
        // Null and any zero-length CharSequence both get the default nickname.
        if (nickname == null || nickname.isEmpty()) {
            tvNickname.text = resources.getText(R.string.profiler_default_NickName)
        } else {
            tvNickname.text = nickname
        }
    }

    fun setLesson(lesson: CharSequence?) {
        // Only null or an empty String gets the default here. An empty non-String CharSequence,
        // such as an empty SpannableString, fails this equals check and is shown blank.
        if (lesson == null || "" == lesson) {
            tvLesson.text = resources.getText(R.string.profiler_default_lesson)
        } else {
            tvLesson.text = lesson
        }
    }
}
