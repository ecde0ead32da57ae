/*
 * Shows a color-board dialog next to an anchor view. It lists eight color swatches and frames the
 * one that matches the chosen color. The companion keeps at most one open dialog in currentDialog:
 * show() closes the previous dialog before it opens the new one, and dismissIfShowing() closes the
 * dialog and clears the field. The bindDependView override places the board at the anchor's window
 * position, wires the dismiss area and moves the border frame.
 */
package com.ss.android.ex.classroom.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.classroom.ColorPickerDialog
import com.ss.android.exo.kid.R

/**
 * selectedColor is a resolved ARGB color int, not a resource id, because it is compared with
 * ActivityCompat.getColor results.
 */
class ColorBoardDialog(context: Context, themeResId: Int, private val selectedColor: Int) : ColorPickerDialog(context, themeResId) {

    companion object Launcher {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * This field holds the dialog most recently opened by show(). It is set to null only by
         * dismissIfShowing(), so after a dialog closes in another way the field still points to
         * it.
         */
        @JvmField
        var currentDialog: ColorBoardDialog? = null

        @JvmStatic
        fun show(activity: Activity, selectedColor: Int, dependView: View, onDismissListener: DialogInterface.OnDismissListener?) {
            if (PatchProxy.isSupport(arrayOf(activity, selectedColor, dependView, onDismissListener), this, changeQuickRedirect, false, 21292, arrayOf(Activity::class.java, Integer.TYPE, View::class.java, DialogInterface.OnDismissListener::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(activity, selectedColor, dependView, onDismissListener), this, changeQuickRedirect, false, 21292, arrayOf(Activity::class.java, Integer.TYPE, View::class.java, DialogInterface.OnDismissListener::class.java), Void.TYPE);
                return;
            }
            val colorPickerDialog = ColorBoardDialog(activity, R.style.ExDialogFull_NoDim, selectedColor)
            // The old dialog is dismissed before the field is replaced, so two boards from show()
            // are never left open together.
            currentDialog?.dismiss()
            currentDialog = colorPickerDialog
            if (onDismissListener != null) {
                colorPickerDialog.setOnDismissListener(onDismissListener)
            }
            ColorPickerDialog.show(activity, dependView, colorPickerDialog)
        }

        @JvmStatic
        fun dismissIfShowing() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21294, arrayOf(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21294, arrayOf(), Void.TYPE);
                return;
            }
            currentDialog?.dismiss()
            currentDialog = null
        }
    }

    init {
        setContentView(R.layout.dialog_classroom_draw_color_board)
    }

    /**
     * Each pair links a swatch view in the layout to its color resource id. The order of the list
     * decides which pair firstOrNull picks if two resources resolve to the same color.
     */
    override fun createColorItems(): List<Pair<View, Int>>{
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21289, arrayOf(), List::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21289, arrayOf(), List::class.java) as List<Pair<View, Int>>;
        }
        val items = ArrayList<Pair<View, Int>>()
        items.add(Pair(findViewById(R.id.colorPurpleView), R.color.classroom_draw_board_purple))
        items.add(Pair(findViewById(R.id.colorRedView), R.color.classroom_draw_board_red))
        items.add(Pair(findViewById(R.id.colorNeonCarrotView), R.color.classroom_draw_board_neon_carrot))
        items.add(Pair(findViewById(R.id.colorYellowView), R.color.classroom_draw_board_yellow))
        items.add(Pair(findViewById(R.id.colorDodgerBlueView), R.color.classroom_draw_board_dodger_blue))
        items.add(Pair(findViewById(R.id.colorGreenView), R.color.classroom_draw_board_green))
        items.add(Pair(findViewById(R.id.colorWhiteView), R.color.classroom_draw_board_white))
        items.add(Pair(findViewById(R.id.colorBlackView), R.color.classroom_draw_board_black))
        return items
    }

    override fun bindDependView(dependView: View) {
        if (PatchProxy.isSupport(arrayOf(dependView), this, changeQuickRedirect, false, 21290, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(dependView), this, changeQuickRedirect, false, 21290, arrayOf(View::class.java), Void.TYPE);
            return;
        }
        // getLocationInWindow fills index 0 with x and index 1 with y, in window pixels.
        val location = IntArray(2)
        dependView.getLocationInWindow(location)

        val vg = findViewById<Guideline>(R.id.boardLayoutLocationVerticalGuideline)
        // A percent value of -1 turns off percent placement, so the begin offset on the next line
        // positions the vertical guideline.
        vg.setGuidelinePercent(-1.0f)
        vg.setGuidelineBegin(location[0])

        val hg = findViewById<Guideline>(R.id.boardLayoutLocationHorizontalGuideline)
        hg.setGuidelineBegin(location[1])

        findViewById<View>(R.id.dismissView).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 21295, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 21295, arrayOf(View::class.java), Void.TYPE);
                    return;
                }
                dismiss()
            }
        })

        // This runs after the guidelines move, so the border is re-centered on the swatch inside
        // the newly placed board.
        alignBorderToSelectedColor()
    }

    // Centers the border view on the selected color's view, falling back to the purple one.
    private fun alignBorderToSelectedColor() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21291, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21291, arrayOf(), Void.TYPE);
            return;
        }
        // If no swatch matches, for example when the selected color is not one of the eight, the
        // border falls back to the purple view.
        val anchor = createColorItems().firstOrNull {
            selectedColor == ActivityCompat.getColor(context, it.second)
        }?.first ?: findViewById(R.id.colorPurpleView)
        val boardLayout = findViewById<ConstraintLayout>(R.id.boardLayout)
        // The ConstraintSet copies the board's current constraints, centers borderView on the
        // anchor on both axes, and writes the changed constraints back to the layout.
        ConstraintSet().apply {
            clone(boardLayout)
            centerHorizontally(findViewById<View>(R.id.borderView).id, anchor.id)
            centerVertically(findViewById<View>(R.id.borderView).id, anchor.id)
            applyTo(boardLayout)
        }
    }
}
