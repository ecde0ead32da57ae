// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.account.api.call.LogoutResponse;
import com.bytedance.sdk.account.api.call.ResponseCallback;
import com.bytedance.sdk.account.service.api.SettingsService;
import java.util.Map;
import org.json.JSONObject;

/** The account SDK's network client: logout ends the session of the account client. */
public class NetworkClient implements SettingsService {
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

    @Override
    public JSONObject getSettings() {
        return settings;
    }

    /** Logs out for the given scene; the answer carries the ended session's key. */
    public void logout(String scene, Map<String, String> extra, ResponseCallback callback) {
        String key = com.bytedance.sdk.a.c.d.bm(context).logout();
        LogoutResponse response = new LogoutResponse(true);
        response.mSessionKey = key;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
    }
}
