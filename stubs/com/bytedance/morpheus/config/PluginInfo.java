package com.bytedance.morpheus.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the plug-in SDK's config entry of one plug-in: package, version, where to fetch it
 * (url, backups, md5, signature), what to do (status 0/1 download, 2 held, 3 remove) and flags.
 */
public class PluginInfo {
    public String mPackageName;
    public int mVersionCode;
    public String mUrl;
    public List<String> backupUrls = new ArrayList<>();
    public String md5;
    public String sign;
    public int signType;
    public int status;
    public boolean offline;
    public boolean checkVersion;
    public boolean needNotify;
}
