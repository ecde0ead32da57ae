/*
 * Shows an overlay of course detail cards in a DiscreteScrollView backed by one
 * PublicCourseDetailAdapter. setData fills the adapter by replacing or appending. showItem and
 * showAllCourseDetails make the overlay visible, scroll to a position and store a HideListener.
 * hide, which the close button also calls, makes the overlay invisible and tells the listener
 * stored by the last show call. As in the other views, each method first offers its call to
 * PatchProxy and returns early when the call is taken over.
 */
package com.ss.android.ex.publiccourse.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import com.bytedance.ex.ClassDetail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.card.listener.HideListener
import com.ss.android.ex.publiccourse.PublicCourseAdapter
import com.ss.android.ex.publiccourse.PublicCourseDetailAdapter
import com.ss.android.ex.ui.discrete.DiscreteScrollView
import com.ss.android.ex.ui.discrete.transform.ScaleTransformer
import com.ss.android.ex.ui.utils.BackgroundBlur
import com.ss.android.exo.kid.R

class PublicDetailsView : FrameLayout {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Replaced on each show call; when it is null, hide notifies no one.
   */
  private var onHideListener: HideListener? = null
  private lateinit var pubCourseView: DiscreteScrollView
  private lateinit var detailAdapter: PublicCourseDetailAdapter

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
      defStyle) {
    LayoutInflater.from(context).inflate(R.layout.course_details_view_layout, this, true)

    pubCourseView = findViewById(R.id.detailRecyclerView)
    pubCourseView.setItemTransitionTimeMillis(150)
    // Cards away from the centre are scaled down, to 0.8595 at the least.
    pubCourseView.setItemTransformer(ScaleTransformer.Builder()
            .setMinScale(0.8595f)
            .build())
    detailAdapter = PublicCourseDetailAdapter()
    pubCourseView.adapter = detailAdapter

    findViewById<View>(R.id.closeIv).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        // Inside this anonymous listener, this is the listener object, not the view, so the
        // listener is what PatchProxy receives.
        if (PatchProxy.isSupport(arrayOf(v),this,
                changeQuickRedirect, false, 32585, arrayOf(View::class.java),
                Void.TYPE)) {
          PatchProxy.accessDispatch(arrayOf(v),this,
                  changeQuickRedirect, false, 32585, arrayOf(View::class.java),
                  Void.TYPE)
          return
        }

        // Closing goes through hide, so the stored HideListener is told as well.
        this@PublicDetailsView.hide()
      }
    })
  }

  fun refreshData() {
    if (PatchProxy.isSupport(arrayOf(),this,
            changeQuickRedirect, false, 32578, arrayOf(),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(),this,
              changeQuickRedirect, false, 32578, arrayOf(),
              Void.TYPE)
      return
    }

    // Rebinds the current items without changing the adapter's list.
    detailAdapter.notifyDataSetChanged()
  }

  fun setData(classInfos: List<ClassDetail>, isAuthorized: Boolean, isRefresh: Boolean, delegate: PublicCourseAdapter.ClassCommitRequester) {
    if (PatchProxy.isSupport(arrayOf(classInfos,(if (isAuthorized) 1 else 0).toByte(),(if (isRefresh) 1 else 0).toByte(),delegate),this,
            changeQuickRedirect, false, 32579, arrayOf(List::class.java, java.lang.Boolean::class.javaPrimitiveType, java.lang.Boolean::class.javaPrimitiveType, PublicCourseAdapter.ClassCommitRequester::class.java),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(classInfos,(if (isAuthorized) 1 else 0).toByte(),(if (isRefresh) 1 else 0).toByte(),delegate),this,
              changeQuickRedirect, false, 32579, arrayOf(List::class.java, java.lang.Boolean::class.javaPrimitiveType, java.lang.Boolean::class.javaPrimitiveType, PublicCourseAdapter.ClassCommitRequester::class.java),
              Void.TYPE)
      return
    }

    // isRefresh replaces the whole list, for example on a reload; otherwise the items are appended
    // after the existing ones, as with a next page.
    if (isRefresh) {
      detailAdapter.setData(classInfos, isAuthorized, delegate)
    } else {
      detailAdapter.appendData(classInfos, isAuthorized, delegate)
    }
  }

  /**
   * Shows the overlay at targetPos over whatever the adapter already holds, so setData must have
   * filled it first for targetPos to exist.
   */
  fun showItem(window: Window?, targetPos: Int, onHideListener: HideListener?) {
    if (PatchProxy.isSupport(arrayOf(window,targetPos,onHideListener),this,
            changeQuickRedirect, false, 32580, arrayOf(Window::class.java, Int::class.javaPrimitiveType, HideListener::class.java),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(window,targetPos,onHideListener),this,
              changeQuickRedirect, false, 32580, arrayOf(Window::class.java, Int::class.javaPrimitiveType, HideListener::class.java),
              Void.TYPE)
      return
    }

    // 毛玻璃
    BackgroundBlur.blurBackground(context, window, findViewById(R.id.bgImageView))
    // The blurred background is drawn into bgImageView before the overlay becomes visible.
    visibility = View.VISIBLE

    // This scroll jumps straight to the item, unlike the smooth scroll in showAllCourseDetails.
    pubCourseView.scrollToPosition(targetPos)

    this.onHideListener = onHideListener
  }


  /**
   * Replaces the data, shows the overlay and scrolls smoothly to targetPos; unlike showItem, it
   * does not blur the background.
   */
  fun showAllCourseDetails(classInfos: List<ClassDetail>, isAuthorized: Boolean, delegate: PublicCourseAdapter.ClassCommitRequester, targetPos: Int, hideListener: HideListener) {
    if (PatchProxy.isSupport(arrayOf(classInfos,(if (isAuthorized) 1 else 0).toByte(),delegate,targetPos,hideListener),this,
            changeQuickRedirect, false, 32581, arrayOf(List::class.java, java.lang.Boolean::class.javaPrimitiveType, PublicCourseAdapter.ClassCommitRequester::class.java, Int::class.javaPrimitiveType, HideListener::class.java),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(classInfos,(if (isAuthorized) 1 else 0).toByte(),delegate,targetPos,hideListener),this,
              changeQuickRedirect, false, 32581, arrayOf(List::class.java, java.lang.Boolean::class.javaPrimitiveType, PublicCourseAdapter.ClassCommitRequester::class.java, Int::class.javaPrimitiveType, HideListener::class.java),
              Void.TYPE)
      return
    }

    visibility = View.VISIBLE

    detailAdapter.setData(classInfos, isAuthorized, delegate)
    // Any exception from the scroll is caught and dropped, so the hide listener is still stored.
    try {
      pubCourseView.smoothScrollToPosition(targetPos)
    } catch (e: Exception) {

    }
    this.onHideListener = hideListener
  }

  fun hide() {
    if (PatchProxy.isSupport(arrayOf(),this,
            changeQuickRedirect, false, 32582, arrayOf(),
            Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(),this,
              changeQuickRedirect, false, 32582, arrayOf(),
              Void.TYPE)
      return
    }

    // INVISIBLE hides the overlay but keeps its layout space, and the adapter keeps its data for
    // the next show.
    visibility = View.INVISIBLE

    onHideListener?.onHide()
  }
}
