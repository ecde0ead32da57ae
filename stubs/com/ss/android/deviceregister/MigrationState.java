/*
 * Stand-in for the device-register SDK's one-time migration mark (SDK, not served): migration is needed
 * once, when ids of the old SDK (its open-udid preferences) are on the device.
 */
package com.ss.android.deviceregister;

import android.content.Context;
import android.content.SharedPreferences;

final class MigrationState {
    static final String LEGACY_PREFS = "openudid_prefs";
    private static final String DONE = "migration_done";

    final boolean needsMigration;
    private final SharedPreferences prefs;

    MigrationState(Context context) {
        prefs = context.getSharedPreferences(com.ss.android.deviceregister.oaid.RegisterConstants.getPrefsName(), Context.MODE_PRIVATE);
        needsMigration = !prefs.getBoolean(DONE, false)
                && !context.getSharedPreferences(LEGACY_PREFS, Context.MODE_PRIVATE).getAll().isEmpty();
    }

    void complete() {
        prefs.edit().putBoolean(DONE, true).apply();
    }
}
