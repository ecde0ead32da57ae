/*
 * Shows a full-screen child privacy protection overlay on top of an activity's content and reports
 * to the server once the user dismisses it. show inflates the layout, sizes the guide image
 * through setupGuide and adjustGuideSize, blurs the background and adds the view above the
 * existing content. A tap disables further clicks, sends the hint update request, then runs the
 * callback that removes the view. childProtectionShown is set by show and cleared by
 * reportPrivacyHintUpdate.
 */
package com.ss.android.ex.home.reminder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bytedance.ex.student_tools_v1_hint_update.proto.Pb_StudentToolsV1HintUpdate
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.dipToPx
import com.ss.android.ex.ui.utils.BackgroundBlur
import com.ss.android.exo.kid.R

object ChildProtectionBar {
    private var childProtectionShown = false
    fun isChildProtectionShown(): Boolean {
        return childProtectionShown
    }

    fun show(activity: Activity) {
        //判断是否已经在展示，在的话直接return
        if (activity.findViewById<View>(R.id.childInfoProtectionBar) != null) {
            return
        }
        val con = activity.findViewById<ViewGroup>(android.R.id.content)
        val context = activity as Context
        val view = LayoutInflater.from(context).inflate(R.layout.home_layout_child_protection_info, con, false)
        setupGuide(view) {
            val parent = view.parent
            val realParent = if (parent is ViewGroup) parent else null
            realParent?.removeView(view)
        }
        BackgroundBlur.blurBackground(context, activity.window, view.findViewById<ImageView>(R.id.bgImageView))
        // Index childCount puts the overlay last, so it is drawn above every other child of the
        // content container.
        con.addView(
            view,
            con.childCount
        )
        childProtectionShown = true
    }

    fun setupGuide(view: View, guideFinishCallback: () -> Unit) {
        adjustGuideSize(view)
        view.setOnClickListener { currentView ->
            currentView.isClickable = false
            reportPrivacyHintUpdate()
            guideFinishCallback()
        }
    }

    private fun adjustGuideSize(view: View) {
        try {
            val dm = view.resources.displayMetrics
            // Converts pixels to dp, for example 2048 px at 320 dpi gives 1024 dp.
            val widthDp: Float = dm.widthPixels * 160.0f / dm.densityDpi
            val heightDp: Float = dm.heightPixels * 160.0f / dm.densityDpi
            val widthOffset = 1024f
            val heightOffset = 768f
            val k = widthDp.div(widthOffset)
            val k2 = heightDp.div(heightOffset)
            // scale by the smaller ratio so the guide fits the screen
            val k3 = if (k > k2) k2 else k
            val widthPx = ((700 * k3).dipToPx()).toInt()//dp value 700
            val heightPx = ((525 * k3).dipToPx()).toInt()//dp value 525
            view.findViewById<ImageView>(R.id.ivGuide)?.let {
                it.layoutParams?.apply {
                    width = widthPx
                    height = heightPx
                }
                it.requestLayout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun reportPrivacyHintUpdate() {
        val request = Pb_StudentToolsV1HintUpdate.StudentToolsV1HintUpdateRequest()
        request.hintType = Pb_StudentToolsV1HintUpdate.HintType.hint_type_child_privacy_protection.value
        // Success and error results are both ignored, and the flag below is cleared at once,
        // whatever the request's outcome.
        RequestDisposableFactory.createWithoutDisposable().updateHint(request).subscribe({
        }, {
        }
        )
        childProtectionShown = false
    }
}
