/*
 * Provides shared executors and builds fixed-size pools whose threads are named InstallPlugin-1,
 * InstallPlugin-2 and so on. The two static executors are created when the class loads and are
 * shared by every caller.
 */
package com.bytedance.mira.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolHelper {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Creates threads on demand and reuses idle ones, with no upper bound on their number.
   */
  public static Executor cachedThreadPool = Executors.newCachedThreadPool();

  /**
   * Has one worker thread, so scheduled tasks run one at a time in order of their due time.
   */
  public static ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();

  public static ExecutorService createFixedThreadPool(int nThreads) {
    if (PatchProxy.isSupport(new Object[]{new Integer(nThreads)}, null, changeQuickRedirect, true, 11878, new Class[]{int.class}, ExecutorService.class)) {
      return (ExecutorService)PatchProxy.accessDispatch(new Object[]{new Integer(nThreads)}, null, changeQuickRedirect, true, 11878, new Class[]{int.class}, ExecutorService.class);
    }

    // nThreads must be positive, or newFixedThreadPool throws IllegalArgumentException. Each call
    // builds a new pool with its own factory, so thread numbering restarts at 1 for every pool.
    return Executors.newFixedThreadPool(nThreads, new ThreadFactory() {
      public static ChangeQuickRedirect changeQuickRedirect;
      private AtomicInteger threadNumber = new AtomicInteger(1);

      @Override
      public Thread newThread(Runnable runnable) {
        if (PatchProxy.isSupport(new Object[]{runnable}, this, changeQuickRedirect, false, 11879, new Class[]{Runnable.class}, Thread.class)) {
          return (Thread)PatchProxy.accessDispatch(new Object[]{runnable}, this, changeQuickRedirect, false, 11879, new Class[]{Runnable.class}, Thread.class);
        }

        // getAndIncrement yields 1 for the first thread, then 2, and so on, giving InstallPlugin-1
        // and InstallPlugin-2.
        return new Thread(runnable, "InstallPlugin-" + threadNumber.getAndIncrement());
      }
    });
  }
}
