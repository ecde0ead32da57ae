/*
 * Singleton that gathers build and channel settings from two sources loaded once in its
 * constructor: integer-keyed string entries that AppUtil reads from the installed package file,
 * and the app.properties asset. The channel is looked up first in those entries, parsed as JSON,
 * then in the properties, and is cached once found. Build info and build time come only from the
 * properties, while version code and name are read from PackageManager on each call. Construction
 * needs AppContext.init to have run, and each method first offers itself to PatchProxy through
 * changeQuickRedirect.
 */
package com.ss.android.ex.apputil;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc 从 资源文件 app.properties 中获取相关配置
 */
public class AppProperties {
  /**
   * volatile so that double-checked locking in getInstance never hands another thread a partly
   * constructed instance.
   */
  private static volatile AppProperties sInstance;
  public static ChangeQuickRedirect changeQuickRedirect;

  private String mChannel;

  /**
   * Replaced wholesale in loadApkConfigs by whatever AppUtil returns, which may be null or empty;
   * getApkConfig checks for both.
   */
  private Map<Integer, String> apkConfigs = new HashMap<>();
  private Properties properties = new Properties();

  private AppProperties() {
    // 优先从apk配置文件中获取
    loadApkConfigs();
    // A missing or unreadable asset is only logged, which leaves properties empty so every
    // getProperty call returns null.
    try (InputStream in = AppContext.getContext().getAssets().open("app.properties")) {
      properties.load(in);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void loadApkConfigs() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17807, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17807, new Class[0], void.class);
      return;
    }
    Logger.d("AppProperties", "getPackageCodePath = " + AppContext.getContext().getPackageCodePath());
    // Reads from the package code path, the file of the package that is actually running.
    apkConfigs = AppUtil.readSigningBlockEntries(AppContext.getContext().getPackageCodePath());
  }

  public static AppProperties getInstance() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17808, new Class[0], AppProperties.class)) {
      return (AppProperties) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17808, new Class[0], AppProperties.class);
    }
    // The outer check skips locking once the instance exists; the inner one, under the lock, stops
    // two threads that both saw null from each building an instance.
    if (sInstance == null) {
      synchronized (AppProperties.class) {
        if (sInstance == null) {
          sInstance = new AppProperties();
        }
      }
    }
    return sInstance;
  }


  public String getChannel() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17809, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17809, new Class[0], String.class);
    }
    // A non-empty cached channel skips both lookups; when both sources are empty, no_channel is
    // returned but not cached, so the next call searches again.
    if (!TextUtils.isEmpty(mChannel)) {
      return mChannel;
    }
    // 优先从apk配置中获取
    mChannel = getChannelFromApkConfig();
    if (!TextUtils.isEmpty(mChannel)) {
      Logger.d("AppProperties", "getChannelFromApkConfig " + mChannel);
      return mChannel;
    }
    mChannel = getChannelFromProperties();
    Logger.d("AppProperties", "AppProperties channel " + mChannel);
    if (TextUtils.isEmpty(mChannel)) {
      return "no_channel";
    }
    return mChannel;
  }

  private String getChannelFromApkConfig() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17810, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17810, new Class[0], String.class);
    }
    JSONObject apkConfigJson = getApkConfig(1903654775);
    if (apkConfigJson == null) {
      return null;
    }
    // The entry must hold a JSON object: for example {"meta_umeng_channel":"abc"} yields abc,
    // while an object without that field yields an empty string, so getChannel falls back to the
    // properties.
    return apkConfigJson.optString("meta_umeng_channel", "");
  }

  private JSONObject getApkConfig(Integer id) {
    if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 17811, new Class[]{Integer.class}, JSONObject.class)) {
      return (JSONObject) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 17811, new Class[]{Integer.class}, JSONObject.class);
    }
    // Returns null for a null or empty map, an absent key, an empty value or text that is not
    // valid JSON, so callers need only a null check.
    if (apkConfigs == null || apkConfigs.size() == 0) {
      return null;
    }
    if (!apkConfigs.containsKey(id)) {
      return null;
    }
    String json = apkConfigs.get(id);
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    try {
      return new JSONObject(json);
    } catch (JSONException e) {
      return null;
    }
  }

  private String getChannelFromProperties() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17812, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17812, new Class[0], String.class);
    }
    // Null when app.properties lacks the key.
    return properties != null ? properties.getProperty("meta_umeng_channel") : "";
  }

  /**
   * Like the other property getters, this returns the raw value, or null when the key is missing
   * or the asset failed to load.
   */
  public String getBuildInfo() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17813, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17813, new Class[0], String.class);
    }
    return properties != null ? properties.getProperty("release_build") : "";
  }

  public String getBuildTime() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17814, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17814, new Class[0], String.class);
    }
    return properties != null ? properties.getProperty("time") : "";
  }

  public int getVersionCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17815, new Class[0], Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17815, new Class[0], Integer.TYPE);
    }
    // Looks up this app's own package on every call and returns 0 if PackageManager cannot find
    // it.
    try {
      return AppContext.getContext().getPackageManager()
          .getPackageInfo(AppContext.getContext().getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return 0;
  }

  public String getVersionName() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17816, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17816, new Class[0], String.class);
    }
    // Falls back to 1.0.0 when the package lookup fails.
    try {
      return AppContext.getContext().getPackageManager()
          .getPackageInfo(AppContext.getContext().getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "1.0.0";
  }

}
