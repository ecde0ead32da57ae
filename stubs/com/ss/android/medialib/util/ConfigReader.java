// Stand-in for the video SDK's media config reader (outside code, not served): reads the integer
// entries of the "medialib_config" preferences.
package com.ss.android.medialib.util;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class ConfigReader {
    public static Map<String, Integer> readConfig(Context context) {
        Map<String, Integer> out = new HashMap<>();
        for (Map.Entry<String, ?> e : context.getSharedPreferences("medialib_config", 0).getAll().entrySet()) {
            if (e.getValue() instanceof Integer) {
                out.put(e.getKey(), (Integer) e.getValue());
            }
        }
        return out;
    }
}
