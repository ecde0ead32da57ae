/*
 * Runs posted runnables on a dedicated HandlerThread and covers the gap before that thread's
 * Handler exists. Messages sent before the looper is ready are stored in timedQueue with their
 * absolute uptime. Once onLooperPrepared creates the Handler under lock, it posts a QueueFlusher.
 * The flusher replays frontQueue at the front of the looper queue, then timedQueue at the stored
 * times. post and postDelayed wrap the runnable in a Message and pass it through
 * sendMessageDelayed into sendMessageAtTime, where the handler-null decision is made. start() must
 * be called, or the handler is never created and queued work is never replayed.
 */
package com.bytedance.threading.looper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.monitor.upload.base.util.CollectionUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DeferredHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds messages sent before the handler exists, each with the absolute uptime it was due at,
     * so replay keeps its timing.
     */
    public final Queue<PendingMessage> timedQueue = new ConcurrentLinkedQueue<>();
    /**
     * QueueFlusher drains this queue at the front of the looper's queue before replaying
     * timedQueue.
     */
    public final Queue<Message> frontQueue = new ConcurrentLinkedQueue<>();
    /**
     * Volatile so the unlocked null check in sendMessageAtTime sees the handler set on the looper
     * thread; it stays null until onLooperPrepared runs.
     */
    public volatile Handler handler;
    /**
     * Guards the switch from queueing to direct sending, so no message can enter timedQueue after
     * the flusher has been posted.
     */
    public final Object lock = new Object();

    private final HandlerThread mThread;

    public DeferredHandler(String name) {
        // Only creates the thread; it starts running, and the handler appears, after start().
        mThread = new LooperThread(name);
    }

    public void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9562, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9562, new Class[0], void.class);
            return;
        }
        mThread.start();
    }

    private Message obtainMessage(Runnable task) {
        if (PatchProxy.isSupport(new Object[]{task}, this, changeQuickRedirect, false, 9563,
                new Class[]{Runnable.class}, Message.class)) {
            return (Message) PatchProxy.accessDispatch(new Object[]{task}, this, changeQuickRedirect, false, 9563,
                    new Class[]{Runnable.class}, Message.class);
        }
        // While handler is still null the message has no target; Handler.sendMessageAtTime assigns
        // one when the message is replayed.
        return Message.obtain(handler, task);
    }

    public final boolean post(Runnable r) {
        if (PatchProxy.isSupport(new Object[]{r}, this, changeQuickRedirect, false, 9565,
                new Class[]{Runnable.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{r}, this, changeQuickRedirect, false, 9565,
                    new Class[]{Runnable.class}, boolean.class);
        }
        return sendMessageDelayed(obtainMessage(r), 0);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        if (PatchProxy.isSupport(new Object[]{r, new Long(delayMillis)}, this, changeQuickRedirect, false, 9568,
                new Class[]{Runnable.class, long.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{r, new Long(delayMillis)}, this,
                    changeQuickRedirect, false, 9568, new Class[]{Runnable.class, long.class}, boolean.class);
        }
        return sendMessageDelayed(obtainMessage(r), delayMillis);
    }

    static class PendingMessage {
        Message message;
        long time;

        PendingMessage(Message message, long time) {
            this.message = message;
            this.time = time;
        }
    }

    static final CollectionUtils.TypeToken2<PendingMessage, Runnable> pendingTypeToken;

    static {
        pendingTypeToken = new CollectionUtils.TypeToken2<PendingMessage, Runnable>() {
        };
    }

    static final CollectionUtils.TypeToken2<Message, Runnable> messageTypeToken;

    static {
        messageTypeToken = new CollectionUtils.TypeToken2<Message, Runnable>() {
        };
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        if (PatchProxy.isSupport(new Object[]{msg, new Long(delayMillis)}, this, changeQuickRedirect, false, 9576,
                new Class[]{Message.class, long.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{msg, new Long(delayMillis)}, this,
                    changeQuickRedirect, false, 9576, new Class[]{Message.class, long.class}, boolean.class);
        }
        // Negative delays are clamped so a message is never due before now. For example, a delay
        // of -50 at uptime 1000 is due at 1000, while a delay of 200 is due at 1200.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // Uses uptimeMillis, the clock Handler schedules against, so a queued time can later be
        // passed to the handler unchanged.
        return sendMessageAtTime(msg, SystemClock.uptimeMillis() + delayMillis);
    }


    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        if (PatchProxy.isSupport(new Object[]{msg, new Long(uptimeMillis)}, this, changeQuickRedirect, false, 9577,
                new Class[]{Message.class, long.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{msg, new Long(uptimeMillis)}, this,
                    changeQuickRedirect, false, 9577, new Class[]{Message.class, long.class}, boolean.class);
        }
        // Until the looper thread has created the handler, messages are kept and replayed later.
        if (null == handler) {
            // The unlocked read keeps the usual path lock-free. The recheck under lock stops a
            // message from being queued just after onLooperPrepared set the handler and posted the
            // flusher, where it would never be drained.
            synchronized (lock) {
                if (null == handler) {
                    timedQueue.add(new PendingMessage(msg, uptimeMillis));
                    // Reports success because the message is accepted for later replay, not
                    // because it was enqueued on a looper.
                    return true;
                }
            }
        }
        // Once the handler exists, messages go straight to the looper and both queues are
        // bypassed.
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Shares lock, handler and both queues with the enclosing DeferredHandler instance.
     */
    class LooperThread extends HandlerThread {
        public static ChangeQuickRedirect changeQuickRedirect;

        LooperThread(String name) {
            super(name);
        }

        @Override
        public void onLooperPrepared() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9586, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9586, new Class[0],
                        void.class);
                return;
            }
            super.onLooperPrepared();
            synchronized (lock) {
                // new Handler() binds to the looper of the thread running onLooperPrepared, so all
                // messages run on this thread.
                handler = new Handler();
            }

            // Draining runs as a posted task on the looper thread. Replayed timed messages are
            // ordered by their stored due times, not by when they were queued.
            handler.post(new QueueFlusher());
        }
    }

    class QueueFlusher implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9583, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9583, new Class[0],
                        void.class);
                return;
            }
            // Front messages go first, so they sit ahead of the timed messages that are
            // re-enqueued afterwards.
            drainFrontQueue();
            drainTimedQueue();
        }

        void drainTimedQueue() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9584, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9584, new Class[0],
                        void.class);
                return;
            }
            // A replayed message whose due time has already passed runs as soon as the looper
            // reaches it.
            while (!timedQueue.isEmpty()) {
                PendingMessage message = timedQueue.poll();
                if (null != handler) {
                    handler.sendMessageAtTime(message.message, message.time);
                }
            }
        }

        void drainFrontQueue() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9585, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9585, new Class[0],
                        void.class);
                return;
            }
            while (!frontQueue.isEmpty()) {
                if (null != handler) {
                    // Each message is placed at the very front, which reverses the queue's order:
                    // polling A then B leaves B ahead of A.
                    handler.sendMessageAtFrontOfQueue(frontQueue.poll());
                }
            }
        }
    }
}
