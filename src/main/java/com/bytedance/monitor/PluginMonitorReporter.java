/*
 * Turns plugin status events and plugin lists into JSON objects and sends both kinds under the
 * mira_plugin_monitor event. Which optional fields a status event carries depends on its status
 * code. Code 21000 also reads the last list-report time from the PluginStatusReporter singleton.
 */
package com.bytedance.monitor;

import com.bytedance.monitor.compat.LegacyMonitor;
import com.bytedance.util.StackTraceUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginMonitorReporter implements MonitorReporter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void reportStatus(int status, String pluginName, int pluginVersion, long duration, int netType, Throwable throwable, long ts) {
        if (PatchProxy.isSupport(new Object[]{new Integer(status), pluginName, new Integer(pluginVersion), new Long(duration), new Integer(netType), throwable, new Long(ts)}, this, changeQuickRedirect, false, 13236, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Long.TYPE, Integer.TYPE, Throwable.class, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(status), pluginName, new Integer(pluginVersion), new Long(duration), new Integer(netType), throwable, new Long(ts)}, this, changeQuickRedirect, false, 13236, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Long.TYPE, Integer.TYPE, Throwable.class, Long.TYPE}, Void.TYPE);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.putOpt("timestamp", ts);
            object.putOpt("plugin_name", pluginName);
            object.putOpt("version_code", pluginVersion);
            object.putOpt("status", status);
            // Duration is written only for 11000, 21000 and 31000; for example, 11000 yields
            // timestamp, plugin_name, version_code, status, duration and net_type.
            if (status == 11000
                    || status == 21000
                    || status == 31000) {
                object.putOpt("duration", duration);
                if (status == 21000) {
                    // This is the time of the last reportPlugins call, or 0 if none has run yet,
                    // since the field is a long left at its default.
                    object.put("last_report_list_time", PluginStatusReporter.getInstance().lastReportTime);
                }
            }
            // The upper bound is exclusive, so 11000 through 12998 carry net_type and 12999 does
            // not.
            if (status >= 11000
                    && status < 12999) {
                object.putOpt("net_type", netType);
            }
            // Codes in 12000–12998, 22000–22998 or 32000–32998 carry the stack trace; for example,
            // 12005 gets net_type and throwable but no duration. A null throwable becomes an empty
            // string.
            if ((status >= 12000 && status < 12999)
                    || (status >= 22000 && status < 22999)
                    || (status >= 32000 && status < 32999)) {
                object.putOpt("throwable", StackTraceUtils.getStackTraceString(throwable));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LegacyMonitor.monitorCommonLog("mira_plugin_monitor", object);
    }

    @Override
    public void reportPluginList(JSONArray array, long ts) {
        if (PatchProxy.isSupport(new Object[]{array, new Long(ts)}, this, changeQuickRedirect, false, 13237, new Class[]{JSONArray.class, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{array, new Long(ts)}, this, changeQuickRedirect, false, 13237, new Class[]{JSONArray.class, Long.TYPE}, Void.TYPE);
            return;
        }
        // Only the timestamp and the given array are sent; an empty array is still reported.
        JSONObject object = new JSONObject();
        try {
            object.putOpt("timestamp", ts);
            object.putOpt("plugins", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LegacyMonitor.monitorCommonLog("mira_plugin_monitor", object);
    }
}
