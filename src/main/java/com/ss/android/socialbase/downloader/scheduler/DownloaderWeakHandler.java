/*
 * Delivers messages on a given Looper to a Callback that the handler holds only through a weak
 * reference, so the handler never keeps the callback reachable by itself. Once the callback has
 * been collected, incoming messages are dropped.
 */
package com.ss.android.socialbase.downloader.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

public class DownloaderWeakHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final WeakReference<Callback> callbackRef;

    public interface Callback {
        void handleMsg(Message message);
    }

    public DownloaderWeakHandler(Looper looper, Callback callback) {
        super(looper);
        this.callbackRef = new WeakReference(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // When PatchProxy reports support through changeQuickRedirect, the call is dispatched
        // there and the local body below is skipped.
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 39372, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 39372, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        Callback callback = this.callbackRef.get();
        // A cleared callback or a null message is ignored without error.
        if (callback != null && msg != null) {
            callback.handleMsg(msg);
        }
    }
}
