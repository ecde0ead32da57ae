/*
 * Fires a single delayed Android Handler message, used as a timeout. schedule posts this Runnable
 * after mTimeout milliseconds, and run then sends a message with messageWhat and arg1 set to mId.
 * cancel removes the pending post. A timeout of zero or less never posts anything. Unless
 * retainHandler is set, the handler reference is dropped after run, cancel or a non-posting
 * schedule, so a later schedule would have no handler.
 */
package com.bytedance.rpc.util;

import android.os.Handler;
import android.os.Message;

public class TimeoutTask implements Runnable {
    private Handler mHandler;
    private int mId;
    private long mTimeout;
    private int messageWhat;
    private boolean retainHandler;
    public boolean scheduled;
    public boolean mCanceled;

    public TimeoutTask(Handler handler, long timeout, int messageWhat, int id, boolean retain) {
        this.mHandler = handler;
        this.mTimeout = timeout;
        this.messageWhat = messageWhat;
        mId = id;
        retainHandler = retain;
    }

    public void schedule() {
        mCanceled = false;
        scheduled = true;
        if (mTimeout > 0) {
            mHandler.postDelayed(this, mTimeout);
        } else {
            scheduled = false;
            if (!retainHandler) {
                mHandler = null;
            }
        }
    }

    /**
     * Has an effect only once per schedule, because mCanceled is reset only in schedule.
     */
    public void cancel() {
        if (!mCanceled) {
            if (mTimeout > 0 && mHandler != null) {
                mHandler.removeCallbacks(this);
            }
            mCanceled = true;
            scheduled = false;
            if (!retainHandler) {
                mHandler = null;
            }
        }
    }

    @Override
    public void run() {
        // The handler may already be null after cancel, with retain off, so the message is then
        // skipped.
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(messageWhat, mId, 0);
            msg.sendToTarget();
        }
        if (!retainHandler) {
            mHandler = null;
        }
        scheduled = false;
    }
}
