package com.bytedance.platform.godzilla.sp.queue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.LinkedList;

/**
 * Forwards added and removed entries to the wrapped list; poll always yields nothing.
 */
public class RunnableListQueue<E> extends LinkedList<E> {

  public static ChangeQuickRedirect changeQuickRedirect;

  private LinkedList<Runnable> mRealList;

  public RunnableListQueue(LinkedList<Runnable> list) {
    mRealList = list;
  }

  @Override
  public boolean add(E o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 13344, new Class[]{Object.class}, Boolean.TYPE)) {
      return (boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 13344, new Class[]{Object.class}, Boolean.TYPE);
    }
    // A non-Runnable element fails the cast with ClassCastException.
    return mRealList.add((Runnable)o);
  }

  @Override
  public boolean remove(Object o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 13345, new Class[]{Object.class}, Boolean.TYPE)) {
      return (boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 13345, new Class[]{Object.class}, Boolean.TYPE);
    }
    return mRealList.remove(o);
  }

  @Override
  public E poll() {
    return null;
  }
}
