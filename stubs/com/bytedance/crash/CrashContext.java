/*
 * Stand-in for the crash SDK's runtime context (SDK, not served): when the SDK started and the remote config
 * (log-type switches) that its config server would send. No config server answers here, so the remote config
 * stays null until the app sets one.
 */
package com.bytedance.crash;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class CrashContext {
    private static final long INIT_TIME = System.currentTimeMillis();
    private static final ConfigManager CONFIG_MANAGER = new ConfigManager();
    private static final ParamsProvider PARAMS_PROVIDER = new ParamsProvider();

    private CrashContext() {
    }

    public static long getInitTime() {
        return INIT_TIME;
    }

    public static ConfigManager getConfigManager() {
        return CONFIG_MANAGER;
    }

    public static Context getApplicationContext() {
        return CrashEnv.getApplicationContext();
    }

    public static ParamsProvider getParamsProvider() {
        return PARAMS_PROVIDER;
    }

    public static final class ConfigManager {
        private volatile RemoteConfig remoteConfig;

        public RemoteConfig getRemoteConfig() {
            return remoteConfig;
        }

        public void setRemoteConfig(RemoteConfig config) {
            remoteConfig = config;
        }
    }

    /** Which log types may be uploaded. */
    public static final class RemoteConfig {
        private final Map<String, Boolean> switches = new HashMap<>();

        public RemoteConfig(Map<String, Boolean> logTypeSwitches) {
            switches.putAll(logTypeSwitches);
        }

        public boolean getLogTypeSwitch(String logType) {
            Boolean on = switches.get(logType);
            return on != null && on;
        }
    }

    /** The common parameters the reports carry (device and user ids from the app's provider). */
    public static final class ParamsProvider {
        public Map<String, Object> getParams() {
            Map<String, Object> params = new HashMap<>();
            g_2 provider = k_2.infoProvider();
            if (provider != null) {
                params.put("device_id", provider.getDeviceId());
                params.put("user_id", provider.getUserId());
                params.put("session_id", provider.getSessionId());
            }
            return params;
        }
    }
}
