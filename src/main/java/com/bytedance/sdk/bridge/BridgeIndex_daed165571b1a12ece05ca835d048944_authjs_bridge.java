/*
 * Indexes a single handler class, AuthJsBridge, which answers two bridge names, "config" and
 * "app.config". getSubscriberInfoMap builds the name table when it is empty, looks up the
 * requested name, registers both AuthJsBridge methods by reflection through putSubscriberInfo, and
 * copies all registered records into the caller's map. The two static tables are shared by all
 * instances, and each method first offers the call to PatchProxy through changeQuickRedirect.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.subscribe.BridgeHost;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Index of the auth JS bridge subscriber class and of the bridge methods it exposes.
 * Subscriber info is registered lazily by reflection.
 */
public class BridgeIndex_daed165571b1a12ece05ca835d048944_authjs_bridge implements SubscriberIndex {
  
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds at most one entry here, the AuthJsBridge record.
   */
  private static Map<Class<?>, SubscriberInfo> sSubscriberInfoMap = new HashMap<>();

  private static Map<String, Class<?>> sClassNameMap = new HashMap<>();

  // The first ParamInfo of each method (type 1) stands for the BridgeHost argument, the others (type 0) for named parameters.
  public void putSubscriberInfoMap(Class<?> cls) {
    if (PatchProxy.isSupport(new Object[]{cls}, this, changeQuickRedirect, false, 15619, new Class[]{Class.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{cls}, this, changeQuickRedirect, false, 15619, new Class[]{Class.class}, void.class);
      return;
    }
    // Only AuthJsBridge is recognised; any other class leaves the map untouched.
    if (cls.equals(com.bytedance.sdk.bridge.js.auth.AuthJsBridge.class)) {
      try {
        // Both handlers take BridgeHost plus a single JSONObject declared under the name
        // "__all_params__" with default null, and both run "ASYNC".
        putSubscriberInfo(
          com.bytedance.sdk.bridge.js.auth.AuthJsBridge.class,
          com.bytedance.sdk.bridge.js.auth.AuthJsBridge.class.getDeclaredMethod("config" ,
          BridgeHost.class ,
          org.json.JSONObject.class),
          "config",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, org.json.JSONObject.class, "__all_params__", null, false)
          }
        );
        putSubscriberInfo(
          com.bytedance.sdk.bridge.js.auth.AuthJsBridge.class,
          com.bytedance.sdk.bridge.js.auth.AuthJsBridge.class.getDeclaredMethod("appConfig" ,
          BridgeHost.class ,
          org.json.JSONObject.class),
          "app.config",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, org.json.JSONObject.class, "__all_params__", null, false)
          }
        );
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
        // If either method is missing, the whole AuthJsBridge entry is removed, so the two methods
        // are registered together or not at all.
        sSubscriberInfoMap.remove(com.bytedance.sdk.bridge.js.auth.AuthJsBridge.class);
      }
    }
  }

  private static void putSubscriberInfo(Class<?> subscriberClass, Method method, String type, String access, String threadMode, ParamInfo[] paramInfo) {
    if (PatchProxy.isSupport(new Object[]{subscriberClass, method, type, access, threadMode, paramInfo}, null, changeQuickRedirect, true, 15620, new Class[]{Class.class, Method.class, String.class, String.class, String.class, ParamInfo[].class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{subscriberClass, method, type, access, threadMode, paramInfo}, null, changeQuickRedirect, true, 15620, new Class[]{Class.class, Method.class, String.class, String.class, String.class, ParamInfo[].class}, void.class);
      return;
    }
    // Lifts access checks on the Method, then files the record under its type string in the
    // class's shared SubscriberInfo, creating that record on first use.
    method.setAccessible(true);
    SubscriberInfo info;
    // if contains key, get from is directly
    if (sSubscriberInfoMap.containsKey(subscriberClass)) {
        info = sSubscriberInfoMap.get(subscriberClass);
    } else {
        info = new SubscriberInfo();
        sSubscriberInfoMap.put(subscriberClass, info);
    }
    info.putMethod(type, new SubscriberMethod(method, type, access, threadMode, paramInfo));
  }

  @Override
  public void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> infoMap, String type) {
    if (PatchProxy.isSupport(new Object[]{infoMap, type}, this, changeQuickRedirect, false, 15621, new Class[]{Map.class, String.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{infoMap, type}, this, changeQuickRedirect, false, 15621, new Class[]{Map.class, String.class}, void.class);
      return;
    }
    // For example, a call with "app.config" builds the two-entry name table, resolves
    // AuthJsBridge, registers config and appConfig, and copies the single class entry into
    // infoMap. A name not in this table registers nothing and only copies what exists.
    if (sClassNameMap.isEmpty()) {
        getSubscriberClassMap();
    }
    if (sClassNameMap.containsKey(type)) {
        putSubscriberInfoMap(sClassNameMap.get(type));
    }
    infoMap.putAll(sSubscriberInfoMap);
  }

  private void getSubscriberClassMap() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15622, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15622, new Class[0], void.class);
      return;
    }
    try {
      // Both names point at the same class, so either name registers both handlers.
      sClassNameMap.put("config", com.bytedance.sdk.bridge.js.auth.AuthJsBridge.class);
      sClassNameMap.put("app.config", com.bytedance.sdk.bridge.js.auth.AuthJsBridge.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void getSubscriberClassMap(Map<String, Class<?>> classMap) {
    if (PatchProxy.isSupport(new Object[]{classMap}, this, changeQuickRedirect, false, 15623, new Class[]{Map.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{classMap}, this, changeQuickRedirect, false, 15623, new Class[]{Map.class}, void.class);
      return;
    }
    // Rebuilds the two-entry name table before copying it, so classMap gets both names even if
    // getSubscriberInfoMap has never run.
    getSubscriberClassMap();
    classMap.putAll(sClassNameMap);
  }
}
