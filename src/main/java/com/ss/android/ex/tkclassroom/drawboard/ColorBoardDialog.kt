/*
 * Shows a full-screen color picker popup anchored under a given view, built on ColorPickerDialog.
 * The companion show builds the dialog with a no-dim, full-screen style and passes it, with the
 * anchor, to ColorPickerDialog.show. bindDependView then sets the layout and places the swatch
 * board below the anchor. createColorItems supplies the swatch views, each paired with its color
 * resource id.
 */
package com.ss.android.ex.tkclassroom.drawboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.classroom.ColorPickerDialog
import com.ss.android.exo.kid.R

class ColorBoardDialog(context: Context, themeResId: Int) : ColorPickerDialog(context, themeResId) {
    override fun bindDependView(dependView: View) {
        // The layout must be set first, because the findViewById calls below look up views in it.
        setContentView(R.layout.dialog_tkclassroom_draw_color_board)

        val location = IntArray(2)
        // The anchor's position is read in window coordinates and used directly as the board's
        // margins.
        dependView.getLocationInWindow(location)

        val boardLayout = findViewById<View>(R.id.boardLayout)
        val boardWidth = context.resources.getDimensionPixelSize(R.dimen.color_board_width)

        val imgHeight = dependView.height
        val imageWidth = dependView.width
        // The cast assumes the board's parent is a FrameLayout; any other parent makes it throw
        // ClassCastException.
        val params = (boardLayout.layoutParams as FrameLayout.LayoutParams)
        // This centers the board on the anchor. With the anchor at x=300 and 80 px wide, and a 400
        // px board, the margin is 300 - 200 + 40 = 140.
        params.leftMargin = location[0] - boardWidth / 2 + imageWidth / 2
        // The board starts 6 dp below the anchor's bottom edge.
        params.topMargin = location[1] + imgHeight + DisplayUtils.dpToPxDeprecated(context, 6f)
        boardLayout.layoutParams = params

        // Tapping dismissView closes the dialog.
        findViewById<View>(R.id.dismissView).setOnClickListener { dismiss() }
    }

    /**
     * Pairs each of the eight swatch views with its color resource id, in the order listed.
     */
    override fun createColorItems(): MutableList<Pair<View, Int>> {
        val list = mutableListOf<Pair<View, Int>>()
        list.add(Pair(findViewById(R.id.colorRedView), R.color.classroom_draw_board_red))
        list.add(Pair(findViewById(R.id.colorOrangeView), R.color.classroom_draw_board_orange))
        list.add(Pair(findViewById(R.id.colorYellowView), R.color.classroom_draw_board_yellow))
        list.add(Pair(findViewById(R.id.colorGreenView), R.color.classroom_draw_board_green))
        list.add(Pair(findViewById(R.id.colorPurpleView), R.color.classroom_draw_board_purple))
        list.add(Pair(findViewById(R.id.colorBlueView), R.color.classroom_draw_board_blue))
        list.add(Pair(findViewById(R.id.colorWhiteView), R.color.classroom_draw_board_white))
        list.add(Pair(findViewById(R.id.colorBlackView), R.color.classroom_draw_board_black))
        return list
    }

    companion object {
        fun show(activity: Activity, dependView: View) {
            val dialog = ColorBoardDialog(activity, R.style.ExDialogFull_NoDim)
            ColorPickerDialog.show(activity, dependView, dialog)
        }
    }
}
