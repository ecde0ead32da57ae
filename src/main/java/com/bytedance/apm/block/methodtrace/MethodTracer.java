/*
 * Records main-thread method events into a fixed ring of packed longs and slices them back out for
 * reporting. The record methods pack an id and a millisecond offset into each slot; the offset
 * comes from relativeTime, which a 5 ms updater on a private HandlerThread keeps current while a
 * looper message is dispatching and parks between messages. TraceNode entries form a doubly linked
 * list marking buffer positions with a label and timestamp, and recording drops the oldest node
 * once its slots are about to be overwritten. A static status field, guarded by lock, moves from
 * class load through onStart, a 15-second timeout or prepareStop, and gates recording, the
 * listener and the updater.
 */
package com.bytedance.apm.block.methodtrace;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.monitor.collector.LooperDispatchListener;
import com.bytedance.monitor.collector.LooperMonitor;

import java.util.LinkedList;

/**
 * ## 主线程方法耗时记录
 * <p>
 * 方法事件写入环形缓冲区 {@link #buffer}，每个元素为：
 * 最高位事件类型标记 | 方法id左移43位 | 低43位相对 {@link #baseTime} 的毫秒时间。
 * <p>
 * 通过 {@link TraceNode} 链表记录缓冲区中的索引位置，
 * 支持随着事件结束时回溯截取一段时间的耗时，提供上报方法耗时栈。
 */
public class MethodTracer {

    private static MethodTracer instance = new MethodTracer();
    /**
     * Set to 1 once startTrace has run, 2 after onStart, -2 by the 15-second timeout, -3 by
     * prepareStop and -4 below SDK N; it starts at MAX_VALUE.
     */
    public static volatile int status = Integer.MAX_VALUE;
    /**
     * Checked first by both record methods; set true with each negative status and cleared again
     * by onStart.
     */
    public static volatile boolean stopped = false;

    public static final Object lock = new Object();
    /**
     * A ring of 600,000 slots, overwritten from the start once full; the teardown in prepareStop
     * sets it to null.
     */
    public static long[] buffer = new long[600 * 1000];  //数据记录缓冲区
    private static int bufferIndex = 0;   // 写入位置，只在主线程修改
    private static int lastIndex = -1;
    private static boolean recording = false; // 防止记录时重入
    /**
     * Millisecond offset from baseTime that forms the low bits of every event; written by the
     * updater, the dispatch listener and the record methods.
     */
    public static volatile long relativeTime = uptime();
    public static volatile long baseTime = relativeTime;

    private static Thread mainThread = Looper.getMainLooper().getThread();

    public static volatile Runnable stopTask = null;
    public static HandlerThread traceThread = createTraceThread();
    /**
     * Runs the time updater, the start timeout and the delayed prepareStop off the main thread.
     */
    public static Handler sHandler = new Handler(traceThread.getLooper());
    public static Object waitLock = new Object();
    public static boolean paused = false;

    private static Runnable timeoutTask = null;


    private static HandlerThread createTraceThread() {
        HandlerThread thread = new HandlerThread("trace_time_update_thread");
        thread.start();
        return thread;
    }

    public static MethodTracer getInstance() {
        return instance;
    }

    /**
     * 在线耗时监控启动时调用,让采集相关信息正式开始
     */
    public void onStart() {
        synchronized (lock) {
            // Proceeds only for status 1 down to -2, so onStart still works after the timeout
            // fired, but not before class setup, after a stop or below SDK N.
            if (status >= 2 || status < -2) {
                return;
            }
            // Cancels the pending timeout so it cannot later reset status to -2.
            sHandler.removeCallbacks(timeoutTask);
            if (buffer == null) {
                throw new RuntimeException("MethodCollector sBuffer == null");
            }
            status = 2;
            stopped = false;
        }
    }

    public boolean isAlive() {
        return status >= 2;
    }

    /**
     * 未启动时标记停止，并在下次监听回调时销毁内部所有相关资源
     */
    public static void prepareStop() {
        synchronized (lock) {
            // Acts only when tracing was never started by onStart and no stop is under way.
            if (status == -3 || (status >= 2 && status != Integer.MAX_VALUE)) {
                return;
            }
            // Read before status is overwritten with -3 below.
            boolean belowSdk = status == -4;
            status = -3;
            stopped = true;
            // From SDK 24 teardown is deferred to the next isValid call, so the listener is removed
            // from inside the monitor's own callback.
            stopTask = new Runnable() {
                @Override
                public void run() {
                    MethodTracer.sHandler.removeCallbacksAndMessages(null);
                    LooperMonitor.removeListener(collectorListener);
                    traceThread.quit();
                    buffer = null;
                }
            };
            // Below SDK 24 the listener was never added, so the teardown runs here.
            if (belowSdk) {
                stopTask.run();
                stopTask = null;
            }
        }
    }

    public static long uptime() {
        return SystemClock.uptimeMillis();
    }

