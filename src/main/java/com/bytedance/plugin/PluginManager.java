/*
 * Connects the Mira plugin framework to a PluginStateStore of PluginState records. The constructor
 * starts Mira, seeds the store from Mira's plugin list and hooks up two listeners. One listener
 * caches exceptions from error events and reports every event. The other writes install results
 * into the store and attaches any cached exception to a failure, so pendingErrors is the state the
 * two share. Reads go straight to the store, and removal is passed to PluginConfigManager.
 */
package com.bytedance.plugin;

import com.bytedance.morpheus.AppContext;
import com.bytedance.morpheus.PluginApi;
import com.bytedance.morpheus.PluginStateStore;
import com.bytedance.morpheus.config.PluginConfigManager;
import com.bytedance.lifecycle.AppLifecycleMonitor;
import com.bytedance.monitor.PluginStatusReporter;
import com.bytedance.state.PluginState;
import com.bytedance.mira.Mira;
import com.bytedance.mira.PluginStateListener;
import com.bytedance.mira.event.EventDispatcher;
import com.bytedance.mira.event.EventListener;
import com.bytedance.mira.plugin.Plugin;
import com.bytedance.mira.util.ProcessUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginManager implements PluginApi {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 缓存失败的安装原因
    public Map<String, Exception> pendingErrors = new HashMap<>();

    /**
     * Instance field initializers run before this constructor body, so both listeners already
     * exist when they are registered below.
     */
    public PluginManager() {
        // Mira must be initialised and started before syncPluginStates reads its plugin list.
        Mira.init(AppContext.getInstance().getApplication());
        Mira.start();
        // Seeding the store and registering the listeners happen only in the main and plugin
        // processes; any other process just starts Mira.
        if (ProcessUtils.isMainProcess(AppContext.getContext())
                || ProcessUtils.isPluginProcess(AppContext.getContext())) {
            syncPluginStates();
            EventDispatcher.getInstance().addListener(downloadListener);
            Mira.registerPluginEventListener(pluginListener);
        }
        // Lifecycle monitoring, config setup and the plugin report run only in the main process.
        if (ProcessUtils.isMainProcess(AppContext.getContext())) {
            AppLifecycleMonitor.getInstance().register(AppContext.getInstance().getApplication());
            PluginConfigManager.getInstance().init();
            PluginStatusReporter.getInstance().reportPlugins();
        }
    }

    private void syncPluginStates() {
        // PatchProxy dispatch: if a patch is installed for this method id, the call is forwarded
        // to it and the body below is skipped. Many methods here open with the same check under
        // their own ids.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13155, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13155, new Class[0], void.class);
            return;
        }
        // Builds a complete map in one pass from Mira's current plugin list and hands it to the
        // store in a single setStates call.
        List<Plugin> plugins = Mira.getPluginConfAttributes();
        Map<String, PluginState> stateMap = new HashMap<>();
        for (com.bytedance.mira.plugin.Plugin plugin : plugins) {
            // Maps each Mira life value to a store status: 2 gives 4; 4, 5, 7 and 8 give 5, the
            // status a successful install also sets; 3 and 6 give 6 with errorCode -100, as a
            // failed install does; any other value gives 1. For example, a plugin with life 7 and
            // version 30 is stored as status 5 with version 30. Keys are package names, so for a
            // duplicate name the later entry wins.
            switch (plugin.life) {
                default:
                    stateMap.put(plugin.mPackageName, new PluginState(plugin.mPackageName, plugin.mVersionCode, 1));
                    break;
                case 2:
                    stateMap.put(plugin.mPackageName, new PluginState(plugin.mPackageName, plugin.mVersionCode, 4));
                    break;
                case 4:
                case 5:
                case 7:
                case 8:
                    stateMap.put(plugin.mPackageName, new PluginState(plugin.mPackageName, plugin.mVersionCode, 5));
                    break;
                case 3:
                case 6:
                    // 失败状态
                    PluginState failedState = new PluginState(plugin.mPackageName, plugin.mVersionCode, 6);
                    failedState.errorCode = -100;
                    stateMap.put(plugin.mPackageName, failedState);
                    break;
            }
        }

        PluginStateStore.getInstance().setStates(stateMap);
    }

    @Override
    public void removePlugin(String packageName) {
        // Removal goes through PluginConfigManager; this method itself does not touch the state
        // store.
        if (PatchProxy.isSupport(new Object[]{packageName}, this, changeQuickRedirect, false, 13156, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{packageName}, this, changeQuickRedirect, false, 13156, new Class[]{String.class}, void.class);
        } else {
            PluginConfigManager.getInstance().removePlugin(packageName);
        }
    }

    /**
     * MIRA 事件监听：缓存 22000~22998 区间的异常，并统一上报
     */
    private EventListener downloadListener = new EventListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onEvent(final int model, final String packageName, final int versionCode,
                      long type, Throwable throwable, long costTime) {
            if (PatchProxy.isSupport(new Object[]{new Integer(model), packageName, new Integer(versionCode), new Long(type), throwable, new Long(costTime)}, this, changeQuickRedirect, false, 13160, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Long.TYPE, Throwable.class, Long.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(model), packageName, new Integer(versionCode), new Long(type), throwable, new Long(costTime)}, this, changeQuickRedirect, false, 13160, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Long.TYPE, Throwable.class, Long.TYPE}, Void.TYPE);
                return;
            }
            // Only models 22000 to 22998 are cached, because the upper bound is strict, so 22999
            // is not cached. A later event for the same package overwrites the earlier exception.
            if (model >= 22000 && model < 22999) {   // 捕获MIRA的错误信息兜底
                // A Throwable that is not an Exception, such as an Error, is still reported below
                // but is not cached, since the map holds Exception values.
                if (throwable != null && throwable instanceof Exception) {
                    Exception exception = (Exception) throwable;
                    pendingErrors.put(packageName, exception);
                }

            }
            // Every event is reported whether or not it was cached, with -1 passed in the slot
            // between type and throwable.
            PluginStatusReporter.getInstance().getReporter().reportStatus(model, packageName, versionCode, type, -1, throwable, costTime);
        }
    };

    /**
     * MIRA 插件事件回调
     */
    private PluginStateListener pluginListener = new PluginStateListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPluginInstallResult(String packageName, boolean success) {
            if (PatchProxy.isSupport(new Object[]{packageName, new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13161, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{packageName, new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13161, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            } else {
                // The version comes from Mira's own PluginManager, not this class; a package it
                // does not know gets version 0.
                com.bytedance.mira.plugin.Plugin plugin = com.bytedance.mira.plugin.PluginManager.getInstance().getPlugin(packageName);
                if (success) {
                    // Status 5 matches what syncPluginStates assigns to the installed life values.
                    PluginState morpheusState = new PluginState(packageName, plugin != null ? plugin.mVersionCode : 0, 5);
                    PluginStateStore.getInstance().updateState(morpheusState);
                } else {
                    PluginState morpheusState = new PluginState(packageName, plugin != null ? plugin.mVersionCode : 0, 6);
                    morpheusState.errorCode = -100;
                    // The cached exception is attached and removed only on failure, so each one
                    // goes out with at most one failed result.
                    Exception exception = pendingErrors.get(packageName);
                    if (exception != null) {
                        morpheusState.exception = exception;
                        pendingErrors.remove(packageName);
                    }
                    PluginStateStore.getInstance().updateState(morpheusState);
                }
            }
        }

        // Load events leave the store unchanged.
        @Override
        public void onPluginLoaded(String packageName) {
        }
    };

    @Override
    public PluginState getPluginState(String id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 13158, new Class[]{String.class}, PluginState.class)) {
            return (PluginState) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 13158, new Class[]{String.class}, PluginState.class);
        } else {
            return PluginStateStore.getInstance().getState(id);
        }
    }

    @Override
    public Map<String, PluginState> getPluginStates() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13159, new Class[0], Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13159, new Class[0], Map.class);
        } else {
            // Returns the store's states field itself rather than a copy, so the caller holds the
            // same map the store uses.
            return PluginStateStore.getInstance().states;
        }
    }
}
