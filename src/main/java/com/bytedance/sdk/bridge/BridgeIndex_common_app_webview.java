/*
 * Maps bridge call names such as "view.setTitle" or "send_tea" to three handler classes
 * (ViewBridgeModule, BizBridgeModule and AppBridge), and builds a SubscriberInfo record for each
 * class that describes its handler Methods, thread modes and parameters. getSubscriberInfoMap is
 * the main entry point: it builds the name-to-class table when it is empty, resolves the requested
 * name to a class, registers that class's bridge methods through putSubscriberInfo, and copies
 * everything registered so far into the caller's map. Both tables are static, so all instances
 * share them and registrations pile up across calls.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.subscribe.BridgeHost;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Index of the bridge subscriber classes of this module and of the bridge methods they expose.
 * Subscriber info is registered lazily, per class, by reflection.
 */
public class BridgeIndex_common_app_webview implements SubscriberIndex {
  
  /**
   * Every method in this class checks this field first through PatchProxy.isSupport. When
   * PatchProxy claims the call, it forwards the arguments and signature to accessDispatch and
   * returns without running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Handler records keyed by subscriber class. putSubscriberInfo fills it lazily, and callers only
   * ever get a copy, through getSubscriberInfoMap.
   */
  private static Map<Class<?>, SubscriberInfo> sSubscriberInfoMap = new HashMap<>();

  /**
   * Maps a bridge call name to its handler class and is filled by the private
   * getSubscriberClassMap. Its keys must match the type strings passed to putSubscriberInfo for
   * the same class, or a name will resolve to a class whose record has no method under that name.
   */
  private static Map<String, Class<?>> sClassNameMap = new HashMap<>();

