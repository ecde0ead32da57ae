/*
 * Static entry point that owns one process-wide DeviceRegisterCore and forwards configuration and
 * identifier queries to it. init stores the application context, sets the init guard and lazily
 * builds the singleton, whose constructor migrates old stored data before creating, wiring and
 * initializing the core, then marks it ready. Identifier getters read from that core and return
 * empty strings until an instance exists, while most setters forward to static RegisterConfig,
 * RegisterSettings or DeviceRegisterCore state and so do not need init. getSSIDs falls back to
 * reading shared preferences when only a context has been set.
 */
package com.ss.android.deviceregister;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.AppContext;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.deviceregister.core.DeviceRegisterCore;
import com.ss.android.deviceregister.core.RegisterSettings;
import com.ss.android.deviceregister.core.RegisterStore;
import com.ss.android.deviceregister.core.store.DeviceStore;
import com.ss.android.deviceregister.oaid.AppAvailability;
import com.ss.android.deviceregister.oaid.DeviceInfoCallback;
import com.ss.android.deviceregister.oaid.DeviceInfoListener;
import com.ss.android.deviceregister.oaid.RegisterConfig;
import com.ss.android.deviceregister.oaid.RegisterConstants;

import java.util.Map;
import java.util.UUID;

public class DeviceRegisterManager {

    /**
     * Created lazily by getSessionId and kept only in memory, so each process gets its own value.
     */
    private static String sRandomUuid;

    /**
     * Instances are handed to DeviceRegisterCore through addOnDeviceConfigUpdateListener, and that
     * core decides when each callback runs.
     */
    public interface DeviceConfigUpdateListener {
        public void onDeviceRegistrationInfoChanged(String key, String value);

        /**
         * 本地 device register 是否已经就绪
         * @param local 就绪 true
         */
        public void onDidLoadLocally(boolean local);

        public void onRemoteConfigUpdate(boolean local, boolean changed);
    }

    /**
     * 设置 Context
     */
    public static void setContext(Context context) {
        // Only the application context is kept, so a passed Activity is not retained. A null
        // context throws NullPointerException here, and unlike init this neither creates the
        // instance nor sets the guard.
        sContext = context.getApplicationContext();
    }

    public static boolean isInitGuarded() {
        // Becomes true as soon as init passes its null check, before the instance is built, and
        // nothing resets it.
        return sInitGuard;
    }

    /**
     * 初始化基础信息和注册
     * @param context
     */
    public static void init(Context context) throws IllegalArgumentException {
        if (context == null) {
            throw new IllegalArgumentException("context = null");
        }
        // Must be set before the instance is constructed, because runMigration in the constructor
        // calls clearDidAndIid, which throws IllegalStateException unless this guard is already
        // true.
        sInitGuard = true;
        // The flag is only ever raised here, so a later init with an application context does not
        // clear it. The constructor reads it once, so changes after the first successful init
        // never reach RegisterSettings.
        if (context instanceof Activity){
            sInitWithActivity = true;
        }
        // sContext is overwritten on every call, but the core keeps whatever context it was built
        // with on the first call.
        sContext = context.getApplicationContext();
        // Double-checked locking on the volatile field ensures concurrent init calls construct at
        // most one manager.
        if (sInstance == null) {
            synchronized (DeviceRegisterManager.class) {
                if (sInstance == null) {
                    sInstance = new DeviceRegisterManager();
                }
            }
        }

        if (Logger.debug()) {
            Logger.d("DeviceRegisterManager", "DeviceRegister init, DeviceRegister : " + sInstance.toString() + ", process : " + android.os.Process.myPid());
        }
    }

    public static void setInitWithActivity(boolean initWithActivity) {
        sInitWithActivity = initWithActivity;
    }

    /**
     * 设置 Applog AppContext
     * @param context
     */
    public static void setAppContext(AppContext context) {
        // The same AppContext is pushed to both RegisterConfig and NetUtil, so callers need only
        // this one call.
        RegisterConfig.setAppContext(context);
        NetUtil.setAppContext(context);
    }

    /**
     * 设置 SDK debug 模式
     * @param status true debug
     */
    public static void setLogEnabled(boolean status) {
            RegisterSettings.setLogEnabled(status);
    }

