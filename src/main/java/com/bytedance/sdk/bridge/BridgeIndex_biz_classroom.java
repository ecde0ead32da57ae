/*
 * Builds and serves a reflection-based index that maps bridge event names to handler methods on
 * ClassRoomBridgeModule. A static name-to-class table is filled lazily. Resolving an event's class
 * then looks up each handler with getDeclaredMethod and records it, with its bridge name, access,
 * thread mode and parameter descriptors, in a static class-to-SubscriberInfo table.
 * getSubscriberInfoMap links the two: it fills the name table, registers the class for the
 * requested event and copies the registrations to the caller. Both tables are static, so all
 * instances share them.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.subscribe.BridgeHost;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.classroom.bridge.ClassRoomBridgeModule;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BridgeIndex_biz_classroom implements SubscriberIndex {
  /**
   * Read by each PatchProxy guard below to find an installed Robust patch for that method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Registrations keyed by handler class, written by putSubscriberInfo and copied out by
     * getSubscriberInfoMap; entries stay across calls and instances.
     */
    private static Map<Class<?>, SubscriberInfo> sSubscriberInfoMap = new HashMap<>();
    /**
     * Event name to handler class, filled by the private getSubscriberClassMap; an empty map is
     * taken to mean it has not been filled yet.
     */
    private static Map<String, Class<?>> sClassNameMap = new HashMap<>();

    /**
     * Registers every bridge handler of the given class by reflection; getSubscriberInfoMap calls
     * it after resolving an event name to its class.
     */
    public void putSubscriberInfoMap(Class<?> cls) {
        // Robust hot-patch hook: when PatchProxy reports a patch for method id 15609, the call
        // goes to it and the body below is skipped. The other methods open with the same guard
        // under their own ids.
        if (PatchProxy.isSupport(new Object[]{cls}, this, changeQuickRedirect, false, 15609, new Class[]{Class.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cls}, this, changeQuickRedirect, false, 15609, new Class[]{Class.class}, Void.TYPE);
            return;
        }
        // Only ClassRoomBridgeModule has handlers here; any other class leaves both tables
        // unchanged.
        if (cls.equals(ClassRoomBridgeModule.class)) {
            // A single missing method aborts the remaining registrations for this class
            try {
                // Each handler is found by exact name and parameter types, then registered with
                // one ParamInfo per Java parameter in order. ParamInfo(1) lines up with the
                // BridgeHost parameter, and each ParamInfo(0, type, name, value, false) lines up
                // with a later parameter of that type. For example, fetchUrl(BridgeHost, String,
                // String, JSONObject) gets the host entry, then url, method and data.
                Method fetchUrlMethod = ClassRoomBridgeModule.class.getDeclaredMethod("fetchUrl", BridgeHost.class, String.class, String.class, JSONObject.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, fetchUrlMethod, "fetch_url", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "url", "", false), new ParamInfo(0, String.class, "method", "", false), new ParamInfo(0, JSONObject.class, "data", null, false));
                Method sendPptMsgMethod = ClassRoomBridgeModule.class.getDeclaredMethod("sendPptMsg", BridgeHost.class, String.class, int.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, sendPptMsgMethod, "send_ppt_msg", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "content", "", false), new ParamInfo(0, int.class, "msg_type", 0, false));
                Method sendTrackMethod = ClassRoomBridgeModule.class.getDeclaredMethod("sendTrack", BridgeHost.class, String.class, JSONObject.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, sendTrackMethod, "send_track", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "event", "", false), new ParamInfo(0, JSONObject.class, "params", null, false));
                Method sendMonitorMethod = ClassRoomBridgeModule.class.getDeclaredMethod("sendMonitor", BridgeHost.class, String.class, JSONObject.class, JSONObject.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, sendMonitorMethod, "send_monitor", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "event", "", false), new ParamInfo(0, JSONObject.class, "headers", null, false), new ParamInfo(0, JSONObject.class, "params", null, false));
                Method pptLoadMediaMethod = ClassRoomBridgeModule.class.getDeclaredMethod("pptLoadMedia", BridgeHost.class, String.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, pptLoadMediaMethod, "ppt_load_media", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "id", "", false));
                Method pptPlayMediaMethod = ClassRoomBridgeModule.class.getDeclaredMethod("pptPlayMedia", BridgeHost.class, String.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, pptPlayMediaMethod, "ppt_play_media", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "id", "", false));
                Method pptPauseMediaMethod = ClassRoomBridgeModule.class.getDeclaredMethod("pptPauseMedia", BridgeHost.class, String.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, pptPauseMediaMethod, "ppt_pause_media", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "id", "", false));
                Method pptStopMediaMethod = ClassRoomBridgeModule.class.getDeclaredMethod("pptStopMedia", BridgeHost.class, String.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, pptStopMediaMethod, "ppt_stop_media", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "id", "", false));
                // Integer.TYPE is the same Class object as int.class, so these lookups match int
                // parameters just as the int.class descriptors do.
                Method quizStartMethod = ClassRoomBridgeModule.class.getDeclaredMethod("onPptQuizStart", BridgeHost.class, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                putSubscriberInfo(ClassRoomBridgeModule.class, quizStartMethod, "ppt_quiz_start", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, int.class, "interactionType", 0, false), new ParamInfo(0, int.class, "pageNo", 0, false), new ParamInfo(0, int.class, "autoPlay", 0, false));
                Method quizResultMethod = ClassRoomBridgeModule.class.getDeclaredMethod("onPptQuizResult", BridgeHost.class, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                putSubscriberInfo(ClassRoomBridgeModule.class, quizResultMethod, "ppt_quiz_result", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, int.class, "gemCount", 0, false), new ParamInfo(0, int.class, "type", 0, false), new ParamInfo(0, int.class, "interactionGrade", 0, false));
                Method voiceRecordStartMethod = ClassRoomBridgeModule.class.getDeclaredMethod("onPptVoiceRecordStart", BridgeHost.class, Long.TYPE, String.class, String.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, voiceRecordStartMethod, "ppt_voice_record_start", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, long.class, "duration", 0L, false), new ParamInfo(0, String.class, "text", "", false), new ParamInfo(0, String.class, "questionId", "", false));
                Method voiceRecordStopMethod = ClassRoomBridgeModule.class.getDeclaredMethod("onPptVoiceRecordStop", BridgeHost.class, String.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, voiceRecordStopMethod, "ppt_voice_record_stop", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "questionId", "", false));
                Method quizEnterMethod = ClassRoomBridgeModule.class.getDeclaredMethod("onPptQuizEnter", BridgeHost.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, quizEnterMethod, "ppt_quiz_enter", "public", "ASYNC", new ParamInfo(1));
                Method quizLeaveMethod = ClassRoomBridgeModule.class.getDeclaredMethod("onPptQuizLeave", BridgeHost.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, quizLeaveMethod, "ppt_quiz_leave", "public", "ASYNC", new ParamInfo(1));
                // onCourseWareContentFetch is overloaded, and getDeclaredMethod tells the
                // overloads apart by parameter list. This one-String form backs
                // courseware_content_fetch.
                Method contentFetchMethod = ClassRoomBridgeModule.class.getDeclaredMethod("onCourseWareContentFetch", BridgeHost.class, String.class);
                putSubscriberInfo(ClassRoomBridgeModule.class, contentFetchMethod, "courseware_content_fetch", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "url", "", false));
                // The five-parameter overload (BridgeHost, String, int, String, long) backs
                // courseware_courseware, with one descriptor per parameter after the host.
                Method contentFetchResultMethod = ClassRoomBridgeModule.class.getDeclaredMethod("onCourseWareContentFetch", BridgeHost.class, String.class, Integer.TYPE, String.class, Long.TYPE);
                putSubscriberInfo(ClassRoomBridgeModule.class, contentFetchResultMethod, "courseware_courseware", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, String.class, "url", "", false), new ParamInfo(0, int.class, "errCode", 0, false), new ParamInfo(0, String.class, "errTips", "", false), new ParamInfo(0, long.class, "duration", 0L, false));
                Method quizWillPlayResultMethod = ClassRoomBridgeModule.class.getDeclaredMethod("onPptQuizWillPlayResult", BridgeHost.class, Integer.TYPE, Integer.TYPE);
                putSubscriberInfo(ClassRoomBridgeModule.class, quizWillPlayResultMethod, "ppt_quiz_will_play_result", "public", "ASYNC", new ParamInfo(1), new ParamInfo(0, int.class, "quizFeedback", 0, false), new ParamInfo(0, int.class, "pageNo", 0, false));
                // These two handlers take no parameters, not even BridgeHost, so the lookup uses
                // an empty type list and the descriptor array is empty.
                putSubscriberInfo(ClassRoomBridgeModule.class, ClassRoomBridgeModule.class.getDeclaredMethod("onPptVideoWaitPause", new Class[0]), "ppt_video_wait_pause", "public", "ASYNC", new ParamInfo[0]);
                putSubscriberInfo(ClassRoomBridgeModule.class, ClassRoomBridgeModule.class.getDeclaredMethod("onPptVideoWaitResume", new Class[0]), "ppt_video_wait_resume", "public", "ASYNC", new ParamInfo[0]);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // Removing the class drops its whole entry, including handlers registered earlier
                // in this call before the failing lookup, so callers see no entry rather than a
                // partial one.
                sSubscriberInfoMap.remove(ClassRoomBridgeModule.class);
            }
        }
    }

    /**
     * Wraps one handler in a SubscriberMethod and files it under its bridge name in the class's
     * SubscriberInfo. It creates that SubscriberInfo on the class's first handler.
     */
    private static void putSubscriberInfo(Class<?> cls, Method method, String bridgeName, String access, String threadMode, ParamInfo... paramInfoArr) {
        if (PatchProxy.isSupport(new Object[]{cls, method, bridgeName, access, threadMode, paramInfoArr}, null, changeQuickRedirect, true, 15610, new Class[]{Class.class, Method.class, String.class, String.class, String.class, ParamInfo[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cls, method, bridgeName, access, threadMode, paramInfoArr}, null, changeQuickRedirect, true, 15610, new Class[]{Class.class, Method.class, String.class, String.class, String.class, ParamInfo[].class}, Void.TYPE);
            return;
        }
        // Reflective invocation of a non-public handler would fail with an access error without
        // this.
        method.setAccessible(true);
        // The first handler of a class finds nothing and creates the SubscriberInfo. Later
        // handlers of that class are added to the same object.
        SubscriberInfo subscriberInfo = sSubscriberInfoMap.containsKey(cls) ? sSubscriberInfoMap.get(cls) : null;
        if (subscriberInfo == null) {
            subscriberInfo = new SubscriberInfo();
            sSubscriberInfoMap.put(cls, subscriberInfo);
        }
        subscriberInfo.putMethod(bridgeName, new SubscriberMethod(method, bridgeName, access, threadMode, paramInfoArr));
    }

    /**
     * Example: "send_track" fills the name table if empty, resolves to ClassRoomBridgeModule,
     * registers all 19 of its handlers and copies the one class entry into map.
     */
    @Override
    public void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> map, String eventName) {
        if (PatchProxy.isSupport(new Object[]{map, eventName}, this, changeQuickRedirect, false, 15611, new Class[]{Map.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{map, eventName}, this, changeQuickRedirect, false, 15611, new Class[]{Map.class, String.class}, Void.TYPE);
            return;
        }
        // The name table is filled only on the first call that finds it empty; later calls reuse
        // it.
        if (sClassNameMap.isEmpty()) {
            getSubscriberClassMap();
        }
        // For an unknown event nothing is registered, but the copy below still runs and hands over
        // whatever earlier calls registered, which may be nothing.
        if (sClassNameMap.containsKey(eventName)) {
            // A known event repeats all the reflective lookups on each call, not just the first.
            putSubscriberInfoMap(sClassNameMap.get(eventName));
        }
        // This copies the registrations of every class seen so far, not only the class for
        // eventName.
        map.putAll(sSubscriberInfoMap);
    }

    /**
     * Maps 19 event names, each to ClassRoomBridgeModule. Each name equals a bridge name that
     * putSubscriberInfoMap registers, which lets a lookup here lead to a registered handler.
     */
    private void getSubscriberClassMap() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15612, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15612, new Class[0], Void.TYPE);
            return;
        }
        // Any exception from the puts is printed and swallowed, leaving whatever entries were
        // added before it.
        try {
            sClassNameMap.put("fetch_url", ClassRoomBridgeModule.class);
            sClassNameMap.put("send_ppt_msg", ClassRoomBridgeModule.class);
            sClassNameMap.put("send_track", ClassRoomBridgeModule.class);
            sClassNameMap.put("send_monitor", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_load_media", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_play_media", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_pause_media", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_stop_media", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_quiz_start", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_quiz_result", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_voice_record_start", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_voice_record_stop", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_quiz_enter", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_quiz_leave", ClassRoomBridgeModule.class);
            sClassNameMap.put("courseware_content_fetch", ClassRoomBridgeModule.class);
            sClassNameMap.put("courseware_courseware", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_quiz_will_play_result", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_video_wait_pause", ClassRoomBridgeModule.class);
            sClassNameMap.put("ppt_video_wait_resume", ClassRoomBridgeModule.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Refills the name table on each call, putting the same keys and values again, and then copies
     * it out; unlike getSubscriberInfoMap it registers no handlers.
     */
    @Override
    public void getSubscriberClassMap(Map<String, Class<?>> map) {
        if (PatchProxy.isSupport(new Object[]{map}, this, changeQuickRedirect, false, 15613, new Class[]{Map.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{map}, this, changeQuickRedirect, false, 15613, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        getSubscriberClassMap();
        map.putAll(sClassNameMap);
    }
}
