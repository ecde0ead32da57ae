/*
 * Collects the plugins known to Mira into a list of name and version code, sends it through a
 * shared MonitorReporter and records when it did so. The reporter is a PluginMonitorReporter
 * created once in the static initializer. PluginMonitorReporter later reads the singleton's
 * lastReportTime when it reports status 21000.
 */
package com.bytedance.monitor;

import com.bytedance.mira.Mira;
import com.bytedance.mira.plugin.Plugin;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PluginStatusReporter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static MonitorReporter reporter;
    /**
     * volatile so that the double-checked creation in getInstance hands a fully built instance to
     * other threads.
     */
    private static volatile PluginStatusReporter instance;
    public long lastReportTime;

    static {
        reporter = new PluginMonitorReporter();
    }

    private PluginStatusReporter() {
    }

    public static PluginStatusReporter getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13239, new Class[0], PluginStatusReporter.class)) {
            return (PluginStatusReporter) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13239, new Class[0], PluginStatusReporter.class);
        }
        if (instance == null) {
            synchronized (PluginStatusReporter.class) {
                if (instance == null) {
                    instance = new PluginStatusReporter();
                }
            }
        }
        return instance;
    }

    public MonitorReporter getReporter() {
        return reporter;
    }

    public void reportPlugins() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13240, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13240, new Class[0], Void.TYPE);
            return;
        }
        final JSONArray pluginListWithVersion = new JSONArray();
        List<Plugin> plugins = Mira.getPluginConfAttributes();
        for (Plugin plugin : plugins) {
            // Only plugins whose life value is 4 or more are listed and the rest are skipped, so
            // the array may be empty, and it is still sent.
            if (plugin.life >= 4) {
                JSONObject plugObject = new JSONObject();
                try {
                    plugObject.putOpt("plugin_name", plugin.mPackageName);
                    plugObject.putOpt("version_code", plugin.mVersionCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pluginListWithVersion.put(plugObject);
            }
        }
        // One timestamp serves both the report and lastReportTime, so a later 21000 status carries
        // exactly the time sent with this list.
        long currentTime = System.currentTimeMillis();
        reporter.reportPluginList(pluginListWithVersion, currentTime);
        lastReportTime = currentTime;
    }
}
