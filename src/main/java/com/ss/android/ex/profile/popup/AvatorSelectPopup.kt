/*
 * Builds a popup below and centred on its anchor that offers two photo actions and leaves their
 * handling to the caller. Each clickable view forwards a debounced tap to the matching constructor
 * lambda.
 */
package com.ss.android.ex.profile.popup

import android.content.Context
import android.view.View
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.popup.AnchorDirection
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.exo.kid.R

class AvatorSelectPopup(
    val context: Context,
    private val takePhoto: (() -> Unit),
    private val selectPhoto: (() -> Unit)
) : ScalePopupWindow(
    context,
    R.layout.popwindow_avator_select
) {

    /**
     * The views are wired before placement is set. Width comes from a dimension resource, and both
     * offsets use the same dimension, negated.
     */
    init {
        initView()
        setDirection(AnchorDirection.BOTTOM_CENTER)
        setContentWidth(getDimensionPixelSize(R.dimen.size_280_dp).toFloat())
        setOffsetX(-getDimensionPixelSize(R.dimen.size_10_dp))
        setOffsetY(-getDimensionPixelSize(R.dimen.size_10_dp))
    }

    private fun initView() {
        findViewById<View>(R.id.tvTakePhoto).setDebouncedClick {
            takePhoto()
        }
        findViewById<View>(R.id.tvAlbum).setDebouncedClick {
            selectPhoto()
        }
    }
}
