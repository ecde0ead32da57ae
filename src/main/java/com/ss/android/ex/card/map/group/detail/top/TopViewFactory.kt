/*
 * Builds the top view of a detail card: a teacher view for before class or a result view for after
 * class. Neither method binds any data; callers call bindData on the result.
 */
package com.ss.android.ex.card.map.group.detail.top

import android.content.Context
import android.view.LayoutInflater
import com.bytedance.ex.ClassDetail
import com.ss.android.exo.kid.R

/**
 * 创建详情卡片的顶部视图：课前是老师信息，课后是得分和作业。
 */
class TopViewFactory {

    /**
     * Inflates top_before_class_layout into a new view and sets its three view fields from that
     * layout.
     */
    fun createBeforeView(context: Context, classInfo: ClassDetail): TopBeforeClassView {
        return TopBeforeClassView(context).apply {
            LayoutInflater.from(context).inflate(R.layout.top_before_class_layout, this, true)
            teacherImageView = findViewById(R.id.teacherAvatarImageView)
            teacherNameTv = findViewById(R.id.teacherNameTv)
            beginTimeTv = findViewById(R.id.beginTimeTv)
        }
    }

    /**
     * The homework layout is built in the view's own init.
     */
    fun createAfterView(context: Context, classInfo: ClassDetail): TopAfterClassView = TopAfterClassView(context)

    companion object {
        // One shared factory for Java callers.
        @JvmField
        val factory = TopViewFactory()
    }
}
