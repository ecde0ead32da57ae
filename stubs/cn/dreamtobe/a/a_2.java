/*
 * Stand-in for a pausable message handler (cn.dreamtobe.a.a_2, an unserved library; names as the
 * caller writes them): while paused, sent messages wait in order; resume hands them to the
 * callback on the main looper in that order; E() drops everything still waiting.
 */
package cn.dreamtobe.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends Handler {
    /** True while paused. */
    public boolean aJ;

    private final List<Message> waiting = new ArrayList<>();

    public a_2(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    public void pause() {
        aJ = true;
    }

    public void resume() {
        aJ = false;
        List<Message> held = new ArrayList<>(waiting);
        waiting.clear();
        for (Message m : held) {
            super.sendMessageAtTime(m, SystemClock.uptimeMillis());
        }
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        if (aJ) {
            waiting.add(msg);
            return true;
        }
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    /** Releases the handler: drops the waiting and the queued messages. */
    public void E() {
        waiting.clear();
        removeCallbacksAndMessages(null);
    }
}
