// Stand-in for the Mira plug-in SDK's configuration holder (a host program): the application and options that
// Mira.init hands it, the listeners and callbacks the app registers, and the listener that DebugLog tells of
// every error. start() starts the plug-in manager (the declared plug-ins and the install workers).
package com.bytedance.mira;

import android.app.Application;

import com.bytedance.mira.plugin.PluginInstallManager;
import com.bytedance.mira.util.DebugLog;
import com.ss.base.log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MiraConfig {
    private static final MiraConfig INSTANCE = new MiraConfig();

    /** Told of each error DebugLog.e logs; null when the app sets none. */
    public ErrorListener errorListener;
    public final Options options = new Options();
    /** What the app's config builder made (null when Mira.init got none). */
    public MiraInitConfig extraConfig;
    public final List<PluginStateListener> pluginStateListeners = new CopyOnWriteArrayList<>();
    public final List<MiraProxyReceiverCallback> receiverCallbacks = new CopyOnWriteArrayList<>();
    public final List<MiraProxyActivityCallback> activityCallbacks = new CopyOnWriteArrayList<>();
    public ActivityThreadHInterceptor activityThreadHInterceptor;
    public Logger errorReporter;
    public MiraInstrumentationCallback instrumentationCallback;
    private volatile Application application;
    private volatile boolean started;

    public interface ErrorListener {
        void onError(String msg, Throwable tr);
    }

    /** How the plug-in manager installs. */
    public static final class Options {
        public int installThreadCount = 1;
        public boolean scheduleDeletePlugins = true;
    }

    public static MiraConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application app, MiraInitConfig config) {
        if (application != null) {
            return;
        }
        application = app;
        Mira.setAppContext(app);
        extraConfig = config;
        if (config != null) {
            DebugLog.setDebug(config.debug);
        }
    }

    public synchronized void start() {
        if (application == null || started) {
            return;
        }
        started = true;
        PluginInstallManager.getInstance().init();
    }

    public void registerPluginEventListener(PluginStateListener listener) {
        if (listener != null && !pluginStateListeners.contains(listener)) {
            pluginStateListeners.add(listener);
        }
    }

    public void unregisterPluginEventListener(PluginStateListener listener) {
        pluginStateListeners.remove(listener);
    }

    public void registerMiraProxyReceiverCallback(MiraProxyReceiverCallback callback) {
        if (callback != null && !receiverCallbacks.contains(callback)) {
            receiverCallbacks.add(callback);
        }
    }

    public void unregisterMiraProxyReceiverCallback(MiraProxyReceiverCallback callback) {
        receiverCallbacks.remove(callback);
    }

    public void registerMiraProxyActivityCallback(MiraProxyActivityCallback callback) {
        if (callback != null && !activityCallbacks.contains(callback)) {
            activityCallbacks.add(callback);
        }
    }

    public void unregisterMiraProxyActivityCallback(MiraProxyActivityCallback callback) {
        activityCallbacks.remove(callback);
    }
}
