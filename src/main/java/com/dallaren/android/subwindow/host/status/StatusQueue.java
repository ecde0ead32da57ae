/*
 * Shared mutable state of the scheduler: the pending windows, the window being shown, the
 * main-thread handler for timers, and the flags and limits the behaviours read.
 */
package com.dallaren.android.subwindow.host.status;

import android.os.Handler;
import android.os.Looper;

import com.dallaren.android.subwindow.host.window.SubWindow;

import java.util.Comparator;
import java.util.PriorityQueue;

public class StatusQueue {

    /**
     * Checked through isFull. Offers in IDLE and urgent offers in GAP are not limited by it.
     */
    int maxSize = 128;
    /**
     * Bound to the main looper, so gap checks and timeouts run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    // both queues are ordered by the windows' priorities
    PriorityQueue<SubWindow> queue = new PriorityQueue<>(20, new Comparator<SubWindow>() {
        @Override
        public int compare(SubWindow first, SubWindow second) {
            return first.getPriority().compareTo(second.getPriority());
        }
    });
    /**
     * Holds windows the filter rejected; onPause merges them back into queue.
     */
    PriorityQueue<SubWindow> tempQueue = new PriorityQueue<>(20, new Comparator<SubWindow>() {
        @Override
        public int compare(SubWindow first, SubWindow second) {
            return first.getPriority().compareTo(second.getPriority());
        }
    });
    SubWindow current;
    boolean resumed;
    /**
     * Delay in milliseconds that a GAP waits before it checks the queue.
     */
    long gapMillis = 100;

    boolean immediateMode;


    public boolean isFull() {
        return queue.size() >= maxSize;
    }
}
