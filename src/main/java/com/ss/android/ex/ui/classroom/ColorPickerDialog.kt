/*
 * An abstract full-screen dialog that turns clicks on views supplied by a subclass into pen color
 * change events. show calls init, which runs the subclass's bindDependView hook and then attaches
 * a click listener to each color view. A tap resolves that view's color resource to a color value,
 * publishes a RequirePenColorChangeEvent through EventPool, and dismisses the dialog.
 */
package com.ss.android.ex.ui.classroom

import android.app.Activity
import android.content.Context
import android.view.View
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.classroom.event.RequirePenColorChangeEvent

abstract class ColorPickerDialog(context: Context, themeResId: Int) : ExFullDialog(context, themeResId) {

    private var colorItems : List<Pair<View, Int>>? = null

    /**
     * The Int in each pair goes through resources.getColor, so it must be a color resource id
     * rather than a color value.
     */
    abstract fun createColorItems() : List<Pair<View, Int>>?

    abstract fun bindDependView(dependView: View)

    fun init(dependView: View) {
        bindDependView(dependView)
        bindItems()
    }

    open fun bindItems() {
        colorItems = createColorItems()
        // If the list is null, no listeners are attached and the dialog never publishes a color.
        colorItems?.let {
            for (pair in colorItems!!) {
                pair.first.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        onColorSelected(pair.second)
                    }
                })
            }
        }
    }

    public fun onColorSelected(colorId: Int) {
        EventPool.asyncPublishInMain(
            RequirePenColorChangeEvent(
                context.resources.getColor(
                    colorId
                )
            )
        )
        // The dialog is dismissed after publishing, so one tap both picks the color and closes it.
        this.dismiss()
    }

    companion object {
        public fun show(activity: Activity, dependView: View, dialog: ColorPickerDialog) {
            dialog.init(dependView)
            DisplayUtils.applyDialogSystemUi(
                activity,
                dialog
            )
        }
    }
}
