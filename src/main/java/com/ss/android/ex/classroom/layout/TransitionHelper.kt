package com.ss.android.ex.classroom.layout

import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Platform (teacher and student video) show/hide and the floating text of the classroom screens.
 */
object TransitionHelper {

    /**
     * Shows or hides both platforms; with [animate] the change runs as a transition of [root] and
     * [onEnd] runs when it ends, otherwise at once.
     */
    fun switchPlatforms(root: ViewGroup, visible: Boolean, teacher: View, student: View, animate: Boolean, onEnd: (() -> Unit)?) {
        if (animate) {
            val transition = AutoTransition()
            if (onEnd != null) {
                transition.addListener(object : Transition.TransitionListener {
                    override fun onTransitionEnd(transition: Transition) = onEnd()
                    override fun onTransitionStart(transition: Transition) {}
                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                })
            }
            TransitionManager.beginDelayedTransition(root, transition)
        }
        val visibility = if (visible) View.VISIBLE else View.GONE
        teacher.visibility = visibility
        student.visibility = visibility
        if (!animate) onEnd?.invoke()
    }

    /**
     * Shows [text] in one text view of [root] at [leftPx], [topPx]; an empty text hides it.
     */
    fun showText(root: ViewGroup, text: String, leftPx: Int, topPx: Int) {
        val textView = root.findViewWithTag<TextView>(TAG_TEXT) ?: TextView(root.context).also {
            it.tag = TAG_TEXT
            root.addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        textView.text = text
        textView.translationX = leftPx.toFloat()
        textView.translationY = topPx.toFloat()
        textView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    private const val TAG_TEXT = "classroom_platform_text"
}
