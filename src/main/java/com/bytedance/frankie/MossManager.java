/*
 * Keeps one process-wide record of which hot patches are active and drives loading, replacing and
 * withdrawing them. Lists arrive either from local storage through fetchAndApply or from the
 * server through startRemoteFetch, whose RemoteMossFetcher calls back into onFetchInfos. Both
 * paths end in applyFetchInfos, which withdraws patches missing from the new list, carries applied
 * state over for kept ones, saves the list and starts a MossRunner. Runner events are fanned out
 * to every registered PatchCallback under a lock on mListeners. currentVersion is set only by
 * fetchAndApply and is handed to the runner and to the cache cleaner.
 */
package com.bytedance.frankie;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frankie.download.FileDownloader;
import com.bytedance.frankie.download.MossRunner;
import com.bytedance.frankie.download.PatchListener;
import com.bytedance.frankie.download.PatchSource;
import com.bytedance.frankie.download.model.PatchInfo;
import com.bytedance.frankie.patch.PatchInfoStore;
import com.bytedance.frankie.cache.MossCacheCleaner;
import com.bytedance.frankie.util.ReflectFields;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.PatchedClassInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@SuppressWarnings("unused")
public class MossManager implements WeakHandler.IHandler, RemoteMossFetcher.RemoteFetchCallback {
    /**
     * Held for the singleton's whole lifetime; only the context given to the first getInstance
     * call is kept.
     */
    private Context mContext;
    /**
     * The list currently in effect; each new list is compared against it, and onResult marks its
     * entries as applied by md5.
     */
    public List<PatchInfo> fetchInfos = new ArrayList<>();
    private String currentVersion;
    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built instance.
     */
    private static volatile MossManager instance;
    /**
     * Bound to the main looper, so the delayed retries queued by applyFetchInfos run handleMsg on
     * the main thread.
     */
    private final WeakHandler mHandler;
    private volatile MossRunner mossRunner;
    @SuppressWarnings("WeakerAccess")
    public final List<PatchCallback> mListeners = new ArrayList<>();


