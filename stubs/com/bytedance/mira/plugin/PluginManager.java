// Stand-in for the Mira plug-in SDK's plug-in registry (a host program): the plug-ins the host declares in its
// asset "mira/plugins.json" (a JSON array of plug-in attributes), each marked installed at the version the
// state store keeps.
package com.bytedance.mira.plugin;

import com.bytedance.mira.Mira;
import com.bytedance.mira.core.MiraCore;
import com.bytedance.mira.util.DebugLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final Map<String, Plugin> plugins = new ConcurrentHashMap<>();
    private volatile boolean initialized;

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (initialized || Mira.getAppContext() == null) {
            return;
        }
        initialized = true;
        try (InputStream in = Mira.getAppContext().getAssets().open("mira/plugins.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                Plugin plugin = new Plugin(array.getJSONObject(i));
                int installed = MiraCore.getInstance().getInstalledVersion(plugin.mPackageName);
                if (installed > 0) {
                    plugin.mVersionCode = installed;
                    plugin.life = 4;
                }
                plugins.put(plugin.mPackageName, plugin);
            }
        } catch (java.io.FileNotFoundException e) {
            DebugLog.i("mira/init", "PluginManager no declared plug-ins");
        } catch (Exception e) {
            DebugLog.e("mira/init", "PluginManager reading mira/plugins.json", e);
        }
    }

    public Plugin getPlugin(String packageName) {
        init();
        return packageName == null ? null : plugins.get(packageName);
    }

    public List<Plugin> list() {
        init();
        return new ArrayList<>(plugins.values());
    }
}
