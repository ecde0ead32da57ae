/*
 * Queue that stands in for a ConcurrentLinkedQueue of Runnables: add and remove write through to
 * the wrapped workFinishers queue, while isEmpty and poll report nothing queued. Code that drains
 * this object with poll, or checks isEmpty first, therefore never sees or runs the stored entries,
 * yet they stay in workFinishers for whoever holds that queue.
 */
package com.bytedance.platform.godzilla.sp.queue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Forwards added and removed entries to the wrapped queue while always
 * reporting itself as empty and yielding nothing on poll.
 */
public class FinisherQueue<E> extends ConcurrentLinkedQueue<E> {

  public static ChangeQuickRedirect changeQuickRedirect;

  public ConcurrentLinkedQueue<Runnable> workFinishers;

  public FinisherQueue(ConcurrentLinkedQueue<Runnable> list) {
    workFinishers = list;
  }

  @Override
  public boolean add(E o) {

    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 13342, new Class[]{Object.class}, Boolean.TYPE)) {
      return (boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 13342, new Class[]{Object.class}, Boolean.TYPE);
    }
    // The cast assumes every added element is a Runnable; anything else throws ClassCastException.
    return workFinishers.add((Runnable) o);
  }

  @Override
  public boolean remove(Object o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 13343, new Class[]{Object.class}, Boolean.TYPE)) {
      return (boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 13343, new Class[]{Object.class}, Boolean.TYPE);
    }
    return workFinishers.remove(o);
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  @Override
  public E poll() {
    return null;
  }
}