    /**
     * 设置device_register 接口地址
     */
    public static void setDeviceRegisterURL(String[] url){
        RegisterSettings.setDeviceRegisterURL(url);
    }

    /**
     * 设置账号
     */
    public static void setAccount(Context context, Account account) {
        DeviceStoreHelper.setAccount(context, account);
    }

    /**
     * 获取签名 hash
     */
    public static String getSigHash(Context context) {
        return RegisterConfig.getSigHash(context);
    }

    /**
     * 上报数据
     * @param params 业务参数，可以传 null
     */
    public static void reportBundle(Bundle params) {
        // Null or empty bundles are dropped here and never reach the core.
        if (params != null && params.size() > 0) {
            DeviceRegisterCore.reportBundle(params);
        }
    }

    /**
     * 设置 app id
     */
    public static void setAppId(int appid) {
        RegisterConfig.setAppId(appid);
    }
    /**
     * 设置发布渠道
     */
    public static void setChannel(String channel) {
        RegisterConfig.setChannel(channel);
    }

    /**
     * 设置自定义的注册信息
     */
    public static void setDeviceInfoCallback(DeviceInfoCallback callback) {
        DeviceRegisterCore.setDeviceInfoCallback(callback);
    }

    /**
     * 设置application 中的环境
     */
    public static void setDeviceTag(String tag) {
        RegisterConfig.setDeviceTag(tag);
    }

    /**
     * 获取当前的app version minor
     * @return
     */
    public static String getAppVersionMinor() {
        // Starts as an empty string and changes only through setAppVersionMinor.
        return appVersionMinor;
    }

    /**
     * 设置当前的app version minor
     * @param version
     */
    public static void setAppVersionMinor(String version) {
        appVersionMinor = version;
    }

    /**
     * 清除存储中的指定值
     */
    public static void clearValue(Context context, String key) {
        // Only stores that are SharedPrefsDeviceStore support clearing by key; others are left
        // unchanged, but the core is still notified.
        DeviceStore udidCtr = DeviceStoreHelper.getStore(context);
        if (udidCtr instanceof SharedPrefsDeviceStore) {
            ((SharedPrefsDeviceStore) udidCtr).clear(key);
        }
        // Before init there is no core to notify, so only the store entry is cleared.
        if (sInstance != null) {
            sInstance.onValueCleared();
        }
    }

    public static void setPreInstallChannelCallback(DeviceIdProvider deviceIdProvider) {
        DeviceRegisterCore.setPreInstallChannelCallback(deviceIdProvider);
    }

    /**
     * Does nothing while the core field is null.
     */
    private void onValueCleared() {
        DeviceRegisterCore registerCore = this.registerCore;
        if (registerCore != null) {
            registerCore.onValueCleared();
        }
    }

    /**
     * 获取 UUID
     */
    public static String getInstallId() {
        String installId = "";
        if (sInstance != null) {
            // Read straight from the core field, and logged only when an instance exists, unlike
            // the other identifier getters.
            installId = sInstance.registerCore.installId;
            if (Logger.debug()) {
                Logger.d("DeviceRegisterManager", "getInstallId() called,return value : " + installId);
            }
        }
        return installId;
    }

    /**
     * 获取 device ID
     */
    public static String getDeviceId() {
        String deviceId = "";
        if (sInstance != null) {
            // Returns the empty string, not null, when called before init.
            deviceId = sInstance.registerCore.getDeviceId();
        }
        if (Logger.debug()) {
            Logger.d("DeviceRegisterManager", "getDeviceId() called,return value : " + deviceId);
        }
        return deviceId;
    }


    /**
     * 获取 openudid
     */
    public static String getOpenUdid() {
        String openUdid = "";
        if (sInstance != null) {
            openUdid = sInstance.registerCore.getOpenUdid();
        }
        if (Logger.debug()) {
            Logger.d("DeviceRegisterManager", "getOpenUdId() called,return value : " + openUdid);
        }
        return openUdid;
    }


