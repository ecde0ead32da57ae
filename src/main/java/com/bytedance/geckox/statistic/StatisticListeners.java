/*
 * Builds pipeline listeners that record how each stage of a package update went. Each stage
 * listener reads the Pair<Uri, UpdatePackage> that the pipeline holds under DownloadKey or
 * PatchKey. It uses the package's channel to pick a PackageStatisticRecord inside the statistic
 * that StatisticRecorder keeps for the action's tag. It then writes that stage's success flag,
 * timestamps and error text into the record. Because every listener with the same tag and channel
 * writes into the same record, the stages build up one combined record between them. A separate
 * listener passes the whole statistic for a tag to StatisticReporter.
 */
package com.bytedance.geckox.statistic;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.flow.Action;
import com.bytedance.flow.Pipeline;
import com.bytedance.flow.listener.Listener;
import com.bytedance.geckox.GeckoSession;
import com.bytedance.geckox.interceptors.DownloadKey;
import com.bytedance.geckox.interceptors.PatchKey;
import com.bytedance.geckox.model.UpdatePackage;
import com.bytedance.geckox.statistic.model.PackageStatisticRecord;
import com.bytedance.geckox.statistic.model.StatisticModel;
import com.bytedance.geckox.utils.AppUtils;

/**
 * 统计监听器
 * <p>
 * 以下依赖于{@link StatisticRecorder}
 */
public class StatisticListeners {

