/*
 * Submits fetch and download tasks to the EffectContext's taskRunner and routes result messages
 * back to callers. Each submitted task is given mHandler. handleMsg then matches each message's
 * what code and payload type. Single-effect and list results go to the one DownloadCallback in
 * callback, and the other kinds go to listeners looked up by key in taskManager. An error in the
 * payload selects the failure method. Progress and stream updates reach a listener only if it
 * implements the matching sub-interface.
 */
package com.ss.android.ugc.effectmanager.effect.repository;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ugc.effectmanager.EffectContext;
import com.ss.android.ugc.effectmanager.common.MessageUtils;
import com.ss.android.ugc.effectmanager.common.task.EffectError;
import com.ss.android.ugc.effectmanager.common.task.EffectTask;
import com.ss.android.ugc.effectmanager.config.EffectConfig;
import com.ss.android.ugc.effectmanager.effect.listener.EffectEventListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectFavoriteListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectFetchListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectProgressListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectResultListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectStreamListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectTaskListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectUpdateListener;
import com.ss.android.ugc.effectmanager.effect.model.DownloadEffectExtra;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.task.impl.DownloadEffectsTask;
import com.ss.android.ugc.effectmanager.effect.task.impl.FetchEffectsTask;
import com.ss.android.ugc.effectmanager.effect.task.message.EffectMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.FavoriteMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.FetchMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.ListMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.ProgressMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.ResultMessage;
import com.ss.android.ugc.effectmanager.effect.task.message.UpdateMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectDownloadHandler implements MessageUtils.MessageCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * downloadEffects calls this directly, so it must be set before that call. While it is null,
     * handleMsg dispatches nothing, including the listener-based results.
     */
    public DownloadCallback callback;
    private HashMap<Effect, EffectTask> pendingDownloads = new HashMap<>();
    private EffectConfig config;
    private EffectContext manager;
    /**
     * Passed into every task this class submits.
     */
    public Handler mHandler;

    /**
     * There are two result shapes. One is a single effect with a status code: 20 on success, 26 on
     * failure, and 21 from downloadEffects before submitting. The other is an effect list with an
     * optional error.
     */
    public interface DownloadCallback {
        void onResult(String key, Effect effect, int status, EffectError error);

        void onResult(String key, List<Effect> effects, EffectError error);
    }

    public EffectDownloadHandler(EffectConfig config) {
        this.config = config;
        this.manager = this.config.effectContext;
        // config must be non-null with its effectContext set, and that context is captured once
        // here.
        this.mHandler = new MessageUtils(this);
    }

    public void fetchEffects(List<String> ids, String URI, Map<String, String> params) {
        if (PatchProxy.isSupport(new Object[]{ids, URI, params}, this, changeQuickRedirect, false, 41284, new Class[]{List.class, String.class, Map.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ids, URI, params}, this, changeQuickRedirect, false, 41284, new Class[]{List.class, String.class, Map.class}, Void.TYPE);
            return;
        }
        // The task is only submitted and nothing is returned here. It receives mHandler, and ids,
        // URI and params are passed through unchanged.
        this.manager.taskRunner.submit(new FetchEffectsTask(this.config, ids, this.mHandler, URI, params));
    }

    public void downloadEffects(List<Effect> effectList, String URI, DownloadEffectExtra extra) {
        if (PatchProxy.isSupport(new Object[]{effectList, URI, extra}, this, changeQuickRedirect, false, 41290, new Class[]{List.class, String.class, DownloadEffectExtra.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{effectList, URI, extra}, this, changeQuickRedirect, false, 41290, new Class[]{List.class, String.class, DownloadEffectExtra.class}, Void.TYPE);
            return;
        }
        // Before submitting, each effect is reported to callback with status 21 and an empty key.
        // For a list of three effects, onResult therefore fires three times, in list order, before
        // the task is queued.
        for (Effect effect : effectList) {
            this.callback.onResult("", effect, 21, null);
        }
        // One task covers the whole list, not one task per effect.
        this.manager.taskRunner.submit(new DownloadEffectsTask(this.config, effectList, URI, this.mHandler, extra));
    }

    // Dispatches task results posted to the handler to the registered listeners.
    public void handleMsg(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 41294, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 41294, new Class[]{Message.class}, Void.TYPE);
        } else if (this.callback != null) {
            // The what codes below are all different, so a message enters at most one branch.
            // Codes 19 and 54 both carry ProgressMessage, and 15, 42 and 53 all carry
            // EffectMessage, so the code alone picks the branch.
            if (msg.what == 15 && (msg.obj instanceof EffectMessage)) {
                EffectMessage effectMessage = (EffectMessage) msg.obj;
                Effect effect = effectMessage.effect;
                EffectError effectError = effectMessage.error;
                // Single-effect results use status 20 without an error and 26 with one. The key
                // comes from the message, unlike the empty key used by downloadEffects.
                if (effectError == null) {
                    this.callback.onResult(effectMessage.key, effect, 20, null);
                } else {
                    this.callback.onResult(effectMessage.key, effect, 26, effectError);
                }
                // The effect's entry is removed from pendingDownloads whether the result was a
                // success or a failure.
                this.pendingDownloads.remove(effect);
            }
            if (msg.what == 17 && (msg.obj instanceof ListMessage)) {
                ListMessage listMessage = (ListMessage) msg.obj;
                EffectError effectError = listMessage.error;
                // Both branches make the same call, since a null effectError is the null passed on
                // success. The list is forwarded even when there is an error.
                if (effectError == null) {
                    this.callback.onResult(listMessage.key, listMessage.effects, null);
                } else {
                    this.callback.onResult(listMessage.key, listMessage.effects, effectError);
                }
            }
            if (msg.what == 23 && (msg.obj instanceof UpdateMessage)) {
                UpdateMessage updateMessage = (UpdateMessage) msg.obj;
                EffectError effectError = updateMessage.error;
                // Update listeners are looked up by key at delivery; with no listener, the result
                // is dropped.
                EffectUpdateListener updateListener = this.manager.taskManager.getUpdateListener(updateMessage.key);
                if (updateListener != null) {
                    if (effectError == null) {
                        updateListener.onSuccess(updateMessage.result);
                    } else {
                        updateListener.onFailed(effectError);
                    }
                }
            }
            if (msg.what == 24 && (msg.obj instanceof ResultMessage)) {
                ResultMessage resultMessage = (ResultMessage) msg.obj;
                // On ResultMessage the error field is named resultError, not error as on the other
                // payloads.
                EffectError effectError = resultMessage.resultError;
                // The looked-up listener is cast to EffectResultListener, so a listener of another
                // type registered under this key makes the cast throw ClassCastException.
                EffectResultListener resultListener = (EffectResultListener) this.manager.taskManager.getListener(resultMessage.key);
                if (effectError == null) {
                    resultListener.onSuccess(resultMessage.result);
                } else {
                    resultListener.onFailed(effectError);
                }
            }
            if (msg.what == 60 && (msg.obj instanceof FavoriteMessage)) {
                FavoriteMessage favoriteMessage = (FavoriteMessage) msg.obj;
                EffectError effectError = favoriteMessage.error;
                // Same cast-based lookup as result messages, expecting an EffectFavoriteListener
                // under the key.
                EffectFavoriteListener favoriteListener = (EffectFavoriteListener) this.manager.taskManager.getListener(favoriteMessage.key);
                if (effectError == null) {
                    favoriteListener.onSuccess(favoriteMessage.result);
                } else {
                    favoriteListener.onFailed(effectError);
                }
            }
            if (msg.what == 19 && (msg.obj instanceof ProgressMessage)) {
                ProgressMessage progressMessage = (ProgressMessage) msg.obj;
                EffectError effectError = progressMessage.error;
                // Task listeners receive the payload's name with the outcome, and on failure its
                // error as well.
                EffectTaskListener taskListener = this.manager.taskManager.getTaskListener(progressMessage.key);
                if (taskListener != null) {
                    if (effectError == null) {
                        taskListener.onSuccess(progressMessage.name);
                    } else {
                        taskListener.onFailed(progressMessage.name, progressMessage.error);
                    }
                }
            }
            // Progress updates use code 54 with the same ProgressMessage type. The instanceof
            // check skips a plain EffectTaskListener, and a null lookup also fails it.
            if (msg.what == 54 && (msg.obj instanceof ProgressMessage)) {
                ProgressMessage progressMessage = (ProgressMessage) msg.obj;
                EffectTaskListener taskListener = this.manager.taskManager.getTaskListener(progressMessage.key);
                if (taskListener instanceof EffectProgressListener) {
                    ((EffectProgressListener) taskListener).onProgress(progressMessage.name, progressMessage.progress, progressMessage.totalSize);
                }
            }
            // Event messages pass only the effect to onEvent; any error in the payload is not
            // read.
            if (msg.what == 42 && (msg.obj instanceof EffectMessage)) {
                EffectMessage effectMessage = (EffectMessage) msg.obj;
                EffectEventListener eventListener = this.manager.taskManager.getEventListener(effectMessage.key);
                if (eventListener != null) {
                    eventListener.onEvent(effectMessage.effect);
                }
            }
            // Stream updates reuse EffectMessage and add progress and totalSize. They reach only
            // event listeners that also implement EffectStreamListener.
            if (msg.what == 53 && (msg.obj instanceof EffectMessage)) {
                EffectMessage effectMessage = (EffectMessage) msg.obj;
                EffectEventListener eventListener = this.manager.taskManager.getEventListener(effectMessage.key);
                if (eventListener instanceof EffectStreamListener) {
                    ((EffectStreamListener) eventListener).onStream(effectMessage.effect, effectMessage.progress, effectMessage.totalSize);
                }
            }
            if (msg.what == 61 && (msg.obj instanceof FetchMessage)) {
                FetchMessage fetchMessage = (FetchMessage) msg.obj;
                EffectError effectError = fetchMessage.error;
                // Cast to EffectFetchListener like the result and favorite branches, but a null
                // lookup is skipped here.
                EffectFetchListener fetchListener = (EffectFetchListener) this.manager.taskManager.getListener(fetchMessage.key);
                if (fetchListener != null) {
                    if (effectError == null) {
                        fetchListener.onSuccess(fetchMessage.result);
                    } else {
                        fetchListener.onFailed(effectError);
                    }
                }
            }
        }
    }
}
