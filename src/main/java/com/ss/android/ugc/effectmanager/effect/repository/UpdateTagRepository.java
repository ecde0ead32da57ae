/*
 * Receives tag-task results as Android Messages, notifies the listener registered for each
 * result's task id, and accumulates returned tags in tagMap. A message with what 51 carries an
 * UpdateTagTaskResult and only triggers onStart. A message with what 52 carries a
 * TagMapTaskResult, whose tags are merged into tagMap on success. In both cases the listener is
 * removed from taskManager after it is called. Listeners are found through
 * effectConfig.effectContext, a null effectConfig makes handleMsg drop the message, and other
 * codes are only logged.
 */
package com.ss.android.ugc.effectmanager.effect.repository;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ugc.effectmanager.common.MessageUtils;
import com.ss.android.ugc.effectmanager.common.model.EffectResponse;
import com.ss.android.ugc.effectmanager.common.utils.LogUtils;
import com.ss.android.ugc.effectmanager.config.EffectConfig;
import com.ss.android.ugc.effectmanager.effect.execution.result.TagMapTaskResult;
import com.ss.android.ugc.effectmanager.effect.execution.result.UpdateTagTaskResult;
import com.ss.android.ugc.effectmanager.effect.listener.TagMapListener;
import com.ss.android.ugc.effectmanager.effect.listener.UpdateTagListener;

import java.util.HashMap;

/**
 * Dispatches the results of tag tasks to their listeners and keeps the tag table.
 */
public class UpdateTagRepository implements MessageUtils.MessageCallback {

    private final String TAG = "UpdateTagRepository";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 当前的EffectConfig
     */
    private EffectConfig effectConfig;
    /**
     * 标签表
     * 字符串格式
     */
    private HashMap<String, String> tagMap;


    private Handler mHandler;

    public UpdateTagRepository(EffectConfig effectConfig) {
        this.effectConfig = effectConfig;
        // The handler is built with this repository as its MessageCallback.
        this.mHandler=new MessageUtils(this);
    }

    @Override
    public void handleMsg(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this,
                changeQuickRedirect, false, 41309, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this,
                    changeQuickRedirect, false, 41309, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        EffectResponse response;
        switch (msg.what) {
            case 51:
                if (msg.obj instanceof UpdateTagTaskResult) {
                    // UpdateTagTaskResult is read through its EffectResponse type, which supplies
                    // taskId.
                    response = (UpdateTagTaskResult) msg.obj;
                    // A null config drops the message, and returning here also skips the listener
                    // removal below.
                    if (effectConfig == null) {
                        return;
                    }
                    UpdateTagListener updateStartLister =
                            effectConfig.effectContext.taskManager.getUpdateTagListener(response.taskId);
                    if (updateStartLister != null) {
                        updateStartLister.onStart();
                    }
                    // The listener is removed even when none was found, so the task id is cleared
                    // either way.
                    effectConfig.effectContext.taskManager.removeUpdateTagListener(response.taskId);
                }
                break;
            case 52:
                if (msg.obj instanceof TagMapTaskResult) {
                    TagMapTaskResult result = (TagMapTaskResult) msg.obj;
                    if (effectConfig == null) {
                        return;
                    }
                    TagMapListener listener =
                            effectConfig.effectContext.taskManager.getTagMapListener(result.taskId);
                    // The table is created before the outcome is known, so a failed first result
                    // still leaves an empty, non-null map.
                    if (tagMap == null) {
                        tagMap = new HashMap<>();
                    }
                    if (listener != null) {
                        // onStart runs in the same message as the outcome, so a listener sees
                        // onStart followed immediately by onSuccess or onFailed.
                        listener.onStart();
                    }
                    // A null tagError means success, and result.tags is merged in. For example, an
                    // existing table {a=1} plus tags {a=2, b=3} becomes {a=2, b=3}.
                    if (result.tagError == null) {
                        tagMap.putAll(result.tags);
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailed(result.tagError);
                        }
                    }

                    // The listener is removed whether the result succeeded or failed, and even
                    // when none was registered.
                    effectConfig.effectContext.taskManager.removeTagMapListener(result.taskId);
                }
                break;
            // Unrecognized what codes are only logged, and no listener is notified.
            default:
                LogUtils.e(TAG,"未知错误");
                break;
        }
    }


}
