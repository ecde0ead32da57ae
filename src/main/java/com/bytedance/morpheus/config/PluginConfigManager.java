/*
 * Fetches plugin configuration from a remote endpoint on a single background executor and turns
 * each plugin entry in the response into an uninstall, a status update or a download request. A
 * full request (no package name) starts from autoDownload, which runs on every foreground and from
 * a repeating main-thread timer. A single-package request starts from forceDownload. The
 * response's config object can reset the timer interval, and its plugin array passes through
 * parsePlugins, filterPlugins, processPlugins and dispatchDownload in that order. lastConfigTime
 * and the two public plugin lists are shared state that only full requests write.
 */
package com.bytedance.morpheus.config;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.mira.Mira;
import com.bytedance.mira.core.MiraCore;
import com.bytedance.mira.util.DebugLog;
import com.bytedance.mira.plugin.Plugin;
import com.bytedance.morpheus.AppContext;
import com.bytedance.morpheus.PluginStateStore;
import com.bytedance.morpheus.core.download.DownloadScheduler;
import com.bytedance.morpheus.download.InstalledVersions;
import com.bytedance.morpheus.download.PluginDownloader;
import com.bytedance.lifecycle.AppForegroundListener;
import com.bytedance.lifecycle.AppLifecycleMonitor;
import com.bytedance.monitor.MonitorLogger;
import com.bytedance.morpheus.core.util.DebugUtils;
import com.bytedance.morpheus.core.util.NetworkUtils;
import com.bytedance.state.PluginState;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method first calls PatchProxy.isSupport with its own id. When that returns true, the call
 * is handed to PatchProxy.accessDispatch and the body below does not run.
 */
