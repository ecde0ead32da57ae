/*
 * Stand-in for the device-register SDK's core (SDK, not served). On init it loads the ids kept from an earlier
 * register (telling the listeners whether a device id was there), then, unless anonymous or data collection is
 * off, registers on a background thread: it posts the device header (app id, channel, versions, open udid,
 * client udid, model, OS) as JSON through the app's RequestSender to the register url (RegisterSettings), keeps
 * the device id and install id of the answer, and tells the listeners.
 */
package com.ss.android.deviceregister.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.common.utility.RequestSender;
import com.ss.android.common.AppContext;
import com.ss.android.deviceregister.DeviceIdProvider;
import com.ss.android.deviceregister.DeviceRegisterManager;
import com.ss.android.deviceregister.DeviceStoreHelper;
import com.ss.android.deviceregister.core.store.DeviceStore;
import com.ss.android.deviceregister.oaid.DeviceInfoCallback;
import com.ss.android.deviceregister.oaid.DeviceInfoListener;
import com.ss.android.deviceregister.oaid.RegisterConfig;
import com.ss.android.deviceregister.oaid.RegisterConstants;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeviceRegisterCore {
    private static final String TAG = "DeviceRegister";
    private static final List<DeviceRegisterManager.DeviceConfigUpdateListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<DeviceInfoListener> INFO_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<Bundle> PENDING = new ArrayList<>();
    private static volatile DeviceInfoCallback deviceInfoCallback;
    private static volatile DeviceIdProvider preInstallChannel;
    private static volatile DeviceRegisterCore current;

    private final Context context;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "device_register");
        t.setDaemon(true);
        return t;
    });
    public volatile String installId;
    private volatile String deviceId;
    private volatile String openUdid;
    private volatile String clientUdid;

    public DeviceRegisterCore(Context context) {
        this.context = context.getApplicationContext();
    }

    private DeviceStore store() {
        return DeviceStoreHelper.getStore(context);
    }

    public void init() {
        current = this;
        load();
        boolean loaded = !TextUtils.isEmpty(deviceId);
        for (DeviceRegisterManager.DeviceConfigUpdateListener l : LISTENERS) {
            l.onDidLoadLocally(loaded);
        }
        worker.execute(this::register);
    }

    /** Reads the kept ids; the open udid and client udid are made once and kept. */
    private void load() {
        DeviceStore store = store();
        deviceId = store.getDeviceId();
        installId = store.get("install_id");
        openUdid = keep(store, "openudid", UUID.randomUUID().toString().replace("-", ""));
        clientUdid = keep(store, "clientudid", UUID.randomUUID().toString());
    }

    private static String keep(DeviceStore store, String key, String fresh) {
        String value = store.get(key);
        if (TextUtils.isEmpty(value)) {
            value = fresh;
            store.put(key, value);
        }
        return value;
    }

    private void register() {
        if (RegisterConstants.isAnonymous() || !RegisterConfig.isDataCollectionEnabled()) {
            return;
        }
        boolean noPreviousDid = TextUtils.isEmpty(deviceId);
        byte[] body;
        try {
            body = request().toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.w(TAG, "register request not made", e);
            return;
        }
        for (String url : RegisterSettings.getDeviceRegisterURL()) {
            try {
                JSONObject answer = new JSONObject(RequestSender.getImpl().postBytes(url, body, true, "application/json; charset=utf-8", true));
                String did = answer.optString("device_id_str", answer.optString("device_id"));
                String iid = answer.optString("install_id_str", answer.optString("install_id"));
                if (TextUtils.isEmpty(did) || "0".equals(did)) {
                    continue;
                }
                boolean changed = !did.equals(deviceId) || !iid.equals(installId);
                store().put("device_id", did);
                store().put("install_id", iid);
                deviceId = did;
                installId = iid;
                if (RegisterSettings.isLogEnabled()) {
                    Log.d(TAG, "registered did=" + did + " iid=" + iid);
                }
                for (DeviceRegisterManager.DeviceConfigUpdateListener l : LISTENERS) {
                    if (changed) {
                        l.onDeviceRegistrationInfoChanged(did, iid);
                    }
                    l.onRemoteConfigUpdate(true, noPreviousDid);
                }
                for (DeviceInfoListener l : INFO_LISTENERS) {
                    l.onDeviceInfoUpdate(did, iid);
                }
                return;
            } catch (Exception e) {
                Log.w(TAG, "register failed at " + url + ": " + e);
            }
        }
        for (DeviceRegisterManager.DeviceConfigUpdateListener l : LISTENERS) {
            l.onRemoteConfigUpdate(false, noPreviousDid);
        }
    }

    private JSONObject request() throws Exception {
        JSONObject header = new JSONObject();
        AppContext app = RegisterConfig.getAppContext();
        header.put("aid", RegisterConfig.getAppId());
        header.put("channel", RegisterConfig.getChannel());
        if (app != null) {
            header.put("app_version", app.getVersion());
            header.put("version_code", app.getVersionCode());
            header.put("update_version_code", app.getUpdateVersionCode());
            header.put("app_name", app.getAppName());
        }
        header.put("custom_version", RegisterConfig.getCustomVersion());
        header.put("device_tag", RegisterConfig.getDeviceTag());
        header.put("sig_hash", RegisterConfig.getSigHash(context));
        header.put("package", context.getPackageName());
        header.put("openudid", openUdid);
        header.put("clientudid", clientUdid);
        header.put("device_id", deviceId);
        header.put("install_id", installId);
        header.put("legacy_device_id", RegisterConfig.getLegacyDeviceId());
        header.put("device_model", Build.MODEL);
        header.put("device_brand", Build.BRAND);
        header.put("os", "Android");
        header.put("os_version", Build.VERSION.RELEASE);
        header.put("os_api", Build.VERSION.SDK_INT);
        DeviceIdProvider preInstall = preInstallChannel;
        if (preInstall != null) {
            header.put("pre_installed_channel", preInstall.getDeviceId(context));
        }
        synchronized (PENDING) {
            for (Bundle b : PENDING) {
                for (String key : b.keySet()) {
                    header.put(key, String.valueOf(b.get(key)));
                }
            }
            PENDING.clear();
        }
        DeviceInfoCallback callback = deviceInfoCallback;
        if (callback != null) {
            callback.fillHeader(header);
        }
        JSONObject request = new JSONObject();
        request.put("magic_tag", "ss_app_log");
        request.put("header", header);
        request.put("_gen_time", System.currentTimeMillis());
        return request;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOpenUdid() {
        return openUdid;
    }

    public String getClientUDID() {
        return clientUdid;
    }

    /** A kept value was cleared: read the ids again. */
    public void onValueCleared() {
        load();
    }

    public void resetCoreValue(Context context, String key) {
        load();
    }

    /** Registers again (the device info changed). */
    public void updateDeviceInfo() {
        worker.execute(this::register);
    }

    /** Extra fields for the next register request. */
    public static void reportBundle(Bundle params) {
        synchronized (PENDING) {
            PENDING.add(new Bundle(params));
        }
        flushPending();
    }

    /** Sends the fields given by reportBundle, if any wait. */
    public static void flushPending() {
        DeviceRegisterCore core = current;
        boolean waiting;
        synchronized (PENDING) {
            waiting = !PENDING.isEmpty();
        }
        if (core != null && waiting) {
            core.updateDeviceInfo();
        }
    }

    public static void setDeviceInfoCallback(DeviceInfoCallback callback) {
        deviceInfoCallback = callback;
    }

    public static void setPreInstallChannelCallback(DeviceIdProvider provider) {
        preInstallChannel = provider;
    }

    public static void addOnDeviceConfigUpdateListener(DeviceRegisterManager.DeviceConfigUpdateListener listener) {
        if (listener != null) {
            LISTENERS.add(listener);
        }
    }

    public static void addDeviceInfoListener(DeviceInfoListener listener) {
        if (listener != null) {
            INFO_LISTENERS.add(listener);
        }
    }

    /** Reads the kept ids again and tells the listeners whether a device id is there. */
    public static void updateLocalConfig(Context context) {
        DeviceRegisterCore core = current;
        if (core != null) {
            core.load();
            for (DeviceRegisterManager.DeviceConfigUpdateListener l : LISTENERS) {
                l.onDidLoadLocally(!TextUtils.isEmpty(core.deviceId));
            }
        }
    }
}
