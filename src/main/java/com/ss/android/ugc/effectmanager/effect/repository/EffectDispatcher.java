/*
 * Tracks effects whose download is in progress, and turns the results of channel, single-effect
 * and effect-list requests into listener callbacks. Each dispatch method looks up the listener
 * registered for the request's uuid or task id in the EffectContext's taskManager, and calls it
 * only when one is found. The shared effects list is guarded by synchronizing on the list itself.
 * It gains an entry on code 21, loses one on codes 20, 22 and 26, and loses matching entries when
 * a list result arrives. containsEffect and isEffectUnzipped read the list to tell whether an
 * effect is still downloading, and the last successful channel response is kept in
 * channelResponse.
 */
package com.ss.android.ugc.effectmanager.effect.repository;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ugc.effectmanager.EffectContext;
import com.ss.android.ugc.effectmanager.common.model.EffectError;
import com.ss.android.ugc.effectmanager.common.utils.FileUtils;
import com.ss.android.ugc.effectmanager.effect.listener.EffectChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectDownloadListener;
import com.ss.android.ugc.effectmanager.effect.listener.EffectListListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import java.util.ArrayList;
import java.util.List;

public class EffectDispatcher {
    /** Effect对象集合 */
    public final List<Effect> effects = new ArrayList<>();
    /**
     * Every method first asks PatchProxy whether this redirect supplies a replacement for it. If
     * so, the replacement runs through accessDispatch and the method returns without running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 当前的EffectContext */
    private EffectContext effectManager;
    /** 最近一次返回的频道数据 */
    private EffectChannelResponse channelResponse;

    /**
     * Initialize EffectDispatcher.
     */
    public EffectDispatcher(EffectContext effectManager) {
        // Each dispatch method reads taskManager from this context to find listeners, so the
        // context must be set before any result is dispatched.
        this.effectManager = effectManager;
    }



