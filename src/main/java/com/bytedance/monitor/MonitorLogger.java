/*
 * Sends a free-form log line to the monitoring backend as a JSON object with tag and message
 * fields under the morpheus_log event.
 */
package com.bytedance.monitor;

import com.bytedance.monitor.compat.LegacyMonitor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorLogger {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 上报日志
     *
     * @param tag tag
     * @param log 内容
     */
    public static void log(String tag, String log) {
        if (PatchProxy.isSupport(new Object[]{tag, log}, null, changeQuickRedirect, true, 13238, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, log}, null, changeQuickRedirect, true, 13238, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // putOpt leaves out a key whose value is null, and a JSONException is only printed, so the
        // object is sent with whatever fields were set.
        JSONObject object = new JSONObject();
        try {
            object.putOpt("tag", tag);
            object.putOpt("message", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LegacyMonitor.monitorCommonLog("morpheus_log", object);
    }
}
