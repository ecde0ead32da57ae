/*
 * Contract for reporting plugin status events and the plugin list; PluginStatusReporter hands out
 * a PluginMonitorReporter as its implementation.
 */
package com.bytedance.monitor;

import org.json.JSONArray;

public interface MonitorReporter {
    /**
     * 上报插件状态，duration、netType、throwable 仅在对应状态码下写入
     */
    void reportStatus(int status,
                             String pluginName,
                             int pluginVersion,
                             long duration,
                             int netType,
                             Throwable throwable,
                             long ts);

    /**
     * 上报插件列表及上报时间
     */
    void reportPluginList(JSONArray array, long ts);
}