    /**
     * Judge whether the zip file of a Effect  has been unzipped or not.
     */
    public boolean isEffectUnzipped(Effect effect) {
        if (PatchProxy.isSupport(new Object[]{effect}, this,
                changeQuickRedirect, false, 41296, new Class[]{Effect.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{effect}, this,
                    changeQuickRedirect, false, 41296, new Class[]{Effect.class}, Boolean.TYPE);
        }
        // An effect still listed as downloading counts as not unzipped even if its unzip path
        // already exists on disk. Only an effect absent from the list is checked on disk.
        if (containsEffect(effect)) {
            return false;
        }
        return FileUtils.checkFileExists(effect.getUnzipPath());
    }

    /**
     * Judge whether the list of Effect contains an Effect with the same id.
     */
    public boolean containsEffect(Effect effect) {
        if (PatchProxy.isSupport(new Object[]{effect}, this,
                changeQuickRedirect, false, 41297, new Class[]{Effect.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{effect}, this,
                    changeQuickRedirect, false, 41297, new Class[]{Effect.class}, Boolean.TYPE);
        }
        boolean flag = false;
        // A null effect is never reported as contained, and the lock is not taken.
        if (effect == null) {
            return false;
        }
        // The scan holds the list lock so it cannot interleave with the adds and removes in
        // dispatchEffectResult and dispatchEffectListResult.
        synchronized (effects) {
            for (Effect downloadingEffect : effects) {
                // TextUtils.equals treats two null ids as equal, so an effect with a null id
                // matches any listed effect whose id is also null.
                if (TextUtils.equals(downloadingEffect.getEffectId(), effect.getEffectId())) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }


    /**
     * 处理请求结果
     *
     * @param uuid 请求的唯一标识
     * @param channelResponse 数据channelResponse
     * @param what 请求类型
     * @param error 错误信息
     */
    public void dispatchChannelResponse(String uuid, EffectChannelResponse channelResponse,
                                        int what, EffectError error) {
        if (PatchProxy.isSupport(new Object[]{uuid, channelResponse, new Integer(what), error}, this,
                changeQuickRedirect, false, 41298, new Class[]{String.class,
                        EffectChannelResponse.class, int.class,EffectError.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uuid, channelResponse, new Integer(what), error},
                    this, changeQuickRedirect, false, 41298, new Class[]{String.class,
                            EffectChannelResponse.class, int.class,
                            EffectError.class}, Void.TYPE);
            return;
        }
        switch (what) {

            // Code 23 is a successful channel request. The response is stored before any listener
            // runs, even when no listener is registered for uuid.
            case 23:
                /**
                 * 上一次返回的结果存储在dispatcher
                 */
                this.channelResponse = channelResponse;
                EffectChannelListener channelListener =
                        effectManager.taskManager.getChannelListener(uuid);
                if (channelListener != null) {
                    channelListener.onSuccess(channelResponse);
                }
                break;
            // Code 27 reports a failure. Only the listener is told, and the previously stored
            // channelResponse is left unchanged.
            case 27:
                channelListener = effectManager.taskManager.getChannelListener(uuid);
                if (channelListener != null) {
                    channelListener.onFailed(error);
                }
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }

    /**
     * 处理请求结果
     *
     * @param uuid 请求的唯一标识
     * @param effect 请求的effect
     * @param what 请求类型
     * @param error 错误信息
     */
    public void dispatchEffectResult(String uuid, Effect effect, int what, EffectError error) {
        if (PatchProxy.isSupport(new Object[]{uuid, effect, new Integer(what), error}, this,
                changeQuickRedirect, false, 41299, new Class[]{String.class, Effect.class,
                        int.class, EffectError.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uuid, effect, new Integer(what), error},
                    this, changeQuickRedirect, false, 41299,
                    new Class[]{String.class, Effect.class, int.class,
                            EffectError.class}, Void.TYPE);
            return;
        }
        switch (what) {
            // Code 20 is a download success. The effect leaves the downloading list before
            // onSuccess runs, so containsEffect already returns false inside the callback.
            case 20:
                synchronized (effects) {
                    effects.remove(effect);
                }
                EffectDownloadListener downloadListener =
                        effectManager.taskManager.getDownloadListener(uuid);
                if (downloadListener != null) {
                    downloadListener.onSuccess(effect);
                }
                break;
            // Code 26 is a download failure. The listener is called first and the effect is
            // removed afterwards, so during onFailed containsEffect still reports it as
            // downloading and isEffectUnzipped returns false.
            case 26:
                downloadListener =
                        effectManager.taskManager.getDownloadListener(uuid);
                if (downloadListener != null) {
                    downloadListener.onFailed(effect, error);
                }
                synchronized (effects) {
                    effects.remove(effect);
                }
                break;
            // Code 21 only marks the effect as downloading, and no listener is called. Adding the
            // same effect twice leaves two entries, and one List.remove takes out only the first
            // of them.
            case 21:
                /**
                 * 加入下载中的effects
                 */
                synchronized (effects) {
                    effects.add(effect);
                }
                break;
            // Code 22 clears the downloading mark without notifying anyone.
            case 22:
                /**
                 * 下载中的effects移除
                 */
                synchronized (effects) {
                    effects.remove(effect);
                }
                break;
            default:
                break;
        }
    }

    /**
     * dispatch EffectListResult.
     */
    public void dispatchEffectListResult(String taskId, List<Effect> response, EffectError effectError) {
        if (PatchProxy.isSupport(new Object[]{taskId, response, effectError}, this,
                changeQuickRedirect, false, 41300, new Class[]{String.class, List.class,
                EffectError.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{taskId, response, effectError}, this,
                    changeQuickRedirect, false, 41300, new Class[]{String.class, List.class,
                    EffectError.class}, Void.TYPE);
            return;
        }
        synchronized (effects) {
            // Every effect in the response is dropped from the downloading list whether the
            // request succeeded or failed. removeAll deletes all matching entries, including
            // duplicates.
            effects.removeAll(response);
        }
        EffectListListener effectListener =
                effectManager.taskManager.getEffectListListener(taskId);
        if (effectListener != null) {
            // A null effectError means success, and the response is passed on. Otherwise only the
            // error is reported and the list is not given to the listener.
            if (effectError == null) {
                effectListener.onSuccess(response);
            } else {
                effectListener.onFailed(effectError);
            }
        }

    }

}
