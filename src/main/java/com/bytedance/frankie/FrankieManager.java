/*
 * Process-wide singleton that connects a FrankieConfig to MossManager, which fetches and applies
 * patches. init must run first: it validates the config, hands callbacks to the patch manager and
 * starts one fetchAndApply for the update version code and process name, and tryUpdate and refresh
 * do nothing until it has finished. In periodic mode, later fetches come from tryUpdate, throttled
 * by lastUpdateTime; otherwise init also registers a content observer on the app's frankie
 * authority.
 */
package com.bytedance.frankie;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.common.util.ProcessUtils;
import com.bytedance.frankie.cache.MossCacheCleaner;
import com.bytedance.frankie.provider.PatchChangeObserver;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FrankieManager {
    /**
     * Minimum gap between periodic fetches: 7,200,000 ms is two hours, and tryUpdate fetches only
     * when strictly more than this has passed.
     */
    private static long updateIntervalMillis = 7200000;
    private static volatile FrankieManager instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    public Application application;
    public FrankieConfig config;
    /**
     * Volatile so that tryUpdate and refresh, which are not synchronized, see the flag that init
     * sets last.
     */
    private volatile boolean initialized;
    private final List<PatchCallback> listeners = new CopyOnWriteArrayList();
    private volatile long lastUpdateTime;
    public MossManager patchManager;
    private boolean updateOnStart = true;

    public static FrankieManager getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 9666, new Class[0], FrankieManager.class)) {
            return (FrankieManager) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 9666, new Class[0], FrankieManager.class);
        }
        // Double-checked locking: instance is volatile, so a thread that skips the lock never sees
        // a partly built manager.
        if (instance == null) {
            synchronized (FrankieManager.class) {
                if (instance == null) {
                    instance = new FrankieManager();
                }
            }
        }
        return instance;
    }

    private FrankieManager() {
    }

    /**
     * Runs only once: later calls, even with a different config or callback, are ignored because
     * initialized is already true, and synchronized stops two threads from running the setup
     * together.
     */
    public synchronized void init(FrankieConfig frankieConfig, PatchCallback patchCallback) {
        if (PatchProxy.isSupport(new Object[]{frankieConfig, patchCallback}, this, changeQuickRedirect, false, 9667, new Class[]{FrankieConfig.class, PatchCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{frankieConfig, patchCallback}, this, changeQuickRedirect, false, 9667, new Class[]{FrankieConfig.class, PatchCallback.class}, Void.TYPE);
        } else if (!this.initialized) {
            // Throws IllegalArgumentException before any field is assigned, so a bad config leaves
            // the manager untouched.
            validateConfig(frankieConfig);
            this.config = frankieConfig;
            this.application = frankieConfig.getApplication();
            this.patchManager = MossManager.getInstance(this.application);
            // A null custom name falls back to the name of the running process.
            String customProcessName = this.config.getCustomProcessName();
            if (customProcessName == null) {
                customProcessName = getProcessName(this.application);
            }
            if (patchCallback != null) {
                this.patchManager.addListener(patchCallback);
            }
            // Callbacks queued in listeners are registered before fetchAndApply is called, and the
            // list is then cleared so that each one is added to the patch manager only once.
            if (this.listeners.size() > 0) {
                for (PatchCallback listener : this.listeners) {
                    this.patchManager.addListener(listener);
                }
                this.listeners.clear();
            }
            // Both branches fetch once at startup, but only the non-periodic branch also registers
            // the observer; updateOnStart starts true and is never changed in this class, so that
            // branch always runs.
            if (this.config.isPeriodicUpdate()) {
                this.patchManager.fetchAndApply(this.config.getUpdateVersionCode(), customProcessName);
            } else {
                if (this.updateOnStart) {
                    registerUpdateObserver(this.application);
                    this.patchManager.fetchAndApply(this.config.getUpdateVersionCode(), customProcessName);
                }
            }
            this.initialized = true;
        }
    }

    /**
     * Does nothing before init, when no network is available, or in non-periodic mode.
     */
    public void tryUpdate() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9672, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9672, new Class[0], Void.TYPE);
        } else if (this.initialized && NetworkUtils.isNetworkAvailable(this.application) && this.config.isPeriodicUpdate()) {
            // lastUpdateTime starts at 0, so the first call fetches; after a fetch at time t, a
            // call at t + 1 h is skipped and a call at t + 2 h + 1 ms fetches again.
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.lastUpdateTime > updateIntervalMillis) {
                this.lastUpdateTime = currentTimeMillis;
                MossManager.getInstance(this.application).startRemoteFetch();
            }
        }
    }

    public static String getProcessName(Application application) {
        return PatchProxy.isSupport(new Object[]{application}, null, changeQuickRedirect, true, 9673, new Class[]{Application.class}, String.class) ? (String) PatchProxy.accessDispatch(new Object[]{application}, null, changeQuickRedirect, true, 9673, new Class[]{Application.class}, String.class) : MossCacheCleaner.getCurrentProcessName(application);
    }

    /**
     * Starts a remote fetch at once: unlike tryUpdate, it skips the network, mode and interval
     * checks and leaves lastUpdateTime unchanged.
     */
    public void refresh() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9677, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9677, new Class[0], Void.TYPE);
        } else if (this.initialized) {
            MossManager.getInstance(this.application).startRemoteFetch();
        }
    }

    private void validateConfig(FrankieConfig frankieConfig) {
        if (PatchProxy.isSupport(new Object[]{frankieConfig}, this, changeQuickRedirect, false, 9681, new Class[]{FrankieConfig.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{frankieConfig}, this, changeQuickRedirect, false, 9681, new Class[]{FrankieConfig.class}, Void.TYPE);
        } else if (frankieConfig == null) {
            throw new IllegalArgumentException("IFrankieConfig can not be null!");
        } else if (frankieConfig.getApplication() == null) {
            throw new IllegalArgumentException("IFrankieConfig.getApplication() can not be null!");
        } else if (frankieConfig.getUpdateVersionCode() == null) {
            throw new IllegalArgumentException("IFrankieConfig.getUpdateVersionCode() can not be null!");
        }
    }

    private void registerUpdateObserver(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 9682, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 9682, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        try {
            if (!this.config.isPeriodicUpdate()) {
                Uri parse = Uri.parse("content://" + context.getPackageName() + ".frankie");
                context.getContentResolver().registerContentObserver(parse, true, new PatchChangeObserver(null));
            }
        } catch (Throwable throwable) {
            StringBuilder sb = new StringBuilder("registerContentObserver failed, current process name: ");
            sb.append(ProcessUtils.getCurProcessName(context));
            Log.e("Frankie", sb.toString());
        }
    }
}
