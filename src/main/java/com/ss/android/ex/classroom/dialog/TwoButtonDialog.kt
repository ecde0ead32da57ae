/*
 * A full-screen dialog with a content text, a left and a right button, and a close image. The
 * three texts and three callbacks arrive through the constructor. onCreate inflates the layout,
 * writes the texts into its views and attaches one click listener per view. Each callback runs
 * with this dialog as its Dialog receiver, so the lambda can dismiss or inspect it.
 */
package com.ss.android.ex.classroom.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.exo.kid.R

/**
 * onClickClose may be null, while both button callbacks are required.
 */
class TwoButtonDialog(context: Context, private val contentText: CharSequence, private val leftText: CharSequence, private val rightText: CharSequence,
                      val onClickLeft: Dialog.() -> Unit, val onClickRight: Dialog.() -> Unit,
                      val onClickClose: (Dialog.() -> Unit)?): ExFullDialog(context, R.style.ExDialogFull) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 21328, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 21328, arrayOf(Bundle::class.java), Void.TYPE)
        } else {
            // The layout must be set before the findViewById calls below, because they look up
            // views inside it; otherwise they would find no views.
            super.onCreate(savedInstanceState)
            setContentView(R.layout.classroom_dialog_with_unee)
            findViewById<TextView>(R.id.contentTextView).text = contentText
            findViewById<TextView>(R.id.leftButton).text = leftText
            findViewById<TextView>(R.id.rightButton).text = rightText
            findViewById<TextView>(R.id.leftButton).setOnClickListener(object : View.OnClickListener {
                // Each anonymous listener keeps its own changeQuickRedirect, separate from the
                // companion field, and its patch check reads that one.
                var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun onClick(v: View?) {
                    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 21329, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 21329, arrayOf(View::class.java), Void.TYPE)
                    } else {
                        // A left click only runs the callback, so the dialog stays open unless the
                        // callback dismisses it.
                        onClickLeft()
                    }
                }
            })
            findViewById<TextView>(R.id.rightButton).setOnClickListener(object : View.OnClickListener {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun onClick(v: View?) {
                    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 21330, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 21330, arrayOf(View::class.java), Void.TYPE)
                    } else {
                        // The right button behaves the same way: the dialog is not dismissed here.
                        onClickRight()
                    }
                }
            })
            findViewById<ImageView>(R.id.classroomCloseImageView).setOnClickListener(object : View.OnClickListener {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun onClick(v: View?) {
                    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 21331, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 21331, arrayOf(View::class.java), Void.TYPE)
                    } else {
                        // The close button always dismisses first, then calls onClickClose with
                        // this dialog as receiver if one was given; with a null callback, closing
                        // only dismisses.
                        dismiss()
                        onClickClose?.invoke(this@TwoButtonDialog)
                    }
                }
            })
        }
    }
}
