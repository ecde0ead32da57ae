/*
 * OFF status is entered when a window ends while not resumed. Offers are only queued, within the
 * size limit, and nothing is shown. Leaving it is expected to lead to GAP.
 */
package com.dallaren.android.subwindow.host.status;

import com.dallaren.android.subwindow.host.window.SubWindow;

public class OffStatusBehaviour extends AbsStatusBehaviour {

    OffStatusBehaviour(StatusQueue queue, StatusHolder statusHolder) {
        super(queue, statusHolder);
    }

    @Override
    boolean enqueue(SubWindow subWindow) {
        return super.enqueue(subWindow);
    }

    @Override
    void onExit(Status next) {
        assertState(next == Status.GAP);
    }

    @Override
    void onEnter(Status last) {
        assertState(last == Status.GAP
                || last == Status.IDLE
                || last == Status.RUNNING);
    }

    @Override
    void remove(SubWindow subWindow) {
        assertState(false);
    }
}
