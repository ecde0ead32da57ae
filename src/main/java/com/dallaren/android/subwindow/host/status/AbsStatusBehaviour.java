/*
 * Base for the per-status behaviours of the subwindow scheduler. Each one shares a StatusQueue and
 * a StatusHolder, changes state through the holder, and supplies its own enqueue, enter and exit
 * hooks, and remove.
 */
package com.dallaren.android.subwindow.host.status;

import com.dallaren.android.log.LogDelegator;
import com.dallaren.android.subwindow.host.window.SubWindow;

public abstract class AbsStatusBehaviour {
    private static boolean DEBUG = false;
    StatusQueue queue;
    StatusHolder statusHolder;

    AbsStatusBehaviour(StatusQueue queue, StatusHolder statusHolder) {
        this.queue = queue;
        this.statusHolder = statusHolder;
    }

    /**
     * By default, once maxSize windows are queued the window is refused; otherwise it is only
     * queued and the status stays the same.
     */
    boolean enqueue(SubWindow subWindow) {
        if (queue.isFull()) {
            return false;
        }
        return queue.queue.offer(subWindow);
    }

    void switchStatus(Status status) {
        statusHolder.switchStatus(status);
    }

    abstract void onExit(Status next);

    abstract void onEnter(Status last);

    private static boolean isDebug() {
        return DEBUG;
    }

    /**
     * The check is enforced only while DEBUG is true; otherwise a false condition passes without
     * effect.
     */
    void assertState(boolean condition) {
        if (isDebug() && !condition) {
            throw new AssertionError();
        }
    }

    void log(String s) {
        if (AbsStatusBehaviour.DEBUG) {
            LogDelegator.INSTANCE.e("AbsStatusBehaviour", s);
        }
    }

    abstract void remove(SubWindow subWindow);

}
