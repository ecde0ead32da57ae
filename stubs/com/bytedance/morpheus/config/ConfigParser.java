package com.bytedance.morpheus.config;

import com.bytedance.mira.Mira;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the plug-in SDK's config codec. A request lists the installed plug-ins
 * ({"plugin":[{"packagename","versioncode"}]}), or the one plug-in asked for; each answer entry
 * carries packagename, versioncode, url, backup_urls, md5, sign, sign_type, status, offline,
 * check_version and notify.
 */
public final class ConfigParser {
    private ConfigParser() {
    }

    public static byte[] buildAllConfigRequest() throws JSONException {
        JSONArray plugins = new JSONArray();
        for (String name : Mira.getInstalledPackageNames()) {
            plugins.put(entry(name));
        }
        return new JSONObject().put("plugin", plugins).toString().getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] buildPluginConfigRequest(String packageName) throws JSONException {
        JSONArray plugins = new JSONArray().put(entry(packageName));
        return new JSONObject().put("plugin", plugins).toString().getBytes(StandardCharsets.UTF_8);
    }

    private static JSONObject entry(String packageName) throws JSONException {
        return new JSONObject().put("packagename", packageName)
                .put("versioncode", Mira.getInstalledPluginVersion(packageName));
    }

    public static PluginInfo parsePluginInfo(JSONObject json) throws JSONException {
        PluginInfo info = new PluginInfo();
        info.mPackageName = json.getString("packagename");
        info.mVersionCode = json.getInt("versioncode");
        info.mUrl = json.optString("url");
        JSONArray backups = json.optJSONArray("backup_urls");
        for (int i = 0; backups != null && i < backups.length(); i++) {
            info.backupUrls.add(backups.getString(i));
        }
        info.md5 = json.optString("md5");
        info.sign = json.optString("sign");
        info.signType = json.optInt("sign_type");
        info.status = json.optInt("status");
        info.offline = json.optBoolean("offline");
        info.checkVersion = json.optBoolean("check_version", true);
        info.needNotify = json.optBoolean("notify", true);
        return info;
    }
}
