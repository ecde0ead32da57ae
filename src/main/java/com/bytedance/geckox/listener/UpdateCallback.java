/*
 * Base class for update progress listeners in which every method is an empty no-op, so a subclass
 * overrides only the events it cares about and inherits silence for the rest.
 */
package com.bytedance.geckox.listener;

import android.util.Pair;

import com.bytedance.geckox.model.UpdatePackage;

import java.util.List;
import java.util.Map;

public abstract class UpdateCallback {
    public void onUpdateStart(UpdatePackage updatePackage) {
    }

    public void onUpdateFailed(UpdatePackage updatePackage, Throwable throwable) {
    }

    /**
     * Both check callbacks receive per-key lists of (String, Long) pairs; onCheckSuccess also gets
     * the update packages grouped by String key.
     */
    public void onCheckFailed(Map<String, List<Pair<String, Long>>> durations, Throwable throwable){

    }

    public void onCheckSuccess(Map<String, List<Pair<String, Long>>> no_durations,
                               Map<String, List<UpdatePackage>> updatePackages){

    }

    public void onDownloadStart(UpdatePackage updatePackage) {
    }

    public void onDownloadFailed(UpdatePackage updatePackage, Throwable throwable){

    }

    public void onDownloadSuccess(UpdatePackage updatePackage){

    }

    public void onChannelStart(String channel){

    }

    public void onChannelSuccess(String channel){

    }

    public void onSyncFailed(String accessKey, Throwable throwable){

    }

    public void onDurationRecorded(String channel, long duration){

    }

    public void onFinish(){

    }
}
