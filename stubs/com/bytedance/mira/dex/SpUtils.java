// Stand-in for the Mira plug-in SDK's dex-opt record (a host program): the preferences "mira_dexopt" that keep
// each plug-in's optimised version, and whether the optimised dex of an apk is in its folder.
package com.bytedance.mira.dex;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class SpUtils {
    private SpUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("mira_dexopt", Context.MODE_PRIVATE);
    }

    public static boolean checkDexOpt(String dexOptDir, String apkPath) {
        String name = new File(apkPath).getName();
        String base = name.endsWith(".apk") ? name.substring(0, name.length() - 4) : name;
        File dir = new File(dexOptDir);
        return new File(dir, base + ".dex").isFile() || new File(dir, base + ".odex").isFile();
    }
}