    private static void startTrace() {
        relativeTime = uptime() - baseTime;
        // Clears anything queued on the handler before the updater and the timeout are posted.
        sHandler.removeCallbacksAndMessages(null);
        sHandler.postDelayed(timeUpdater, 5);
        // If onStart has not moved status past 1 within 15 s, recording stops and the updater
        // parks because status is below -1.
        sHandler.postDelayed(timeoutTask = new Runnable() {
            @Override
            public void run() {
                synchronized (MethodTracer.lock) {
                    if (status == Integer.MAX_VALUE || status == 1) {
                        status = -2;
                        stopped = true;
                    }
                }
            }
        }, 15 * 1000);
        // From here each dispatched message resumes the updater at its start and pauses it at its
        // end.
        LooperMonitor.addListener(collectorListener);
    }

    public static LooperDispatchListener collectorListener = new LooperDispatchListener() {
        @Override
        public boolean isValid() {
            boolean valid = false;
            // Runs a pending teardown on the monitor's own callback path, then keeps the listener
            // only while status is 1 or higher.
            if (stopTask != null) {
                stopTask.run();
                stopTask = null;
            }
            return status >= 1 ? true : valid;
        }

        @Override
        public void onDispatchStart(String event) {
            super.onDispatchStart(event);
            resumeTimeUpdate();
        }

        @Override
        public void onDispatchEnd(String event) {
            super.onDispatchEnd(event);
            pauseTimeUpdate();
        }
    };

    public static void resumeTimeUpdate() {
        // Restamps the clock from the message's dispatch start so events in it are timed from
        // there, even if the updater was parked.
        relativeTime = LooperDispatchListener.dispatchStartTime - baseTime;
        paused = false;
        // notify must hold waitLock's monitor, otherwise it throws IllegalMonitorStateException.
        synchronized (waitLock) {
            waitLock.notify();
        }
    }


    public static void pauseTimeUpdate() {
        // No lock is taken; the updater sees the flag on its next pass and waits.
        paused = true;
    }

