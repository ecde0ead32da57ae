/*
 * Configures one CommonDialog through chained calls and then shows it. The dialog is created with
 * the ExDialogFull style as soon as the builder is, and each setter writes one field on it and
 * returns the builder. show hands the dialog to DisplayUtils.applyDialogSystemUi when the context
 * is an Activity, and calls show directly otherwise. Setters must run before show, because the
 * dialog reads most fields only once, in onCreate.
 */
package com.ss.android.ex.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

class DialogBuilder(val context: Context) {

    /**
     * Public so that callers can set fields with no setter here, such as closeListener,
     * contentText or subContentResId; calling show again on the same builder reuses this same
     * instance.
     */
    var dialog: CommonDialog = CommonDialog(context, R.style.ExDialogFull)

    /**
     * The layout must provide closeIv, which CommonDialog binds as non-null.
     */
    fun setLayoutRes(@LayoutRes layoutRes: Int): DialogBuilder {
        dialog.layoutResId = layoutRes
        return this
    }

    /**
     * This resource outranks text from setContent, but a contentText set directly on dialog
     * outranks both.
     */
    fun setContentRes(@StringRes content: Int): DialogBuilder {
        if (PatchProxy.isSupport(arrayOf(content), this, changeQuickRedirect, false, 34883, arrayOf(Int::class.java), DialogBuilder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(content), this, changeQuickRedirect, false, 34883, arrayOf(Int::class.java), DialogBuilder::class.java) as DialogBuilder
        }
        dialog.contentResId = content
        return this
    }

    fun setContent(content: String) : DialogBuilder {
        if (PatchProxy.isSupport(arrayOf(content), this, changeQuickRedirect, false, 34884, arrayOf(String::class.java), DialogBuilder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(content), this, changeQuickRedirect, false, 34884, arrayOf(String::class.java), DialogBuilder::class.java) as DialogBuilder
        }
        dialog.content = content
        return this
    }

    /**
     * Passing false switches the main text to Typeface.DEFAULT.
     */
    fun setUseDefaultTypeface(useDefaultTypeface: Boolean) : DialogBuilder {
        dialog.useDefaultTypeface = useDefaultTypeface
        return this
    }

    /**
     * Overrides any subContentResId set on dialog, because the string is applied after the
     * resource.
     */
    fun setSubContent(subContent: String) : DialogBuilder {
        if (PatchProxy.isSupport(arrayOf(subContent), this, changeQuickRedirect, false, 34887, arrayOf(String::class.java), DialogBuilder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(subContent), this, changeQuickRedirect, false, 34887, arrayOf(String::class.java), DialogBuilder::class.java) as DialogBuilder
        }
        dialog.subContent = subContent
        return this
    }

    /**
     * Setting this resource is what makes the left button appear; a listener alone leaves the
     * button hidden.
     */
    fun setLeftButtonRes(@StringRes leftButton: Int): DialogBuilder {
        if (PatchProxy.isSupport(arrayOf(leftButton), this, changeQuickRedirect, false, 34888, arrayOf(Int::class.java), DialogBuilder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(leftButton), this, changeQuickRedirect, false, 34888, arrayOf(Int::class.java), DialogBuilder::class.java) as DialogBuilder
        }
        dialog.leftButtonResId = leftButton
        return this
    }

    /**
     * The listener is not wrapped with a dismissal, so it must close the dialog itself when that
     * is wanted.
     */
    fun setLeftButtonListener(listener: DialogInterface.OnClickListener): DialogBuilder {
        if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 34889, arrayOf(DialogInterface.OnClickListener::class.java), DialogBuilder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 34889, arrayOf(DialogInterface.OnClickListener::class.java), DialogBuilder::class.java) as DialogBuilder
        }
        dialog.leftButtonListener = listener
        return this
    }

    /**
     * Setting only one of the two button resources leaves a single centred button.
     */
    fun setRightButtonRes(@StringRes rightButton: Int): DialogBuilder {
        if (PatchProxy.isSupport(arrayOf(rightButton), this, changeQuickRedirect, false, 34890, arrayOf(Int::class.java), DialogBuilder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(rightButton), this, changeQuickRedirect, false, 34890, arrayOf(Int::class.java), DialogBuilder::class.java) as DialogBuilder
        }
        dialog.rightButtonResId = rightButton
        return this
    }

    fun setRightButtonListener(listener: DialogInterface.OnClickListener): DialogBuilder {
        if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 34891, arrayOf(DialogInterface.OnClickListener::class.java), DialogBuilder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 34891, arrayOf(DialogInterface.OnClickListener::class.java), DialogBuilder::class.java) as DialogBuilder
        }
        dialog.rightButtonListener = listener
        return this
    }

    /**
     * With the close icon removed and setCancelable(false), only button listeners or code can
     * close the dialog.
     */
    fun hideCloseButton(): DialogBuilder {
        dialog.hideCloseButton = true
        return this
    }

    /**
     * Unlike the other setters, this acts on the Dialog at once instead of being read later in
     * onCreate.
     */
    fun setCancelable(cancelable: Boolean): DialogBuilder {
        if (PatchProxy.isSupport(arrayOf((if (cancelable) 1 else 0).toByte()), this, changeQuickRedirect, false, 34893, arrayOf(Boolean::class.java), DialogBuilder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf((if (cancelable) 1 else 0).toByte()), this, changeQuickRedirect, false, 34893, arrayOf(Boolean::class.java), DialogBuilder::class.java) as DialogBuilder
        }
        dialog.setCancelable(cancelable)
        return this
    }

    /**
     * An Activity context goes through DisplayUtils.applyDialogSystemUi together with the dialog;
     * any other context shows the dialog with no extra step.
     */
    fun show() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34894, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34894, arrayOf(), Void.TYPE)
            return
        }
        val activity = context as? Activity
        if (activity != null) {
            DisplayUtils.applyDialogSystemUi(activity, dialog)
        } else {
            dialog.show()
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
