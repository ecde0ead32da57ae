/*
 * Stand-in for the device-register SDK's legacy cleaner (SDK, not served): removes the old SDK's open-udid
 * preferences.
 */
package com.ss.android.deviceregister;

import android.content.Context;

final class OpenUdidCleaner {
    private OpenUdidCleaner() {
    }

    static void clearLegacyData(Context context) {
        context.getSharedPreferences(MigrationState.LEGACY_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