    // 每5毫秒更新一次相对时间，暂停时等待唤醒
    private static Runnable timeUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                while (true) {
                    if (!paused && status > -1) {
                        relativeTime = uptime() - baseTime;
                        // Masks to 43 bits so the offset never reaches the id bits it is OR-ed
                        // with.
                        relativeTime &= 0x7ffffffffffL;
                        SystemClock.sleep(5);
                    } else {
                        synchronized (waitLock) {
                            // Rechecked under the lock so a resume that notified before this point
                            // does not leave the thread waiting.
                            if (paused || status <= -1) {
                                waitLock.wait();
                            }
                        }
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    };

    static {
        // Below SDK N the listener is never registered and nothing is recorded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            status = -4;
            stopped = true;
        } else {
            if (status == Integer.MAX_VALUE) {
                synchronized (MethodTracer.lock) {
                    // Rechecked inside the lock in case another thread already started tracing.
                    if (MethodTracer.status == Integer.MAX_VALUE) {
                        startTrace();
                        status = 1;
                    }
                }
            }
            // With eventTime 0 the event takes the current relativeTime; the first node makes the
            // node list non-empty from class load.
            recordEvent(1048574, 0);
            appendNode("EvilMethodTracer#message_0", LooperDispatchListener.dispatchStartTime);
        }
        // Fifteen seconds after class load prepareStop runs; it returns at once if onStart already
        // set status 2.
        sHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTracer.prepareStop();
            }
        }, 15000);
    }

    public static void recordEvent(final int methodId, long eventTime) {
        if (stopped) {
            return;
        }
        // Ids below 1048575 fit in 20 bits, so after the shift by 43 they occupy bits 43 to 62 and
        // leave the top bit free.
        if (methodId >= 1048575) {
            return;
        }
        // bufferIndex is touched only from the main thread, so other threads are ignored rather
        // than synchronized.
        if (Thread.currentThread() != mainThread) {
            return;
        }
        if (recording) {
            return;
        }
        recording = true;
        if (eventTime != 0) {
            relativeTime = eventTime - baseTime;
            relativeTime &= 0x7ffffffffffL;
        }
        // The top bit marks this kind of event; e.g. id 5 at offset 100 ms gives top bit 1, 5 in
        // bits 43 to 62 and 100 in the low 43 bits.
        final long event = ((long) methodId << 43 | 0x8000000000000000L | relativeTime);
        buffer[bufferIndex] = event;
        bufferIndex++;
        if (bufferIndex == buffer.length) {
            bufferIndex = 0;
        }
        recording = false;
        // 修改标记，让标记跳过这部分数据
        TraceNode temp = oldestNode;
        if (temp == null) {
            return;
        }
        // The write index has reached the oldest node's first slot, so the next write overwrites
        // it; the node is dropped, and if it was the only one both ends become null.
        if (temp.index == bufferIndex) {
            oldestNode = oldestNode.next;
            if (oldestNode != null) {
                oldestNode.prev = null;
            } else {
                latestNode = null;
            }
        }
    }

    public static void recordSimpleEvent(final int methodId, long eventTime) {
        if (stopped) {
            return;
        }
        if (methodId >= 1048575) {
            return;
        }
        if (Thread.currentThread() != mainThread) {
            return;
        }
        if (eventTime != 0) {
            relativeTime = eventTime - baseTime;
            relativeTime &= 0x7ffffffffffL;
        }
        // Same layout as recordEvent but with the top bit clear, and without the reentrancy guard.
        final long event = ((long) methodId << 43 | 0L | relativeTime);
        buffer[bufferIndex] = event;
        bufferIndex++;
        if (bufferIndex == buffer.length) {
            bufferIndex = 0;
        }
        // 修改标记，让标记跳过这部分数据
        TraceNode temp = oldestNode;
        if (temp == null) {
            return;
        }
        if (temp.index == bufferIndex) {
            oldestNode = oldestNode.next;
            if (oldestNode != null) {
                oldestNode.prev = null;
            } else {
                latestNode = null;
            }
        }
    }

    /**
     * Linked oldest to latest through prev and next; changed only by appendNode and the record
     * methods.
     */
    private static TraceNode oldestNode;
    private static TraceNode latestNode;

    /**
     * Marks the current write position, using uptime now when timestamp is not positive, and
     * closes the previous node's range at the slot before it.
     */
    public static TraceNode appendNode(String source, long timestamp) {
        if (latestNode == null) {
            TraceNode node = new TraceNode(bufferIndex);
            node.timestamp = timestamp > 0 ? timestamp : SystemClock.uptimeMillis();
            node.source = source;
            latestNode = node;
            oldestNode = latestNode;
            return latestNode;
        } else {
            TraceNode node = new TraceNode(bufferIndex);
            node.timestamp = timestamp > 0 ? timestamp : SystemClock.uptimeMillis();
            node.source = source;
            node.prev = latestNode;
            // When bufferIndex is 0 after a wrap this stores -1.
            node.prev.endIndex = node.index - 1;
            latestNode.next = node;
            latestNode = node;
            return latestNode;
        }
    }

    public static final class TraceNode {
        public TraceNode prev;
        public TraceNode next;
        /**
         * Stays 0 until a later node is appended; collectByTime reads 0 as up to the latest write.
         */
        int endIndex;
        public String source;
        public long timestamp;
        boolean isValid = true;
        public int index;

        public TraceNode(int index) {
            this.index = index;
        }

        @Override
        public String toString() {
            return "index:" + index + ",\t" + "isValid:" + isValid + " source:" + source;
        }
    }

    public long[] collectFrom(TraceNode traceNode) {
        // Copies from the node's position through the last slot written so far.
        return collectRange(traceNode, new TraceNode(bufferIndex - 1));
    }

    public long[] collectRange(TraceNode start, TraceNode end) {
        // After prepareStop this returns null; an invalid node or an OutOfMemoryError during the
        // copy gives an empty array.
        if (status == -3) {
            return null;
        }
        long[] result = new long[0];
        try {
            if (start.isValid && end.isValid) {
                // Starts one slot before the node's index, taking in the event written just before
                // it was appended.
                result = copyBuffer(start.index - 1, end.index);
            }
        } catch (OutOfMemoryError ignored) {
        }
        return result;
    }

    private long[] collectByTime(long start, long end) {
        TraceNode latest = latestNode;
        TraceNode oldest = oldestNode;
        if (latest == null || oldest == null) {
            return null;
        }
        // Drop newest nodes that began after end, and oldest nodes whose successor
        // began before start.
        while (latest != oldest) {
            if (latest.timestamp > end) {
                latest = latest.prev;
            } else if (oldest.next.timestamp < start) {
                oldest = oldest.next;
            } else {
                break;
            }
        }
        int endIndex = latest.endIndex == 0 ? bufferIndex - 1 : latest.endIndex;
        return copyBuffer(oldest.index, endIndex);
    }

    public long[] copyBuffer(int start, int end) {
        long[] result = new long[0];
        // Both ends are inclusive and negative ends become 0; equal ends give an empty array.
        start = Math.max(0, start);
        end = Math.max(0, end);
        if (end > start) {
            int sz = end - start + 1;
            result = new long[sz];
            System.arraycopy(buffer, start, result, 0, sz);
        } else if (end < start) {
            int tailSz = end + 1;
            result = new long[buffer.length - start + tailSz];
            System.arraycopy(buffer, start, result, 0, buffer.length - start);
            System.arraycopy(buffer, 0, result, buffer.length - start, tailSz);
        }
        return result;
    }

    public static long getBaseTime() {
        return baseTime;
    }

    public String dumpTrace(long start, long end) {
        long startTime = SystemClock.uptimeMillis();
        long[] targetBuffer = collectByTime(start, end);
        // No nodes gives an empty string; otherwise the slice and the dump's start time go to
        // TraceFormatter and its text is returned.
        if (targetBuffer == null) {
            return "";
        }
        LinkedList<MethodSegment> result = new LinkedList<>();
        TraceFormatter.buildSegments(targetBuffer, result, true, startTime);
        TraceFormatter.trimSegments(result, 1);
        StringBuilder stringBuilder = new StringBuilder();
        TraceFormatter.appendSegments(result, stringBuilder);
        return stringBuilder.toString();
    }

}
