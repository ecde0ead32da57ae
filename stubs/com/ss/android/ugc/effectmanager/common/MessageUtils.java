// Stand-in for the effect-manager SDK (outside code, not served): a main-looper Handler that hands each message to its callback.
package com.ss.android.ugc.effectmanager.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageUtils extends Handler {
    public interface MessageCallback {
        void handleMsg(Message msg);
    }

    private final MessageCallback callback;

    public MessageUtils(MessageCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) callback.handleMsg(msg);
    }
}
