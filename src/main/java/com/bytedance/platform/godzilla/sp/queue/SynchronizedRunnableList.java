package com.bytedance.platform.godzilla.sp.queue;

import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.LinkedList;

public class SynchronizedRunnableList<E> extends LinkedList<E> {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Static, so adds, copies and clears across all instances serialize on one monitor.
   */
  private static final Object lock = new Object();

  private LinkedList<Runnable> mRealList;

  public SynchronizedRunnableList(LinkedList<Runnable> list) {
    this.mRealList = list;
  }

  @Override
  public boolean add(E object) {

    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 13346, new Class[]{Object.class}, Boolean.TYPE)) {
      return (boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 13346, new Class[]{Object.class}, Boolean.TYPE);
    }
    synchronized (lock) {
      return mRealList.add((Runnable)object);
    }
  }

  @Override
  public Object clone() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13347, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13347, new Class[0], Object.class);
    }
    // The base clone result is discarded; only the list built below is returned.
    super.clone();
    // On the main thread a copy is never handed out, so nothing waits there.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      return new LinkedList<>();
    } else {
      synchronized (lock) {
        // Copying under the lock gives the caller a snapshot that later adds cannot change.
        return new LinkedList<>(mRealList);
      }
    }
  }

  @Override
  public void clear() {

    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13348, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13348, new Class[0], Void.TYPE);
      return;
    }
    if (Looper.getMainLooper() == Looper.myLooper()) {
      LooperCompat.clearQueue();
    } else {
      synchronized (lock) {
        mRealList.clear();
      }
    }
  }
}
