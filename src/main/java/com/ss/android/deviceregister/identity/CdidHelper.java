/*
 * Supplies a per-install identifier: the first call reads a UUID string from a private preferences
 * file, creating and saving one when absent, and later calls return the copy cached in memory by
 * CachedValue.
 */
package com.ss.android.deviceregister.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CdidHelper {

  private static final AtomicBoolean initialized = new AtomicBoolean(false);
  private static CachedValue<String> cdidCache = new CachedValue<String>() {

    @Override
    public String create(Object... arg) {
      return loadCdid(arg);
    }

    public String loadCdid(Object... arg) {
      // A null context returns null; CachedValue stores nothing then, so a later call with a
      // context still loads.
      if (arg == null || arg[0] == null) {
        return null;
      }
      Context context = (Context) arg[0];
      SharedPreferences prefs = context.getSharedPreferences("com.ss.android.deviceregister.utils.Cdid", 0);
      String cdid = prefs.getString("cdid", "");
      if (TextUtils.isEmpty(cdid)) {
        cdid = UUID.randomUUID().toString();
        prefs.edit()
            .putString("cdid", cdid)
            .apply();
      }
      return cdid;
    }
  };


  public static String getCdid(Context context) {
    return cdidCache.get(context);
  }
}
