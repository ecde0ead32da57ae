/*
 * Counts down from 60 on a java.util.Timer and reports each remaining count to a TickListener.
 * startTimer resets the count and schedules CountdownTask once a second with no initial delay.
 * Each run decrements the shared secondsRemaining, posts tickRunnable through
 * AppUtil.runOnUiThread, and cancels the timer when the count reaches zero.
 */
package com.ss.android.ex.account.support;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {
    public static ChangeQuickRedirect changeQuickRedirect;
    Timer mTimer;
    int secondsRemaining;
    TickListener listener;

    public CountdownTimer(TickListener listener) {
        this.listener = listener;
    }

    public Runnable tickRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17805, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17805, new Class[0], Void.TYPE);
            } else if (listener != null) {
                // Reads secondsRemaining when the runnable runs, not when it was posted, so it may
                // report a count the timer thread has already lowered.
                listener.onTick(secondsRemaining);
            }
        }
    };

    public interface TickListener {
        void onTick(int secondsRemaining);
    }

    public void startTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17803, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17803, new Class[0], Void.TYPE);
            return;
        }
        // Stops any countdown still running before a new Timer replaces mTimer.
        cancelTimer();
        mTimer = new Timer();
        secondsRemaining = 60;
        // The first run happens at once, so the listener first sees 59 and reaches 0 on the 60th
        // run, about 59 seconds after start.
        mTimer.scheduleAtFixedRate(new CountdownTask(), 0, 1000);
    }

    public void cancelTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17804, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17804, new Class[0], Void.TYPE);
        } else if (secondsRemaining > 0 && mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private class CountdownTask extends TimerTask {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17806, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17806, new Class[0], Void.TYPE);
                return;
            }
            secondsRemaining--;
            if (listener != null) {
                AppUtil.runOnUiThread(tickRunnable);
            }
            if (secondsRemaining <= 0) {
                // Stops further runs, so the count does not go below 0.
                mTimer.cancel();
            }
        }
    }

}
