/*
 * Keeps process-wide page names and string parameters in one lazily created instance, and turns
 * them into JSON or a page label on request. Callers obtain the instance through getInstance and
 * fill the public pageNames and params collections directly. getInfo and buildJson copy params
 * into a new JSONObject, and buildJson(true) also hands that object to ReportManager.
 * getCurrentPage joins the page names, or falls back to the top activity's class name.
 */
package com.bytedance.apm.perf;

import android.text.TextUtils;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.apm.util.ReportManager;
import com.bytedance.apm.util.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfCache {

    /**
     * Declared volatile so that the double-checked locking in getInstance never hands another
     * thread a half-constructed instance.
     */
    private static volatile PerfCache instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Concurrent collections let other threads add or remove entries while buildJson or
     * getCurrentPage iterate over them, with no extra locking.
     */
    public CopyOnWriteArraySet<String> pageNames = new CopyOnWriteArraySet<>();
    public ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();

    private PerfCache() {
    }

    public static PerfCache getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1182, new Class[0], PerfCache.class)) {
            return (PerfCache) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1182, new Class[0], PerfCache.class);
        }
        if (instance == null) {
            synchronized (PerfCache.class) {
                if (instance == null) {
                    instance = new PerfCache();
                }
            }
        }
        return instance;
    }

    public JSONObject getInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1186, new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1186, new Class[0], JSONObject.class);
        }
        // Passes false, so reading the info never triggers a report.
        return buildJson(false);
    }

    public JSONObject buildJson(boolean report) {
        if (PatchProxy.isSupport(new Object[]{new Byte(report ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1187, new Class[]{Boolean.TYPE}, JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[]{new Byte(report ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1187, new Class[]{Boolean.TYPE}, JSONObject.class);
        }
        JSONObject json = new JSONObject();
        // A JSONException from put or appendInfo is swallowed, and the caller gets whatever
        // entries were copied before the failure.
        try {
            for (Map.Entry<String, String> entry : this.params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            if (report) {
                ReportManager.getInstance().appendInfo(json);
            }
        } catch (JSONException unused) {
        }
        return json;
    }

    public String getCurrentPage() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1188, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1188, new Class[0], String.class);
        }
        // The page names are joined with "#" in the set's insertion order, so pages A then B give
        // "A#B".
        String joined = StringUtils.join(this.pageNames.toArray(), "#");
        // Falls back to the top activity when no page names are recorded
        return TextUtils.isEmpty(joined) ? ActivityLifeObserver.getInstance().getTopActivityClassName() : joined;
    }
}
