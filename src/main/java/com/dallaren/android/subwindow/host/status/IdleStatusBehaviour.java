/*
 * IDLE status: the queue is empty, so an offered window is queued without the size check, and the
 * status moves straight to RUNNING to show it.
 */
package com.dallaren.android.subwindow.host.status;

import com.dallaren.android.subwindow.host.window.SubWindow;

public class IdleStatusBehaviour extends AbsStatusBehaviour {


    public IdleStatusBehaviour(StatusQueue queue, StatusHolder statusHolder) {
        super(queue, statusHolder);
    }

    @Override
    boolean enqueue(SubWindow subWindow) {
        assertState(queue.queue.isEmpty());
        boolean offered = queue.queue.offer(subWindow);
        switchStatus(Status.RUNNING);
        return offered;
    }

    @Override
    void onExit(Status next) {
        assertState(next == Status.OFF ||
                next == Status.RUNNING);
    }

    @Override
    void onEnter(Status last) {
        // IDLE is entered only from GAP, once the gap check finds nothing queued.
        assertState(last == Status.GAP);
    }

    @Override
    void remove(SubWindow subWindow) {
        assertState(false);
    }
}
