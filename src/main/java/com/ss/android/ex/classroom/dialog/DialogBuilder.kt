/*
 * Collects text, button and style settings for a ClassroomDialog in mutable fields, then packs
 * them into a DialogConfig and a DialogStyleConfig in create(). Callers may set values in any
 * order and any number of times, and the last write wins. They finish with create() or show(),
 * where show() is create() followed by showing the dialog. Most methods first ask PatchProxy
 * whether a replacement is registered through changeQuickRedirect; if so, they hand their
 * arguments to accessDispatch and skip their own body.
 */
package com.ss.android.ex.classroom.dialog

import android.content.Context
import android.content.DialogInterface

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * cancelable and closeButtonVisible are fixed at construction and reach the dialog only through
 * DialogConfig in create().
 */
class DialogBuilder(private val context: Context, private val cancelable: Boolean, private val
closeButtonVisible: Boolean) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The text fields start empty, and create() passes them on unchanged if no setter touched
     * them.
     */
    private var content = ""
    private var title = ""
    private var positiveText = ""
    private var negativeText = ""

    /**
     * Like themeRes, this is public, so callers assign it directly instead of through a setter;
     * only create() reads it.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Style values stay null until set, and any value never set reaches DialogStyleConfig as null.
     */
    private var width: Int? = null
    private var height: Int? = null
    private var textSize: Float? = null
    private var textColor: Int? = null
    private var subTextSize: Float? = null
    private var subTextColor: Int? = null
    var themeRes: Int? = null

    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    fun setContentRes(contentRes: Int) {
        // When isSupport reports a patch, accessDispatch gets the same arguments and the resource
        // is not resolved here.
        if (PatchProxy.isSupport(arrayOf(contentRes), this, changeQuickRedirect, false, 21311, arrayOf(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(contentRes), this, changeQuickRedirect, false, 21311, arrayOf(Int::class.java), Void.TYPE)
        } else {
            // The string is resolved right away with the builder's context. Because setContent
            // writes the same field, whichever of the two runs last decides the content.
            content = context.getString(contentRes)
        }
    }

    fun setContent(content: String) {
        if (PatchProxy.isSupport(arrayOf(content), this, changeQuickRedirect, false, 21312, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(content), this, changeQuickRedirect, false, 21312, arrayOf(String::class.java), Void.TYPE)
        } else {
            this.content = content
        }
    }

    fun setTitleRes(titleRes: Int) {
        if (PatchProxy.isSupport(arrayOf(titleRes), this, changeQuickRedirect, false, 21313, arrayOf(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(titleRes), this, changeQuickRedirect, false, 21313, arrayOf(Int::class.java), Void.TYPE)
        } else {
            title = context.getString(titleRes)
        }
    }

    /**
     * Width and height are only ever set together; no method sets one alone.
     */
    fun setSize(width: Int, height: Int) {
        if (PatchProxy.isSupport(arrayOf(width, height), this, changeQuickRedirect, false, 21315, arrayOf(Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(width, height), this, changeQuickRedirect, false, 21315, arrayOf(Int::class.java, Int::class.java), Void.TYPE)
        } else {
            this.width = width
            this.height = height
        }
    }

    /**
     * Unlike most setters this has no patch check, and passing null clears a value set by an
     * earlier call.
     */
    fun setTextStyle(textSize: Float?, textColor: Int?) {
        this.textSize = textSize
        this.textColor = textColor
    }

    fun setSubTextStyle(subTextSize: Float?, subTextColor: Int?) {
        this.subTextSize = subTextSize
        this.subTextColor = subTextColor
    }

    fun setPositiveButton(stringRes: Int, onClickListener: DialogInterface.OnClickListener) {
        if (PatchProxy.isSupport(arrayOf(stringRes, onClickListener), this, changeQuickRedirect, false, 21318, arrayOf(Int::class.java, DialogInterface.OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(stringRes, onClickListener), this, changeQuickRedirect, false, 21318, arrayOf(Int::class.java, DialogInterface.OnClickListener::class.java), Void.TYPE)
        } else {
            // The resolved label and the listener are stored as a pair, so a second call
            // overwrites both.
            positiveText = context.getString(stringRes)
            positiveListener = onClickListener
        }
    }

    /**
     * Both setNegativeButton overloads write the same two fields, so the last call decides the
     * label and the listener, which may be null.
     */
    fun setNegativeButton(stringRes: Int, onClickListener: DialogInterface.OnClickListener?) {
        if (PatchProxy.isSupport(arrayOf(stringRes, onClickListener), this, changeQuickRedirect, false, 21320, arrayOf(Int::class.java, DialogInterface.OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(stringRes, onClickListener), this, changeQuickRedirect, false, 21320, arrayOf(Int::class.java, DialogInterface.OnClickListener::class.java), Void.TYPE)
        } else {
            negativeText = context.getString(stringRes)
            negativeListener = onClickListener
        }
    }

    fun setNegativeButton(text: String, onClickListener: DialogInterface.OnClickListener?) {
        if (PatchProxy.isSupport(arrayOf(text, onClickListener), this, changeQuickRedirect, false, 21322, arrayOf(String::class.java, DialogInterface.OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(text, onClickListener), this, changeQuickRedirect, false, 21322, arrayOf(String::class.java, DialogInterface.OnClickListener::class.java), Void.TYPE)
        } else {
            negativeText = text
            negativeListener = onClickListener
        }
    }

    fun show(): ClassroomDialog {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21324, arrayOf<Class<*>>(), ClassroomDialog::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21324, arrayOf<Class<*>>(), ClassroomDialog::class.java) as ClassroomDialog
        } else {
            // Each call builds a new dialog from the current fields. Later builder changes do not
            // affect dialogs already built, because the values were handed over at construction.
            val dialog = create()
            dialog.show()
            return dialog
        }
    }

    fun create(): ClassroomDialog {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21325, arrayOf<Class<*>>(), ClassroomDialog::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21325, arrayOf<Class<*>>(), ClassroomDialog::class.java) as ClassroomDialog
        } else {
            // The argument order here must match the parameter order of
            // ClassroomDialog.DialogConfig and DialogStyleConfig, since values are passed by
            // position.
            return ClassroomDialog(context, ClassroomDialog.DialogConfig(closeButtonVisible, cancelable, dismissListener, content, title, positiveText, positiveListener, negativeText, negativeListener), ClassroomDialog.DialogStyleConfig(width, height, textSize, textColor, subTextSize, subTextColor, themeRes))
        }
    }
}
