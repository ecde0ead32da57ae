/*
 * Popup that previews a locked chest's reward above its anchor. showAnchored first fills the title
 * and the "+N" stone text from TreasurePreviewData. It measures the content at its natural size
 * and hands that size and a top-centre direction to ScalePopupWindow, then lets the base class
 * show it. Because initView runs on every show, the content is rebuilt each time.
 */
package com.ss.android.ex.taskcenter.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.popup.AnchorDirection
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.exo.kid.R

class TreasurePreviewPopup(
        context: Context,
        private val data: TreasurePreviewData
) : ScalePopupWindow(context, R.layout.tc_layout_pop_window_treasure_preview) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * initView must run before super so the base class positions the popup using the measured size
     * and direction.
     */
    override fun showAnchored(anchorView: View) {
        if (PatchProxy.isSupport(arrayOf(anchorView), this, changeQuickRedirect, false, 33458, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(anchorView), this, changeQuickRedirect, false, 33458, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        initView()
        super.showAnchored(anchorView)
    }

    private fun initView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33459, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33459, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        (findViewById(R.id.txtTitle) as TextView).text = data.titleString
        (findViewById(R.id.txtStoneProgress) as TextView).text = "+${data.stoneProgress}"
        setDirection(AnchorDirection.TOP_CENTER)

        // The content is measured without constraints, so the popup size comes from the content
        // itself.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        setContentWidth(contentView.measuredWidth.toFloat())
        setContentHeight(contentView.measuredHeight.toFloat())
        setOffsetY(0)
    }
}
