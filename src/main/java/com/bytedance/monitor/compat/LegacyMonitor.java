/*
 * Keeps two static calls that pass their arguments unchanged to ApmMonitor: an event with metric,
 * category and extra JSON, and a common log of a given type. Callers of this deprecated class
 * reach the same monitor without changing their code.
 */
package com.bytedance.monitor.compat;

import com.bytedance.apm.ApmMonitor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

/**
 * Static entry points that forward to {@link ApmMonitor}.
 */
@Deprecated
public class LegacyMonitor {
    /**
     * Patch hook read by every PatchProxy check in this class; while isSupport is false, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Forwards an event to {@link ApmMonitor#monitorEvent}.
     */
    public static void monitorEvent(String serviceName, JSONObject metricJson, JSONObject categoryJson, JSONObject extraJson) {
        // When a patch claims this method, the call goes to the patch and returns before
        // ApmMonitor is reached; the same guard opens every method here.
        if (PatchProxy.isSupport(new Object[]{serviceName, metricJson, categoryJson, extraJson}, null, changeQuickRedirect, true, 9494, new Class[]{String.class, JSONObject.class, JSONObject.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{serviceName, metricJson, categoryJson, extraJson}, null, changeQuickRedirect, true, 9494, new Class[]{String.class, JSONObject.class, JSONObject.class, JSONObject.class}, Void.TYPE);
            return;
        }
        ApmMonitor.monitorEvent(serviceName, metricJson, categoryJson, extraJson);
    }

    /**
     * Forwards a log of the given type to {@link ApmMonitor#monitorCommonLog}.
     */
    public static void monitorCommonLog(String logType, JSONObject data) {
        if (PatchProxy.isSupport(new Object[]{logType, data}, null, changeQuickRedirect, true, 9495, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{logType, data}, null, changeQuickRedirect, true, 9495, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        ApmMonitor.monitorCommonLog(logType, data);
    }
}
