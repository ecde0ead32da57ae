/*
 * Drives subwindows through the OFF, GAP, IDLE and RUNNING states. Offers go to the behaviour of
 * the current status, and lifecycle calls pause or resume both the holder and the queued windows.
 * The constructor builds all four behaviours around one shared queue and holder. nextStatus,
 * called back by the holder, can turn a move to RUNNING into IDLE when the filter rejects every
 * waiting window.
 */
package com.dallaren.android.subwindow.host.status;

import com.dallaren.android.subwindow.host.window.SubWindow;

import java.util.ArrayList;
import java.util.List;

public class SubWindowScheduler implements StatusListener, StatusHolder.StatusHolderListener {

    private StatusQueue queue = new StatusQueue();
    private StatusHolder statusHolder = new StatusHolder();
    private QueueFilter filter = new DefaultQueueFilter();

    public SubWindowScheduler() {
        // Default capacity is 128 queued windows.
        this(128);
    }

    public SubWindowScheduler(int maxSize) {
        statusHolder.behaviours.put(Status.OFF, new OffStatusBehaviour(queue, statusHolder));
        statusHolder.behaviours.put(Status.GAP, new GapStatusBehaviour(queue, statusHolder));
        statusHolder.behaviours.put(Status.IDLE, new IdleStatusBehaviour(queue, statusHolder));
        statusHolder.behaviours.put(Status.RUNNING, new RunningStatusBehaviour(queue, statusHolder));
        setMaxSize(maxSize);
        setImmediateMode(false);
        // The listener is attached last, after all four behaviours are registered.
        statusHolder.listener = this;
    }

    public void setImmediateMode(boolean immediateMode) {
        queue.immediateMode = immediateMode;
    }

    @Override
    public boolean offer(SubWindow subWindow) {
        if (subWindow == null) {
            return false;
        }
        // Returns the behaviour's answer, e.g. false when the queue is full in OFF, or for a
        // non-urgent offer in GAP or RUNNING.
        return statusHolder.getCurrentBehaviour().enqueue(subWindow);
    }

    public void setMaxSize(int maxSize) {
        if (maxSize < 1) {
            // Example: setMaxSize(0) throws, while setMaxSize(1) allows one queued window.
            throw new IllegalArgumentException("max < 1: " + maxSize);
        }
        queue.maxSize = maxSize;
    }

    @Override
    public void setResumed(boolean resumed) {
        statusHolder.onResume(resumed);
        queue.resumed = true;
        // Iterates over a copy, so a window's onResume may change the queue without breaking the
        // loop.
        List<SubWindow> list = new ArrayList<>(queue.queue);
        for (SubWindow s : list) {
            s.onResume();
        }
    }

    @Override
    public void onPause() {
        statusHolder.onPause();
        queue.resumed = false;
        List<SubWindow> list = new ArrayList<>(queue.queue);
        for (SubWindow s : list) {
            s.onPause();
        }
        // Passing every window through tempQueue and back re-inserts it, so the order matches the
        // current priorities, and windows the filter parked earlier rejoin the queue.
        queue.tempQueue.addAll(queue.queue);
        queue.queue.clear();
        queue.queue.addAll(queue.tempQueue);
        queue.tempQueue.clear();

        List<SubWindow> snapshot = new ArrayList<>(queue.queue);
        for (SubWindow subWindow : snapshot) {
            // Windows whose config does not keep them alive on pause are dropped. The current
            // window is not in queue, so it is left as it is.
            if (!subWindow.getConfig().keepAliveOnPause()) {
                queue.queue.remove(subWindow);
            }
        }
    }

    @Override
    public void remove(SubWindow subWindow) {
        // Only the window currently shown can be removed; queued windows and null are ignored.
        if (subWindow == null ||
                queue.current == null ||
                !queue.current.equals(subWindow)) {
            return;
        }
        statusHolder.getCurrentBehaviour().remove(subWindow);
    }

    @Override
    public Status nextStatus(Status last, Status next) {
        // Example: with A rejected at the head and B accepted behind it, A is parked in tempQueue
        // and RUNNING is kept for B. If every window is rejected, the result is IDLE.
        if ((last == Status.IDLE || last == Status.GAP)
                && next == Status.RUNNING) {
            // windows the filter rejects are parked in the temp queue
            while (!queue.queue.isEmpty()) {
                SubWindow subWindow = queue.queue.peek();
                if (filter.accepts(subWindow)) {
                    return next;
                } else {
                    queue.queue.poll();
                    queue.tempQueue.offer(subWindow);
                    if (queue.queue.isEmpty()) {
                        return Status.IDLE;
                    }
                }
            }
        }
        // Other transitions, and a move to RUNNING with an empty queue, pass through unchanged.
        return next;
    }
}
