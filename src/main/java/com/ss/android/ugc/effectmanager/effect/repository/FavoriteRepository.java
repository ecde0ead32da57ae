/*
 * Receives favorite-task results as Android Messages and forwards each one to the listener
 * registered under the result's task id in the EffectContext's taskManager. The constructor takes
 * that context from effectConfig.effectContext and builds mHandler as a MessageUtils with this
 * object as its callback. handleMsg tells favorite-id results (what 40) apart from favorite
 * item-list results (what 41), checking the payload type before casting, and only logs any other
 * code.
 */
package com.ss.android.ugc.effectmanager.effect.repository;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ugc.effectmanager.EffectContext;
import com.ss.android.ugc.effectmanager.common.MessageUtils;
import com.ss.android.ugc.effectmanager.common.utils.LogUtils;
import com.ss.android.ugc.effectmanager.config.EffectConfig;
import com.ss.android.ugc.effectmanager.effect.execution.result.FavoriteIdTaskResult;
import com.ss.android.ugc.effectmanager.effect.execution.result.FavoriteItemListTaskResult;
import com.ss.android.ugc.effectmanager.effect.listener.FavoriteIdListener;
import com.ss.android.ugc.effectmanager.effect.listener.FavoriteItemListListener;

/**
 * Dispatches the results of favorite tasks to their listeners.
 */
public class FavoriteRepository implements MessageUtils.MessageCallback {
    /**
     * Same PatchProxy redirect scheme as the other classes here. A supported redirect replaces the
     * body of handleMsg.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 当前的EffectConfig
     */
    private EffectConfig effectConfig;

    private Handler mHandler;

    private EffectContext effectManager;
    public FavoriteRepository(EffectConfig effectConfig) {
        this.effectConfig = effectConfig;
        // effectConfig must be non-null and already hold its effectContext, because the context is
        // read once here and never refreshed.
        this.effectManager = this.effectConfig.effectContext;
        // The handler is built with this repository as its MessageCallback.
        mHandler=new MessageUtils(this);
    }

    @Override
    public void handleMsg(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this,
                changeQuickRedirect, false, 41304, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this,
                    changeQuickRedirect, false, 41304, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        switch (msg.what) {
            case 40:
                // A message whose obj is not a FavoriteIdTaskResult is dropped silently, as is a
                // result whose task id has no listener.
                if (msg.obj instanceof FavoriteIdTaskResult) {
                    FavoriteIdTaskResult favoriteIDTaskExecuteResult = (FavoriteIdTaskResult) msg.obj;
                    FavoriteIdListener favoriteListener =
                            effectManager.taskManager.getFavoriteIdListener(favoriteIDTaskExecuteResult.taskId);
                    if (favoriteListener != null) {
                        // Here the success flag decides the outcome, whereas the item-list case
                        // below decides by whether error is null.
                        if (favoriteIDTaskExecuteResult.success) {
                            favoriteListener.onSuccess(favoriteIDTaskExecuteResult.favoriteIds);
                        } else {
                            favoriteListener.onFailed(favoriteIDTaskExecuteResult.error);
                        }
                    }
                }
                break;
            case 41:
                if (msg.obj instanceof FavoriteItemListTaskResult) {
                    FavoriteItemListTaskResult loaclFavoriteItemListTaskExecuteResult =
                            (FavoriteItemListTaskResult) msg.obj;
                    // Unlike UpdateTagRepository, the listener is left registered in taskManager
                    // after it is called.
                    FavoriteItemListListener favoriteItemListListener =
                            effectManager.taskManager.getFavoriteItemListListener(
                                    loaclFavoriteItemListTaskExecuteResult.taskId);
                    if (favoriteItemListListener != null) {
                        // A null error means success, and favoriteItems is then passed on
                        // unchanged.
                        if (loaclFavoriteItemListTaskExecuteResult.error == null) {
                            favoriteItemListListener.onSuccess(loaclFavoriteItemListTaskExecuteResult.favoriteItems);
                        } else {
                            favoriteItemListListener.onFailed(loaclFavoriteItemListTaskExecuteResult.error);
                        }
                    }
                }
                break;
            // Unrecognized what codes are only logged, and no listener is notified.
            default:
                LogUtils.e("FavoriteRepository", "未知错误");
                break;
        }
    }

}
