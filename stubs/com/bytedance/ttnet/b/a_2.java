package com.bytedance.ttnet.b;

/**
 * Stand-in for TTNet's Cronet app-info adapter base (not served): the app subclasses it to hand
 * device and version details to the network kernel; the OkHttp transport reads none of them.
 */
public abstract class a_2 implements com.bytedance.frameworks.baselib.network.http.cronet.ICronetDepend {
    public abstract boolean loggerDebug();

    public abstract void loggerD(String tag, String info);

    public abstract void sendAppMonitorEvent(String logContent, String logType);

    public abstract String getIId();

    public abstract String getDeviceId();

    public abstract String getUserId();

    public abstract String getAppId();

    public abstract String getChannel();

    public abstract String getVersionCode();

    public abstract String getVersionName();

    public abstract String getUpdateVersionCode();

    public abstract String getManifestVersionCode();

    public abstract String getUUID();

    public abstract String getOpenUdid();

    public abstract String getRegion();

    public abstract String getCarrierRegion();

    public abstract String getSysRegion();

    public abstract String getAbClient();

    public abstract String getAbFeature();

    public abstract String getAbFlag();

    public abstract String getAbVersion();

    public abstract String getAppName();

    public abstract String getSsCookieKey();

    public abstract void setAdapter(com.bytedance.frameworks.baselib.network.http.cronet.ICronetDepend cronetDepend);
}