    /**
     * Returns the listener that reports rather than records: on start, start error and completion
     * error it hands the session and the tag's statistic to StatisticReporter, so each report
     * carries whatever has been written into that statistic at the moment of the callback.
     */
    static Listener createStatisticListener(final GeckoSession geckoSession) {
        return new Listener() {
            @Override
            public <T> void onStart(Pipeline<T> pipeline, Action action) {
                super.onStart(pipeline, action);
                StatisticReporter.report(geckoSession,
                        StatisticRecorder.getStatistic(action.tag));
            }

            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                // The statistic is looked up again on every callback instead of being cached, so
                // each report reflects the record's current fields.
                StatisticReporter.report(geckoSession, StatisticRecorder.getStatistic(action.tag));
            }

            @Override
            public <T> void onCompleteError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onCompleteError(pipeline, action, error);
                StatisticReporter.report(geckoSession, StatisticRecorder.getStatistic(action.tag));
            }
        };
    }

    /**
     * Records the full-package download stage; the Context is used only to read the current
     * network type when the stage is prepared.
     */
    static Listener createDownloadStatListener(final Context context) {
        return new Listener() {

            @Override
            public <T> void onPrepare(Pipeline<T> pipeline, Action action) {
                super.onPrepare(pipeline, action);
                // Every callback here dereferences pair, pair.first and pair.second without
                // checks, so the pipeline must hold a complete pair under DownloadKey before this
                // stage runs, or a NullPointerException is thrown inside the listener.
                Pair<Uri, UpdatePackage> pair = pipeline.
                        getInput(DownloadKey.class);
                // The record is chosen by tag and then by channel, so other listeners that use the
                // same tag and channel later fill other fields of this same object.
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.downloadUrl = pair.first.toString();
                packageStatisticModel.ac = AppUtils.getNetworkType(context);
                // Uptime in milliseconds, which is what downloadEndTime is also taken from; for
                // example a start of 12000 and an end of 12850 give a download of 850 ms.
                packageStatisticModel.downloadStartTime = SystemClock.uptimeMillis();
                // getFullPackage() must be non-null here, since its id is read directly.
                packageStatisticModel.fullPackageId = pair.second.getFullPackage().getId();
                packageStatisticModel.channel = pair.second.getChannel();
                // TextUtils.isEmpty is true for both null and "", so an empty access key leaves
                // whatever value the record already held instead of clearing it.
                if (!TextUtils.isEmpty(pair.second.getAccessKey())) {
                    packageStatisticModel.accessKey = pair.second.getAccessKey();
                }
                // Same rule as the access key: an empty or null group name keeps the record's
                // earlier value.
                if (!TextUtils.isEmpty(pair.second.getGroupName())) {
                    packageStatisticModel.groupName = pair.second.getGroupName();
                }
            }

            // Success path: only the flag and the end time change, and the URL and start time set
            // in onPrepare stay in place.
            @Override
            public <T> void onComplete(Pipeline<T> pipeline, Action action) {
                super.onComplete(pipeline, action);
                Pair<Uri, UpdatePackage> pair =
                        pipeline.getInput(DownloadKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.downloadSuccess = true;
                packageStatisticModel.downloadEndTime = SystemClock.uptimeMillis();
            }

            // A failure to start the download ends the attempt; the end time is still stamped, so
            // the time to failure can be derived from downloadStartTime.
            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                Pair<Uri, UpdatePackage> pair =
                        pipeline.getInput(DownloadKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                final String url = pair.first.toString();
                packageStatisticModel.downloadSuccess = false;
                packageStatisticModel.downloadEndTime = SystemClock.uptimeMillis();
                // Failures are appended, not replaced, so repeated attempts leave one entry per
                // failed URL. downloadSuccess and downloadEndTime hold only the latest outcome,
                // and getMessage() may be null.
                packageStatisticModel.downloadFailRecords.add(
                        new StatisticModel.PackageStatisticModel.DownloadFailRecords(url, error.getMessage()));
            }
        };
    }

    /**
     * Records the patch download stage from the pair under PatchKey, mirroring the full-download
     * listener but writing the patch-specific fields.
     */
    static Listener createPatchStatListener(final Context context) {
        return new Listener() {

            @Override
            public <T> void onPrepare(Pipeline<T> pipeline, Action action) {
                super.onPrepare(pipeline, action);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                // patchUrl is stored apart from downloadUrl, so a record can hold both addresses
                // when one channel goes through both stages.
                packageStatisticModel.patchUrl = pair.first.toString();
                // ac is shared with the download stage, so when both run for one channel the
                // network type read last overwrites the earlier one.
                packageStatisticModel.ac = AppUtils.getNetworkType(context);
                packageStatisticModel.patchDownloadStartTime = SystemClock.uptimeMillis();
                // getPatch() must be non-null here; the full package id is stored as well, so the
                // record links the patch to the package it applies to.
                packageStatisticModel.patchId = pair.second.getPatch().getId();
                packageStatisticModel.fullPackageId = pair.second.getFullPackage().getId();
                packageStatisticModel.channel = pair.second.getChannel();
            }

            // Marks the patch download as succeeded and stamps its end time;
            // patchDownloadStartTime from onPrepare gives the duration.
            @Override
            public <T> void onComplete(Pipeline<T> pipeline, Action action) {
                super.onComplete(pipeline, action);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.patchDownloadSuccess = true;
                packageStatisticModel.patchDownloadEndTime = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                // Reads the same PatchKey pair as onPrepare, so it resolves to the record that
                // onPrepare filled.
                super.onStartError(pipeline, action, error);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                final String url = pair.first.toString();
                packageStatisticModel.patchDownloadSuccess = false;
                packageStatisticModel.patchDownloadEndTime = SystemClock.uptimeMillis();
                // Patch failures go to their own list, separate from downloadFailRecords, and each
                // failure adds one entry.
                packageStatisticModel.patchDownloadFailRecords.add(
                        new StatisticModel.PackageStatisticModel.DownloadFailRecords(url, error.getMessage()));
            }
        };
    }

    /**
     * Records the verify stage from the PatchKey pair; it needs no Context because it stores no
     * network type.
     */
    static Listener createVerifyStatListener() {
        return new Listener() {
            @Override
            public <T> void onComplete(Pipeline<T> pipeline, Action action) {
                super.onComplete(pipeline, action);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                // Only the flag is set on success; verifyEndTime is written only by the error path
                // below.
                packageStatisticModel.verifySuccess = true;
            }

            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                // A start error clears the flag and stores the end time and the error message;
                // getMessage() may be null.
                packageStatisticModel.verifySuccess = false;
                packageStatisticModel.verifyEndTime = SystemClock.uptimeMillis();
                packageStatisticModel.verifyErrorMsg = error.getMessage();
            }
        };
    }

    /**
     * Records the unzip stage from the PatchKey pair, with the flag and end time set on both paths
     * and an error message on failure.
     */
    static Listener createUnzipStatListener() {
        return new Listener() {
            @Override
            public <T> void onComplete(Pipeline<T> pipeline, Action action) {
                super.onComplete(pipeline, action);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.unzipSuccess = true;
                // Only an end time is recorded; no unzip start time is written here, so a duration
                // has to be measured from a time that an earlier stage stamped.
                packageStatisticModel.unzipEndTime = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                // On failure the flag is cleared and the end time is still stamped, so
                // unzipEndTime is set whichever way the stage ends.
                packageStatisticModel.unzipSuccess = false;
                packageStatisticModel.unzipEndTime = SystemClock.uptimeMillis();
                packageStatisticModel.unzipErrorMsg = error.getMessage();
            }
        };
    }

    /**
     * Listener for the move stage, keyed by the PatchKey pair; it stamps moveEndTime on both
     * success and failure.
     */
    static Listener createMoveStatListener() {
        return new Listener() {
            @Override
            public <T> void onComplete(Pipeline<T> pipeline, Action action) {
                super.onComplete(pipeline, action);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.unzipSuccess = true;
                packageStatisticModel.moveEndTime = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                // The lookup matches onComplete's, so both callbacks write to the same record for
                // the channel.
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.unzipSuccess = false;
                packageStatisticModel.moveEndTime = SystemClock.uptimeMillis();
                packageStatisticModel.unzipErrorMsg = error.getMessage();
            }
        };
    }

    /**
     * Records the copy stage; unlike most of the later stages it reads the pair under DownloadKey,
     * so that key must be present when the copy runs.
     */
    static Listener createCopyStatListener() {
        return new Listener() {
            @Override
            public <T> void onComplete(Pipeline<T> pipeline, Action action) {
                super.onComplete(pipeline, action);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(DownloadKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.copySuccess = true;
                packageStatisticModel.copyEndTime = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                // The same DownloadKey lookup as onComplete; a missing pair throws before any
                // field is written.
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(DownloadKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.copySuccess = false;
                packageStatisticModel.copyEndTime = SystemClock.uptimeMillis();
                packageStatisticModel.copyErrorMsg = error.getMessage();
            }
        };
    }

    /**
     * Records the diff stage from the DownloadKey pair, with success or failure, an end time and
     * the error message.
     */
    static Listener createDiffStatListener() {
        return new Listener() {
            @Override
            public <T> void onComplete(Pipeline<T> pipeline, Action action) {
                super.onComplete(pipeline, action);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(DownloadKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.diffSuccess = true;
                // As with the other stages after download, only the end time is written.
                packageStatisticModel.diffEndTime = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(DownloadKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.diffSuccess = false;
                packageStatisticModel.diffEndTime = SystemClock.uptimeMillis();
                packageStatisticModel.diffErrorMsg = error.getMessage();
            }
        };
    }

    /**
     * Records the clean stage from the PatchKey pair; on either path it sets the flag and end
     * time, and on failure it also sets the error message.
     */
    static Listener createCleanStatListener() {
        return new Listener() {
            @Override
            public <T> void onComplete(Pipeline<T> pipeline, Action action) {
                super.onComplete(pipeline, action);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.cleanSuccess = true;
                packageStatisticModel.cleanEndTime = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                // These three assignments are independent, so their order does not change the
                // stored result.
                packageStatisticModel.cleanSuccess = false;
                packageStatisticModel.cleanErrorMsg = error.getMessage();
                packageStatisticModel.cleanEndTime = SystemClock.uptimeMillis();
            }
        };
    }

    /**
     * Unlike the other stage listeners this one has no onComplete, but it overrides onStart and
     * onCompleteError and reads the DownloadKey pair in all three.
     */
    static Listener createLoadStatListener() {
        return new Listener() {
            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                // A start error overwrites the flag, end time and message that onStart wrote, so
                // the record keeps the failure.
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(DownloadKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.diffSuccess = false;
                packageStatisticModel.diffEndTime = SystemClock.uptimeMillis();
                packageStatisticModel.diffErrorMsg = error.getMessage();
            }

            @Override
            public <T> void onCompleteError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onCompleteError(pipeline, action, error);
                // A completion error is handled like a start error: it overwrites the same three
                // fields, so the last callback decides what the record holds.
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(DownloadKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.diffSuccess = false;
                packageStatisticModel.diffEndTime = SystemClock.uptimeMillis();
                packageStatisticModel.diffErrorMsg = error.getMessage();
            }

            @Override
            public <T> void onStart(Pipeline<T> pipeline, Action action) {
                super.onStart(pipeline, action);
                // onStart sets the flag to true and stamps the time at the start; if no error
                // callback follows, those values stay as the final result.
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(DownloadKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.diffSuccess = true;
                packageStatisticModel.diffEndTime = SystemClock.uptimeMillis();
            }
        };
    }

    /**
     * Uses the same pattern over the PatchKey pair: onStart writes a success flag and time, and
     * either error callback overwrites them with a failure and a message.
     */
    static Listener createBlankStatListener() {
        return new Listener() {
            @Override
            public <T> void onComplete(Pipeline<T> pipeline, Action action) {
                // Adds nothing beyond the base class, so after a successful completion the record
                // keeps the values onStart wrote.
                super.onComplete(pipeline, action);
            }

            @Override
            public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onStartError(pipeline, action, error);
                // The pair must be present under PatchKey here; the error is recorded against the
                // channel of that pair's package.
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.cleanSuccess = false;
                packageStatisticModel.cleanEndTime = SystemClock.uptimeMillis();
                packageStatisticModel.cleanErrorMsg = error.getMessage();
            }

            @Override
            public <T> void onCompleteError(Pipeline<T> pipeline, Action action, Throwable error) {
                super.onCompleteError(pipeline, action, error);
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.cleanSuccess = false;
                packageStatisticModel.cleanEndTime = SystemClock.uptimeMillis();
                // A completion error here stores its message in cleanErrorMsg.
                packageStatisticModel.cleanErrorMsg = error.getMessage();
            }

            @Override
            public <T> void onStart(Pipeline<T> pipeline, Action action) {
                super.onStart(pipeline, action);
                // The flag is set to true when the stage starts; only onStartError or
                // onCompleteError can turn it back to false for this channel.
                Pair<Uri, UpdatePackage> pair = pipeline.getInput(PatchKey.class);
                PackageStatisticRecord packageStatisticModel =
                        StatisticRecorder.getStatistic(action.tag).getPackageRecord(pair.second.getChannel());
                packageStatisticModel.cleanSuccess = true;
                packageStatisticModel.cleanEndTime = SystemClock.uptimeMillis();
            }
        };
    }
}
