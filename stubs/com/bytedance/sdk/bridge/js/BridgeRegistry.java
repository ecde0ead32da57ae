/*
 * Stand-in for the JS bridge SDK's registry (com.bytedance.sdk.bridge.js): holds the registered
 * bridge modules and runs a call by name. The method is found through the BridgeIndex_* classes
 * (SubscriberIndex) that the build holds; its arguments are the bridge host and the named values of
 * the call's params (the default where a value is missing; "__all_params__" takes them all).
 */
package com.bytedance.sdk.bridge.js;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import android.webkit.WebView;

import com.bytedance.sdk.bridge.ParamInfo;
import com.bytedance.sdk.bridge.SubscriberIndex;
import com.bytedance.sdk.bridge.SubscriberInfo;
import com.bytedance.sdk.bridge.SubscriberMethod;
import com.bytedance.sdk.bridge.subscribe.BridgeHost;
import com.bytedance.sdk.bridge.subscribe.c_2;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BridgeRegistry {
    private static final String[] INDEXES = {
            "com.bytedance.sdk.bridge.BridgeIndex_common_app_webview",
            "com.bytedance.sdk.bridge.BridgeIndex_daed165571b1a12ece05ca835d048944_authjs_bridge",
            "com.bytedance.sdk.bridge.BridgeIndex_biz_classroom",
            "com.bytedance.sdk.bridge.BridgeIndex_follow_speak",
    };

    private static final class Entry {
        final Object module;
        final WebView webView;

        Entry(Object module, WebView webView) {
            this.module = module;
            this.webView = webView;
        }
    }

    private static final List<Entry> entries = new CopyOnWriteArrayList<>();
    private static List<SubscriberIndex> indexes;

    private BridgeRegistry() {
    }

    /** A module registered with a lifecycle is dropped when that lifecycle ends; with a web view it serves only that view. */
    public static void register(Object module, Lifecycle lifecycle, WebView webView) {
        Entry entry = new Entry(module, webView);
        entries.add(entry);
        if (lifecycle != null) {
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    entries.remove(entry);
                }
            });
        }
    }

    public static void unregister(Object module) {
        for (Entry e : entries) {
            if (e.module == module) {
                entries.remove(e);
            }
        }
    }

    /** Runs the bridge method {@code name}; a returned result goes back through the host. False if none serves it. */
    public static boolean call(String name, JSONObject params, BridgeHost host, WebView webView) {
        Map<Class<?>, SubscriberInfo> infos = new HashMap<>();
        for (SubscriberIndex index : indexes()) {
            index.getSubscriberInfoMap(infos, name);
        }
        for (Entry entry : entries) {
            if (entry.webView != null && entry.webView != webView) {
                continue;
            }
            SubscriberInfo info = infos.get(entry.module.getClass());
            SubscriberMethod method = info == null ? null : info.getMethod(name);
            if (method == null) {
                continue;
            }
            try {
                Object result = method.method.invoke(entry.module, arguments(method, params, host));
                if (result instanceof c_2) {
                    host.a((c_2) result);
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                host.a(c_2.aUt.j(String.valueOf(e.getMessage()), null));
            } catch (InvocationTargetException e) {
                host.a(c_2.aUt.j(String.valueOf(e.getCause()), null));
            }
            return true;
        }
        return false;
    }

    private static Object[] arguments(SubscriberMethod method, JSONObject params, BridgeHost host) {
        JSONObject p = params == null ? new JSONObject() : params;
        Object[] args = new Object[method.paramInfos.length];
        for (int n = 0; n < args.length; n++) {
            ParamInfo info = method.paramInfos[n];
            if (info.type == ParamInfo.TYPE_CONTEXT) {
                args[n] = host;
            } else if ("__all_params__".equals(info.name)) {
                args[n] = p;
            } else {
                args[n] = convert(p.opt(info.name), info);
            }
        }
        return args;
    }

    private static Object convert(Object value, ParamInfo info) {
        Class<?> c = info.paramClass;
        if (value == null || value == JSONObject.NULL) {
            return info.defaultValue;
        }
        if (c == String.class) {
            return value.toString();
        }
        if (c == int.class || c == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : parseOr(value, info, Integer::valueOf);
        }
        if (c == long.class || c == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : parseOr(value, info, Long::valueOf);
        }
        if (c == double.class || c == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : parseOr(value, info, Double::valueOf);
        }
        if (c == boolean.class || c == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        }
        if (c == JSONObject.class && value instanceof String) {
            try {
                return new JSONObject((String) value);
            } catch (Exception e) {
                return info.defaultValue;
            }
        }
        return c.isInstance(value) ? value : info.defaultValue;
    }

    private interface Parser {
        Object parse(String s);
    }

    private static Object parseOr(Object value, ParamInfo info, Parser parser) {
        try {
            return parser.parse(value.toString());
        } catch (NumberFormatException e) {
            return info.defaultValue;
        }
    }

    private static synchronized List<SubscriberIndex> indexes() {
        if (indexes == null) {
            List<SubscriberIndex> list = new ArrayList<>();
            for (String name : INDEXES) {
                try {
                    list.add((SubscriberIndex) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException | LinkageError e) {
                    // that module is not in this build
                }
            }
            indexes = list;
        }
        return indexes;
    }
}
