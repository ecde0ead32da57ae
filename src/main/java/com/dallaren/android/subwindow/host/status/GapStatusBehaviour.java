/*
 * GAP status, a pause of gapMillis between windows. On entry it posts checkRunnable to the main
 * handler, which then switches to RUNNING if windows are waiting and to IDLE if none are.
 */
package com.dallaren.android.subwindow.host.status;

import com.dallaren.android.subwindow.host.window.SubWindow;

public class GapStatusBehaviour extends AbsStatusBehaviour {

    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending copy of this check, so each gap resolves only once.
            queue.handler.removeCallbacks(checkRunnable);
            if (!queue.queue.isEmpty()) {
                switchStatus(Status.RUNNING);
            } else {
                switchStatus(Status.IDLE);
            }
        }
    };

    GapStatusBehaviour(StatusQueue queue, StatusHolder statusHolder) {
        super(queue, statusHolder);
    }

    @Override
    boolean enqueue(SubWindow subWindow) {
        if (subWindow.isUrgent()) {
            // urgent windows skip the size limit and end the gap at once
            boolean offered = queue.queue.offer(subWindow);
            if (offered) {
                // The status changes only when the offer succeeded.
                switchStatus(Status.RUNNING);
            }
            return offered;
        } else {
            return super.enqueue(subWindow);
        }
    }

    @Override
    void onExit(Status next) {
        // Leaving early, for example because of an urgent window, cancels the pending check so it
        // cannot switch the status later.
        queue.handler.removeCallbacks(checkRunnable);
        assertState(next == Status.OFF ||
                next == Status.RUNNING ||
                next == Status.IDLE);
    }

    @Override
    void onEnter(Status last) {
        assertState(last == Status.OFF || last == Status.RUNNING);
        queue.handler.postDelayed(checkRunnable, queue.gapMillis);
    }

    @Override
    void remove(SubWindow subWindow) {
        // No window is current during a gap, so remove only asserts.
        assertState(false);
    }
}
