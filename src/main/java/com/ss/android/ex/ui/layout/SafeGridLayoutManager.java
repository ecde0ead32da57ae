/*
 * A GridLayoutManager that runs the standard child layout pass but catches an
 * IndexOutOfBoundsException from it and logs the exception instead of letting it propagate.
 * Everything else is inherited. A PatchProxy check comes first and can hand the whole method to a
 * registered replacement.
 */
package com.ss.android.ex.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.log.ExLog;

public class SafeGridLayoutManager extends GridLayoutManager {
  /**
   * Static redirect handle passed to the PatchProxy check in onLayoutChildren; when that check
   * reports support, the method's own body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public SafeGridLayoutManager(Context context, int spanCount) {
    super(context, spanCount);
  }

  public SafeGridLayoutManager(Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // If PatchProxy reports a replacement for this method, the call is forwarded with the same
    // arguments and the guarded layout below does not run.
    if (PatchProxy.isSupport(new Object[]{recycler, state}, this, changeQuickRedirect, false, 35432,
        new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{recycler, state}, this, changeQuickRedirect, false, 35432,
          new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, void.class);
      return;
    }
    // Inconsistent adapter data can make RecyclerView throw here; log it instead of crashing.
    try {
      super.onLayoutChildren(recycler, state);
    } catch (IndexOutOfBoundsException e) {
      // The exception is logged and not rethrown, so this layout pass simply ends at the point of
      // failure.
      ExLog.e("exkid", "meet a IOOBE in RecyclerView");
    }
  }
}