    /**
     * 获取 clientudid
     */
    public static String getClientUDID() {
        String clientUDID = "";
        if (sInstance != null) {
            clientUDID = sInstance.registerCore.getClientUDID();
        }
        if (Logger.debug()) {
            Logger.d("DeviceRegisterManager", "getClientUDID() called,return value : " + clientUDID);
        }
        return clientUDID;
    }

    public static void onPause() {
        // onPause and onResume both just flush pending core work, so either lifecycle event has
        // the same effect.
        DeviceRegisterCore.flushPending();
    }

    public static void onResume() {
        DeviceRegisterCore.flushPending();
    }

    /**
     * 设置信息给 core
     */
    public static void resetCoreValue(Context context, String key) {
        if (sInstance != null) {
            // Silently ignored before init.
            sInstance.registerCore.resetCoreValue(context, key);
        }
    }

    /**
     * 添加 register 成功返回 udid 更变监听
     * @param listener
     */
    public static void addOnDeviceConfigUpdateListener(DeviceConfigUpdateListener listener) {
        DeviceRegisterCore.addOnDeviceConfigUpdateListener(listener);
    }

    /**
     * With an instance, each value comes through the public getters, so each read is logged and
     * empty strings are still put, while only null results are skipped. Without an instance,
     * persisted values are read from preferences and empty ones are skipped. With neither an
     * instance nor a context, the map is left untouched.
     */
    public static void getSSIDs(Map<String, String> ids) {
        if (ids == null) {
            return;
        }
        DeviceRegisterManager tt = sInstance;
        if (tt != null) {
            String openUdid = getOpenUdid();
            if (openUdid != null) {
                ids.put("openudid", openUdid);
            }
            String clientUDID = getClientUDID();
            if (clientUDID != null) {
                ids.put("clientudid", clientUDID);
            }
            String installId = getInstallId();
            if (installId != null) {
                ids.put("install_id", installId);
            }
            String deviceId = getDeviceId();
            if (deviceId != null) {
                ids.put("device_id", deviceId);
            }
        } else if (sContext != null) {
            // The fallback fills device_id, install_id and openudid only, and never clientudid.
            SharedPreferences sp = sContext.getSharedPreferences(RegisterConstants.getPrefsName(), Context.MODE_PRIVATE);
            String didv = sp.getString("device_id", "");
            if (!TextUtils.isEmpty(didv)) {
                ids.put("device_id", didv);
            }

            String iidv = sp.getString("install_id", "");
            if (!TextUtils.isEmpty(iidv)) {
                ids.put("install_id", iidv);
            }

            Context context = sContext;
            sp = context.getSharedPreferences(RegisterConstants.getOpenUdidPrefsName(), Context.MODE_PRIVATE);
            // Null default, unlike the empty-string defaults above; TextUtils.isEmpty treats both
            // the same way.
            String oid = sp.getString("openudid", null);
            if (!TextUtils.isEmpty(oid)) {
                ids.put("openudid", oid);
            }
        }
    }

    /**
     * 设置 Google adId 收集，不再处理
     */
    @Deprecated
    public static void setUseGoogleAdId(boolean use) {
    }

    /**
     * 用户自定义 version
     * @param version
     */
    public static void setCustomVersion(String version) {
        RegisterConfig.setCustomVersion(version);
    }

    /**
     * 设置缓存存储
     */
    public static void setLocalCacheAllowed(Context context, boolean isAllow) {
        DeviceStoreHelper.setLocalCacheAllowed(context, isAllow);
    }

    /**
     * 是否加载成功
     */
    public static boolean isDeviceLoaded(Context context) {
        return DeviceStoreHelper.isDeviceLoaded(context);
    }

    public static void clearDidAndIid(Context context, String scene) {
        // Requires init to have been entered, not finished, which is what lets the constructor's
        // migration call this. Stores other than SharedPrefsDeviceStore are left unchanged.
        if (!sInitGuard) {
            throw new IllegalStateException("please init first");
        }

        DeviceStore udidCtr = DeviceStoreHelper.getStore(context);
        if (udidCtr instanceof SharedPrefsDeviceStore) {
            ((SharedPrefsDeviceStore) udidCtr).clearDidAndIid(context, scene);
        }
    }