public class PluginConfigManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String LOG_TAG = "morpheus-" + PluginConfigManager.class.getSimpleName();

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile PluginConfigManager instance;

    /**
     * A single thread runs every FetchConfigTask one after another, so the lastConfigTime check
     * and the rebuilding of the plugin lists never overlap between two fetches.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Application mApplication;

    /**
     * Both lists are cleared and refilled by filterPlugins on each full request. Single-package
     * requests leave them untouched.
     */
    public List<PluginInfo> pluginsToRemove = new ArrayList<>();
    public List<PluginInfo> pluginsToDownload = new ArrayList<>();
    /**
     * Set only after a full response that carries a plugin array. Its starting value of 0 lets the
     * first full request pass the five-minute throttle.
     */
    public volatile long lastConfigTime;

    /**
     * 回到主线程处理handler
     */
    public Handler mMainHandler;

    /**
     * The repeating timer runnable. It is read and replaced only on the main thread, because
     * scheduleAutoDownload hops there first.
     */
    private Runnable autoDownloadTask;

    public static PluginConfigManager getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13213, new Class[0], PluginConfigManager.class)) {
            return (PluginConfigManager) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13213, new Class[0], PluginConfigManager.class);
        } else {
            // The unsynchronized check avoids taking the lock once the instance exists. The second
            // check inside the lock stops two racing threads from each creating one.
            if (instance == null) {
                synchronized (PluginConfigManager.class) {
                    if (instance == null) {
                        instance = new PluginConfigManager();
                    }
                }
            }
            return instance;
        }
    }

    private PluginConfigManager() {
        // The handler is bound to the main looper whatever thread constructs the singleton, so
        // posted timer runs and scheduling hops always execute on the main thread.
        mMainHandler = new Handler(Looper.getMainLooper());
        autoDownloadTask = null;
    }

    public void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13214, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13214, new Class[0], Void.TYPE);
            return;
        }
        // init must run before autoDownload or forceDownload. Until mApplication is set, both
        // return without fetching anything.
        mApplication = AppContext.getInstance().getApplication();

        // fetch config on foreground, start the periodic timer on first foreground
        AppLifecycleMonitor.getInstance().addListener(new AppForegroundListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onForeground() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13231, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13231, new Class[0], Void.TYPE);
                    return;
                }
                // Runs on every return to the foreground. The five-minute throttle in
                // FetchConfigTask keeps quick toggles from sending a full request each time.
                autoDownload();
            }

            @Override
            public void onBackground() {}

            @Override
            public void onFirstForeground() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13232, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13232, new Class[0], Void.TYPE);
                    return;
                }
                //The interval default after 30min, then it will follow config time.
                scheduleAutoDownload(30*60);
            }

        });
    }

    public void autoDownload() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13215, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13215, new Class[0], Void.TYPE);
            return;
        }
        // A null application means init has not run yet, so the call is silently dropped.
        if (mApplication != null) {
            DebugLog.d(LOG_TAG, "autoDownload start");
            (new FetchConfigTask(0)).executeOnExecutor(executor,
                    new Void[0]);
        }
    }

    public void forceDownload(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, this, changeQuickRedirect, false, 13216, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{packageName}, this, changeQuickRedirect, false, 13216, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Passing a package name makes FetchConfigTask send a single-plugin request, which skips
        // the throttle and does not touch the shared lists.
        if (mApplication != null) {
            DebugLog.d(LOG_TAG, "forceDownload start :" +packageName);
            (new FetchConfigTask(packageName, 0)).executeOnExecutor(executor,
                    new Void[0]);
        }
    }

    /**
     * Runs on the shared single-thread executor. Every caller shown passes 0 as requestType, and
     * that value is later forwarded to handlePluginList unchanged.
     */
    class FetchConfigTask extends AsyncTask<Void, Void, Void> {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String mPackageName;
        private int requestType;

        private FetchConfigTask(String packageName, int requestType) {
            mPackageName = packageName;
            this.requestType = requestType;
        }

        /**
         * Leaves mPackageName null, which doInBackground treats as a full request.
         */
        private FetchConfigTask(int requestType) {
            this.requestType = requestType;
        }

        @Override
        public Void doInBackground(Void... params) {
            if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 13234, new Class[]{Void[].class}, Void.class)) {
                return (Void) PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 13234, new Class[]{Void[].class}, Void.class);
            }
            //package为空时，全量请求
            boolean isRequestAll = TextUtils.isEmpty(mPackageName);
            if (isRequestAll) {
                //更新配置时间缓冲，限制更新配置的版本查询不能低于5分钟
                long currentTime = System.currentTimeMillis();
                // 5 * 60 * 1000 is 300000 ms. Example: if the last full fetch succeeded at T, a
                // request at T + 4 min returns here without any network call, while one at T + 6
                // min goes ahead.
                if (currentTime - lastConfigTime < 5 * 60 * 1000) {
                    return null;
                }
            }
            // For a full request this report has no effect, because reportError only records
            // single-package failures.
            if (!NetworkUtils.isNetworkAvailable(mApplication.getApplicationContext())) {
                reportError(isRequestAll, mPackageName, -6, "There is no network when fetch plugin config.", null);
                return null;
            }
            // Up to two attempts. An empty response or an exception leads to a second try, and any
            // non-empty response that parses ends the loop through the break.
            for (int i = 0; i < 2; i++) {
                //最多请求两次
                try {
                    byte[] request;
                    if (isRequestAll) {
                        request = ConfigParser.buildAllConfigRequest();
                    } else {
                        request = ConfigParser.buildPluginConfigRequest(mPackageName);
                    }
                    // A null request body skips the post and reports nothing, so the loop simply
                    // moves on to its next attempt.
                    if (request != null) {
                        String responseString = AppContext.getInstance().executePost(33554432, getUrl(), request, "application/json; charset=utf-8");
                        if (!TextUtils.isEmpty(responseString)) {
                            JSONObject responseObj = new JSONObject(responseString);
                            // getJSONObject throws when "data" is absent. That exception is caught
                            // below, reported with -100, and counts as a failed attempt.
                            JSONObject data = responseObj.getJSONObject("data");
                            //处理全局参数
                            JSONObject config = data.optJSONObject("config");
                            // Handled before the plugin array, so a new timer interval takes
                            // effect even if plugin processing later fails.
                            if (config != null)
                                handleConfig(config, isRequestAll);
                            //处理插件升级
                            JSONArray pluginInfos = responseObj.getJSONObject("data").optJSONArray("plugin");

                            if (pluginInfos != null) {
                                // The throttle timestamp advances only when a plugin array was
                                // present. A full response without one lets the next full request
                                // through immediately.
                                if (isRequestAll) {
                                    lastConfigTime = System.currentTimeMillis();
                                }
                                handlePluginList(pluginInfos, isRequestAll, mPackageName, requestType);
                            }
                            // Reached for any non-empty response that parsed, even when it had
                            // neither config nor plugin data, so no retry follows.
                            break;
                        } else {
                            reportError(isRequestAll, mPackageName, -100, "Request plugin config failed, maybe did is null.", null);
                        }
                    }
                } catch (Exception e) {
                    reportError(isRequestAll, mPackageName, -100, "", e);
                    DebugLog.e("Morpheus", "Request plugin config failed!!!", e);
                }

            }
            return null;
        }
    }

    public void handlePluginList(JSONArray jsonArray, boolean isRequestAll, String packageName, int https) {
        if (PatchProxy.isSupport(new Object[]{jsonArray, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0), packageName, new Integer(https)}, this, changeQuickRedirect, false, 13219, new Class[]{JSONArray.class, Boolean.TYPE, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{jsonArray, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0), packageName, new Integer(https)}, this, changeQuickRedirect, false, 13219, new Class[]{JSONArray.class, Boolean.TYPE, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // An empty array is reported as -2. For full requests reportError ignores it, so only
        // single-package callers see the state change.
        if (jsonArray.length() <= 0) {
            reportError(isRequestAll, packageName, -2, "There is no " + packageName + " in server or current version is last.", null);
            return;
        }
        List<PluginInfo> pluginList = parsePlugins(jsonArray, isRequestAll);
        processPlugins(pluginList, isRequestAll, https);
        //只有全量请求时才刷新下载队列
        if (isRequestAll) {
            // Runs after every plugin has been dispatched, so the scheduler's stale entries are
            // cancelled and the queue is rebuilt against the new status updates.
            DownloadScheduler.getInstance().cancelStale();
            DownloadScheduler.getInstance().refreshQueue();
        }
    }

    private void processPlugins(List<PluginInfo> pluginList, boolean isRequestAll, int https) {
        if (PatchProxy.isSupport(new Object[]{pluginList, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0), new Integer(https)}, this, changeQuickRedirect, false, 13220, new Class[]{List.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginList, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0), new Integer(https)}, this, changeQuickRedirect, false, 13220, new Class[]{List.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Read once per batch rather than once per plugin.
        boolean isDebug = DebugUtils.isDebuggable(mApplication);
        for (PluginInfo pluginInfo : pluginList) {
            try {
                //只有全量请求时才会通知，否则都是未设置状态，会静默安装
                if (!isRequestAll) {
                    // Single-package requests always install without notifying, whatever the
                    // server sent in the entry.
                    pluginInfo.needNotify = false;
                }
                Plugin plugin = Mira.getPlugin(pluginInfo.mPackageName);
                // A plugin that is disabled in debug builds gets status 3 recorded for the
                // server's version and is never dispatched, but only when the app is debuggable.
                if (plugin != null && isDebug && plugin.disabledInDebug) {
                    InstalledVersions.getInstance().updateStatus(pluginInfo.mPackageName, pluginInfo.mVersionCode, 3);
                    DownloadScheduler.getInstance().refreshQueue();
                } else {
                    if (interceptDownload(pluginInfo)) {
                        continue;
                    }
                    dispatchDownload(pluginInfo, isRequestAll, https);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private boolean interceptDownload(PluginInfo pluginInfo) {
        if (PatchProxy.isSupport(new Object[]{pluginInfo}, this, changeQuickRedirect, false, 13221, new Class[]{PluginInfo.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{pluginInfo}, this, changeQuickRedirect, false, 13221, new Class[]{PluginInfo.class}, Boolean.TYPE);
        } else {
            // When the core reports this id and version as intercepted, status 2 is recorded, the
            // queue is refreshed and the event is logged. The caller then skips the download.
            boolean intercept = false;
            String pluginId = pluginInfo.mPackageName;
            int versionCode = pluginInfo.mVersionCode;
            //拦截插件下载
            if (MiraCore.getInstance().isDownloadIntercepted(pluginId, versionCode)) {
                InstalledVersions.getInstance().updateStatus(pluginId, versionCode, 2);
                DownloadScheduler.getInstance().refreshQueue();
                intercept = true;
                MonitorLogger.log("interceptPluginDownload", "packageName:" + pluginId + " downloadVersionCode:" + versionCode);
            }
            return intercept;
        }
    }

    private void handleOffline(PluginInfo pluginInfo, boolean isRequestAll) {
        if (PatchProxy.isSupport(new Object[]{pluginInfo, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13222, new Class[]{PluginInfo.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginInfo, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13222, new Class[]{PluginInfo.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Reported first, with code -2, and only then uninstalled. As with other reports, only
        // single-package requests record the error.
        reportError(isRequestAll, pluginInfo.mPackageName, -2, pluginInfo.mPackageName + " is offline in server.", null);

        Mira.unInstallPlugin(pluginInfo.mPackageName);
    }

    private boolean handleRevert(PluginInfo pluginInfo, boolean isRequestAll) {
        if (PatchProxy.isSupport(new Object[]{pluginInfo, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13223, new Class[]{PluginInfo.class, Boolean.TYPE}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{pluginInfo, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13223, new Class[]{PluginInfo.class, Boolean.TYPE}, Boolean.TYPE);
        } else {
            boolean isValid = false;
            // Example: installed version 12 and server version 10 gives 10 < 12, so the plugin is
            // uninstalled and reported as reverted. Because 10 is not 0, the entry is still
            // returned as valid and can go on to download.
            if (pluginInfo.mVersionCode < Mira.getInstalledPluginVersion(pluginInfo.mPackageName)) {
                reportError(isRequestAll, pluginInfo.mPackageName, -2, pluginInfo.mPackageName + " is revert in server.", null);
                Mira.unInstallPlugin(pluginInfo.mPackageName);
            }
            //版本号为0的插件不加入列表
            if (pluginInfo.mVersionCode != 0) {
                isValid = true;
            }
            return isValid;
        }
    }

    public void handleConfig(JSONObject config, boolean isRequestAll) {
        if (PatchProxy.isSupport(new Object[]{config, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13218, new Class[]{JSONObject.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{config, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13218, new Class[]{JSONObject.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        //全量请求时才会处理更新时间
        if (isRequestAll) {
            // The default of 30*60 (1800 seconds) applies when the key is absent. A value below
            // 300 seconds is later ignored by scheduleAutoDownload, and the old timer keeps
            // running.
            long delaySeconds = config.optLong("auto_request_interval", 30*60);
            scheduleAutoDownload(delaySeconds);
        }
    }

    public void scheduleAutoDownload(long delaySeconds) {
        if (PatchProxy.isSupport(new Object[]{Long.valueOf(delaySeconds)}, this, changeQuickRedirect, false, 13224, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{Long.valueOf(delaySeconds)}, this, changeQuickRedirect, false, 13224, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        // Example: an interval of 120 seconds returns here, so any previous timer stays in place
        // unchanged.
        if (delaySeconds < 300) { //少于五分钟 抛弃
            return;
        }
        // handleConfig calls this from the executor thread. Re-posting to the main handler keeps
        // every read and write of autoDownloadTask on one thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    scheduleAutoDownload(delaySeconds);
                }
            });
            return;
        }
        // Removing the old runnable first means only one timer chain is ever pending. Without it,
        // each full response would start another repeating chain.
        if (autoDownloadTask != null) {
            mMainHandler.removeCallbacks(autoDownloadTask);
        }
        autoDownloadTask = new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13233, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13233, new Class[0], Void.TYPE);
                    return;
                }
                //确保当前处于前台的时候，才进行请求配置，后台的时候就等待下一次定时时间。
                if (!AppLifecycleMonitor.getInstance().isBackground) {
                    autoDownload();
                }
                // Reposting itself makes the timer repeat. For example, 1800 seconds becomes a
                // 1800000 ms delay between runs.
                mMainHandler.postDelayed(this, delaySeconds * 1000);
            }
        };
        // The first run comes after one full interval, not immediately.
        mMainHandler.postDelayed(autoDownloadTask, delaySeconds * 1000);
    }

    private List<PluginInfo> parsePlugins(JSONArray jsonArray, boolean isRequestAll) {
        if (PatchProxy.isSupport(new Object[]{jsonArray, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13225, new Class[]{JSONArray.class, Boolean.TYPE}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{jsonArray, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13225, new Class[]{JSONArray.class, Boolean.TYPE}, List.class);
        } else {
            List<PluginInfo> configs = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // A JSONException on one element drops only that element, and the rest of the
                // array is still parsed.
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null) {
                        PluginInfo pluginInfo = ConfigParser.parsePluginInfo(jsonObject);
                        //离线标签逻辑
                        if (pluginInfo.offline) {
                            //已离线，直接过滤该插件
                            handleOffline(pluginInfo, isRequestAll);
                            // The offline flag is set after uninstalling, and the entry never
                            // reaches configs, so it is neither downloaded nor counted in the
                            // shared lists.
                            Mira.markOfflineFlag(pluginInfo.mPackageName);
                            continue;
                        } else {
                            // 取消已离线也并不做插件的删除
                            if (Mira.hasOfflineFlag(pluginInfo.mPackageName))
                                Mira.clearOfflineFlag(pluginInfo.mPackageName);
                        }
                        //不需要check版本号或版本校验通过时，添加到configs中
                        if (!pluginInfo.checkVersion || handleRevert(pluginInfo, isRequestAll)) {
                            // Entries whose checkVersion is false skip the revert check entirely,
                            // including the rejection of version 0.
                            configs.add(pluginInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (isRequestAll) {
                //全量请求会分出待删除和待下载的插件
                return filterPlugins(configs);
            } else {
                return configs;
            }
        }
    }

    private List<PluginInfo> filterPlugins(List<PluginInfo> configs) {
        if (PatchProxy.isSupport(new Object[]{configs}, this, changeQuickRedirect, false, 13226, new Class[]{List.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{configs}, this, changeQuickRedirect, false, 13226, new Class[]{List.class}, List.class);
        } else {
            // Holds the class lock while the public lists are rebuilt, so other code locking the
            // same class never sees them half filled.
            synchronized (PluginConfigManager.class) {
                pluginsToRemove.clear();
                pluginsToDownload.clear();
                for (PluginInfo pluginInfo : configs) {
                    // Status 3 entries go to pluginsToRemove, 0 and 1 to pluginsToDownload, and
                    // any other status is dropped. For that reason a full request never passes
                    // status 2 on to dispatchDownload.
                    if (pluginInfo.status == 3) {
                        pluginsToRemove.add(pluginInfo);
                    } else if (pluginInfo.status == 0 || pluginInfo.status == 1) {
                        pluginsToDownload.add(pluginInfo);
                    }
                }
                // Returns the shared field itself, not a copy. The next full request clears the
                // very list that processPlugins iterated.
                return pluginsToDownload;
            }
        }
    }

    private void dispatchDownload(PluginInfo pluginInfo, boolean isRequestAll, int https) {
        if (PatchProxy.isSupport(new Object[]{pluginInfo, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0), new Integer(https)}, this, changeQuickRedirect, false, 13227, new Class[]{PluginInfo.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginInfo, Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0), new Integer(https)}, this, changeQuickRedirect, false, 13227, new Class[]{PluginInfo.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        //过滤已在队列中的请求，避免重复创建下载任务
        if (pluginInfo.status == 0) {
            // Only status 0 is checked against the queue. Status 1 entries are always handed to
            // the downloader.
            if (DownloadScheduler.getInstance().isQueued(pluginInfo)){
                return;
            }
        }
        //单个插件请求时，才会把状态2重置为0
        if (pluginInfo.status == 2 && !isRequestAll) {
            // Status 2 reaches this point only on single-package requests, since filterPlugins
            // drops it for full ones. Unless already queued, it is turned into 0 so the check
            // below downloads it.
            if (DownloadScheduler.getInstance().isQueued(pluginInfo)){
                return;
            }
            pluginInfo.status = 0;
        }
        //status = 0 or 1才需要走dispatch的判断逻辑
        if (pluginInfo.status == 0 || pluginInfo.status == 1) {
            //保存签名参数，便于下载过程中读取
            MiraCore.getInstance().saveDownloadParams(pluginInfo.mPackageName, pluginInfo.mVersionCode, pluginInfo.sign, pluginInfo.signType);
            // The signature parameters are saved before this call, so they are already stored when
            // the download begins. The https argument is the requestType value passed down from
            // FetchConfigTask.
            PluginDownloader.getInstance().downloadPlugin(pluginInfo.mUrl, pluginInfo.mPackageName, pluginInfo.mVersionCode, pluginInfo.md5, pluginInfo.needNotify, pluginInfo.backupUrls, pluginInfo.status, https);
        }
    }

    /**
     * Uninstalls the plug-in at the host's request.
     */
    public void removePlugin(String packageName) {
        // Unlike the other methods, there is no PatchProxy check and no error report here. It
        // uninstalls directly.
        Mira.unInstallPlugin(packageName);
    }

    public void reportError(boolean isRequestAll, String packageName, int errorCode, String errorMsg, Exception e) {
        if (PatchProxy.isSupport(new Object[]{Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0), packageName, new Integer(errorCode), errorMsg, e}, this, changeQuickRedirect, false, 13228, new Class[]{Boolean.TYPE, String.class, Integer.TYPE, String.class, Exception.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{Byte.valueOf(isRequestAll ? (byte) 1 : (byte) 0), packageName, new Integer(errorCode), errorMsg, e}, this, changeQuickRedirect, false, 13228, new Class[]{Boolean.TYPE, String.class, Integer.TYPE, String.class, Exception.class}, Void.TYPE);
        } else if (!isRequestAll && !TextUtils.isEmpty(packageName)) {
            PluginState pluginState = AppContext.getPluginState(packageName);
            // An existing state whose status is anything other than 1 is left untouched, so this
            // report does not overwrite it.
            if (pluginState != null && pluginState.status != 1)
                return;
            pluginState = new PluginState(packageName, -1, 6);
            pluginState.errorCode = errorCode;
            if (e == null) {
                //避免空指针
                e = new RuntimeException(errorMsg);
                e.setStackTrace(Thread.currentThread().getStackTrace());
            }
            pluginState.exception = e;
            PluginStateStore.getInstance().updateState(pluginState);
        }
    }

    public String getUrl() {
        String url;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13229, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13229, new Class[0], String.class);
        } else {
            String build = AppContext.getInstance().getReleaseBuild();
            // When the release build value is non-empty, it is appended as the cid query
            // parameter. Otherwise the bare endpoint is used.
            if (!TextUtils.isEmpty(build))
                url = "https://plugin-config.example/api/plugin/config/v2/" + "?cid=" + build;
            else
                url = "https://plugin-config.example/api/plugin/config/v2/";
            return url;
        }
    }

}
