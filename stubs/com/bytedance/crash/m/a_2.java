/*
 * Stand-in for the crash SDK's app info filler (SDK, not served; obfuscated name kept): adds the package and
 * its version to a report.
 */
package com.bytedance.crash.m;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    public static void a(Context context, JSONObject report) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            report.put("package", context.getPackageName());
            report.put("app_version", info.versionName);
            report.put("version_code", info.versionCode);
        } catch (Exception ignored) {
            // the report goes out without them
        }
    }
}
