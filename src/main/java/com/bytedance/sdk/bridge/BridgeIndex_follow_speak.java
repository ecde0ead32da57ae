/*
 * Builds the bridge registration for a class on demand, by reflection. The first query fills the
 * event-to-class table. A known event then gets its class's methods looked up and described, and
 * the caller receives every class built so far. Both tables are static, so all instances share
 * them and results persist between calls.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.subscribe.BridgeHost;
import com.ss.android.ex.follow.bridge.SpeakBridge;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Index for SpeakBridge (the speaking test page's calls) that maps bridge event names to its
 * methods and builds their SubscriberInfo by reflection on demand.
 */
public class BridgeIndex_follow_speak implements SubscriberIndex {
    /**
     * Keyed by bridge class. It is filled by putSubscriberInfo and copied out by
     * getSubscriberInfoMap.
     */
    private static Map<Class<?>, SubscriberInfo> sSubscriberInfoMap = new HashMap<>();
    private static Map<String, Class<?>> sClassNameMap = new HashMap<>();

    public void putSubscriberInfoMap(Class<?> cls) {
        if (cls.equals(SpeakBridge.class)) {
            try {
                // getDeclaredMethod needs the exact parameter types, so a changed signature in
                // SpeakBridge throws NoSuchMethodException here.
                Method sendRecordStartMethod = SpeakBridge.class.getDeclaredMethod("sendRecordStart", BridgeHost.class);
                putSubscriberInfo(SpeakBridge.class, sendRecordStartMethod, "send_record_start", "public", "SYNC", new ParamInfo(1));
                Method sendNewSubjectStartMethod = SpeakBridge.class.getDeclaredMethod("sendNewSubjectStart", BridgeHost.class, int.class, String.class, String.class, int.class, int.class);
                // The ParamInfo arguments follow the parameter list in count and order:
                // sendNewSubjectStart has six types and six entries.
                putSubscriberInfo(SpeakBridge.class, sendNewSubjectStartMethod, "send_new_subject_start", "public", "SYNC", new ParamInfo(1), new ParamInfo(0, int.class, "duration", 0, false), new ParamInfo(0, String.class, "text", "", false), new ParamInfo(0, String.class, "subject_id", "", false), new ParamInfo(0, int.class, "style", 0, false), new ParamInfo(0, int.class, "has_button", 0, false));
                Method sendResultLottieStartMethod = SpeakBridge.class.getDeclaredMethod("sendResultLottieStart", BridgeHost.class, int.class);
                putSubscriberInfo(SpeakBridge.class, sendResultLottieStartMethod, "send_result_lottie_start", "public", "SYNC", new ParamInfo(1), new ParamInfo(0, int.class, "stars", 0, false));
                Method sendChangeBtnStatusMethod = SpeakBridge.class.getDeclaredMethod("sendChangeBtnStatus", BridgeHost.class, int.class);
                putSubscriberInfo(SpeakBridge.class, sendChangeBtnStatusMethod, "send_change_btn_status", "public", "SYNC", new ParamInfo(1), new ParamInfo(0, int.class, "can_click", 0, false));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // Removing the whole entry also drops methods registered earlier in this call. If
                // sendChangeBtnStatus were missing, the three before it would be gone too.
                sSubscriberInfoMap.remove(SpeakBridge.class);
            }
        }
    }

    private static void putSubscriberInfo(Class<?> cls, Method method, String bridgeName, String access, String threadMode, ParamInfo... paramInfoArr) {
        // Lets the bridge call a method that is not public.
        method.setAccessible(true);
        SubscriberInfo subscriberInfo = sSubscriberInfoMap.get(cls);
        // The first method for a class creates its SubscriberInfo, and later ones are added to it
        // by bridge name.
        if (subscriberInfo == null) {
            subscriberInfo = new SubscriberInfo();
            sSubscriberInfoMap.put(cls, subscriberInfo);
        }
        subscriberInfo.putMethod(bridgeName, new SubscriberMethod(method, bridgeName, access, threadMode, paramInfoArr));
    }

    @Override
    public void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> map, String eventName) {
        // An empty table has not been filled yet.
        if (sClassNameMap.isEmpty()) {
            getSubscriberClassMap();
        }
        if (sClassNameMap.containsKey(eventName)) {
            putSubscriberInfoMap(sClassNameMap.get(eventName));
        }
        // Copies every class built so far, not only the one for eventName, so an unknown event
        // still returns earlier results.
        map.putAll(sSubscriberInfoMap);
    }

    private void getSubscriberClassMap() {
        sClassNameMap.put("send_record_start", SpeakBridge.class);
        sClassNameMap.put("send_new_subject_start", SpeakBridge.class);
        sClassNameMap.put("send_result_lottie_start", SpeakBridge.class);
        sClassNameMap.put("send_change_btn_status", SpeakBridge.class);
    }

    @Override
    public void getSubscriberClassMap(Map<String, Class<?>> map) {
        // Refills the table on every call. Repeated puts of the same keys leave it unchanged.
        getSubscriberClassMap();
        map.putAll(sClassNameMap);
    }
}
