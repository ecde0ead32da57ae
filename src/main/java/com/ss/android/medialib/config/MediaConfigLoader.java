/*
 * Reads an integer settings map from the application context and keeps one value from it, the
 * OpenSL mode, in a static field. loadConfig checks that VideoSdkCore.init() has set
 * APPLICATION_CONTEXT, then hands ConfigReader's map to applyConfig, which reads "use_opensl"
 * through readIntOrDefault. Each method first asks PatchProxy whether a patch replaces it and, if
 * so, dispatches there instead of running its own body.
 */
package com.ss.android.medialib.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.medialib.VideoSdkCore;
import com.ss.android.medialib.util.ConfigReader;

import java.util.Map;

public class MediaConfigLoader {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts at 2 and is overwritten by each applyConfig call that runs its own body.
     */
    private static int openSlMode = 2;

    /**
     * 读取媒体配置。需要注意：
     * 本函数只能在 VideoSdkCore.init() 调用后执行。
     */
    public static void loadConfig() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 38201, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 38201, new Class[0], Void.TYPE);
        } else if (VideoSdkCore.APPLICATION_CONTEXT == null) {
            throw new IllegalStateException("Must call VideoSdkCore.init() before.");
        } else {
            applyConfig(ConfigReader.readConfig(VideoSdkCore.APPLICATION_CONTEXT));
        }
    }

    private static void applyConfig(Map<String, Integer> config) {
        if (PatchProxy.isSupport(new Object[]{config}, null, changeQuickRedirect, true, 38203, new Class[]{Map.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{config}, null, changeQuickRedirect, true, 38203, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        // A missing key, a null map or a stored 0 all read as 0 and keep the default 2; any other
        // value, negative ones included, is kept as is, e.g. 1 gives 1 and -1 gives -1.
        int mode = readIntOrDefault(config, "use_opensl");
        int i = 2;
        if (mode != 0) {
            i = mode;
        }
        openSlMode = i;
    }

    private static int readIntOrDefault(Map<String, Integer> map, String key) {
        if (PatchProxy.isSupport(new Object[]{map, key}, null, changeQuickRedirect, true, 38204, new Class[]{Map.class, String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{map, key}, null, changeQuickRedirect, true, 38204, new Class[]{Map.class, String.class}, Integer.TYPE)).intValue();
        } else if (map == null) {
            return 0;
        } else {
            Integer temp = map.get(key);
            return temp != null ? temp.intValue() : 0;
        }
    }
}
