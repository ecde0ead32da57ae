/*
 * RUNNING status. On entry it polls the head window from the queue, makes it current, shows it
 * and, if the window has a positive timeout, schedules a forced close. A window ends through
 * remove or forceClose, and the status then moves to GAP when resumed and to OFF otherwise. An
 * urgent offer can close the current window early and is then handed to the new status's enqueue.
 */
package com.dallaren.android.subwindow.host.status;

import com.dallaren.android.subwindow.host.window.SubWindow;

public class RunningStatusBehaviour extends AbsStatusBehaviour {

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            log("time out ! force close()");
            forceClose();
        }
    };

    RunningStatusBehaviour(StatusQueue queue, StatusHolder statusHolder) {
        super(queue, statusHolder);
    }

    /**
     * The status check after close() prevents a second switch if the status has already changed in
     * the meantime.
     */
    void forceClose() {
        queue.handler.removeCallbacks(timeoutRunnable);
        assertState(statusHolder.currentStatus == Status.RUNNING);
        queue.current.close();
        queue.current = null;
        if (statusHolder.currentStatus == Status.RUNNING) {
            switchAfterClose();
        }
    }


    private void switchAfterClose() {
        if (queue.resumed) {
            switchStatus(Status.GAP);
        } else {
            switchStatus(Status.OFF);
        }
    }

    @Override
    boolean enqueue(SubWindow subWindow) {
        if (subWindow.isUrgent()) {
            // an urgent window replaces the current one, unless the current one is urgent too
            // and neither immediate mode nor the new window allows interrupting it
            if (queue.current.isUrgent()
                    && !queue.immediateMode
                    && !subWindow.canInterrupt()) {
                return super.enqueue(subWindow);
            }
            forceClose();
            // forceClose has moved the status to GAP or OFF, so that behaviour queues the window.
            // In GAP an urgent window switches back to RUNNING at once and is shown if it is at
            // the head of the queue.
            return statusHolder.getCurrentBehaviour().enqueue(subWindow);
        } else {
            return super.enqueue(subWindow);
        }
    }

    @Override
    void onExit(Status next) {
        assertState(next == Status.GAP
                || next == Status.OFF);
        queue.handler.removeCallbacks(timeoutRunnable);
    }

    @Override
    void onEnter(Status last) {
        // Clears any timeout left over from an earlier window before a new one is scheduled.
        queue.handler.removeCallbacks(timeoutRunnable);
        assertState(last == Status.GAP
                || last == Status.IDLE);
        assertState(!queue.queue.isEmpty());
        if (!queue.queue.isEmpty()) {
            SubWindow subWindow = queue.queue.poll();
            long timeout = subWindow.getTimeout();
            // A timeout of 0 or less means the window stays until it is removed or replaced.
            if (timeout > 0) {
                // Example: a window with timeout 5000 is force-closed 5000 ms after it is shown,
                // unless it ends first.
                queue.handler.postDelayed(timeoutRunnable, timeout);
            }
            queue.current = subWindow;
            subWindow.show();
        } else {
            // An empty queue on entry leaves at once through GAP or OFF.
            switchAfterClose();
        }
    }

    @Override
    void remove(SubWindow subWindow) {
        assertState(queue.current != null);
        // Only the current window ends the run. Any other window is ignored here and is not taken
        // out of the queue.
        if (queue.current != null &&
                queue.current.equals(subWindow)) {
            queue.current = null;
            // Unlike forceClose, this does not call close(); onExit cancels the timeout.
            switchAfterClose();
        }
    }
}
