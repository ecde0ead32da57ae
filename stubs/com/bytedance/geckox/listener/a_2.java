package com.bytedance.geckox.listener;

import com.bytedance.geckox.model.UpdatePackage;

/**
 * Stand-in for the resource-package SDK's update listener under the short names its callers
 * override; each one is the matching named event of the SDK's {@link UpdateCallback}.
 */
public abstract class a_2 extends UpdateCallback {
    /** Update of a package starts. */
    public void a(UpdatePackage updatePackage) {
        onUpdateStart(updatePackage);
    }

    /** Update of a package failed. */
    public void a(UpdatePackage updatePackage, Throwable throwable) {
        onUpdateFailed(updatePackage, throwable);
    }

    /** Download of a package starts. */
    public void b(UpdatePackage updatePackage) {
        onDownloadStart(updatePackage);
    }

    /** Download of a package failed. */
    public void b(UpdatePackage updatePackage, Throwable throwable) {
        onDownloadFailed(updatePackage, throwable);
    }

    /** Download of a package succeeded. */
    public void c(UpdatePackage updatePackage) {
        onDownloadSuccess(updatePackage);
    }

    /** The channel's new files are in place. */
    public void eo(String channel) {
        onChannelSuccess(channel);
    }

    /** Putting the channel's files in place failed. */
    public void g(String channel, Throwable throwable) {
        onSyncFailed(channel, throwable);
    }

    /** Time the channel's update took, in ms. */
    public void l(String channel, long duration) {
        onDurationRecorded(channel, duration);
    }

    /** The check of a channel is over (with or without an update). */
    public void wo() {
        onFinish();
    }
}
