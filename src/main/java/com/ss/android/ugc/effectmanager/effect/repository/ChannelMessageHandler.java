/*
 * Turns result messages into listener calls. handleMsg matches each Message's what code and
 * payload type. Channel results go to the single ChannelCallback held in callback. Detail, status,
 * download, complete and info results go to a listener looked up by the payload's key in the
 * EffectContext's taskManager. A payload carrying an error goes to the failure method, and any
 * other payload goes to the success method.
 */
package com.ss.android.ugc.effectmanager.effect.repository;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ugc.effectmanager.EffectContext;
import com.ss.android.ugc.effectmanager.common.MessageUtils;
import com.ss.android.ugc.effectmanager.common.task.EffectError;
import com.ss.android.ugc.effectmanager.config.EffectConfig;
import com.ss.android.ugc.effectmanager.effect.listener.EffectCallback;
import com.ss.android.ugc.effectmanager.effect.listener.EffectDetailListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectDownloadListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectInfoListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectStatusListener;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;
import com.ss.android.ugc.effectmanager.effect.task.message.ChannelMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.CompleteMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.DetailMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.DownloadMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.InfoMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.StatusMessage;

public class ChannelMessageHandler implements MessageUtils.MessageCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * While this is null, handleMsg dispatches nothing at all, including the results that would
     * only go to listeners looked up in taskManager.
     */
    public ChannelCallback callback;
    private EffectConfig config;
    private EffectContext manager;
    private Handler mHandler;

    /**
     * Single receiver for channel results. Unlike the other message kinds, it is held directly
     * rather than looked up by key in taskManager.
     */
    public interface ChannelCallback {
        void onResult(String key, EffectChannelResponse response, int status, EffectError error);
    }

    /**
     * config must be non-null and already hold its effectContext. That context is read once here,
     * so replacing config.effectContext later does not affect this handler.
     */
    public ChannelMessageHandler(EffectConfig config) {
        this.config = config;
        this.manager = this.config.effectContext;
        // The MessageUtils handler is built with this object as its MessageCallback.
        this.mHandler = new MessageUtils(this);
    }

    // Dispatches task results posted to the handler to the registered listeners.
    public void handleMsg(Message msg) {
        // When PatchProxy reports a redirect for this method, the dispatched call runs instead and
        // none of the branches below execute.
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 41282, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 41282, new Class[]{Message.class}, Void.TYPE);
        } else if (this.callback != null) {
            // The what codes checked below are all different, so each message reaches at most one
            // branch. A payload of the wrong type for its code is ignored.
            if (msg.what == 14 && (msg.obj instanceof ChannelMessage)) {
                ChannelMessage channelMessage = (ChannelMessage) msg.obj;
                EffectError effectError = channelMessage.error;
                // With no error, onResult gets status 23 and a null error. With an error, it gets
                // status 27 and that error. The response is forwarded in both cases.
                if (effectError == null) {
                    this.callback.onResult(channelMessage.key, channelMessage.response, 23, null);
                } else {
                    this.callback.onResult(channelMessage.key, channelMessage.response, 27, effectError);
                }
            }
            // If no detail listener is registered for the key, the result is ignored.
            if (msg.what == 22 && (msg.obj instanceof DetailMessage)) {
                DetailMessage detailMessage = (DetailMessage) msg.obj;
                // The listener is looked up when the message is delivered, not when the task
                // started, so a listener removed from taskManager in between receives nothing.
                EffectDetailListener detailListener = this.manager.taskManager.getDetailListener(detailMessage.key);
                EffectError effectError = detailMessage.error;
                if (detailListener != null) {
                    if (effectError == null) {
                        detailListener.onSuccess(detailMessage.effect);
                    } else {
                        detailListener.onFailed(effectError);
                    }
                }
            }
            if (msg.what == 18 && (msg.obj instanceof StatusMessage)) {
                StatusMessage statusMessage = (StatusMessage) msg.obj;
                EffectError effectError = statusMessage.error;
                EffectStatusListener statusListener = this.manager.taskManager.getStatusListener(statusMessage.key);
                if (statusListener != null) {
                    if (effectError == null) {
                        statusListener.onSuccess(statusMessage.result);
                    } else {
                        statusListener.onFailed(statusMessage.error);
                    }
                }
            }
            if (msg.what == 21 && (msg.obj instanceof DownloadMessage)) {
                DownloadMessage downloadMessage = (DownloadMessage) msg.obj;
                EffectError effectError = downloadMessage.error;
                // Download results go to the EffectDownloadListener registered for the key; if
                // none is registered, the result is dropped.
                EffectDownloadListener downloadListener = this.manager.taskManager.getDownloadListener(downloadMessage.key);
                if (downloadListener != null) {
                    if (effectError == null) {
                        downloadListener.onSuccess(downloadMessage.result);
                    } else {
                        downloadListener.onFailed(effectError);
                    }
                }
            }
            if (msg.what == 13 && (msg.obj instanceof CompleteMessage)) {
                CompleteMessage completeMessage = (CompleteMessage) msg.obj;
                EffectError effectError = completeMessage.error;
                // getCallback returns the EffectCallback registered for the key. onComplete
                // receives the payload's complete flag only when there is no error.
                EffectCallback effectCallback = this.manager.taskManager.getCallback(completeMessage.key);
                if (effectCallback != null) {
                    if (effectError == null) {
                        effectCallback.onComplete(completeMessage.complete);
                    } else {
                        effectCallback.onFailed(effectError);
                    }
                }
            }
            if (msg.what == 25 && (msg.obj instanceof InfoMessage)) {
                InfoMessage infoMessage = (InfoMessage) msg.obj;
                EffectError effectError = infoMessage.error;
                // Info results follow the same key lookup and pass infoMessage.effect on success.
                EffectInfoListener infoListener = this.manager.taskManager.getInfoListener(infoMessage.key);
                if (infoListener != null) {
                    if (effectError == null) {
                        infoListener.onSuccess(infoMessage.effect);
                    } else {
                        infoListener.onFailed(effectError);
                    }
                }
            }
        }
    }
}
