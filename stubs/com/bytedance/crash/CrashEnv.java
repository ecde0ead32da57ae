/*
 * Stand-in for the crash SDK's environment (SDK, not served): the application context and info provider that
 * the crash monitor (k_2) was installed with, the upload config (URLs on the monitor host, or on the server
 * that the system property exkid.api.base_url names) and the report file names.
 */
package com.bytedance.crash;

import android.content.Context;

public final class CrashEnv {
    private static final Config CONFIG = new Config();

    private CrashEnv() {
    }

    public static Context getApplicationContext() {
        return k_2.appContext();
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static CommonParams getCommonParams() {
        return new CommonParams(k_2.infoProvider());
    }

    public static String getCrashFileName(long timestamp, CrashType type) {
        return type.name().toLowerCase() + "_" + timestamp;
    }

    public static final class Config {
        public boolean debugMode;
        private final ConfigData configData = new ConfigData();

        public ConfigData getConfigData() {
            return configData;
        }
    }

    /** Where each kind of report goes. */
    public static final class ConfigData {
        public String host = "https://log.monitor.example";
        public String javaPath = "/monitor/collect/c/exception";
        public String crashPath = "/monitor/collect/c/crash";
        public String nativePath = "/monitor/collect/c/native_bin_crash";
        public String filePath = "/monitor/collect/c/logcollect";
    }

    public static final class CommonParams {
        private final g_2 provider;

        CommonParams(g_2 provider) {
            this.provider = provider;
        }

        public String getDeviceId() {
            return provider == null ? null : provider.getDeviceId();
        }
    }
}
