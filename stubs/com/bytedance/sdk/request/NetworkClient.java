// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.account.api.AccountApi;
import com.bytedance.sdk.account.api.AccountSession;
import com.bytedance.sdk.account.api.call.LogoutResponse;
import com.bytedance.sdk.account.api.call.ResponseCallback;
import com.bytedance.sdk.account.service.api.SettingsService;
import java.util.Map;
import org.json.JSONObject;

/**
 * The account SDK's network client: logout ends the session of the account client, which also
 * answers whether a user is signed in.
 */
public class NetworkClient implements SettingsService, AccountApi, AccountSession {
    private static NetworkClient sInstance;
    private final Context context;
    private final JSONObject settings = new JSONObject();

    private NetworkClient(Context context) {
        this.context = context;
    }

    public static synchronized NetworkClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NetworkClient(context.getApplicationContext());
        }
        return sInstance;
    }

    public static AccountApi getAccountApi(Context context) {
        return getInstance(context);
    }

    public static AccountSession getSession(Context context) {
        return getInstance(context);
    }

    @Override
    public JSONObject getSettings() {
        return settings;
    }

    /** Logs out for the given scene; the answer carries the ended session's key. */
    @Override
    public void logout(String scene, Map<String, String> extra, ResponseCallback callback) {
        String key = com.bytedance.sdk.a.c.d.bm(context).logout();
        LogoutResponse response = new LogoutResponse(true);
        response.mSessionKey = key;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
        }
    }

    @Override
    public boolean isLogin() {
        return com.bytedance.sdk.a.c.d.bm(context).isLoggedIn();
    }

    /** Ends the local session; the local account service keeps it in its preferences, not in cookies. */
    @Override
    public void invalidateSession(boolean clearCookie) {
        com.bytedance.sdk.a.c.d.bm(context).aN(false);
    }

    /** The saved-login store changed a user's sec uid; the local account service keeps none to refresh. */
    public void onSecUidUpdated(String userId) {
    }
}
