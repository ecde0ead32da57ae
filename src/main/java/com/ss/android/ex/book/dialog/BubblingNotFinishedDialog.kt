/*
 * Shown when the user tries to move on while remainPage pages still lack dubbing. The background
 * is a screenshot of the host activity, darkened and blurred, with a flat translucent color if
 * memory runs out. The stop button dismisses the dialog and turns bookView to the next page; the
 * continue button only dismisses it, leaving the page as it was.
 */
package com.ss.android.ex.book.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.book.bookpager.PageFlipView
import com.ss.android.ex.ui.BitmapUtils
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.bk_layout_bubbing_not_finished_dialog.*

/**
 * 提示气泡未配齐的弹窗
 */
class BubblingNotFinishedDialog(activityContext: Activity, var bookView: PageFlipView, var remainPage: Int) : ExFullDialog(activityContext, R.style.ExDialogFull), View.OnClickListener {
  // Kept to reach the activity window's decor view for the screenshot and to give blurBitmap a
  // context.
  private val activity = activityContext

  override fun onCreate(savedInstanceState: Bundle?) {
    if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 18634, arrayOf(Bundle::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 18634, arrayOf(Bundle::class.java), Void.TYPE)
      return
    }
    super.onCreate(savedInstanceState)
    setContentView(R.layout.bk_layout_bubbing_not_finished_dialog)
    stopBubbling.setOnClickListener(this)
    goOnBubbling.setOnClickListener(this)
    hintTitleTv.text = "还有${remainPage}页没有配音"
    // 截取当前页面，加深并模糊后作为弹窗背景
    try {
      val view = activity.window.decorView
      // Sized to the full screen; ARGB_4444 uses two bytes per pixel instead of four, halving the
      // memory of ARGB_8888.
      val bitmap = Bitmap.createBitmap(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight(), Bitmap.Config.ARGB_4444)
      val canvas = Canvas(bitmap)
      view.draw(canvas)
      // Drawn over the screenshot in the default source-over mode, so the translucent black
      // darkens it rather than replacing it.
      canvas.drawColor(Color.parseColor("#73000000"))
      val b = BitmapUtils.blurBitmap(activity, bitmap, 1 / 3f, 25f,true)
      window?.setBackgroundDrawable(BitmapDrawable(context.resources, b))
    } catch (e: OutOfMemoryError) {
      // Only OutOfMemoryError is caught here; any other exception from the capture or blur still
      // propagates out of onCreate.
      window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#7c000000")))
    }
  }

  override fun onClick(v: View) {
    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 18635, arrayOf(View::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 18635, arrayOf(View::class.java), Void.TYPE)
      return
    }
    when (v.id) {
      R.id.goOnBubbling -> {
        dismiss()
      }
      R.id.stopBubbling -> {
        dismiss()
        // Dismissed first, then the page is turned, so the user skips the undubbed pages.
        bookView.nextPage()
      }
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
