/*
 * Installs itself as the default uncaught-exception handler and decides, crash by crash, whether
 * to swallow it or pass it to the handler that was installed before. A crash is passed on when an
 * OutOfMemoryError appears within the first 22 links of its cause chain, or when no registered
 * CrashFilter claims it. Otherwise, if the crashing thread is named main, the handler re-enters
 * Looper.loop so the main message loop keeps running, and each later exception from that loop is
 * judged the same way. Filters share one list guarded by its own monitor, and nothing takes effect
 * until register is called.
 */
package com.bytedance.platform.godzilla.support;

import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set at register time; crashes that are not swallowed go here. It is null if no handler was
     * installed before or if the previous handler was this one.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Consulted in insertion order, and the first filter that returns true decides; every access
     * synchronizes on the list itself.
     */
    private final List<CrashFilter> filters = new LinkedList();
    /**
     * Makes register run only once; nothing shown resets it.
     */
    private boolean registered;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{thread, throwable}, this, changeQuickRedirect, false, 13366, new Class[]{Thread.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{thread, throwable}, this, changeQuickRedirect, false, 13366, new Class[]{Thread.class, Throwable.class}, Void.TYPE);
        } else {
            try {
                // The OutOfMemoryError check runs first, so no filter can swallow an out-of-memory
                // crash.
                if (this.hasOutOfMemoryCause(throwable) || !this.filterMatches(thread, throwable)) {
                    this.delegateUncaughtException(thread, throwable);
                    return;
                }

                // A handled crash on the main thread: keep the main looper running.
                if (thread != null && thread.getName().equals("main")) {
                    // Each exception a filter claims starts the loop again; the method returns
                    // only after an exception is delegated.
                    while (true) {
                        try {
                            Looper.loop();
                        } catch (Exception loopException) {
                            if (this.hasOutOfMemoryCause(loopException) || !this.filterMatches(thread, loopException)) {
                                this.delegateUncaughtException(thread, loopException);
                                return;
                            }
                        }
                    }
                }
            } catch (Throwable handlerError) {
                this.delegateUncaughtException(thread, handlerError);
            }

        }
    }

    /**
     * Appends the filter; duplicates are kept, so the same filter can be consulted twice.
     */
    public boolean addFilter(CrashFilter filter) {
        if (PatchProxy.isSupport(new Object[]{filter}, this, changeQuickRedirect, false, 13367, new Class[]{CrashFilter.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{filter}, this, changeQuickRedirect, false, 13367, new Class[]{CrashFilter.class}, Boolean.TYPE);
        } else {
            synchronized (this.filters) {
                return this.filters.add(filter);
            }
        }
    }

    /**
     * Removes only the first equal entry and returns false if there was none.
     */
    public boolean removeFilter(CrashFilter filter) {
        if (PatchProxy.isSupport(new Object[]{filter}, this, changeQuickRedirect, false, 13368, new Class[]{CrashFilter.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{filter}, this, changeQuickRedirect, false, 13368, new Class[]{CrashFilter.class}, Boolean.TYPE);
        } else {
            synchronized (this.filters) {
                return this.filters.remove(filter);
            }
        }
    }

    public void clearFilters() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13369, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13369, new Class[0], Void.TYPE);
        } else {
            synchronized (this.filters) {
                this.filters.clear();
            }

        }
    }

    /**
     * With no previous handler, or if it is this handler, the crash is dropped; the self-check
     * stops the handler from calling itself.
     */
    private void delegateUncaughtException(Thread thread, Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{thread, throwable}, this, changeQuickRedirect, false, 13370, new Class[]{Thread.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{thread, throwable}, this, changeQuickRedirect, false, 13370, new Class[]{Thread.class, Throwable.class}, Void.TYPE);
        } else {
            if (this.previousHandler != null && this.previousHandler != this) {
                this.previousHandler.uncaughtException(thread, throwable);
            }

        }
    }

    /**
     * Saves the current default handler before replacing it; if this handler is already the
     * default, previousHandler is cleared so that delegation cannot loop back to itself.
     */
    public void register() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13371, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13371, new Class[0], Void.TYPE);
        } else {
            if (!this.registered) {
                this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                if (this.previousHandler != this) {
                    Thread.setDefaultUncaughtExceptionHandler(this);
                } else {
                    this.previousHandler = null;
                }

                this.registered = true;
            }

        }
    }

    /**
     * Returns true as soon as one filter handles the throwable. It returns false when the list is
     * empty or when a filter throws, so the crash is delegated.
     */
    private boolean filterMatches(Thread thread, Throwable throwable) throws Throwable {
        if (PatchProxy.isSupport(new Object[]{thread, throwable}, this, changeQuickRedirect, false, 13372, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{thread, throwable}, this, changeQuickRedirect, false, 13372, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE);
        } else {
            try {
                synchronized (this.filters) {
                    Iterator iterator = this.filters.iterator();

                    CrashFilter filter;
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }

                        filter = (CrashFilter) iterator.next();
                    } while (!filter.handles(thread, throwable));

                    return true;
                }
            } catch (Throwable filterError) {
                return false;
            }
        }
    }

    /**
     * Walks the cause chain for OutOfMemoryError, checking i from 0 through 21 so that cyclic or
     * very deep chains end; an OOM wrapped three deep is found at i = 3, one at index 22 is not.
     */
    private boolean hasOutOfMemoryCause(Throwable throwable) {

        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 13373, new Class[]{Throwable.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 13373, new Class[]{Throwable.class}, Boolean.TYPE);
        } else if (throwable == null) {
            return false;
        } else {
            try {
                Throwable tempThrowable = throwable;

                for (int i = 0; tempThrowable != null; ++i) {
                    if (tempThrowable instanceof OutOfMemoryError) {
                        return true;
                    }

                    if (i > 20) {
                        return false;
                    }

                    tempThrowable = tempThrowable.getCause();
                }
            } catch (Throwable ignored) {
            }

            return false;
        }
    }
}