  // The first ParamInfo of each method (type 1) stands for the BridgeHost argument, the others (type 0) for named parameters.
  public void putSubscriberInfoMap(Class<?> cls) {
    if (PatchProxy.isSupport(new Object[]{cls}, this, changeQuickRedirect, false, 15614, new Class[]{Class.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{cls}, this, changeQuickRedirect, false, 15614, new Class[]{Class.class}, void.class);
      return;
    }
    // The Class objects are compared with equals, so only these exact classes register. A subclass
    // or an unknown class falls through every branch and nothing is registered.
    if (cls.equals(com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class)) {
      try {
        // getDeclaredMethod needs the exact parameter types in order, with BridgeHost first, and
        // the ParamInfo array lines up with them one to one. Changing a handler's signature means
        // changing both lists here together.
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class,
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class.getDeclaredMethod("setMenuIcon" ,
          BridgeHost.class ,
          java.lang.String.class),
          "view.setMenuIcon",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, java.lang.String.class, "icon_type", "", false)
          }
        );
        // Each String parameter defaults to "" here, so a missing "text" field is passed as an
        // empty string rather than null.
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class,
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class.getDeclaredMethod("setMenuText" ,
          BridgeHost.class ,
          java.lang.String.class),
          "view.setMenuText",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, java.lang.String.class, "text", "", false)
          }
        );
        // Three request fields map to (String, int, int). The int defaults are the int literal 0,
        // which matches the primitive parameter type.
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class,
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class.getDeclaredMethod("setTitleBarColor" ,
          BridgeHost.class ,
          java.lang.String.class ,
          int.class ,
          int.class),
          "view.setTitleBarColor",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, java.lang.String.class, "title_bar_color", "", false),
            new ParamInfo(0, int.class, "light_title_bar", 0, false),
            new ParamInfo(0, int.class, "show_divider", 0, false)
          }
        );
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class,
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class.getDeclaredMethod("setTitle" ,
          BridgeHost.class ,
          java.lang.String.class),
          "view.setTitle",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, java.lang.String.class, "title", "", false)
          }
        );
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class,
          com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class.getDeclaredMethod("setFullscreen" ,
          BridgeHost.class ,
          int.class),
          "view.setFullscreen",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, int.class, "fullscreen", 0, false)
          }
        );
      } catch (NoSuchMethodException e) {
        // One missing method ends this branch and removes the whole ViewBridgeModule entry,
        // including methods registered just before. The class therefore keeps either all five
        // methods or none.
        e.printStackTrace();
        sSubscriberInfoMap.remove(com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class);
      }
    } else if (cls.equals(com.ss.android.ex.webview.bridge.BizBridgeModule.class)) {
      try {
        // BizBridgeModule handlers use thread mode "SYNC", unlike the view handlers, and use
        // underscore names such as "new_homework_result" instead of dotted ones.
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.BizBridgeModule.class,
          com.ss.android.ex.webview.bridge.BizBridgeModule.class.getDeclaredMethod("newHomeworkResult" ,
          BridgeHost.class ,
          int.class ,
          int.class ,
          int.class ,
          long.class ,
          java.lang.String.class ,
          long.class),
          "new_homework_result",
          "public",
          "SYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, int.class, "rightNo", 0, false),
            new ParamInfo(0, int.class, "errorNo", 0, false),
            new ParamInfo(0, int.class, "level", 0, false),
            new ParamInfo(0, long.class, "duration", 0L, false),
            new ParamInfo(0, java.lang.String.class, "classId", "", false),
            new ParamInfo(0, long.class, "lessonId", 0L, false)
          }
        );
        // Same fields as new_homework_result without level, so the types run int, int, long,
        // String, long. The long defaults are written as 0L to match.
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.BizBridgeModule.class,
          com.ss.android.ex.webview.bridge.BizBridgeModule.class.getDeclaredMethod("oldHomeworkResult" ,
          BridgeHost.class ,
          int.class ,
          int.class ,
          long.class ,
          java.lang.String.class ,
          long.class),
          "old_homework_result",
          "public",
          "SYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, int.class, "rightNo", 0, false),
            new ParamInfo(0, int.class, "errorNo", 0, false),
            new ParamInfo(0, long.class, "duration", 0L, false),
            new ParamInfo(0, java.lang.String.class, "classId", "", false),
            new ParamInfo(0, long.class, "lessonId", 0L, false)
          }
        );
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.BizBridgeModule.class,
          com.ss.android.ex.webview.bridge.BizBridgeModule.class.getDeclaredMethod("setSlideBack" ,
          BridgeHost.class ,
          int.class),
          "set_slide_back",
          "public",
          "SYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, int.class, "enable", 0, false)
          }
        );
        // finishHomeWork takes only the BridgeHost, so its ParamInfo array holds just the type-1
        // entry.
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.BizBridgeModule.class,
          com.ss.android.ex.webview.bridge.BizBridgeModule.class.getDeclaredMethod("finishHomeWork" ,
          BridgeHost.class),
          "finish_homework",
          "public",
          "SYNC",
          new ParamInfo[]{
            new ParamInfo(1)
          }
        );
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
        // Same all-or-nothing rule, covering the four BizBridgeModule methods.
        sSubscriberInfoMap.remove(com.ss.android.ex.webview.bridge.BizBridgeModule.class);
      }
    } else if (cls.equals(com.ss.android.ex.webview.bridge.AppBridge.class)) {
      try {
        // AppBridge mixes thread modes: basic_info, close and send_tea are "SYNC", and the other
        // five are "ASYNC".
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.AppBridge.class,
          com.ss.android.ex.webview.bridge.AppBridge.class.getDeclaredMethod("getBasicInfo" ,
          BridgeHost.class),
          "basic_info",
          "public",
          "SYNC",
          new ParamInfo[]{
            new ParamInfo(1)
          }
        );
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.AppBridge.class,
          com.ss.android.ex.webview.bridge.AppBridge.class.getDeclaredMethod("close" ,
          BridgeHost.class),
          "close",
          "public",
          "SYNC",
          new ParamInfo[]{
            new ParamInfo(1)
          }
        );
        // "icon_type" also appears under view.setMenuIcon, but field names belong to each method's
        // own ParamInfo array, so the two do not interact.
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.AppBridge.class,
          com.ss.android.ex.webview.bridge.AppBridge.class.getDeclaredMethod("toast" ,
          BridgeHost.class ,
          java.lang.String.class ,
          java.lang.String.class),
          "app.toast",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, java.lang.String.class, "text", "", false),
            new ParamInfo(0, java.lang.String.class, "icon_type", "", false)
          }
        );
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.AppBridge.class,
          com.ss.android.ex.webview.bridge.AppBridge.class.getDeclaredMethod("callProfile" ,
          BridgeHost.class ,
          int.class),
          "call_exp_profile",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, int.class, "evaluating_version", 0, false)
          }
        );
        // Ten parameters follow BridgeHost. The boolean isRecord is third in both lists and
        // defaults to false, so the two lists must always be reordered together.
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.AppBridge.class,
          com.ss.android.ex.webview.bridge.AppBridge.class.getDeclaredMethod("launchRecordClass" ,
          BridgeHost.class ,
          java.lang.String.class ,
          java.lang.String.class ,
          boolean.class ,
          java.lang.String.class ,
          java.lang.String.class ,
          java.lang.String.class ,
          java.lang.String.class ,
          java.lang.String.class ,
          java.lang.String.class ,
          java.lang.String.class),
          "call_exp_record_classroom",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, java.lang.String.class, "url", "", false),
            new ParamInfo(0, java.lang.String.class, "roomId", "", false),
            new ParamInfo(0, boolean.class, "isRecord", false, false),
            new ParamInfo(0, java.lang.String.class, "authCode", "", false),
            new ParamInfo(0, java.lang.String.class, "uniqId", "", false),
            new ParamInfo(0, java.lang.String.class, "ts", "", false),
            new ParamInfo(0, java.lang.String.class, "user_id", "", false),
            new ParamInfo(0, java.lang.String.class, "user_role", "", false),
            new ParamInfo(0, java.lang.String.class, "user_name", "", false),
            new ParamInfo(0, java.lang.String.class, "user_avatar", "", false)
          }
        );
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.AppBridge.class,
          com.ss.android.ex.webview.bridge.AppBridge.class.getDeclaredMethod("cancel" ,
          BridgeHost.class),
          "callback_dialog_cancel",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1)
          }
        );
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.AppBridge.class,
          com.ss.android.ex.webview.bridge.AppBridge.class.getDeclaredMethod("alert" ,
          BridgeHost.class ,
          java.lang.String.class ,
          java.lang.String.class ,
          java.lang.String.class ,
          java.lang.String.class),
          "app.alert",
          "public",
          "ASYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, java.lang.String.class, "title", "", false),
            new ParamInfo(0, java.lang.String.class, "message", "", false),
            new ParamInfo(0, java.lang.String.class, "confirm_text", "", false),
            new ParamInfo(0, java.lang.String.class, "cancel_text", "", false)
          }
        );
        // The JSONObject parameter "data" defaults to null, the only default in this class that is
        // neither a String nor a primitive.
        putSubscriberInfo(
          com.ss.android.ex.webview.bridge.AppBridge.class,
          com.ss.android.ex.webview.bridge.AppBridge.class.getDeclaredMethod("sendTeaTrack" ,
          BridgeHost.class ,
          org.json.JSONObject.class ,
          java.lang.String.class),
          "send_tea",
          "public",
          "SYNC",
          new ParamInfo[]{
            new ParamInfo(1),
            new ParamInfo(0, org.json.JSONObject.class, "data", null, false),
            new ParamInfo(0, java.lang.String.class, "name", "", false)
          }
        );
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
        // Same removal rule, covering all eight AppBridge methods.
        sSubscriberInfoMap.remove(com.ss.android.ex.webview.bridge.AppBridge.class);
      }
    }
  }

  /**
   * Adds one handler record. It makes the Method callable, fetches or creates the SubscriberInfo
   * for subscriberClass, and files a new SubscriberMethod under the type string. Only
   * putSubscriberInfoMap calls it.
   */
  private static void putSubscriberInfo(Class<?> subscriberClass, Method method, String type, String access, String threadMode, ParamInfo[] paramInfo) {
    if (PatchProxy.isSupport(new Object[]{subscriberClass, method, type, access, threadMode, paramInfo}, null, changeQuickRedirect, true, 15615, new Class[]{Class.class, Method.class, String.class, String.class, String.class, ParamInfo[].class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{subscriberClass, method, type, access, threadMode, paramInfo}, null, changeQuickRedirect, true, 15615, new Class[]{Class.class, Method.class, String.class, String.class, String.class, ParamInfo[].class}, void.class);
      return;
    }
    // setAccessible(true) lifts Java access checks on this Method, so it can be invoked even when
    // the handler is not declared public. The "public" access string is a separate value stored in
    // the SubscriberMethod.
    method.setAccessible(true);
    SubscriberInfo info;
    // if contains key, get from is directly
    if (sSubscriberInfoMap.containsKey(subscriberClass)) {
        info = sSubscriberInfoMap.get(subscriberClass);
    } else {
        // The record is created once per class, so the several calls made for one class all add to
        // the same SubscriberInfo.
        info = new SubscriberInfo();
        sSubscriberInfoMap.put(subscriberClass, info);
    }
    info.putMethod(type, new SubscriberMethod(method, type, access, threadMode, paramInfo));
  }

  /**
   * Fills infoMap for the bridge call named type. For example, "app.toast" builds the name table
   * on first use, resolves AppBridge, registers its eight methods, and then copies the AppBridge
   * entry plus any entries from earlier calls. An unknown name registers nothing but still copies
   * what already exists.
   */
  @Override
  public void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> infoMap, String type) {
    if (PatchProxy.isSupport(new Object[]{infoMap, type}, this, changeQuickRedirect, false, 15616, new Class[]{Map.class, String.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{infoMap, type}, this, changeQuickRedirect, false, 15616, new Class[]{Map.class, String.class}, void.class);
      return;
    }
    // The name table is never cleared here, so after its first build this check stays false.
    if (sClassNameMap.isEmpty()) {
        getSubscriberClassMap();
    }
    // A matching name re-runs the whole branch for its class every time, even if that class
    // already has an entry.
    if (sClassNameMap.containsKey(type)) {
        putSubscriberInfoMap(sClassNameMap.get(type));
    }
    // putAll copies the mappings, so later additions to sSubscriberInfoMap do not show up in
    // infoMap. The SubscriberInfo objects themselves are shared, not copied.
    infoMap.putAll(sSubscriberInfoMap);
  }

  /**
   * Registers all 17 bridge names: 5 for the view module, 4 for the biz module and 8 for the app
   * bridge. Calling it again rewrites the same keys with the same classes and leaves the table
   * unchanged.
   */
  private void getSubscriberClassMap() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15617, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15617, new Class[0], void.class);
      return;
    }
    // Each class has its own try block, so an exception while adding one class's names leaves the
    // other classes' names in place.
    try {
      sClassNameMap.put("view.setMenuIcon", com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class);
      sClassNameMap.put("view.setMenuText", com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class);
      sClassNameMap.put("view.setTitleBarColor", com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class);
      sClassNameMap.put("view.setTitle", com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class);
      sClassNameMap.put("view.setFullscreen", com.ss.android.ex.webview.bridge.view.ViewBridgeModule.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      sClassNameMap.put("new_homework_result", com.ss.android.ex.webview.bridge.BizBridgeModule.class);
      sClassNameMap.put("old_homework_result", com.ss.android.ex.webview.bridge.BizBridgeModule.class);
      sClassNameMap.put("set_slide_back", com.ss.android.ex.webview.bridge.BizBridgeModule.class);
      sClassNameMap.put("finish_homework", com.ss.android.ex.webview.bridge.BizBridgeModule.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      sClassNameMap.put("basic_info", com.ss.android.ex.webview.bridge.AppBridge.class);
      sClassNameMap.put("close", com.ss.android.ex.webview.bridge.AppBridge.class);
      sClassNameMap.put("app.toast", com.ss.android.ex.webview.bridge.AppBridge.class);
      sClassNameMap.put("call_exp_profile", com.ss.android.ex.webview.bridge.AppBridge.class);
      sClassNameMap.put("call_exp_record_classroom", com.ss.android.ex.webview.bridge.AppBridge.class);
      sClassNameMap.put("callback_dialog_cancel", com.ss.android.ex.webview.bridge.AppBridge.class);
      sClassNameMap.put("app.alert", com.ss.android.ex.webview.bridge.AppBridge.class);
      sClassNameMap.put("send_tea", com.ss.android.ex.webview.bridge.AppBridge.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Public variant that always rebuilds the name table and then copies all 17 name-to-class pairs
   * into classMap. It registers no SubscriberInfo.
   */
  @Override
  public void getSubscriberClassMap(Map<String, Class<?>> classMap) {
    if (PatchProxy.isSupport(new Object[]{classMap}, this, changeQuickRedirect, false, 15618, new Class[]{Map.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{classMap}, this, changeQuickRedirect, false, 15618, new Class[]{Map.class}, void.class);
      return;
    }
    getSubscriberClassMap();
    classMap.putAll(sClassNameMap);
  }
}