    /**
     * 用户是否允许采集 设备信息
     */
    public static void setDataCollectionEnabled(boolean status) {
        RegisterConfig.setDataCollectionEnabled(status);
    }

    /**
     * 设置匿名，不获取 device id
     * @param anonymous
     */
    public static void setAnonymous(boolean anonymous) {
        RegisterConstants.setAnonymous(anonymous);
    }

    /**
     * 判断 Core 是否初始化成功。
     */
    public static boolean isCoreReady() {
        return sCoreReady;
    }

    /* 主动同步相关配置 */
    public static void updateLocalConfig(){
        // Passes null if neither setContext nor init has run yet.
        DeviceRegisterCore.updateLocalConfig(sContext);
    }

    /**
     * 手动设置DeviceInfo 监听器
     * @param listener
     */
    public static void setDeviceInfoListener(DeviceInfoListener listener) {
        DeviceRegisterCore.addDeviceInfoListener(listener);
    }

    /**
     * 更新当前的DeviceInfo
     */
    public static void updateDeviceInfo() {
        // No-op before init.
        if (sInstance != null) {
            sInstance.registerCore.updateDeviceInfo();
            if (Logger.debug()) {
                Logger.d("DeviceRegisterManager", "updateDeviceInfo call  device_register");
            }
        }
    }

    /**
     * 获取随机一个uuid
     * @return
     */
    public static String getSessionId() {
        // The first caller creates a random UUID under sLock, and every later call in the process
        // returns that same string.
        if(TextUtils.isEmpty(sRandomUuid)) {
            synchronized (sLock) {
                if (TextUtils.isEmpty(sRandomUuid)){
                    sRandomUuid = UUID.randomUUID().toString();
                }
            }
        }
        return sRandomUuid;
    }

    private final DeviceRegisterCore registerCore;


    /**
     * The order matters. Migration runs first so legacy identifiers are gone before the core reads
     * the store. The core is handed to RegisterConfig before its init runs. sCoreReady is set
     * last, so it stays false if any earlier step throws.
     */
    private DeviceRegisterManager() {
        runMigration();
        AppAvailability.init(sContext);
        registerCore = new DeviceRegisterCore(sContext);
        RegisterSettings.setInitWithActivity(sInitWithActivity);
        RegisterConfig.setRegisterCore(registerCore);
        registerCore.init();
        RegisterStore.initStore(sContext);
        sCoreReady = true;
    }

    private void runMigration() {
        // MigrationState decides whether old stored data must be cleared. complete() is called
        // whether or not clearing ran.
        final MigrationState migration = new MigrationState(sContext);
        if (migration.needsMigration) {
            OpenUdidCleaner.clearLegacyData(sContext);
            DeviceStore udidCtr = DeviceStoreHelper.getStore(sContext);
            // The old device id is copied into RegisterConfig before the clear of device_id below,
            // so it must stay ahead of that clear.
            RegisterConfig.setLegacyDeviceId(udidCtr.getDeviceId());
            udidCtr.clear("openudid");
            udidCtr.clear("clientudid");
            udidCtr.clear("serial_number");
            udidCtr.clear("sim_serial_number");
            udidCtr.clear("udid");
            udidCtr.clear("udid_list");
            udidCtr.clear("device_id");
            // After the individual keys are cleared, device and install ids are cleared as well,
            // using the scene "clearMigrationInfo".
            clearDidAndIid(sContext, "clearMigrationInfo");
        }
        migration.complete();
    }

    /**
     * Volatile so the unsynchronized first check in init and the getters see a fully published
     * instance.
     */
    private static volatile DeviceRegisterManager sInstance;
    /**
     * Set only at the end of the constructor, and never reset.
     */
    private static boolean sCoreReady;
    /**
     * Application context from setContext or init. It is read by the constructor,
     * updateLocalConfig and the getSSIDs fallback.
     */
    private static Context sContext;
    private static volatile String appVersionMinor = "";

    /**
     * Read by clearDidAndIid and isInitGuarded, and written only by init.
     */
    private static volatile boolean sInitGuard;
    private static boolean sInitWithActivity;
    /**
     * Guards only the lazy creation of the session id.
     */
    private static final Object sLock = new Object();
}