    private MossManager(Context context) {
        mContext = context;
        mHandler = new WeakHandler(Looper.getMainLooper(), this);
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static MossManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MossManager.class) {
                if (instance == null) {
                    instance = new MossManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * Returns without doing anything if the context is null or either version string is empty.
     */
    public void fetchAndApply(String updateVersion, String currentVersion) {
        if (mContext == null || TextUtils.isEmpty(updateVersion) || TextUtils.isEmpty(currentVersion)) {
            return;
        }
        this.currentVersion = currentVersion;
        PatchInfoStore.setUpdateVersionCode(updateVersion);
        // Reads back the list saved by an earlier applyFetchInfos for this version and this
        // process type.
        List<PatchInfo> mossFetchInfos = PatchInfoStore.loadPatchList(mContext, this.currentVersion, FrankieManager.getInstance().config.isMainProcess());
        final boolean isMainProcess = FrankieManager.getInstance().config.isMainProcess();
        // Reduces to: the main process always applies, and another process applies only when the
        // stored list reports sub-process support.
        if (isMainProcess || (!isMainProcess && PatchInfoStore.hasSubProcessSupport(mossFetchInfos))) {
            applyFetchInfos(mossFetchInfos);
        }
    }

    /**
     * Drops the stored list for this process type and the cached files for currentVersion. It does
     * not withdraw patches already loaded in memory.
     */
    public void clearMossAfterCrash() {
        Log.e("Frankie", "crashed for too many times. clearMoss now.");
        PatchInfoStore.clearPatchInfo(mContext, FrankieManager.getInstance().config.isMainProcess());
        MossCacheCleaner.clearCache(currentVersion);
    }

    public void addListener(PatchCallback listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    /**
     * Synchronized, so lists from the local path, the remote path and handler retries are applied
     * one at a time per instance.
     */
    public synchronized void applyFetchInfos(final List<PatchInfo> newFetchInfos) {
        if (newFetchInfos == null) {
            Log.d("Frankie", "fetchInfos is null. just ignore it.");
            return;
        }
        // A runner is still busy: try again later.
        if (mossRunner != null && mossRunner.isRunning()) {
            // Message code 1000 is the one handleMsg accepts. The list retries after 3000 ms and
            // may be deferred again until the runner is idle.
            Message message = this.mHandler.obtainMessage(1000);
            PendingFetch pendingFetch = new PendingFetch();
            pendingFetch.infos = newFetchInfos;
            message.obj = pendingFetch;
            this.mHandler.sendMessageDelayed(message, 3000);
            return;
        }


        Log.d("Frankie", "start Moss, newFetchInfos= " + newFetchInfos);
        try {
            PatchInfoStore.checkIsSupportSubProcess(newFetchInfos, FrankieManager.getInstance().config.isMainProcess());
            // Equality is decided by PatchInfo.equals. For example, old {A, B} and new {B, C}
            // withdraws only A.
            for (PatchInfo oldFetch : fetchInfos) {
                if (!newFetchInfos.contains(oldFetch)) {
                    invalidateMoss(oldFetch);
                }
            }
            // Kept entries inherit their applied flag and patched classes, so a later list that
            // drops them can still withdraw those classes.
            for (PatchInfo newFetch : newFetchInfos) {
                for (PatchInfo oldFetch : fetchInfos) {
                    if (newFetch.equals(oldFetch)) {
                        newFetch.isAppliedSuccess = oldFetch.isAppliedSuccess;
                        newFetch.patchedClasses = oldFetch.patchedClasses;
                    }
                }
            }

            // On this branch the new list replaces the old one and the offline notice is sent, but
            // nothing is saved and no runner is started.
            if (!com.bytedance.common.utility.collection.a_2.c(fetchInfos) && com.bytedance.common.utility.collection.a_2.c(newFetchInfos)) {
                fetchInfos = newFetchInfos;
                PatchInfoStore.onOfflineNotify(mContext, FrankieManager.getInstance().config.isMainProcess());
                return;
            }
            fetchInfos = newFetchInfos;
            // Saved before the runner starts, so fetchAndApply can reload this list even if the
            // download never finishes.
            PatchInfoStore.savePatchList(mContext, newFetchInfos,FrankieManager.getInstance().config.isMainProcess());
            mossRunner = new MossRunner.MossRunnerBuilder(mContext)
                    .setPatchSource(new PatchSource() {
                        @Override
                        public List<PatchInfo> getPatchList() throws Exception {
                            return newFetchInfos;
                        }
                    })
                    .setFileDownloader(new FileDownloader() {
                        @Override
                        public OkHttpClient getHttpClient() {
                            // Each call builds a new client with 60-second connect and read
                            // timeouts and retries on connection failure.
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
                            builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
                            builder.retryOnConnectionFailure(true);
                            return builder.build();
                        }
                    }).setPatchListener(new PatchListener() {
                        @Override
                        public void onFailure(int errorCode, String message) {
                            synchronized (MossManager.this.mListeners) {
                                for (PatchCallback l : mListeners) {
                                    if (l != null) {
                                        l.onError(errorCode, message);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onResult(boolean res, Patch patch) {
                            synchronized (MossManager.this.mListeners) {
                                for (PatchCallback l : mListeners) {
                                    if (l != null) {
                                        l.onResult(res, patch);
                                    }
                                }
                            }
                            // Matches by md5 against the fields list at callback time and records
                            // the patched classes, which invalidateMoss later needs.
                            if (patch.isAppliedSuccess()) {
                                for (PatchInfo fetch : fetchInfos) {
                                    if (fetch.getMd5().equals(patch.getMd5())) {
                                        fetch.isAppliedSuccess = true;
                                        fetch.patchedClasses = patch.getPatchedClasses();
                                    }
                                }
                            }
                        }

                        @Override
                        public void log(String message) {
                            synchronized (MossManager.this.mListeners) {
                                for (PatchCallback l : mListeners) {
                                    if (l != null) {
                                        l.onPatchApplied(message);
                                    }
                                }
                            }
                        }
                    }).setVersion(this.currentVersion).build();
            mossRunner.start();
            mossRunner.setActive(true);
            Log.d("Frankie", "MossManager->moss completed. newFetchInfos= " + newFetchInfos);
        } catch (Throwable e) {
            Log.e("Frankie", "MossManager->moss failed. newFetchInfos= " + newFetchInfos, e);
        }
    }

    // Clears the ChangeQuickRedirect field of every patched class so the old patch stops taking effect.
    private void invalidateMoss(PatchInfo fetchInfo) {
        Log.d("Frankie", "invalidateMoss: MossFetchInfo=" + fetchInfo);
        List<PatchedClassInfo> mossedClasses = fetchInfo.patchedClasses;
        if (com.bytedance.common.utility.collection.a_2.c(mossedClasses)) {
            Log.d("Frankie", "invalidateMoss->MossedClasses==null");
            return;
        }

        for (PatchedClassInfo mossInfo : mossedClasses) {
            // Each class has its own try, so one class that fails to load or write does not stop
            // the others.
            try {
                String patchedClassName = mossInfo.patchedClassName;
                // use PatchExecutor ClassLoader
                Class<?> oldClass = PatchExecutor.class.getClassLoader().loadClass(patchedClassName.trim());
                Field[] declaredFields = oldClass.getDeclaredFields();
                Log.d("Frankie", "invalidateMoss:oldClass :" + oldClass + "     fields " + declaredFields.length);
                // Only a field of type ChangeQuickRedirect declared by the class itself qualifies,
                // and the loop stops after the first one it nulls.
                for (Field field : declaredFields) {
                    if (TextUtils.equals(field.getType().getCanonicalName(), ChangeQuickRedirect.class.getCanonicalName())
                            && TextUtils.equals(field.getDeclaringClass().getCanonicalName(), oldClass.getCanonicalName())) {
                        ReflectFields.writeStaticField(field, null);
                        Log.d("Frankie", "invalidateMoss：set :" + oldClass + " changeQuickRedirectField " + field.getName() + "=null");
                        break;
                    }
                }
            } catch (Throwable t) {
                Log.e("Frankie", "invalid Moss failed! ", t);
            }
        }
    }


    /**
     * Wraps the deferred list so handleMsg can recognise its own messages with an instanceof
     * check.
     */
    private static class PendingFetch {
        List<PatchInfo> infos;
    }

    @Override
    public void handleMsg(Message msg) {
        // Messages with any other code or payload are ignored.
        if (msg.what == 1000 && msg.obj instanceof PendingFetch) {
            PendingFetch pendingFetch = (PendingFetch) msg.obj;
            applyFetchInfos(pendingFetch.infos);
        }
    }

    /**
     * Each call creates and starts a new fetcher, whose results come back through
     * onRemoteConfigJson and onFetchInfos.
     */
    void startRemoteFetch() {
        RemoteMossFetcher remoteMossFetcher = new RemoteMossFetcher(this);
        remoteMossFetcher.start();
    }

    @Override
    public void onRemoteConfigJson(String json) {
        synchronized (mListeners) {
            for (PatchCallback l : mListeners) {
                if (l != null) {
                    l.onPatchFailed(json);
                }
            }
        }
    }

    @Override
    public void onFetchInfos(List<PatchInfo> fetchInfos) {
        applyFetchInfos(fetchInfos);
    }
}
