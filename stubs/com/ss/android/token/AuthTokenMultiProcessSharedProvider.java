// Stand-in for the account SDK's token store shared by the app's processes: here the app's preferences of that name (the app
// runs in one process under Robolectric).
package com.ss.android.token;

import android.content.Context;
import android.content.SharedPreferences;

public class AuthTokenMultiProcessSharedProvider {
    public static TokenStore getStore(Context context, String name, boolean isMainProcess) {
        return new TokenStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static class TokenStore {
        private final SharedPreferences prefs;

        TokenStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getString(String key, String defValue) {
            return prefs.getString(key, defValue);
        }

        public boolean getBoolean(String key, boolean defValue) {
            return prefs.getBoolean(key, defValue);
        }

        public SharedPreferences.Editor edit() {
            return prefs.edit();
        }
    }
}
